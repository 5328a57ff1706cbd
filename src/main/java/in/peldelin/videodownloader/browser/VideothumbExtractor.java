package in.peldelin.videodownloader.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import java.util.HashMap;

/** Takes a frame of a video as its thumbnail. */
public class VideothumbExtractor {
    public interface ThumbnailCallback {
        void onThumbnailRetrieved(Bitmap thumbnail);
    }

    /** Reads the frame off the main thread and hands it (null when none) to the main thread. */
    public static void retrieveVideoMetadata(Context context, String url, ThumbnailCallback callback) {
        final Handler main = new Handler(context.getMainLooper());
        new Thread(() -> {
            Bitmap frame = null;
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // This form also accepts http links; the empty map means no extra headers are
                // sent.
                retriever.setDataSource(url, new HashMap<>());
                // With no time given, the retriever picks a representative frame; the result may
                // be null.
                frame = retriever.getFrameAtTime();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final Bitmap thumbnail = frame;
            // The callback always runs on the main thread, with null after any failure.
            main.post(() -> callback.onThumbnailRetrieved(thumbnail));
        }).start();
    }
}
