/*
 * Checks the browser's tracker blocking. TrackingProtectionWebViewClient gets onPageStarted for a
 * page and then shouldInterceptRequest for sub-resources: a non-null response means the request
 * was blocked, and null lets it through. The second test drives Trie directly with hosts reversed
 * by FocusString, the form in which it stores and looks them up.
 */
package in.peldelin.videodownloader.browser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackingProtectionTest {
    /**
     * A minimal sub-resource GET. Only the URL varies; it is never for the main frame, never a
     * redirect, has no gesture and carries no headers.
     */
    private static WebResourceRequest resource(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void trackerBlockedUnlessOnItsOwnEntity() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        TrackingProtectionWebViewClient client = new TrackingProtectionWebViewClient();
        String tracker = "https://www.google-analytics.com/collect?v=1";

        // The page given to onPageStarted sets the site that later requests are judged against. On
        // an unrelated page the tracker is blocked, while a host not on the list passes.
        client.onPageStarted(view, "https://news.example.org/story", null);
        assertNotNull(client.shouldInterceptRequest(view, resource(tracker)));
        assertNull(client.shouldInterceptRequest(view, resource("https://cdn.example.net/app.js")));

        // The test expects this page's host and the tracker's host to belong to one entity, so the
        // same request now passes.
        client.onPageStarted(view, "https://m.youtube.com/watch?v=1", null);
        assertNull(client.shouldInterceptRequest(view, resource(tracker)));

        // A site that only ends with an entity's name is not that entity.
        client.onPageStarted(view, "https://notyoutube.com/", null);
        assertNotNull(client.shouldInterceptRequest(view, resource(tracker)));
    }

    @Test
    public void trieMatchesReversedHostsAndTheirSubDomains() {
        Trie trie = Trie.createRootNode();
        trie.put(FocusString.create("example.com").reverse());
        trie.put(FocusString.create("ads.other.org").reverse());

        // Reversing "example.com" gives "moc.elpmaxe". "a.b.example.com" reversed is
        // "moc.elpmaxe.b.a", which continues with a dot after the key and is found.
        // "badexample.com" reversed continues with "dab" and is not found.
        assertNotNull(trie.findNode(FocusString.create("example.com").reverse()));
        assertNotNull(trie.findNode(FocusString.create("a.b.example.com").reverse()));
        assertNotNull(trie.findNode(FocusString.create("x.ads.other.org").reverse()));
        assertNull(trie.findNode(FocusString.create("badexample.com").reverse()));
        // "gro.rehto" and "moc" are only prefixes of stored keys and never reach a stored end, so
        // neither matches.
        assertNull(trie.findNode(FocusString.create("other.org").reverse()));
        assertNull(trie.findNode(FocusString.create("com").reverse()));
    }
}
