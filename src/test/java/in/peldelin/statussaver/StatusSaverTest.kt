package `in`.peldelin.statussaver

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.externalstorage.ExternalStorageProvider
import com.google.android.material.tabs.TabLayout
import `in`.peldelin.statussaver.util.SharedPrefs
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.StartApp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tree URI's encoded document id, primary:WhatsApp/Media/.Statuses, names this same
     * folder.
     */
    private val statuses = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses")
    private val tree = "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses"

    @Before
    fun setUp() {
        // Registered under the authority the tree URI uses, so the app's queries on it reach real
        // files.
        Robolectric.setupContentProvider(ExternalStorageProvider::class.java, "com.android.externalstorage.documents")
        // The folder is created even for the empty-folder test, so the tree exists.
        statuses.mkdirs()
    }

    private fun openStatusSaver(): WhatsappMain {
        // With the tree stored first, WhatsappMain opens straight on the statuses; setup runs
        // create, start and resume.
        SharedPrefs.setWATree(app, tree)
        return Robolectric.buildActivity(WhatsappMain::class.java).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> page(main: WhatsappMain, pos: Int) =
        main.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:$pos") as T

    private fun grid(page: Fragment, id: Int) = page.requireView().findViewById<GridView>(id)

    private fun waitFor(check: () -> Boolean) {
        // Up to 100 rounds; each advances the main looper by a second, checks, then sleeps 20 ms
        // so background threads can post results. Fails after the last round.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly; null
     * when none matches.
     */
    private fun find(view: View, text: String): View? = if (view is TextView && view.text == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun tapWhatsappTile(home: Activity) {
        var tile = find(home.window.decorView, "Whatsapp")!!
        // Climbs from the label to the first ancestor with a click listener, since the label
        // itself may not take the click.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        // Runs the work the click posted before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun statusesInTreeShowAndSavedOnesShowInSavedTabs() {
        File(statuses, "a.jpg").writeBytes(byteArrayOf(1, 2, 3))
        File(statuses, "b.mp4").writeBytes(byteArrayOf(4, 5))
        // Two media files plus .nomedia, while the grid is expected to hold 2 items, so .nomedia
        // must not be listed.
        File(statuses, ".nomedia").createNewFile()
        val main = openStatusSaver()
        val status = grid(page(main, 0), R.id.WorkImageGrid)
        assertEquals(2, status.adapter.count)
        for (i in 0 until 2) {
            status.adapter.getView(i, null, status).performClick()
            // Robolectric only records the started activity, so the preview is built by hand from
            // the intent the tap started.
            val preview = Robolectric.buildActivity(PreviewActivity::class.java,
                shadowOf(main).nextStartedActivityForResult.intent).setup().get()
            preview.findViewById<View>(R.id.downloadIV).performClick()
            // Checks the result code the preview sets after its download button is pressed.
            assertEquals(10, shadowOf(preview).resultCode)
        }
        val saved = File(Environment.getExternalStorageDirectory(), "Download/" + app.getString(R.string.app_name))
        // The jpg lands under Images and the mp4 under Videos, byte for byte.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(saved, "Images/a.jpg").readBytes())
        assertArrayEquals(byteArrayOf(4, 5), File(saved, "Videos/b.mp4").readBytes())
        val tabs = main.findViewById<TabLayout>(R.id.tablayout)
        tabs.getTabAt(1)!!.select()
        // The saved tabs fill their grids asynchronously, so waitFor polls until each shows its
        // one file.
        waitFor { grid(page(main, 1), R.id.videoGrid).adapter?.count == 1 }
        tabs.getTabAt(2)!!.select()
        waitFor { grid(page(main, 2), R.id.videoGrid).adapter?.count == 1 }
    }

    @Test
    fun withoutTreeTileLeadsThroughPermissionDialogToPickerAndPickedTreeOpensStatusSaver() {
        // Makes the package manager report com.whatsapp as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // Gives StorageManager a mounted, primary, emulated volume over the same external storage
        // root.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build())
        val home = StartApp.launch { _, _ -> }
        tapWhatsappTile(home)
        // Taps allow in the permission dialog the tile opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)

        // Hands the picked tree back as RESULT_OK; the home is then expected to store it and open
        // WhatsappMain.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(tree)))
        assertEquals(tree, SharedPrefs.getWATree(app))
        assertEquals(WhatsappMain::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // With the tree stored, a second tap goes straight to WhatsappMain without the dialog.
        tapWhatsappTile(home)
        assertEquals(WhatsappMain::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyStatusFolderShowsEmptyView() {
        val status: Fragment = page(openStatusSaver(), 0)
        // An empty folder must give a count of 0 and a visible emptyLay.
        assertEquals(0, grid(status, R.id.WorkImageGrid).adapter.count)
        assertEquals(View.VISIBLE, status.requireView().findViewById<View>(R.id.emptyLay).visibility)
    }
}
