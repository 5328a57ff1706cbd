/*
 * Robolectric tests that switch the home screen's bottom bar to tab 2 and check that choices made
 * there reach the rest of the app. The chosen search engine shapes the search bar's URL, clearing
 * cookies empties CookieManager, and a link returned from HistoryActivity loads in the newest
 * browser window. Taps go to views in the activity or the latest dialog, and idle() runs queued
 * main-looper work.
 */
package `in`.peldelin.videodownloader.fragments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.widget.TextView
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.StartApp
import `in`.peldelin.videodownloader.activities.HistoryActivity
import `in`.peldelin.videodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var home: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(id: Int) = home.findViewById<View>(id)!!.performClick()

    private fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Before
    fun openSettings() {
        // The launch callback ignores both of its arguments; the result is used as the home
        // MainActivity.
        home = StartApp.launch { _, _ -> } as MainActivity
        home.navView.selectTabAt(2, false)
        idle()
    }

    @Test
    fun searchEngineChosenInSettingsIsUsedBySearchBar() {
        tap(R.id.llSearchEngine)
        tapInDialog(R.id.llBing)
        tapInDialog(R.id.txtSelect)
        assertEquals("Bing", home.findViewById<TextView>(R.id.search_engine_selected_tv)!!.text.toString())

        home.onBackPressed()
        idle()
        // Back must close the fragment tagged "Settings" before the search bar is used.
        assertNull(home.supportFragmentManager.findFragmentByTag("Settings"))

        home.searchTextBar.setText("cats")
        home.searchTextBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // The query "cats" lands in Bing's q parameter, so the engine picked in the dialog built
        // this URL.
        assertEquals("https://www.bing.com/search?q=cats",
            shadowOf(home.browserManager.windowsList!!.last().getWebView()).lastLoadedUrl)
    }

    @Test
    fun clearCookiesRemovesCookies() {
        CookieManager.getInstance().setCookie("http://127.0.0.1/", "sid=1")
        assertNotNull(CookieManager.getInstance().getCookie("http://127.0.0.1/"))

        tap(R.id.txtClearCookies)
        tapInDialog(R.id.txtOK)
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1/"))
    }

    @Test
    fun pageChosenInHistoryFromSettingsOpensOnHome() {
        tap(R.id.show_history_layout)
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(HistoryActivity::class.java.name, request.component!!.className)

        // Feeds back RESULT_OK with the address in a "link" extra, as the reply to that request.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("link", "http://127.0.0.1:9/a"))
        idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("Settings"))
        assertEquals("http://127.0.0.1:9/a",
            shadowOf(home.browserManager.windowsList!!.last().getWebView()).lastLoadedUrl)
        // isShown needs the web view and all its ancestors to be visible, so the browser, not
        // settings, is on screen.
        assertTrue(home.browserManager.windowsList!!.last().getWebView()!!.isShown)
    }
}
