package in.peldelin.videodownloader.browser;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

/**
 * run() only queues the request. Volley later delivers onVideoFound and onFinishedInspectingURL on
 * the main thread, after run() has returned.
 */
public abstract class Apisearch extends Thread {
    /** Address of the download API; its path and query are appended to it. */
    public static String apiBase = System.getProperty("download.api", "https://api.example");

    private final Context context;
    private final String url;

    public Apisearch(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        // Uri.encode escapes the page URL so that its own ? and & do not split the outer query
        // string.
        String apiUrl = apiBase + "/wp-json/aio-dl/api/?url=" + Uri.encode(url) + "&key=YOUR_API_KEY";
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        onStartInspectingURL();

        // On error onVideoFound is not called and the search finishes unsuccessfully. The queue
        // serves this one request, so it is stopped once the reply or the error arrives.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, apiUrl, null, response -> {
            requestQueue.stop();
            try {
                // Use the constructor to parse the response and pass the model to onVideoFound
                ApiResponseModel videoResponse = new ApiResponseModel(response);
                onVideoFound(videoResponse);
                onFinishedInspectingURL(true);
            } catch (Exception e) {
                e.printStackTrace();
                onFinishedInspectingURL(false);
            }
        }, error -> {
            requestQueue.stop();
            // Print the error message and stack trace for better diagnostics
            Log.e("Apisearch", "Volley error: " + error.toString());
            Log.e("Apisearch", "Stack Trace: " + Log.getStackTraceString(error));
            onFinishedInspectingURL(false);
        });

        requestQueue.add(jsonObjectRequest);
    }

    public abstract void onVideoFound(ApiResponseModel response);

    public abstract void onStartInspectingURL();

    public abstract void onFinishedInspectingURL(boolean success);
}
