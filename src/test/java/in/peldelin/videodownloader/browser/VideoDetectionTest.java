/*
 * Tests the browser's video finding and downloading against a local HTTP server started before
 * each test on a free loopback port. The server serves an mp4 body, an m3u8 playlist, an empty
 * page, JSON metadata with a poster, two site-like pages, and a /down/ path that counts calls and
 * fails. inspect runs VideoContentSearch on one URL directly. The other tests start the app and
 * poll the UI with waitUntil, which sleeps and advances the main looper so background threads and
 * posted work both progress. Static API bases are pointed at local servers before use.
 */
package in.peldelin.videodownloader.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import in.peldelin.videodownloader.R;
import in.peldelin.videodownloader.StartApp;
import in.peldelin.videodownloader.activities.MainActivity;
import in.peldelin.videodownloader.core.model.DownloadEngine;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoDetectionTest {
    private HttpServer server;
    private String base;
    /**
     * Written by the search thread's callbacks and read after join. inspect resets both to null,
     * so a callback that never fires leaves null.
     */
    private ApiResponseModel found;
    private Boolean finished;
    /**
     * Released when /page is first requested, so a test can wait until the app's own request
     * reaches the server.
     */
    private final CountDownLatch pageServed = new CountDownLatch(1);
    /**
     * Counts requests to the failing /down/ path.
     */
    private final AtomicInteger apiCalls = new AtomicInteger();

    /**
     * Sends 200 with the body length as Content-Length and closes the body stream, which ends the
     * exchange.
     */
    static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the OS pick a free port. The /metadata handler reads base when a request
        // arrives, so setting base after the contexts are registered still works.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // 2048 zero bytes give the size the tests check, both as 2048 and as a size text starting
        // with "2".
        server.createContext("/clip.mp4", e -> reply(e, "video/mp4", new byte[2048]));
        // The playlist's content type carries a charset parameter, and the test still expects the
        // m3u8 extension for it.
        server.createContext("/live", e -> reply(e, "application/vnd.apple.mpegurl; charset=utf-8", "#EXTM3U\n".getBytes()));
        server.createContext("/page", e -> {
            pageServed.countDown();
            reply(e, "text/html", "<html></html>".getBytes());
        });
        // Title, posters keyed by size, and qualities keyed by name: auto points at the playlist
        // and 720 at the mp4.
        server.createContext("/metadata/x8abc", e -> reply(e, "application/json", ("{\"title\":\"Sea\","
                + "\"posters\":{\"120\":\"" + base + "/p120.png\",\"720\":\"" + base + "/p720.png\"},"
                + "\"qualities\":{\"auto\":[{\"type\":\"application/x-mpegURL\",\"url\":\"" + base + "/live\"}],"
                + "\"720\":[{\"type\":\"video/mp4\",\"url\":\"" + base + "/clip.mp4\"}]}}").getBytes(StandardCharsets.UTF_8)));
        // Only the 720 poster is served; no context handles /p120.png, so the server answers it
        // with 404.
        server.createContext("/p720.png", e -> reply(e, "image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")));
        // These contexts match any path below them, such as /vimeo.com/76979871. One page embeds a
        // video element on /clip.mp4, and the other has an og:video meta tag on /live.
        server.createContext("/vimeo.com/", e -> reply(e, "text/html",
                "<html><head><title>Sea trip</title></head><body><video src=\"/clip.mp4\"></video></body></html>".getBytes()));
        server.createContext("/x.com/", e -> reply(e, "text/html",
                "<html><title>Post</title><meta property=\"og:video\" content=\"/live\"></html>".getBytes()));
        // -1 means no response body; each call is counted before the 500 goes out.
        server.createContext("/down/", e -> {
            apiCalls.incrementAndGet();
            e.sendResponseHeaders(500, -1);
            e.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Delay 0 stops at once, without waiting for exchanges still running.
        server.stop(0);
    }

    /**
     * Runs the search on its own thread and waits up to 10 s for it. The page URL and the "Clip"
     * title passed here are what the found model is expected to carry.
     */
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

        // An HTML page is no video: finished is false and no model is reported.
        inspect(base + "/page");
        assertFalse(finished);
        assertNull(found);
    }

    /**
     * Each call makes a new temp folder and saves it as downloadLocation, using commit so it is
     * written before the app reads it. It also registers 100,000 blocks as total, free and
     * available for StatFs on that folder.
     */
    private static File downloadFolder() throws IOException {
        File dir = Files.createTempDirectory("downloads").toFile();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("downloadLocation", dir.getPath()).commit();
        ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000);
        return dir;
    }

    /** Starts the app, opens a window on the page and lets the page report its title, as the WebView does. */
    private static BrowserWindow openPage(String url) throws Exception {
        MainActivity home = (MainActivity) StartApp.launch((name, activity) -> { });
        // newWindow opens the URL as given, without the search bar's URL handling; idling runs the
        // posted work so the window is in the list.
        home.getBrowserManager().newWindow(url);
        shadowOf(Looper.getMainLooper()).idle();
        BrowserWindow window = home.getBrowserManager().getWindowsList().get(0);
        // The title goes through the chrome client because the Robolectric WebView loads nothing.
        shadowOf(window.getWebView()).getWebChromeClient().onReceivedTitle(window.getWebView(), "page title");
        return window;
    }

    /** A Dailymotion page as the app opens it: its sheet shows the largest poster and both qualities; the second is downloaded. */
    @Test
    public void dailymotionSheetShowsThumbnailAndDownloadsTheChosenQuality() throws Exception {
        File dir = downloadFolder();
        // metadataBase is static, so later DailyMotionSearch uses in this JVM also reach the local
        // server. The served JSON sits at /metadata/x8abc, matching the id in the page URL.
        DailyMotionSearch.metadataBase = base + "/metadata/";
        BrowserWindow window = openPage("https://www.dailymotion.com/video/x8abc?playlist=x6");
        waitVisible(window.getVideosFoundHUD());

        window.getVideosFoundHUD().performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Sea", ((TextView) sheet.findViewById(R.id.videoName)).getText().toString());
        ImageView thumbnail = sheet.findViewById(R.id.videoThumbnail);
        // The poster loads in the background, so the test polls instead of idling once.
        waitUntil(() -> thumbnail.getDrawable() != null);
        RecyclerView qualities = sheet.findViewById(R.id.qualityrecyclerView);
        waitUntil(() -> qualities.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Auto", ((TextView) qualities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.primaryText)).getText().toString());
        assertEquals("720p", ((TextView) qualities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.primaryText)).getText().toString());
        // Position 1 is the 720 quality, the mp4. Downloading it gives Sea.mp4, named after the
        // metadata title, with the 2048 bytes of /clip.mp4.
        qualities.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.findViewById(R.id.downloadButton).performClick();
        waitUntil(() -> new File(dir, "Sea.mp4").length() == 2048);
    }

    /** A Vimeo page goes through the download API (its stand-in): found, listed, downloaded; a copied x.com link is found too. */
    @Test
    public void vimeoPageAndCopiedXLinkAreFoundAndDownloadedThroughTheDownloadApi() throws Exception {
        // A helper script is started with the argument 0, and its stderr is merged into stdout.
        // The first line it prints is read as the API's base URL, and readLine blocks until that
        // line arrives.
        Process api = new ProcessBuilder("python3", "stubs/download-api-server.py", "0").redirectErrorStream(true).start();
        try {
            String apiBase = new BufferedReader(new InputStreamReader(api.getInputStream())).readLine();
            // Both static bases point at the same API, so the window's searches and media requests
            // reach it.
            Apisearch.apiBase = apiBase;
            BrowserWindow.mediaApiBase = apiBase;
            File dir = downloadFolder();
            BrowserWindow window = openPage(base + "/vimeo.com/76979871");
            waitVisible(window.getVideosFoundHUD());

            window.getVideosFoundHUD().performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals("Sea trip", ((TextView) sheet.findViewById(R.id.videoName)).getText().toString());
            RecyclerView qualities = sheet.findViewById(R.id.qualityrecyclerView);
            // One quality row here, against two in the metadata sheet.
            assertEquals(1, qualities.getAdapter().getItemCount());
            sheet.findViewById(R.id.downloadButton).performClick();
            waitUntil(() -> new File(dir, "Sea trip.mp4").length() == 2048);
            shadowOf(Looper.getMainLooper()).idle();
            // The recorded download goes through the API's download endpoint with a url query
            // parameter, not straight to /clip.mp4.
            assertTrue(DownloadEngine.getInstance(RuntimeEnvironment.getApplication()).getDownloads().getValue().get(0)
                    .getUrl().startsWith(apiBase + "/wp-content/plugins/aio-video-downloader/download-api.php?url="));

            ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
            // Only the clipboard changes; the window is expected to inspect the copied link and
            // build a model from the page's og:video tag.
            clipboard.setPrimaryClip(ClipData.newPlainText("link", base + "/x.com/someone/status/1"));
            waitUntil(() -> "Post".equals(window.getVideofind().getTitle()));
            assertEquals(base + "/live", window.getVideofind().getMedias().get(0).getUrl());
            assertEquals("m3u8", window.getVideofind().getMedias().get(0).getExtension());
        } finally {
            api.destroy();
        }
    }

    /**
     * Polls up to 200 times, with a 50 ms sleep plus 50 ms of main-looper time each round, about
     * 10 s of wall time. The final assert fails the test if the condition is still false.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void waitVisible(View view) throws InterruptedException {
        waitUntil(() -> view.getVisibility() == View.VISIBLE);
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

        // A second resource that is a video makes the found HUD visible.
        shadowOf(page).getWebViewClient().onLoadResource(page, base + "/clip.mp4");
        View found = window.getVideosFoundHUD();
        waitVisible(found);

        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualityrecyclerView);
        assertEquals(1, qualities.getAdapter().getItemCount());
        // Without a metadata title, the single row is labelled with the extension, MP4. The size
        // text starts with 2, from the 2048-byte body.
        assertEquals("MP4", ((TextView) qualities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.primaryText)).getText().toString());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_videoMbs)).getText().toString().startsWith("2"));
    }

    /**
     * A window kept across a screen rotation: a copied x.com link is searched once, a failing download API
     * ends the search with the "no video" icon, and the found-video sheet opens on the new screen.
     */
    @Test
    public void windowKeptAcrossRecreationSearchesOnceEndsFailedSearchAndOpensSheetOnNewScreen() throws Exception {
        // Apisearch requests go to /down, which answers 500 every time and counts each call.
        Apisearch.apiBase = base + "/down";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBrowserManager().newWindow(base + "/page");
        shadowOf(Looper.getMainLooper()).idle();
        BrowserWindow window = controller.get().getBrowserManager().getWindowsList().get(0);
        // recreate() destroys and rebuilds the activity as a configuration change does. The new
        // activity must hold the very same BrowserWindow object.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = controller.get();
        assertTrue(window == home.getBrowserManager().getWindowsList().get(0));

        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://x.com/someone/status/1"));
        // After the first API call, the test sleeps and idles once more, so a repeated search
        // would have time to call again before the count is checked as 1.
        waitUntil(() -> apiCalls.get() > 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        waitVisible(window.getView().findViewById(R.id.iv_no_video_found));
        // The failed search also hides the progress bar.
        assertEquals(View.GONE, window.getView().findViewById(R.id.downloader_progressbar).getVisibility());
        assertEquals(1, apiCalls.get());

        // A model with one media item is set directly, so the sheet can open without a search.
        window.setVideofind(new ApiResponseModel(new JSONObject().put("title", "Sea")
                .put("medias", new JSONArray().put(new JSONObject().put("url", base + "/clip.mp4")))));
        window.getVideosFoundHUD().performClick();
        Context context = ShadowDialog.getLatestDialog().getContext();
        // The dialog's context may be a wrapper, so base contexts are unwrapped until MainActivity
        // or a non-wrapper is reached. The result must be the new activity, not the one recreate
        // destroyed.
        while (context instanceof ContextWrapper && !(context instanceof MainActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        assertTrue(context == home);
    }
}
