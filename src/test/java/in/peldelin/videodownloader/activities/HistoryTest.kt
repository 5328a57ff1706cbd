/*
 * Drives the history screen end to end. Each test starts from the launcher through StartApp, then
 * opens HistoryActivity the way the home menu does and checks its list. One test records a visit
 * by searching a URL and reporting its title, then passes the tapped item's result back to
 * MainActivity. The other test seeds HistorySQLite directly and clears it with the delete button.
 */
package `in`.peldelin.videodownloader.activities

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.StartApp
import `in`.peldelin.videodownloader.utils.HistorySQLite
import `in`.peldelin.videodownloader.utils.VisitedPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: MainActivity

    @Before
    fun start() {
        home = StartApp.launch { _, _ -> } as MainActivity
    }

    /**
     * The menu button shows a popup window, and its history row asks for HistoryActivity for a
     * result. Robolectric only records that request, so the activity is built from the recorded
     * intent. peek leaves the request queued for later use.
     */
    private fun openHistoryFromMenu(): HistoryActivity {
        home.findViewById<View>(R.id.menu_button)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.rl_home_show_history).performClick()
        val request = shadowOf(home).peekNextStartedActivityForResult().intent
        return Robolectric.buildActivity(HistoryActivity::class.java, request).setup().get()
    }

    private fun list(history: HistoryActivity) = history.findViewById<RecyclerView>(R.id.rvHistoryList)!!

    @Test
    fun visitedPageShowsInHistoryAndTapOpensItInANewWindow() {
        home.searchTextBar.setText("http://127.0.0.1:9/page")
        home.searchTextBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Idling runs the work the search posted, so a browser window exists for the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.browserManager.windowsList!!.last().getWebView()!!
        // The Robolectric WebView loads nothing, so the title that the history entry should show
        // is delivered by calling the window's chrome client directly.
        shadowOf(page).webChromeClient.onReceivedTitle(page, "Local page")
        home.findViewById<View>(R.id.im_back)!!.performClick()

        val history = openHistoryFromMenu()
        val item = list(history).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Local page", item.findViewById<TextView>(R.id.tv_hostname).text.toString())
        item.performClick()

        // This is HistoryActivity's own request, still queued because it was only peeked.
        // receiveResult hands MainActivity the history activity's result code and data, as
        // onActivityResult would receive them.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        shadowOf(home).receiveResult(request, shadowOf(history).resultCode, shadowOf(history).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Two windows: the one from the search, and a new one opened on the tapped entry's link.
        assertEquals(2, home.browserManager.windowsList!!.size)
        assertEquals("http://127.0.0.1:9/page",
            shadowOf(home.browserManager.windowsList!!.last().getWebView()).lastLoadedUrl)
    }

    @Test
    fun deleteHistoryEmptiesListAndShowsEmptyState() {
        // One visit is written through the application context into the database the history
        // screen reads. The helper is closed before that screen is built.
        HistorySQLite(app).apply {
            addPageToHistory(VisitedPage().apply { title = "A"; link = "http://127.0.0.1:9/a" })
            close()
        }
        val history = openHistoryFromMenu()
        assertEquals(1, list(history).adapter!!.itemCount)

        history.findViewById<View>(R.id.btn_delete_history)!!.performClick()
        // The delete button empties the adapter without any looper idling. It also swaps the list
        // container for the empty-state one.
        assertEquals(0, list(history).adapter!!.itemCount)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.llNoHistory)!!.visibility)
        assertEquals(View.GONE, history.findViewById<View>(R.id.llShowHistory)!!.visibility)
    }
}
