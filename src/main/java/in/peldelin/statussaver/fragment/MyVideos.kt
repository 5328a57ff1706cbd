/*
 * Lists the saved videos from a fixed folder under shared storage in a grid, newest first, and
 * shows an adaptive banner ad in its own container. onCreateView wires up the views, adds and
 * loads the banner, then starts populateVideo. populateVideo scans the folder on the IO dispatcher
 * and builds the grid adapter on the main thread. fileList is the state shared between a scan and
 * adapter creation, and onActivityResult rescans and rebinds the grid.
 */
package `in`.peldelin.statussaver.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import `in`.peldelin.statussaver.adapter.MyStatusAdapter
import `in`.peldelin.statussaver.model.StatusModel
import `in`.peldelin.videodownloader.R

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.io.comparator.LastModifiedFileComparator

class MyVideos : Fragment() {
    /**
     * Null until a scan finds the folder; each successful scan replaces it with a new list, and
     * populateVideo and onActivityResult both build the adapter from it.
     */
    private var fileList: ArrayList<StatusModel>? = null
    private lateinit var loaderLay: RelativeLayout
    private lateinit var gridView: GridView
    private var adapter: MyStatusAdapter? = null
    private lateinit var emptyLay: RelativeLayout
    /**
     * Serves as both the request code and the expected result code, so onActivityResult acts only
     * when both equal 10.
     */
    private val save = 10
    private lateinit var downloadadContainer: FrameLayout
    private lateinit var adView: AdView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.my_status_fragment, container, false)
        loaderLay = view.findViewById(R.id.loaderLay)
        emptyLay = view.findViewById(R.id.emptyLay)
        gridView = view.findViewById(R.id.videoGrid)
        downloadadContainer = view.findViewById<FrameLayout>(R.id.download_mNative_AD_Container)
        // The AdView is built in code and added to the container before loadBanner runs, because
        // adSize reads that container's width.
        adView = AdView(requireContext())
        downloadadContainer.addView(adView)
        loadBanner()
        populateVideo()

        return view
    }

    private fun loadBanner() {
        adView.adUnitId = resources.getString(R.string.bannerads)
        adView.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        downloadadContainer.visibility = View.VISIBLE
    }

    private val adSize: AdSize
        get() {
            val display = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = display.defaultDisplay
            val outMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(outMetrics)
            val density = outMetrics.density
            // The container is not yet measured inside onCreateView, so its width can be 0; screen
            // width is then used, e.g. 1080 px at density 2.75 gives 392 dp.
            var adWidthPixels = downloadadContainer.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
        }

    fun populateVideo() {
        // Views are touched only on the main dispatcher; the file scan is moved to IO so the UI
        // thread does not block on disk access.
        GlobalScope.launch(Dispatchers.Main) {
            loaderLay.visibility = View.VISIBLE
            val result = withContext(Dispatchers.IO) {
                getFromSdcard()
            }
            // When the folder is missing, no new adapter is set and the grid keeps whatever
            // adapter it already had.
            if (result) {
                adapter = MyStatusAdapter(this@MyVideos, fileList!!)
                gridView.adapter = adapter
            }
            loaderLay.visibility = View.GONE
            // The empty layout appears both when the folder does not exist (fileList still null)
            // and when it holds no files.
            if (fileList != null && !fileList!!.isEmpty()) {
                emptyLay.visibility = View.GONE
            } else {
                emptyLay.visibility = View.VISIBLE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The grid is rebuilt only for the request started with code 10 that also returned 10; any
        // other result is ignored.
        if (requestCode == save && resultCode == save) {
            adapter?.notifyDataSetChanged()
            getFromSdcard()
            if (fileList != null) {
                adapter = MyStatusAdapter(this, fileList!!)
                gridView.adapter = adapter
            }
        }
    }

    /**
     * Returns true only when the folder exists; fileList is then replaced by a fresh list, newest
     * file first. The list is filled before it is stored, so a run that overlaps another never
     * reads a list that is still being filled.
     */
    fun getFromSdcard(): Boolean {
        // Path is external storage, then Download, then the app_name string resource, then Videos.
        val myfiles =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator + getResources().getString(R.string.app_name) + "/Videos")
        if (myfiles.isDirectory) {
            val list = ArrayList<StatusModel>()
            if (myfiles.isDirectory) {
                val files = myfiles.listFiles()
                // listFiles returns null when the directory cannot be listed; both the sort and
                // the loop are skipped, leaving an empty list.
                if (files != null) {
                    // Sorts the array in place by modification time, newest first, so the grid
                    // shows the latest file at the start.
                    files.sortWith(LastModifiedFileComparator.LASTMODIFIED_REVERSE)
                }
                if (files != null) {
                    for (file in files) {
                        list.add(StatusModel(file.absolutePath))
                    }
                }
            }
            fileList = list
            return true
        }
        return false
    }
}
