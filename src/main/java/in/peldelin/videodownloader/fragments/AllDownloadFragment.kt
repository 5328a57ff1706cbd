/*
 * Shows the downloads screen: a two-tab pager of queued and completed downloads, a banner ad sized
 * to its container, and a site filter chosen from a dialog. onCreate fetches the view models and
 * the shared DownloadEngine and restores saved downloads before any view exists. onCreateView
 * inflates the binding, and onActivityCreated then wires the pager, tabs, toolbar menu, ad and
 * filter. Picking a site writes Config.Selectedsite, updates the label and calls setSearchQuery on
 * the view model. Menu items reach onOptionsItemSelected, which pauses or resumes every download
 * through the engine.
 */
package `in`.peldelin.videodownloader.fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.browser.Config
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import `in`.peldelin.videodownloader.core.ui.BaseAlertDialog
import `in`.peldelin.videodownloader.core.ui.main.DownloadListPagerAdapter
import `in`.peldelin.videodownloader.core.ui.main.DownloadsViewModel
import `in`.peldelin.videodownloader.databinding.DialogSortingSitesBinding
import `in`.peldelin.videodownloader.databinding.FragmentDownloadingBinding
import `in`.peldelin.videodownloader.databinding.ItemSortingBinding

import io.reactivex.disposables.CompositeDisposable

class AllDownloadFragment : Fragment() {

    private lateinit var binding: FragmentDownloadingBinding
    /**
     * Internal so the dialog helper below can reach it; ViewModelProvider(this) scopes it to this
     * fragment.
     */
    internal lateinit var fragmentViewModel: DownloadsViewModel
    private val disposables = CompositeDisposable()
    /**
     * Assigned in onCreate, so it is set before any menu click can reach pauseAll or resumeAll.
     */
    private lateinit var engine: DownloadEngine
    private var pagerAdapter: DownloadListPagerAdapter? = null
    private var dialogViewModel: BaseAlertDialog.SharedViewModel? = null
    private lateinit var sitesort: LinearLayout
    /**
     * Label showing the current Config.Selectedsite; it is rewritten whenever a site is picked.
     */
    internal lateinit var selectsitetext: TextView
    /**
     * Created in onActivityCreated and added to downloadadContainer before loadBanner dereferences
     * it with !!.
     */
    private var adView: AdView? = null
    private lateinit var downloadadContainer: FrameLayout

