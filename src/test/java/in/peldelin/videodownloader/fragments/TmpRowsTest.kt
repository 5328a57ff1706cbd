package `in`.peldelin.videodownloader.fragments

import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.StartApp
import `in`.peldelin.videodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TmpRowsTest {
    @Test
    fun rows() {
        val home = StartApp.launch { _, _ -> } as MainActivity
        home.navView.selectTabAt(2, false)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        File(Environment.getExternalStorageDirectory(), "Movies").mkdirs()
        home.findViewById<View>(R.id.llDownloadLocation)!!.performClick(); idle()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        val lv = d.findViewById<ListView>(R.id.lvDirectories)!!
        println("ITEMS " + (0 until lv.adapter.count).map { lv.adapter.getItem(it) })
        lv.performItemClick(null, (0 until lv.adapter.count).first { lv.adapter.getItem(it) == "Movies" }, 0)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        println("LOC " + home.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("downloadLocation", null))
        println("SHOWN " + home.findViewById<android.widget.TextView>(R.id.down_location)!!.text)
        home.findViewById<View>(R.id.txtClearCache)!!.performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtOK).performClick(); idle()
        home.findViewById<View>(R.id.how_to_twitter)!!.performClick(); idle()
        assertNotNull(home.supportFragmentManager.findFragmentByTag("onBoardingTwitter_fragment"))
        home.findViewById<View>(R.id.how_to_download)!!.performClick(); idle()
        assertNotNull(home.supportFragmentManager.findFragmentByTag("onBoardingGeneric_fragment"))
        home.findViewById<View>(R.id.show_discalimer)!!.performClick(); idle()
        println("DISC " + ShadowDialog.getLatestDialog().isShowing)
        println("PREMIUM " + home.findViewById<View>(R.id.premiumlayout)!!.visibility)
    }
}
