/*
 * Robolectric tests that run the app's download flow end to end against a local HTTP server. The
 * server serves one 3000-byte body at three paths: /video.mp4 always succeeds, /flaky.mp4 fails
 * once with 500, and /slow.mp4 stalls after 1000 bytes but answers a Range request at once. setUp
 * points the downloadLocation setting at a fresh temporary folder with ample StatFs space before
 * MainActivity is built. Each test starts a download through the found-video sheet,
 * DownloadEngine.add, the add-download view model or a stored database row. It then polls with
 * waitUntil and checks status, files, list tabs, notifications or Range headers.
 */
package `in`.peldelin.videodownloader.core

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.activities.MainActivity
import `in`.peldelin.videodownloader.browser.ApiResponseModel
import `in`.peldelin.videodownloader.browser.Config
import `in`.peldelin.videodownloader.core.exception.FreeSpaceException
import `in`.peldelin.videodownloader.core.model.DownloadDatabase
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import `in`.peldelin.videodownloader.core.model.DownloadInfo
import `in`.peldelin.videodownloader.core.ui.adddownload.AddDownloadViewModel
import `in`.peldelin.videodownloader.core.ui.adddownload.AddInitParams
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Byte i is i % 251, so a resume that restarted at offset 0 instead of 1000 would write 0
     * where 1000 % 251 = 247 belongs, and assertArrayEquals would fail.
     */
    private val body = ByteArray(3000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The /slow.mp4 handler waits on this after its first 1000 bytes, and only tearDown opens it,
     * so within a test that first response never completes.
     */
    private val release = CountDownLatch(1)
    /**
     * Holds the Range header of each /slow.mp4 request, or null when there is none; it is
     * synchronized because handlers add to it from pool threads while the test thread reads it.
     */
    private val ranges = java.util.Collections.synchronizedList(mutableListOf<String?>())
    /**
     * The post-decrement makes the first /flaky.mp4 request see 1 and get 500, leaving 0, so every
     * later request gets 200.
     */
    private var failuresLeft = 1
    private lateinit var dir: File
    private lateinit var activity: MainActivity

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Before
    fun setUp() {
        server.createContext("/video.mp4") { send(it, 200, body) }
        server.createContext("/flaky.mp4") { send(it, if (failuresLeft-- > 0) 500 else 200, body) }
        // Sends the first 1000 bytes, then waits; a Range request gets the rest at once.
        server.createContext("/slow.mp4") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges.add(range)
            if (range != null) {
                // For "bytes=1000-" the prefix and trailing dash are stripped to give 1000, and
                // the reply is 206 with the last 2000 bytes of the body.
                val from = range.removePrefix("bytes=").removeSuffix("-").toInt()
                send(exchange, 206, body.copyOfRange(from, body.size))
            } else try {
                // The header promises 3000 bytes, so after the first 1000 the client keeps waiting
                // rather than seeing the body end.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body, 0, 1000)
                // Flushing sends the first 1000 bytes now, so tests can wait for a 1000-byte file
                // while the handler blocks.
                exchange.responseBody.flush()
                release.await()
                exchange.responseBody.write(body, 1000, body.size - 1000)
                exchange.close()
            } catch (e: Exception) {
            }
        }
        // Without an executor, every handler runs on the server's one thread, so a /slow.mp4
        // handler blocked on the latch would hold up every other request, including the Range
        // request of a resume.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.start()
        dir = Files.createTempDirectory("downloads").toFile()
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("downloadLocation", dir.path).commit()
        // Registers 100,000 blocks for the folder, all of them free and available; the free-space
        // test registers it again with none free.
        ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000)
        Config.Selectedsite = "All"
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Opening the latch lets a handler still blocked on /slow.mp4 finish before the server
        // stops.
        release.countDown()
        server.stop(0)
        Config.Selectedsite = "All"
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private val engine get() = DownloadEngine.getInstance(app)

    private fun downloads() = engine.downloads.value.orEmpty()

    /**
     * Each of up to 400 rounds runs 20 ms of queued main-looper work, then sleeps 10 ms of real
     * time so the download threads can progress; on timeout the error lists the downloads.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out; downloads: ${downloads()}")
    }

    private fun openDownloads() {
        // Tab 1 of the bottom bar shows the downloads screen; the wait ends once the fragment
        // tagged "f1", the Completed list, has a view.
        activity.findViewById<AnimatedBottomBar>(R.id.bottomNavigationView).selectTabAt(1, true)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f1")?.view != null }
    }

    /** The list of the Queued (0) or Completed (1) tab. */
    private fun list(tab: Int) =
        activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<RecyclerView>(R.id.download_list)

    private fun clickInItem(tab: Int, id: Int) {
        // Acts only on the first row, and waits for its view holder because the RecyclerView lays
        // out rows on a later looper pass.
        waitUntil { list(tab).findViewHolderForAdapterPosition(0) != null }
        list(tab).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
    }

    private fun addDownload(path: String, site: String = "Other") = engine.add(url(path), path.drop(1), site)

    @Test
    fun foundVideoSheetDownloadsIntoFolderAndLandsInCompleted() {
        activity.browserManager.newWindow(url("/page"))
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.browserManager.windowsList!!.last()
        // One media entry points at /video.mp4; the title with .mp4 appended becomes the saved
        // file name, as checked below.
        window.setVideofind(ApiResponseModel(JSONObject()
            .put("url", url("/page")).put("title", "Ep. 2 Bar Beach")
            .put("medias", org.json.JSONArray().put(JSONObject().put("url", url("/video.mp4")).put("quality", "720p").put("size", 3000)))))
        window.videosFoundHUD!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.downloadButton).performClick()

        waitUntil { downloads().singleOrNull()?.status == DownloadInfo.STATUS_COMPLETED }
        assertArrayEquals(body, File(dir, "Ep. 2 Bar Beach.mp4").readBytes())
        openDownloads()
        waitUntil { list(1).adapter!!.itemCount == 1 }
        assertEquals(0, list(0).adapter!!.itemCount)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentTitle.toString() == "Ep. 2 Bar Beach.mp4" }
        assertEquals("Download finished", shadowOf(notification).contentText.toString())
    }

    @Test
    fun sheetStaysOpenAndSaysWhyWhenTheVideoCannotBeDownloaded() {
        activity.browserManager.newWindow(url("/page"))
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.browserManager.windowsList!!.last()
        window.setVideofind(ApiResponseModel(JSONObject().put("title", "Clip")
            .put("medias", org.json.JSONArray().put(JSONObject().put("url", "blob:https://site.example/1")))))
        // Read before the click so the test can show that the download counter did not move.
        val count = Config.downloadcount
        window.videosFoundHUD!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.downloadButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.isShowing)
        assertEquals("Not a download address: blob:https://site.example/1", ShadowToast.getTextOfLatestToast())
        assertEquals(count, Config.downloadcount)
        assertTrue(downloads().isEmpty())
    }

    @Test
    fun pausedDownloadResumesWithRangeFromWhereItStopped() {
        addDownload("/slow.mp4")
        openDownloads()
        waitUntil { File(dir, "slow.mp4").length() == 1000L }
        // Pause all from the toolbar menu, then the item's own resume button.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_download).menu.performIdentifierAction(R.id.pause_all_menu, 0)
        waitUntil { File(dir, "slow.mp4").length() == 1000L && downloads().single().status == DownloadInfo.STATUS_PAUSED }
        clickInItem(0, R.id.resume)
        waitUntil { downloads().single().status == DownloadInfo.STATUS_COMPLETED }
        // The first request has no Range; the resume asks for bytes=1000-, the length already on
        // disk, so the server sends only the last 2000 bytes.
        assertEquals(listOf(null, "bytes=1000-"), ranges)
        assertArrayEquals(body, File(dir, "slow.mp4").readBytes())
    }

    @Test
    fun serverErrorMarksFailedAndRetryFinishes() {
        addDownload("/flaky.mp4")
        openDownloads()
        // The first request gets 500, so the download ends as failed; the retry's second request
        // gets 200 and completes.
        waitUntil { downloads().singleOrNull()?.status == DownloadInfo.STATUS_FAILED }
        clickInItem(0, R.id.down_retry)
        waitUntil { list(1).adapter!!.itemCount == 1 }
        assertArrayEquals(body, File(dir, "flaky.mp4").readBytes())
    }

    @Test
    fun cancelRemovesDownloadAndFile() {
        addDownload("/slow.mp4")
        openDownloads()
        waitUntil { File(dir, "slow.mp4").length() == 1000L }
        clickInItem(0, R.id.cancel)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the dialog is confirmed, the engine, the list, the database and the folder must
        // all be empty, so the 1000-byte partial file is deleted too.
        waitUntil { downloads().isEmpty() && list(0).adapter!!.itemCount == 0 }
        assertTrue(DownloadDatabase(app).all().isEmpty())
        assertTrue(dir.listFiles()!!.isEmpty())
    }

    @Test
    fun tooLittleFreeSpaceRefusesDownload() {
        // With no free or available blocks, the view model must refuse even this small download.
        ShadowStatFs.registerStats(dir, 100, 0, 0)
        val viewModel = ViewModelProvider(activity)[AddDownloadViewModel::class.java]
        viewModel.initParams(AddInitParams().apply { fileName = "big"; url = url("/video.mp4") })
        assertThrows(FreeSpaceException::class.java) { viewModel.addDownload() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(downloads().isEmpty())
    }

    @Test
    fun restoreRestartsStoredRunningDownload() {
        // The row is written straight to the database, bypassing the engine; the only step that
        // follows is opening the downloads screen, and the file must still be fetched in full.
        DownloadDatabase(app).insert(DownloadInfo(url = url("/video.mp4"), fileName = "left.mp4", dirPath = dir.path, site = "Other"))
        openDownloads()
        waitUntil { downloads().singleOrNull()?.status == DownloadInfo.STATUS_COMPLETED }
        assertArrayEquals(body, File(dir, "left.mp4").readBytes())
    }

    @Test
    fun siteFilterShowsOneSiteThenAll() {
        addDownload("/video.mp4", "Vimeo")
        addDownload("/video.mp4", "Other")
        openDownloads()
        waitUntil { list(1).adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.layout_website_dropdown).performClick()
        val sites = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_sort)
        waitUntil { sites.findViewHolderForAdapterPosition(2) != null }
        // A colour int of 0 is fully transparent, so this checks that the first site row's text
        // has a visible colour.
        assertNotEquals(0, sites.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_sort).currentTextColor)
        sites.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_sort_item).performClick()
        waitUntil { list(1).adapter!!.itemCount == 1 }
        assertEquals("Vimeo", activity.findViewById<TextView>(R.id.sorting_site).text.toString())

        activity.findViewById<View>(R.id.layout_website_dropdown).performClick()
        // The all-sites entry brings back both downloads and sets the shared filter back to "All".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_sort_all_sites).performClick()
        waitUntil { list(1).adapter!!.itemCount == 2 }
        assertEquals("All", Config.Selectedsite)
    }
}
