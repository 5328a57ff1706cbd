/*
 * Runs the settings screen: it builds its view once, shows an adaptive banner ad and keeps the
 * download folder and search engine in the "settings" SharedPreferences under "downloadLocation"
 * and "searchEngine". Taps open dialogs that browse folders from the external storage root, pick
 * one of six engines, clear WebView cache or web storage and cookies, or show how-to and
 * disclaimer screens. A page picked in HistoryActivity comes back through historyLauncher and
 * loads on the first tab. The searchEngine field is shared by changeSearchEngine and
 * changeSelection. Back press restores the browser window and removes this fragment.
 */
package `in`.peldelin.videodownloader.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.activities.HistoryActivity
import `in`.peldelin.videodownloader.activities.MainActivity
import `in`.peldelin.videodownloader.fragments.base.BaseFragment
import `in`.peldelin.videodownloader.helper.WebConnect
import `in`.peldelin.videodownloader.howtodialogs.howtomainfragment
import `in`.peldelin.videodownloader.howtodialogs.howtotwitterfragment
import java.io.File

/**
 * Settings menu
 */
class SettingsFragment : BaseFragment(), MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Cached root view; it stays non-null after the first onCreateView, so that body runs only
     * once per retained instance.
     */
    private var mView: View? = null

    /**
     * Assigned in onCreateView; the folder dialog's Select button reads it with !!, so that dialog
     * relies on onCreateView having run first.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Display copy of the download folder, always given a trailing slash; the value written to
     * prefs by selectFolder has none.
     */
    private var strDownloadLocation: String? = null
    private var txtDownloadLocation: TextView? = null
    private var txtSelectedSearchEngine: TextView? = null
    /**
     * Holds the engine chosen in the open dialog; it reaches prefs and the label only when Select
     * is tapped, and each dialog opening reloads it from prefs.
     */
    private var searchEngine: String? = null

    // A page picked in History opens on Home in a new window, as from the home menu.
    private val historyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val link = result.data?.getStringExtra("link")
        // getBaseActivity may return null, so main is checked before its views are touched.
        val main = getBaseActivity()
        // A cancelled result, or one with a null or empty "link" extra, does nothing.
        if (result.resultCode == Activity.RESULT_OK && !link.isNullOrEmpty() && main != null) {
            // Switches to tab 0 (Home) before loading, so the page opens on the browser tab.
            main.navView.selectTabAt(0, true)
            main.isEnableSuggetion = false
            main.searchTextBar.setText(link)
            // WebConnect gets the search bar that now holds the link, plus the activity, and
            // connect() opens it.
            WebConnect(main.searchTextBar, main).connect()
        }
    }

    /**
     * Both are assigned in onCreateView before loadBanner, which reads them through adSize.
     */
    private lateinit var downloadadContainer: FrameLayout
    private lateinit var adView: AdView
    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner, e.g. 1080 px
     * at density 2.75 gives 392 dp.
     */
    private fun adSize(): AdSize {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = downloadadContainer.width.toFloat()
        // loadBanner runs inside onCreateView before layout, so the container width is still 0 and
        // the full screen width is used.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance across configuration changes, so mView and the other fields survive
        // and the cached view is returned again.
        retainInstance = true

        // The view is built only once and kept in mView, so with the retained instance a second
        // onCreateView returns the same tree and does not register listeners or add a second
        // AdView again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_setting, container, false)
            // Makes this fragment the activity's back handler, so onBackpressed below runs instead
            // of the default.
            getBaseActivity()!!.setOnBackPressedListener(this)

            prefs = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
            // The container must be found before adView is added and before adSize reads its
            // width.
            downloadadContainer = mView!!.findViewById(R.id.download_mNative_AD_Container)

            adView = AdView(requireContext())

            downloadadContainer.addView(adView)
            loadBanner()

            //download location
            strDownloadLocation =
                prefs!!.getString("downloadLocation", "/storage/emulated/0/Download/Videodownloader")
            txtDownloadLocation = mView!!.findViewById(R.id.down_location)
            // Adds the trailing slash for display, e.g.
            // "/storage/emulated/0/Download/Videodownloader" becomes ".../Videodownloader/".
            if (!strDownloadLocation!!.endsWith("/")) strDownloadLocation += "/"
            txtDownloadLocation!!.text = strDownloadLocation

            //search engine
            searchEngine = prefs!!.getString("searchEngine", "Google")
            txtSelectedSearchEngine = mView!!.findViewById(R.id.search_engine_selected_tv)
            txtSelectedSearchEngine!!.text = searchEngine

            //download location
            mView!!.findViewById<LinearLayout>(R.id.llDownloadLocation).setOnClickListener {
                selectFolder()
            }

            //search engine
            mView!!.findViewById<LinearLayout>(R.id.llSearchEngine).setOnClickListener {
                changeSearchEngine()
            }

            mView!!.findViewById<LinearLayout>(R.id.show_history_layout)
                .setOnClickListener {
                    val intent = Intent(requireContext(), HistoryActivity::class.java)
                    historyLauncher.launch(intent)
                }

            //clear cache
            mView!!.findViewById<LinearLayout>(R.id.txtClearCache).setOnClickListener {
                clearCache()
            }

            //clear cookies
            mView!!.findViewById<LinearLayout>(R.id.txtClearCookies).setOnClickListener {
                clearCookies()
            }

            //how to download
            mView!!.findViewById<LinearLayout>(R.id.how_to_twitter).setOnClickListener {
                howtotwitterfragment().show(
                    requireActivity().supportFragmentManager,
                    "onBoardingTwitter_fragment"
                )
            }
            mView!!.findViewById<LinearLayout>(R.id.how_to_download).setOnClickListener {
                howtomainfragment().show(
                    requireActivity().supportFragmentManager,
                    "onBoardingGeneric_fragment"
                )
            }
            // The premium row is always hidden and gets no listener.
            mView!!.findViewById<LinearLayout>(R.id.premiumlayout)
                .setVisibility(View.GONE)
            mView!!.findViewById<LinearLayout>(R.id.show_discalimer).setOnClickListener {
                disclaimer()
            }

        }
        return mView
    }

    /**
     * Shows the disclaimer layout in an AlertDialog with no buttons; tapping its text view closes
     * it.
     */
    private fun disclaimer() {
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_disclaimer, null)
        val dialogBuilder =
            AlertDialog.Builder(requireContext())
                .setView(dialogView)

        val alertDialog = dialogBuilder.create()
        // A transparent window background leaves the layout's own background visible.
        alertDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        alertDialog.show()

        val tv = dialogView.findViewById<TextView>(R.id.textView_disclaimer)

        tv.setOnClickListener {
            alertDialog.dismiss()
        }
    }


    private fun loadBanner() {

        // The ad unit id comes from a string resource; the size must be set before loadAd.
        adView.adUnitId = resources.getString(R.string.bannerads)
        adView.setAdSize(adSize())
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The container is shown as soon as the request is sent, not when the ad arrives.
        downloadadContainer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Releases the AdView created in onCreateView before the fragment goes away.
        adView.destroy()
        super.onDestroy()
    }

    /**
     * select folder to save videos
     */
    private fun selectFolder() {
        // The tvJamesBond text view holds the directory being browsed; each tap rewrites it, and
        // Select saves whatever it shows.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Choose folder to save videos")
        val inflater = layoutInflater
        val dialogView =
            inflater.inflate(R.layout.dialog_selectfolder, null)
        val lvDirectories =
            dialogView.findViewById<ListView>(R.id.lvDirectories)
        val rootDir = Environment.getExternalStorageDirectory().toString()

        dialogView.findViewById<TextView>(R.id.tvJamesBond).text = rootDir
        val itemList = listFolders(rootDir)
        val adapter = ArrayAdapter(
            activity!!,
            android.R.layout.simple_list_item_1, itemList
        )
        lvDirectories.onItemClickListener =
            OnItemClickListener { _, _, position, _ ->
                val item =
                    dialogView.findViewById<ListView>(R.id.lvDirectories)
                        .getItemAtPosition(position).toString()

                //trim the folder name
                val folderName = item.trim { it <= ' ' }

                //open the folder
                var newPath: String
                // "..." means go up one level by cutting at the last slash, e.g.
                // "/storage/emulated/0/Movies" becomes "/storage/emulated/0"; listFolders never
                // offers "..." at the root, so this cannot climb above it.
                if (folderName == "...") {
                    val slashIndex = dialogView.findViewById<TextView>(R.id.tvJamesBond).text
                        .toString().lastIndexOf("/")
                    newPath =
                        dialogView.findViewById<TextView>(R.id.tvJamesBond).text.toString()
                            .substring(0, slashIndex)
                } else {
                    // Any other entry is a child folder name, appended to the current path.
                    newPath =
                        dialogView.findViewById<TextView>(R.id.tvJamesBond).text.toString() + "/" + folderName
                }
                // itemList is the same list the adapter wraps, so refilling it in place and
                // notifying updates the ListView.
                itemList.clear()
                itemList.addAll(listFolders(newPath))
                dialogView.findViewById<TextView>(R.id.tvJamesBond).text = newPath
                adapter.notifyDataSetChanged()
            }
        lvDirectories.adapter = adapter
        adapter.notifyDataSetChanged()
        builder.setView(dialogView)
        builder.setPositiveButton(
            "Select"
        ) { _, _ ->
            val finalPath =
                dialogView.findViewById<TextView>(R.id.tvJamesBond).text
                    .toString()
            // The path is saved without a trailing slash; onCreateView adds one when it reads it
            // back.
            prefs!!.edit().putString("downloadLocation", finalPath).apply()
            strDownloadLocation = finalPath
            if (!strDownloadLocation!!.endsWith("/")) strDownloadLocation += "/"
            txtDownloadLocation!!.text = strDownloadLocation
        }
        builder.setNegativeButton(
            "Cancel"
        ) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * file explorer
     * @param pathName path to show subfolder
     * @return list format with folder path
     */
    private fun listFolders(pathName: String): ArrayList<String> {
        // Returns bare folder names, not full paths, in the order listFiles gives them; "..."
        // comes first on every level except the storage root.
        val itemList = ArrayList<String>()
        val listDir = File(pathName).listFiles()
        Log.d("TEST PATH1", pathName)
        Log.d("TEST PATH1", Environment.getExternalStorageDirectory().toString())
        // Root is found by exact string match with getExternalStorageDirectory, the same string
        // selectFolder starts from.
        if (pathName != Environment.getExternalStorageDirectory().toString()) {
            itemList.add("...")
        }
        // listFiles returns null when the path can't be listed; then the list holds only "..." or
        // is empty.
        if (listDir != null) {
            for (f in listDir) {
                if (f.isDirectory) {
                    itemList.add(f.name)
                }
            }
        }
        return itemList
    }

    /**
     * clear cache of browser
     */
    private fun clearCache() {
        // Asks for confirmation in the shared dialog_confirmation layout; only OK clears anything.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirmation)
        val title = dialog.findViewById<TextView>(R.id.txtTitle)
        val desc = dialog.findViewById<TextView>(R.id.txtDesc)
        title.text = "Clear cache"
        desc.text = "Would you like to clear all the browsing cache?"
        val txtNO = dialog.findViewById<TextView>(R.id.txtNO)
        val txtOK = dialog.findViewById<TextView>(R.id.txtOK)
        txtNO.setOnClickListener { dialog.dismiss() }
        txtOK.setOnClickListener {
            dialog.dismiss()
            // A new WebView is made just to call clearCache(true), which clears the app's WebView
            // cache, disk files included.
            WebView(activity!!).clearCache(true)
        }
        dialog.show()
        // The window is sized after show(), full screen with a transparent background, so the
        // layout draws its own backdrop.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * clear cookies of browser
     */
    private fun clearCookies() {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirmation)
        val title = dialog.findViewById<TextView>(R.id.txtTitle)
        val desc = dialog.findViewById<TextView>(R.id.txtDesc)
        title.text = "Clear cookies"
        desc.text = "Would you like to clear all the browsing cookies?"
        val txtNO = dialog.findViewById<TextView>(R.id.txtNO)
        val txtOK = dialog.findViewById<TextView>(R.id.txtOK)
        txtNO.setOnClickListener { dialog.dismiss() }
        txtOK.setOnClickListener {
            dialog.dismiss()
            // This clears web storage data such as local storage and databases, and the cookies.
            WebStorage.getInstance().deleteAllData()
            // Removal runs without a callback; flush then writes the cookie store's current state
            // to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        dialog.show()
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * choose search engine
     */
    private fun changeSearchEngine() {
        // Opens the engine picker; taps change only searchEngine and the highlight, and Select
        // saves and updates the label.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_search_engine)
        val llGoogle = dialog.findViewById<LinearLayout>(R.id.llGoogle)
        val llBing = dialog.findViewById<LinearLayout>(R.id.llBing)
        val llAsk = dialog.findViewById<LinearLayout>(R.id.llAsk)
        val llYahoo = dialog.findViewById<LinearLayout>(R.id.llYahoo)
        val llBaidu = dialog.findViewById<LinearLayout>(R.id.llBaidu)
        val llYandex = dialog.findViewById<LinearLayout>(R.id.llYandex)
        val imgGoogle = dialog.findViewById<ImageView>(R.id.imgGoogle)
        val imgBing = dialog.findViewById<ImageView>(R.id.imgBing)
        val imgAsk = dialog.findViewById<ImageView>(R.id.imgAsk)
        val imgYahoo = dialog.findViewById<ImageView>(R.id.imgYahoo)
        val imgBaidu = dialog.findViewById<ImageView>(R.id.imgBaidu)
        val imgYandex = dialog.findViewById<ImageView>(R.id.imgYandex)
        val txtSelect = dialog.findViewById<TextView>(R.id.txtSelect)
        // This local prefs hides the field but opens the same "settings" file.
        val prefs = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Reloading here drops any choice left from a dialog closed without Select.
        searchEngine = prefs!!.getString("searchEngine", "Google")
        txtSelect.setOnClickListener {
            txtSelectedSearchEngine!!.text = searchEngine
            prefs.edit().putString("searchEngine", searchEngine).apply()
            dialog.dismiss()
        }
        // Highlights the saved engine when the dialog opens.
        changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        llGoogle.setOnClickListener {
            searchEngine = "Google"
            changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        }
        llBing.setOnClickListener {
            searchEngine = "Bing"
            changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        }
        llAsk.setOnClickListener {
            searchEngine = "Ask"
            changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        }
        llYahoo.setOnClickListener {
            searchEngine = "Yahoo"
            changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        }
        llBaidu.setOnClickListener {
            searchEngine = "Baidu"
            changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        }
        llYandex.setOnClickListener {
            searchEngine = "Yandex"
            changeSelection(imgGoogle, imgBing, imgAsk, imgYahoo, imgBaidu, imgYandex)
        }
        dialog.show()
        dialog.window!!
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * change search engine
     * @param imgGoogle selector image of Google
     * @param imgBing selector image of Bing
     * @param imgAsk selector image of Ask
     * @param imgYahoo selector image of Yahoo
     * @param imgBaidu selector image of Baidu
     * @param imgYandex selector image of Yandex
     */
    private fun changeSelection(
        imgGoogle: ImageView,
        imgBing: ImageView,
        imgAsk: ImageView,
        imgYahoo: ImageView,
        imgBaidu: ImageView,
        imgYandex: ImageView
    ) {
        // Clears every selected flag first so only one icon stays highlighted; a value matching
        // none of the six names leaves all of them unselected.
        imgGoogle.isSelected = false
        imgBing.isSelected = false
        imgAsk.isSelected = false
        imgYahoo.isSelected = false
        imgBaidu.isSelected = false
        imgYandex.isSelected = false
        when (searchEngine) {
            "Google" -> imgGoogle.isSelected = true
            "Bing" -> imgBing.isSelected = true
            "Ask" -> imgAsk.isSelected = true
            "Yahoo" -> imgYahoo.isSelected = true
            "Baidu" -> imgBaidu.isSelected = true
            "Yandex" -> imgYandex.isSelected = true
        }
    }

    /**
     * Restores the status bar and the browser window, then removes this fragment; the activity
     * must be available, because getBaseActivity is used with !!.
     */
    override fun onBackpressed() {
        //close the setting screen and back to browser
        getBaseActivity()!!.transStatusBar(true)
        getBaseActivity()!!.browserManager.unhideCurrentWindow()
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    /**
     * Only backBtn is handled; it goes through the activity's back press, which reaches
     * onBackpressed above.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> requireActivity().onBackPressed()
        }
    }
}
