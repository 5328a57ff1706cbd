/*
 * Runs as a thread that checks whether one URL found on a page is a media stream. run opens a
 * connection with 10-second timeouts and reads the status and Content-Type. On a status below 400
 * with a video, HLS or DASH type, it passes a one-item model from model() to onVideoFound. In a
 * finally, the connection is disconnected and then onFinishedInspectingURL is called, with true
 * only after a model was delivered.
 */
package in.peldelin.videodownloader.browser;

import android.content.Context;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Asks one page resource for its headers (a GET whose body is never read, as signed links may
 * refuse HEAD). A video or an HLS/DASH playlist gives onVideoFound with one media item. The
 * callbacks run on this thread.
 */
public abstract class VideoContentSearch extends Thread {
    private final Context context;
    private final String url;
    private final String pageUrl;
    private final String title;

    public VideoContentSearch(Context context, String url, String pageUrl, String title) {
        this.context = context;
        this.url = url;
        this.pageUrl = pageUrl;
        this.title = title;
    }

    @Override
    public void run() {
        onStartInspectingURL();
        boolean found = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getContentType sends the request and waits for the headers; getResponseCode then
            // reads from that same response.
            String type = connection.getContentType();
            if (connection.getResponseCode() < 400 && type != null) {
                // Parameters and case are dropped: "Video/MP4; codecs=x" becomes "video/mp4".
                type = type.split(";")[0].trim().toLowerCase(Locale.ROOT);
                if (type.startsWith("video/") || type.equals("application/x-mpegurl")
                        || type.equals("application/vnd.apple.mpegurl") || type.equals("application/dash+xml")) {
                    onVideoFound(model(type, connection.getContentLengthLong()));
                    found = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
            onFinishedInspectingURL(found);
        }
    }

    private ApiResponseModel model(String type, long length) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null)
            extension = type.endsWith("mpegurl") ? "m3u8" : type.endsWith("dash+xml") ? "mpd" : type.substring(type.indexOf('/') + 1);

        ApiResponseModel.MediaItem media = new ApiResponseModel.MediaItem();
        media.setUrl(url);
        // The extension doubles as the quality label, for example MP4.
        media.setQuality(extension.toUpperCase(Locale.ROOT));
        media.setExtension(extension);
        if (length > 0) {
            // The int size field is clamped to Int.MAX_VALUE, while the formatted text uses the
            // full length; an unknown length (-1) leaves both unset.
            media.setSize((int) Math.min(length, Integer.MAX_VALUE));
            media.setFormattedSize(Formatter.formatFileSize(context, length));
        }
        ArrayList<ApiResponseModel.MediaItem> medias = new ArrayList<>();
        medias.add(media);

        ApiResponseModel model = new ApiResponseModel();
        // The model points at the page, while its media item points at the resource itself.
        model.setUrl(pageUrl);
        model.setTitle(title);
        model.setMedias(medias);
        return model;
    }

    public abstract void onStartInspectingURL();

    public abstract void onFinishedInspectingURL(boolean finishedAll);

    public abstract void onVideoFound(ApiResponseModel model);
}
