/*
 * Shows the image files from the app's Images folder under external storage's Download directory
 * in a grid, newest first, with an adaptive banner ad in its own container. onCreateView binds the
 * layouts, creates and loads the banner, then starts populateGrid. That method lists the folder on
 * the IO dispatcher, then on the main thread builds a MyStatusAdapter, hides the loader and shows
 * the empty layout when nothing was found. onDestroyView cancels that load. An activity result
 * whose request and result codes both equal save reloads the list and replaces the adapter.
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
import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.io.comparator.LastModifiedFileComparator

class MyPhotos : Fragment() {
    lateinit var imageGrid: GridView
    lateinit var myAdapter: MyStatusAdapter
    private lateinit var emptyLay: RelativeLayout
    private lateinit var loaderLay: RelativeLayout
    /**
     * Serves as both the request code and the expected result code in onActivityResult.
     */
    private val save = 10
    private lateinit var downloadadContainer: FrameLayout // Ad banner container
    private lateinit var adView: AdView // Ad banner
    private var loadJob: Job? = null // The listing below; cancelled with the view

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.my_status_fragment, container, false)

        loaderLay = view.findViewById(R.id.loaderLay)
        emptyLay = view.findViewById(R.id.emptyLay)
        imageGrid = view.findViewById(R.id.videoGrid)

        // Ad
        downloadadContainer = view.findViewById(R.id.download_mNative_AD_Container)

        // Create Banner Ad
        adView = AdView(requireContext())
        downloadadContainer.addView(adView) // Place ad in the banner container

        // Init ads
        loadBanner()
        // Must come after loaderLay, emptyLay and imageGrid are bound, since the coroutine writes
        // to all three.
        populateGrid()



        return view
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels: Float = downloadadContainer.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp for the ad API; for example, 1080 px at density 3.0 gives a width
        // of 360.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    private fun loadBanner() {
        // Set the ad unit ID
        adView.adUnitId = resources.getString(R.string.bannerads)
        // The size has to be set before loadAd is called.
        adView.setAdSize(getAdSize())

        // Create ad request
        val adRequest = AdRequest.Builder().build()

        // Load ad with the ad request
        adView.loadAd(adRequest)

        downloadadContainer.visibility = View.VISIBLE
    }

    fun populateGrid() {
        loaderLay.visibility = View.VISIBLE

        // GlobalScope is not tied to the fragment's lifecycle, so the Job is kept in order to
        // cancel it before the views it touches are destroyed.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // Disk listing runs off the main thread; the rest of the block resumes on Main.
            val photos = withContext(Dispatchers.IO) {
                getFromSdcard()
            }

            // Keeps the loader visible for at least one second, even when the listing finishes
            // sooner.
            delay(1000)
            myAdapter = MyStatusAdapter(this@MyPhotos, photos)
            imageGrid.setAdapter(myAdapter)
            loaderLay.visibility = View.GONE
            emptyLay.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        loadJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Returns an empty list when the path is not a directory or listFiles returns null; otherwise
     * it returns one StatusModel for every entry, in the order given by the sort.
     */
    fun getFromSdcard(): ArrayList<StatusModel> {
        val file: File = File(
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + "Download" + File.separator + resources.getString(R.string.app_name)+"/Images"
        )
        val photo_list = ArrayList<StatusModel>()
        if (file.isDirectory) {
            val files: Array<File>? = file.listFiles()
            if (files != null) {
                // Sorts by last-modified time, descending, so the newest file comes first.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE)
            }
            if (files != null) {
                for (f in files) {
                    photo_list.add(StatusModel(f.absolutePath))
                }
            }
        }
        return photo_list
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == save && resultCode == save) {
            // Refreshes the current adapter at once; the reload below then swaps in a new adapter
            // built from a fresh listing.
            myAdapter.notifyDataSetChanged()
            // Lists the folder on IO, then switches to Main before touching imageGrid.
            GlobalScope.launch(Dispatchers.IO) {
                val photos = getFromSdcard()
                withContext(Dispatchers.Main) {
                    myAdapter = MyStatusAdapter(this@MyPhotos, photos)
                    imageGrid.setAdapter(myAdapter)
                }
            }
        }
    }

}
