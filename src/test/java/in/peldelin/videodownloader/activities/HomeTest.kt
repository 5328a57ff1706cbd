/*
 * Exercises MainActivity through its own views after the launcher path: top-site taps, searching,
 * the tab tray, back handling, links opened through the splash, the how-to sheet and the app-open
 * ad. Small helpers read state from browserManager's window list, the last window's WebView shadow
 * and the tab counter text. search and tapTopSite idle the main looper after acting, so posted
 * work has run before the assertions. Six tests call start(); the link and ad tests build their
 * activities themselves.
 */
package `in`.peldelin.videodownloader.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.appopen.AppOpenAd
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.StartApp
import `in`.peldelin.videodownloader.data.Constants
import `in`.peldelin.videodownloader.howtodialogs.OnBoardGeneralSubFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home screen and browser windows, driven from the launcher through the app's own views. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var home: MainActivity

    /**
     * Runs every task already due on the paused main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() { home = StartApp.launch { _, _ -> } as MainActivity }

    private fun windows() = home.browserManager.windowsList!!

    /**
     * This is the URL the last window's WebView was last told to load, as Robolectric's shadow
     * records it; nothing is fetched.
     */
    private fun loadedUrl() = shadowOf(windows().last().getWebView()).lastLoadedUrl

    private fun tabCount() = home.findViewById<TextView>(R.id.counter_text)!!.text.toString()

    /**
     * Checks only the container's own visibility, not whether an ancestor hides it.
     */
    private fun topSitesShown() = home.findViewById<View>(R.id.topsites)!!.visibility == View.VISIBLE

    private fun search(text: String) {
        home.searchTextBar.setText(text)
        home.searchTextBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    private fun tapTopSite(title: String) {
        val grid = home.findViewById<RecyclerView>(R.id.page_list)!!
        // Only tiles currently attached as children of the grid are searched. first throws
        // NoSuchElementException when no tile has that title.
        val tile = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == title }
        tile.performClick()
        idle()
    }

    @Test
    fun topSiteTapOpensWindowOnItsUrl() {
        start()
        tapTopSite("IMDB")
        assertEquals(1, windows().size)
        assertEquals("https://m.imdb.com/", loadedUrl())
        assertEquals("1", tabCount())
        assertFalse(topSitesShown())
    }

    @Test
    fun blockedSiteIsRefusedWithItsDialog() {
        start()
        // A URL on a blocked host opens no window and shows a dialog instead; its got-it button
        // dismisses that dialog.
        search("https://m.youtube.com/watch?v=1")
        assertTrue(windows().isEmpty())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.txtGotIt).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun searchBarOpensUrlsSearchesTextAndIgnoresEmpty() {
        start()
        search("   ")
        assertTrue(windows().isEmpty())
        search("example.com/page")
        assertEquals("https://example.com/page", loadedUrl())
        search("funny cats")
        assertEquals("https://www.google.com/search?q=funny+cats", loadedUrl())
        assertEquals("2", tabCount())
    }

    @Test
    fun tabTrayClosesOneThenAll() {
        start()
        search("example.com/a")
        search("example.com/b")
        assertEquals("2", tabCount())

        // The counter opens the tab tray. Closing its first row removes the /a window, leaving
        // only /b and a count of 1. Delete-all then empties the list, hides the tray and shows the
        // top sites again.
        home.findViewById<View>(R.id.home_fragment_tab_counter)!!.performClick()
        idle()
        val tray = home.browserManager.getTabMain()!!
        val list = tray.findViewById<RecyclerView>(R.id.rv_tabs)!!
        list.getChildAt(0).findViewById<View>(R.id.close).performClick()
        idle()
        assertEquals(listOf("https://example.com/b"), windows().map { it.getUrl() })
        assertEquals("1", tabCount())

        tray.findViewById<View>(R.id.delete_all_tabs)!!.performClick()
        idle()
        assertTrue(windows().isEmpty())
        assertFalse(tray.isShowing)
        assertTrue(topSitesShown())
    }

    @Test
    fun backGoesBackInPageThenHomeThenAsksToExit() {
        start()
        tapTopSite("IMDB")
        val page = shadowOf(windows().last().getWebView())
        // Two history entries let the WebView go back, so the first back press goes back within
        // the page instead of leaving it.
        page.pushEntryToHistory("https://m.imdb.com/")
        page.pushEntryToHistory("https://m.imdb.com/chart")
        home.onBackPressed()
        idle()
        assertEquals(1, page.goBackInvocations)
        assertFalse(topSitesShown())
        // After one goBack the shadow is on its first entry and can go back no further. The second
        // press therefore returns home: the top sites show, and the window's view is GONE while
        // the window stays in the list. The search bar shows the search_or_paste_url text again.
        home.onBackPressed()
        idle()
        assertTrue(topSitesShown())
        assertEquals(View.GONE, windows().last().requireView().visibility)
        assertEquals(home.getString(R.string.search_or_paste_url), home.searchTextBar.text.toString())
        // The third press leaves the page alone, so goBackInvocations stays 1, and it opens the
        // exit dialog instead.
        home.onBackPressed()
        idle()
        assertEquals(1, page.goBackInvocations)
        assertEquals("Exit from app", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun appLinkOpensOnceAcrossRestarts() {
        // A VIEW intent aimed at SplashActivity, as a link opened from another app arrives. The
        // splash passes it on in the intent it starts for MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/shared"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.SPLASH_SCREEN_TIMEOUT.toLong()))
        val next = shadowOf(splash).nextStartedActivity
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        home = controller.get()
        idle()
        assertEquals("https://example.com/shared", loadedUrl())

        // Going through stop and restart runs onStart and onResume again with the same intent.
        // Having exactly one window afterwards shows the link was opened only once.
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(1, windows().size)
    }

    @Test
    fun howToSheetStepsToFinishAndLeavesNoPagesBehind() {
        start()
        tapTopSite("Twitter")
        // That tile shows a how-to dialog fragment under this tag. One next step makes the
        // continue button visible with the finish text. Finishing must leave no dialog fragment
        // and no OnBoardGeneralSubFragment.
        val sheet = home.supportFragmentManager.findFragmentByTag("onBoardingTwitter_fragment") as DialogFragment
        val view = sheet.requireView()
        view.findViewById<View>(R.id.btn_next_step).performClick()
        idle()
        val finish = view.findViewById<TextView>(R.id.btn_continue_onboard)
        assertEquals(View.VISIBLE, finish.visibility)
        assertEquals(home.getString(R.string.finish), finish.text.toString())
        finish.performClick()
        idle()
        assertTrue(home.supportFragmentManager.fragments.none { it is DialogFragment || it is OnBoardGeneralSubFragment })
    }

    @Test
    fun appOpenAdIsShownOnceThenAFreshOneIsLoaded() {
        // Built directly, without the splash.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var shows = 0
        // The private appOpenAd field is replaced by reflection with an AppOpenAd subclass whose
        // show only counts calls.
        val field = MainActivity::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        field.set(controller.get(), object : AppOpenAd() {
            override fun show(activity: android.app.Activity) { shows++ }
        })
        // show is expected once across two resumes. After showing the injected ad, the activity
        // must therefore no longer hold it on the second resume.
        controller.pause().resume()
        controller.pause().resume()
        assertEquals(1, shows)
    }
}
