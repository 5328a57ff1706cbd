package `in`.peldelin.videodownloader.fragments

import android.os.Looper
import android.widget.TextView
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.StartApp
import `in`.peldelin.videodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TmpBackTest {
    @Test
    fun backAfterSettingsAsksExit() {
        val home = StartApp.launch { _, _ -> } as MainActivity
        home.navView.selectTabAt(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Exit from app", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
    }
    @Test
    fun homeTabAfterSettingsThenBackAsksExit() {
        val home = StartApp.launch { _, _ -> } as MainActivity
        home.navView.selectTabAt(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        home.navView.selectTabAt(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Exit from app", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
    }
}
