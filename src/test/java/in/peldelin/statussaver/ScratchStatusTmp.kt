package `in`.peldelin.statussaver

import android.content.Intent
import android.os.Environment
import android.view.View
import `in`.peldelin.videodownloader.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScratchStatusTmp {
    @Test
    fun savedPreviewAndPlayer() {
        val f = File(Environment.getExternalStorageDirectory(), "Download/x/Videos/v.mp4"); f.parentFile!!.mkdirs(); f.writeBytes(byteArrayOf(1))
        val p = Robolectric.buildActivity(PreviewActivity::class.java, Intent().putStringArrayListExtra("paths", arrayListOf(f.path)).putExtra("position", 0)).setup().get()
        assertEquals(View.GONE, p.findViewById<View>(R.id.downloadIV).visibility)
        val icon = p.findViewById<View>(R.id.iconplayer)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        val next = shadowOf(p).nextStartedActivity
        val v = Robolectric.buildActivity(VideoPlayerActivity::class.java, next).setup().get()
        v.findViewById<View>(R.id.backIV).performClick()
        assert(v.isFinishing)
    }
}
