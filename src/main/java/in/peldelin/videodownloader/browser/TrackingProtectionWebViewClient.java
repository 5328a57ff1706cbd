/*
 * A WebViewClient that answers blocked sub-resource requests with an empty response. The host and
 * entity lists load into static fields once per process, on a background thread started by the
 * first page or request. shouldInterceptRequest waits for that thread, then looks up the reversed
 * request host in the tracker trie. On a match, it asks the entity list whether the current page's
 * site may load that resource. Main-frame requests are never blocked.
 */
package in.peldelin.videodownloader.browser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import in.peldelin.videodownloader.R;

/**
 * Blocks page resources from the hosts of R.raw.tracker_hosts (sub-domains included), unless
 * R.raw.entity_list allows that host on the page's own site.
 */
public class TrackingProtectionWebViewClient extends WebViewClient {
    private static Thread loader;
    private static Trie trackers;
    private static EntityList entityList;

    /**
     * Written in onPageStarted on the UI thread and read on WebView's request threads, hence
     * volatile.
     */
    private volatile String currentPageURL;

    /** Reads both lists once per process, on a thread of their own. */
    static synchronized Thread loadLists(final Context context) {
        // The check and assignment run under the class lock, so concurrent callers all get the
        // same single loader thread.
        if (loader == null) {
            final Resources res = context.getApplicationContext().getResources();
            loader = new Thread(() -> {
                try (BufferedReader hosts = new BufferedReader(new InputStreamReader(res.openRawResource(R.raw.tracker_hosts), StandardCharsets.UTF_8));
                     JsonReader entities = new JsonReader(new InputStreamReader(res.openRawResource(R.raw.entity_list), StandardCharsets.UTF_8))) {
                    final Trie trie = Trie.createRootNode();
                    String line;
                    while ((line = hosts.readLine()) != null) {
                        // Blank lines are skipped; each host is stored reversed, such as
                        // ads.example.com as moc.elpmaxe.sda, so findNode can match it and its
                        // sub-domains.
                        if (!line.trim().isEmpty())
                            trie.put(FocusString.create(line.trim()).reverse());
                    }
                    entityList = EntityListProcessor.getEntityMapFromJSON(entities);
                    // trackers is assigned last, after entityList, so a non-null trackers means
                    // both lists were read; if reading fails, trackers stays null and nothing is
                    // blocked.
                    trackers = trie;
                } catch (IOException e) {
                    Log.e("TrackingProtection", "lists not loaded", e);
                }
            });
            loader.start();
        }
        return loader;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        currentPageURL = url;
        loadLists(view.getContext());
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Requests wait here until the lists are loaded; once the loader has ended, join
            // returns at once and also makes its writes to the static fields visible. An interrupt
            // lets the request through unfiltered.
            loadLists(view.getContext()).join();
        } catch (InterruptedException e) {
            return null;
        }
        final Uri resource = request.getUrl();
        final String host = resource.getHost();
        // Blocked only when the trie is loaded, the host is known, the request is not for the main
        // frame, and the host or a parent domain is in the trie. The entity list must also not
        // allow this resource on the current page, or no page URL is known yet.
        if (trackers != null && host != null && !request.isForMainFrame()
                && trackers.findNode(FocusString.create(host).reverse()) != null
                && (currentPageURL == null || !entityList.isWhiteListed(Uri.parse(currentPageURL), resource))) {
            // A response with null MIME type, encoding and body gives the page an empty result
            // instead of the resource.
            return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, request);
    }
}
