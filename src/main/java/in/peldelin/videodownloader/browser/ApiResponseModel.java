/*
 * Holds one parsed reply of the download API: page details (link, title, thumbnail, duration,
 * source, sid) plus the downloadable variants, each a MediaItem. The JSON constructor reads every
 * field with opt lookups, so a missing key gives a default instead of an error, then builds one
 * MediaItem per element of the "medias" array. Apisearch builds a model this way from each
 * successful reply and passes it to onVideoFound. The no-argument constructor and the setters let
 * a model be filled by hand instead.
 */
package in.peldelin.videodownloader.browser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseModel {
    private String url;
    private String title;
    private String thumbnail;
    private String duration;
    private String source;
    private String sid;
    /**
     * Stays null when the reply has no "medias" array, so callers must check for null before
     * iterating.
     */
    private List<MediaItem> medias;

    // Getters and setters
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDuration() {
        return duration;
    }

    public String getSource() {
        return source;
    }

    public List<MediaItem> getMedias() {
        return medias;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMedias(List<MediaItem> medias) {
        this.medias = medias;
    }
    /**
     * Leaves every field null, including medias, until the setters are called.
     */
    public ApiResponseModel(){

    }
    public ApiResponseModel(JSONObject jsonResponse) {
        try {
            this.url = jsonResponse.optString("url");
            this.title = jsonResponse.optString("title");
            this.thumbnail = jsonResponse.optString("thumbnail");
            this.duration = jsonResponse.optString("duration");
            this.source = jsonResponse.optString("source");
            this.sid = jsonResponse.optString("sid");
            // Parse media array
            JSONArray mediaArray = jsonResponse.optJSONArray("medias");
            // A missing or non-array "medias" leaves medias null, not an empty list.
            if (mediaArray != null) {
                // The list is assigned before the loop, so if element i is not an object,
                // getJSONObject throws, the catch below runs, and items 0 to i-1 stay while the
                // rest are dropped; the top-level fields are already set by then.
                medias = new ArrayList<>();
                for (int i = 0; i < mediaArray.length(); i++) {
                    JSONObject mediaObject = mediaArray.getJSONObject(i);
                   MediaItem mediaItem = new MediaItem(mediaObject);
                    medias.add(mediaItem);
                }
            }
        } catch (JSONException e) {
            // Parsing errors are only printed; the caller still gets a model, possibly with
            // partial media.
            e.printStackTrace(); // Handle parsing errors
        }
    }

    // Inner class representing each media item
    public static class MediaItem {
        /**
         * Each MediaItem field comes from the key of the same name in one element of the "medias"
         * array.
         */
        private String url;
        private String quality;
        private String extension;
        /**
         * Comes from optInt, so a missing or non-numeric value gives 0.
         */
        private int size;
        private String formattedSize;
        private boolean videoAvailable;
        private boolean audioAvailable;
        private boolean chunked;
        private boolean cached;

        public MediaItem() {
            // Default constructor
        }

        // Constructor to initialize MediaItem from JSONObject
        public MediaItem(JSONObject jsonObject) {
            // Missing string keys give the empty string from optString, and missing boolean keys
            // give false.
            this.url = jsonObject.optString("url");
            this.quality = jsonObject.optString("quality");
            this.extension = jsonObject.optString("extension");
            this.size = jsonObject.optInt("size");
            this.formattedSize = jsonObject.optString("formattedSize");
            this.videoAvailable = jsonObject.optBoolean("videoAvailable");
            this.audioAvailable = jsonObject.optBoolean("audioAvailable");
            this.chunked = jsonObject.optBoolean("chunked");
            this.cached = jsonObject.optBoolean("cached");
        }
        public String getUrl() {
            return url;
        }

        public String getQuality() {
            return quality;
        }

        public String getExtension() {
            return extension;
        }

        public int getSize() {
            return size;
        }

        public String getFormattedSize() {
            return formattedSize;
        }

        public boolean isVideoAvailable() {
            return videoAvailable;
        }

        public boolean isAudioAvailable() {
            return audioAvailable;
        }

        public boolean isChunked() {
            return chunked;
        }

        public boolean isCached() {
            return cached;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setFormattedSize(String formattedSize) {
            this.formattedSize = formattedSize;
        }

        public void setVideoAvailable(boolean videoAvailable) {
            this.videoAvailable = videoAvailable;
        }

        public void setAudioAvailable(boolean audioAvailable) {
            this.audioAvailable = audioAvailable;
        }

        public void setChunked(boolean chunked) {
            this.chunked = chunked;
        }

        public void setCached(boolean cached) {
            this.cached = cached;
        }
    }
    /**
     * Returns the "sid" value read by the JSON constructor; no setter exists, so it stays null for
     * a model built by hand.
     */
    public String getSid(){
        return sid;
    }
}
