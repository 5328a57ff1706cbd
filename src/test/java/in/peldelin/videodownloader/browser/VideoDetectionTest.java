package in.peldelin.videodownloader.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import in.peldelin.videodownloader.R;
import in.peldelin.videodownloader.StartApp;
import in.peldelin.videodownloader.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoDetectionTest {
    private HttpServer server;
    private String base;
    private ApiResponseModel found;
    private Boolean finished;
    private final CountDownLatch pageServed = new CountDownLatch(1);

    static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", e -> reply(e, "video/mp4", new byte[2048]));
        server.createContext("/live", e -> reply(e, "application/vnd.apple.mpegurl; charset=utf-8", "#EXTM3U\n".getBytes()));
        server.createContext("/page", e -> {
            pageServed.countDown();
            reply(e, "text/html", "<html></html>".getBytes());
        });
        server.createContext("/metadata/x8abc", e -> reply(e, "application/json", ("{\"title\":\"Sea\","
                + "\"posters\":{\"120\":\"http://127.0.0.1/p120.jpg\",\"720\":\"http://127.0.0.1/p720.jpg\"},"
                + "\"qualities\":{\"auto\":[{\"type\":\"application/x-mpegURL\",\"url\":\"http://127.0.0.1/sea.m3u8\"}],"
                + "\"720\":[{\"type\":\"video/mp4\",\"url\":\"http://127.0.0.1/sea-720.mp4\"}]}}").getBytes(StandardCharsets.UTF_8)));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void inspect(String url) throws InterruptedException {
        found = null;
        finished = null;
        VideoContentSearch search = new VideoContentSearch(RuntimeEnvironment.getApplication(), url, "https://site.example/watch", "Clip") {
            public void onStartInspectingURL() {}
            public void onFinishedInspectingURL(boolean finishedAll) { finished = finishedAll; }
            public void onVideoFound(ApiResponseModel model) { found = model; }
        };
        search.start();
        search.join(10000);
    }

    @Test
    public void videoResourceIsFoundAndPageIsNot() throws Exception {
        inspect(base + "/clip.mp4");
        assertTrue(finished);
        assertEquals("Clip", found.getTitle());
        ApiResponseModel.MediaItem media = found.getMedias().get(0);
        assertEquals(base + "/clip.mp4", media.getUrl());
        assertEquals("mp4", media.getExtension());
        assertEquals(2048, media.getSize());
        assertTrue(media.getFormattedSize().startsWith("2"));

        inspect(base + "/live");
        assertEquals("m3u8", found.getMedias().get(0).getExtension());

        inspect(base + "/page");
        assertFalse(finished);
        assertNull(found);
    }

    @Test
    public void dailymotionPageGivesItsQualities() throws Exception {
        DailyMotionSearch.metadataBase = base + "/metadata/";
        DailyMotionSearch search = new DailyMotionSearch(RuntimeEnvironment.getApplication(),
                "https://www.dailymotion.com/video/x8abc?playlist=x6", "page title") {
            public void onStartInspectingURL() {}
            public void onFinishedInspectingURL(boolean finishedAll) { finished = finishedAll; }
            public void onVideoFound(ApiResponseModel model) { found = model; }
        };
        search.start();
        search.join(10000);

        assertTrue(finished);
        assertEquals("Sea", found.getTitle());
        assertEquals("http://127.0.0.1/p720.jpg", found.getThumbnail());
        assertEquals(2, found.getMedias().size());
        assertEquals("Auto", found.getMedias().get(0).getQuality());
        assertEquals("m3u8", found.getMedias().get(0).getExtension());
        assertEquals("720p", found.getMedias().get(1).getQuality());
        assertEquals("http://127.0.0.1/sea-720.mp4", found.getMedias().get(1).getUrl());
    }

    private static void waitVisible(View view) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getVisibility() == View.VISIBLE)
                break;
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void videoOfAPageShowsTheFoundIconAndIsListedInTheSheet() throws Exception {
        MainActivity home = (MainActivity) StartApp.launch((name, activity) -> { });
        home.getSearchTextBar().setText(base + "/page");
        home.getSearchTextBar().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        BrowserWindow window = home.getBrowserManager().getWindowsList().get(0);
        WebView page = window.getWebView();

        // A resource that is no video ends the search with the "no video" icon.
        shadowOf(page).getWebViewClient().onLoadResource(page, base + "/page");
        assertTrue(pageServed.await(10, TimeUnit.SECONDS));
        waitVisible(window.getView().findViewById(R.id.iv_no_video_found));

        shadowOf(page).getWebViewClient().onLoadResource(page, base + "/clip.mp4");
        View found = window.getVideosFoundHUD();
        waitVisible(found);

        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualityrecyclerView);
        assertEquals(1, qualities.getAdapter().getItemCount());
        assertEquals("MP4", ((TextView) qualities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.primaryText)).getText().toString());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_videoMbs)).getText().toString().startsWith("2"));
    }
}
