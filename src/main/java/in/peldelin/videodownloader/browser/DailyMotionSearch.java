/*
 * Runs as a thread that turns a video page link into a list of downloadable streams. run takes the
 * id after the "video" path segment, fetches the metadata JSON for it, and makes one media item
 * per source of each quality. If any were made, it builds a model with the page link, a title and
 * a poster and passes it to onVideoFound. onStartInspectingURL is called first, and
 * onFinishedInspectingURL follows in a finally, with true only when a model was delivered.
 */
package in.peldelin.videodownloader.browser;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * Reads the qualities of a Dailymotion video page (…/video/<id>) from the service's metadata JSON:
 * {"title": .., "posters": {"<height>": url}, "qualities": {"auto"|"<height>": [{"type", "url"}]}}.
 * The callbacks run on this thread.
 */
public abstract class DailyMotionSearch extends Thread {
    /** Address of the metadata service; the video id is appended to it. */
    public static String metadataBase = System.getProperty("dailymotion.metadata", "https://www.dailymotion.com/player/metadata/video/");

    private final String url;
    private final String title;

    public DailyMotionSearch(Context context, String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public void run() {
        onStartInspectingURL();
        boolean found = false;
        try {
            final List<String> segments = Uri.parse(url).getPathSegments();
            final int i = segments.indexOf("video");
            // Links with no segment after "video" make no request, and the finish callback gets
            // false.
            if (i >= 0 && i + 1 < segments.size()) {
                // Older page links append the title to the id: x7tgad0_some-title.
                final String id = segments.get(i + 1).split("_")[0];
                final HttpURLConnection connection = (HttpURLConnection) new URL(metadataBase + id).openConnection();
                final JSONObject json;
                try (InputStream in = connection.getInputStream()) {
                    // The \A delimiter makes next() return the whole stream as one token; an empty
                    // body throws NoSuchElementException, which the catch below absorbs.
                    json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                }
                // getJSONObject throws when "qualities" is missing, so the search ends with false
                // and no callback for a video.
                final JSONObject qualities = json.getJSONObject("qualities");
                final ArrayList<ApiResponseModel.MediaItem> medias = new ArrayList<>();
                for (Iterator<String> keys = qualities.keys(); keys.hasNext(); ) {
                    final String quality = keys.next();
                    final JSONArray sources = qualities.getJSONArray(quality);
                    for (int j = 0; j < sources.length(); j++) {
                        final JSONObject source = sources.getJSONObject(j);
                        final ApiResponseModel.MediaItem media = new ApiResponseModel.MediaItem();
                        media.setUrl(source.getString("url"));
                        // Example: key "720" becomes "720p", and "auto" becomes "Auto".
                        media.setQuality(quality.equals("auto") ? "Auto" : quality + "p");
                        // A type containing mpegurl, such as application/x-mpegURL, marks an HLS
                        // playlist; any other type, including a missing one, is taken as mp4.
                        media.setExtension(source.optString("type").toLowerCase(Locale.ROOT).contains("mpegurl") ? "m3u8" : "mp4");
                        medias.add(media);
                    }
                }
                if (!medias.isEmpty()) {
                    final ApiResponseModel model = new ApiResponseModel();
                    model.setUrl(url);
                    // Falls back to the title given to the constructor when the JSON has none.
                    model.setTitle(json.optString("title", title));
                    final JSONObject posters = json.optJSONObject("posters");
                    // Each key overwrites the thumbnail, so the one kept is the last key the
                    // JSONObject iterates; with no posters object the thumbnail stays unset.
                    if (posters != null) {
                        // The last poster listed is the largest one.
                        for (Iterator<String> keys = posters.keys(); keys.hasNext(); )
                            model.setThumbnail(posters.getString(keys.next()));
                    }
                    model.setMedias(medias);
                    onVideoFound(model);
                    found = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            onFinishedInspectingURL(found);
        }
    }

    public abstract void onStartInspectingURL();

    public abstract void onFinishedInspectingURL(boolean finishedAll);

    public abstract void onVideoFound(ApiResponseModel model);
}