    /**
     * Row model for the site dialog; the adapter reads only name and isSelected, and code is
     * always passed as an empty string.
     */
    data class GenericModel(
        val name: String ="English",
        val code: String = "en",
        val isSelected: Boolean = false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        /**
         * Kept in the field because onActivityCreated, which runs after this, reads its views.
         */
        val binding = FragmentDownloadingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        fragmentViewModel = ViewModelProvider(this)[DownloadsViewModel::class.java]
        dialogViewModel = ViewModelProvider(this)[BaseAlertDialog.SharedViewModel::class.java]
        engine = DownloadEngine.getInstance(requireContext())
        // Runs on every onCreate, including when the fragment is recreated after a configuration
        // change.
        engine.restoreDownloads()
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes held subscriptions but leaves the container reusable, unlike dispose().
        disposables.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tlHeader: TabLayout = binding.tlHeader
        val vpContent: ViewPager2 = binding.downloadListViewpager
        pagerAdapter = DownloadListPagerAdapter(requireActivity())
        vpContent.adapter = pagerAdapter
        // With only two tabs, a limit of 2 keeps both pages alive while swiping.
        vpContent.offscreenPageLimit = 2

        sitesort = binding.layoutWebsiteDropdown
        selectsitetext = binding.sortingSite
        downloadadContainer = binding.downloadMNativeADContainer
        // The activity has no action bar, so Pause all / Resume all live on this screen's toolbar.
        binding.toolbarDownload.inflateMenu(R.menu.main)
        // Toolbar clicks go through the same handler as the options menu, so both paths share one
        // switch.
        binding.toolbarDownload.setOnMenuItemClickListener { onOptionsItemSelected(it) }

        // The label starts from whatever Config.Selectedsite currently holds.
        selectsitetext.text = Config.Selectedsite
        adView = AdView(requireContext())
        // The AdView must sit in the container before loadBanner, since adSize reads that
        // container's width.
        downloadadContainer.addView(adView)
        loadBanner()

        sitesort.setOnClickListener {
            showSortingDialog(requireActivity(), Config.Selectedsite)
        }

        val tabLayoutMediator = TabLayoutMediator(tlHeader, vpContent) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.fragment_title_queued)
                1 -> tab.setText(R.string.fragment_title_completed)
            }
        }
        tabLayoutMediator.attach()
    }

    // Ads Starts
    private fun loadBanner(){
        adView!!.adUnitId = resources.getString(R.string.bannerads)
        // Unit id and size are both set before loadAd, which requires them.
        adView!!.setAdSize(adSize())
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)
        // The container is shown as soon as the request is sent, not when an ad arrives.
        downloadadContainer.visibility = View.VISIBLE
    }

    private fun adSize() : AdSize{
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        // Fall back to the screen width while the container is not laid out yet
        var adWidthPixel =  downloadadContainer.width.toFloat()
        if(adWidthPixel == 0f){
            adWidthPixel = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp: a 1080 px container at density 2.75 gives 392 dp, the width the
        // adaptive banner API takes.
        val adwidth = (adWidthPixel/density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adwidth)
    }

    // Ads Ends

    private fun showSortingDialog(activity: Activity, selectedSite: String){
        val binding = DialogSortingSitesBinding.inflate(activity.layoutInflater)

        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()

        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Local helper closing over dialog; position indexes the same sortingSites array the rows
        // were built from.
        fun processSiteSelection(position: Int) {
            Config.Selectedsite = activity.resources.getStringArray(R.array.sortingSites)[position]
            selectsitetext.text = Config.Selectedsite
            fragmentViewModel.setSearchQuery()
            dialog.dismiss()
        }

        val sortNames = activity.resources.getStringArray(R.array.sortingSites)
        // indexOf gives -1 when selectedSite is absent from the array, leaving every row
        // unselected.
        val selectedSiteIndex = sortNames.indexOf(selectedSite)
        val sortList = mutableListOf<GenericModel>()
        sortNames.forEachIndexed { index, sortName ->
            sortList.add(GenericModel(sortName, "", index == selectedSiteIndex))
        }
        // "All" is a separate row outside the grid, so its check mark is set here; case is ignored
        // in the match.
        if (selectedSite.equals("All", true))
            binding.ivSortAllSites.setImageResource(R.drawable.ic_checked)

        val gridLayoutManager = GridLayoutManager(activity, 2)
        // Every item spans one of the two columns, giving a plain two-column grid.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.rvSort.layoutManager = gridLayoutManager
        val color = ContextCompat.getColor(activity, R.color.colorPrimary)
        binding.rvSort.adapter = SortingSitesAdapter(ArrayList(sortList), color) { position ->
            processSiteSelection(position)
        }
        binding.tvCancelSort.setOnClickListener {
            dialog.dismiss()
        }
        // The All row bypasses the adapter and writes the literal "All", then follows the same
        // steps as processSiteSelection.
        binding.llSortAllSites.setOnClickListener {
            Config.Selectedsite = "All"
            selectsitetext.text = Config.Selectedsite
            fragmentViewModel.setSearchQuery()
            dialog.dismiss()
        }
    }

    /**
     * Binds each GenericModel to a row, styling selected rows with the passed primary color and a
     * highlight background, and reports the clicked position to callback.
     */
    class SortingSitesAdapter(
        private val sortingSitesList: ArrayList<GenericModel>,
        private val color: Int,
        private val callback: (Int) -> Unit
    ) : RecyclerView.Adapter<SortingSitesAdapter.SortingSitesViewHolder>() {

        override fun getItemCount() = sortingSitesList.size

        override fun onBindViewHolder(holder: SortingSitesViewHolder, position: Int) {
            val sortingSite = sortingSitesList[position]
            with(holder.binding) {
                tvSort.text = sortingSite.name
                ivSort.setImageResource(if (sortingSite.isSelected) R.drawable.ic_lang_selected else R.drawable.ic_lang_unselected)
                // Selected icons get 3 px padding on the left, top and right; unselected ones get
                // only 1 px on top; bottom is always 0.
                ivSort.setPadding(if (sortingSite.isSelected) 3 else 0, if (sortingSite.isSelected) 3 else 1, if (sortingSite.isSelected) 3 else 0, 0)
                // 0 clears the background so a recycled view that was selected does not keep the
                // highlight.
                llSortItem.setBackgroundResource(if (sortingSite.isSelected) R.drawable.bg_sort_selected else 0)
                tvSort.setTextColor(if (sortingSite.isSelected) color else ContextCompat.getColor(root.context, R.color.radiounchecked))
                // bindingAdapterPosition is read at click time, so it gives the row's current
                // position rather than the one seen at bind.
                llSortItem.setOnClickListener { callback(holder.bindingAdapterPosition) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingSitesViewHolder {
            val v = ItemSortingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SortingSitesViewHolder(v)
        }

        inner class SortingSitesViewHolder(val binding: ItemSortingBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the same R.menu.main that onActivityCreated puts on the toolbar.
        inflater.inflate(R.menu.main,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.resume_all_menu -> resumeAll()
            R.id.pause_all_menu -> pauseAll()
        }
        // Returns true for every item, marking the click handled even for ids not matched above.
        return true
    }

    private fun pauseAll(){
        // Both actions go straight to the shared engine; this fragment keeps no download state of
        // its own.
        engine.pauseAllDownloads()
    }

    private fun resumeAll(){
        engine.resumeDownloads(false)
    }

}
