/*
 * Runs the app's main screen: a bottom bar with home, downloads and settings tabs; a browser area
 * driven by a shared BrowserManager fragment; and a grid of top sites parsed from embedded JSON.
 * Tab choices, top-site taps, search input, history results and app links all lead to
 * BrowserManager window calls or to fragment transactions keyed by the tags in the companion
 * object. Back presses unwind the same state in reverse: non-home tab first, then any open
 * downloads or history fragment, then an app-level listener, then an exit dialog. When the user is
 * not premium, the consent flow must allow ads before the Mobile Ads SDK starts and the native ad
 * loads; app-open ads are shown or loaded on each resume.
 */
package `in`.peldelin.videodownloader.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import `in`.peldelin.statussaver.WhatsappMain
import `in`.peldelin.statussaver.util.SharedPrefs
import `in`.peldelin.statussaver.util.Utils
import `in`.peldelin.videodownloader.MyApp
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.TabCounter
import `in`.peldelin.videodownloader.browser.BrowserManager
import `in`.peldelin.videodownloader.browser.Config
import `in`.peldelin.videodownloader.fragments.AllDownloadFragment
import `in`.peldelin.videodownloader.fragments.SettingsFragment
import `in`.peldelin.videodownloader.helper.Preference
import `in`.peldelin.videodownloader.helper.WebConnect
import `in`.peldelin.videodownloader.howtodialogs.howtomainfragment
import `in`.peldelin.videodownloader.howtodialogs.howtotiktokfragment
import `in`.peldelin.videodownloader.howtodialogs.howtotwitterfragment
import `in`.peldelin.videodownloader.topsites.data.TopSite
import `in`.peldelin.videodownloader.topsites.data.TopSitesAdapter
import `in`.peldelin.videodownloader.utils.ThemeSettings
import nl.joery.animatedbottombar.AnimatedBottomBar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

class MainActivity : AppCompatActivity() {

    /**
     * Top-site entries read by Gson into TopSite objects; their order is the order of the grid
     * tiles, and each "title" is matched exactly in onTopSiteClick to choose special handling.
     */
    private val jsonData = """[
  {
    "id": -33,
    "url": "https://m.facebook.com",
    "title": "Facebook",
    "favicon": "facebook.webp",
    "viewCount": 1100
  },
  {
    "id": -35,
    "url": "https://www.whatsapp.com/web",
    "title": "Whatsapp",
    "favicon": "ic_item_whatsapp.png",
    "viewCount": 1000
  },
    {
    "id": -29,
    "url": "https://www.instagram.com",
    "title": "IG Save",
    "favicon": "instagram.webp",
    "viewCount": 995
  },
  {
    "id": -35,
    "url": "https://www.vimeo.com/watch",
    "title": "Vimeo",
    "favicon": "ic_item_vim.webp",
    "viewCount": 1000
  },
  {
    "id": -35,
    "url": "https://www.pinterest.com/search/pins/?rs=typed&q=video",
    "title": "Pintrest",
    "favicon": "ic_item_pint.webp",
    "viewCount": 1000
  },
  {
    "id": -35,
    "url": "https://www.dailymotion.com",
    "title": "DailyMotion",
    "favicon": "ic_item_dm.webp",
    "viewCount": 1000
  },
   {
    "id": -35,
    "url": "https://www.twitter.com",
    "title": "Twitter",
    "favicon": "ic_item_tw.webp",
    "viewCount": 1000
  },
  {
    "id": -30,
    "url": "https://www.tiktok.com/trending",
    "title": "Tiktok",
    "favicon": "ic_item_tik.webp",
    "viewCount": 990
  },
  {
    "id": -31,
    "url": "https://m.imdb.com/",
    "title": "IMDB",
    "favicon": "ic_item_imdb.webp",
    "viewCount": 985
  },
  {
    "id": -34,
    "url": "https://www.likee.video/trending?lang=en",
    "title": "Likee",
    "favicon": "ic_item_likee.webp",
    "viewCount": 970
  },
  {
    "id": -34,
    "url": "https://www.tumblr.com/explore/video",
    "title": "Tumblr",
    "favicon": "ic_item_tumblr.webp",
    "viewCount": 970
  },
  {
    "id": -34,
    "url": "https://www.imgur.io/t/funny%20videos",
    "title": "Imgur",
    "favicon": "ic_item_imgur.png",
    "viewCount": 970
  },
  {
    "id": -34,
    "url": "https://www.linkedin.com",
    "title": "Linkedin",
    "favicon": "ic_item_linkedin.webp",
    "viewCount": 970
  },
  {
    "id": -34,
    "url": "https://www.9gag.com",
    "title": "9gag",
    "favicon": "ic_item_9gag.webp",
    "viewCount": 970
  },
  {
    "id": -34,
    "url": "https://www.google.com",
    "title": "Google",
    "favicon": "ic_item_google.webp",
    "viewCount": 970
  }
]"""
    /**
     * Tab count shown on the tab counter. Delegates.notNull throws if read before it is assigned,
     * so onCreate sets it to 1 before calling tabcount.setCount(badge).
     */
    var badge by Delegates.notNull<Int>()

    /** Animated Bottom Bar*/
    lateinit var navView: AnimatedBottomBar

    /** Some Important Variables*/
    private var appOpenAd: AppOpenAd? = null

    /**
     * Storage permissions requested on devices below API 33 (TIRAMISU).
     */
    private val permissionsList = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Media and notification permissions requested on API 33 and above, where the split media
     * permissions take the place of the storage pair.
     */
    private val permissionsList13 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.POST_NOTIFICATIONS
    )

    private val gson = Gson()
    /**
     * Parsed once, when the activity is constructed; with 15 entries and the 5-column grid set in
     * onCreate, the tiles fill 3 rows.
     */
    private val topSite: List<TopSite> = gson.fromJson(jsonData, Array<TopSite>::class.java).toList()

    /** Home Browser Top Views Variable*/
    private lateinit var mainContent: RelativeLayout
    /**
     * Headless fragment tagged "BM" that owns the browser windows; onCreate reuses an existing
     * instance after recreation, so each activity works with only one manager.
     */
    lateinit var browserManager : BrowserManager
    /**
     * Address/search field; it is also written to programmatically when a top site, a history link
     * or the home button sets its text.
     */
    lateinit var searchTextBar: EditText
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Name of the preferences file holding the first-run flags for the how-to guides.
     */
    private val pref = "Downloaderfirst"


    /** Fragments */
    private var allDownloadFragment: AllDownloadFragment? = null

    /** Home AppBar(Browser) Variables*/
    private lateinit var homebrowserbutton: ImageView
    private lateinit var layouthowtodownload: ConstraintLayout
    private lateinit var homemenu: ImageView
    private lateinit var ivpastelink: AppCompatImageView
    private lateinit var ivsearch: AppCompatImageView
    lateinit var tabcount: TabCounter
    private lateinit var topsites: ScrollView

    /** Guards against initializing the Mobile Ads SDK more than once from the UMP callbacks*/
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Assigned only in the non-premium branch of onCreate and read only inside that branch's
     * consent callbacks; reading it in the premium state would throw, since the lateinit property
     * is never set.
     */
    private lateinit var consentInformation: ConsentInformation

    /** Ads Variable*/
    var nativeAds: NativeAd? = null

    /**
     * Set to this activity in onCreate and used as the Context for the intents that open the
     * status screen.
     */
    private var activity: Activity? = null
    private lateinit var manager: FragmentManager
    /**
     * App link from the launching intent, kept only on a fresh start; onStart opens it in a new
     * window and then clears it.
     */
    private var appLinkData : Uri? = null



    /** enable disable Search Suggetion*/
    var isEnableSuggetion: Boolean = false
    /**
     * Public flag with no reads or writes in this class.
     */
    var isDisableOnResume: Boolean = false

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        // Back from the downloads tab returns to the home tab without touching the browser window.
        if(navView.selectedIndex == 1){
            navView.selectTabAt(0,true)
            return
        }

        // Back from the settings tab also resumes the browser window that settingsClicked paused,
        // and makes sure the bottom bar is showing again.
        if(navView.selectedIndex == 2){
            browserManager.resumeCurrentWindow()
            navView.visibility = View.VISIBLE
            navView.selectTabAt(0,true)
            return
        }

        // Only when neither the history nor the downloads fragment is attached does back get
        // handed to a listener or ask to exit.
        if (manager.findFragmentByTag(HISTORY) ==null && manager.findFragmentByTag(DOWNLOAD) == null){

            // A listener registered through setOnBackPressedListener takes back presses first and
            // stops the exit dialog from showing.
            if (MyApp.getInstance()?.onBackPressedListener != null){
                MyApp.getInstance()?.onBackPressedListener?.onBackpressed()
                return
            }

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_confirmation)
            val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
            val txtDesc = dialog.findViewById<TextView>(R.id.txtDesc)
            txtTitle.text = "Exit from app"
            txtDesc.text = "Are you sure you want to exit?"
            val btnNo : TextView = dialog.findViewById(R.id.txtNO)
            val btnYes : TextView = dialog.findViewById(R.id.txtOK)

            btnNo.setOnClickListener {
                dialog.dismiss()
            }

            btnYes.setOnClickListener {
                dialog.dismiss()
                finish()
            }

            dialog.show()
            // The window exists once show() has run; it is stretched to full screen and made
            // transparent so only the dialog layout's own drawn area is visible.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )

            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }else{
            // With the history or downloads fragment open, the listener (if any) is told, the
            // browser window is resumed, and the bar goes back to home.
            MyApp.getInstance()?.onBackPressedListener?.onBackpressed()
            browserManager.resumeCurrentWindow()
            navView.selectTabAt(0,true)
        }
    }

    private fun loadAppOpenAd(){
        // Loads a portrait app-open ad; on success it is cached in appOpenAd for showAppOpenAd,
        // and a failed load is ignored, so the field stays null and the next resume tries again.
        AppOpenAd.load(this,resources.getString(R.string.open_ads),AdRequest.Builder().build(),AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,object :
            AppOpenAd.AppOpenAdLoadCallback(){
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@MainActivity.appOpenAd = appOpenAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

            }

        })
    }
    /**
     * When no ad is cached, this resume only starts a load; the ad is shown on a later resume. An
     * ad is shown once: it is cleared when shown, so the next resume loads a fresh one.
     */
    private fun showAppOpenAd(){
        // Worked case: first resume finds null and starts a load; the load completes; the next
        // resume shows that ad and clears the field.
        if (appOpenAd != null){
            appOpenAd?.show(this)
            appOpenAd = null
        }else{
            loadAppOpenAd()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        /** Requesting for permissions*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // Request code 211 goes with the API 33+ list and 21 with the older list; both
            // requests run on every onCreate.
            ActivityCompat.requestPermissions(this, permissionsList13, 211)
        }else{
            ActivityCompat.requestPermissions(this, permissionsList, 21)
        }

        sharedPreferences = getSharedPreferences(pref, Context.MODE_PRIVATE)

        activity = this
        transStatusBar(true)
        // A restored instance (savedInstanceState non-null) skips the intent's link, so recreation
        // such as rotation does not open the same link a second time.
        appLinkData = if (savedInstanceState == null) intent.data else null

        manager = supportFragmentManager

        // The manager is found by tag first so that a recreated activity keeps the fragment the
        // system restored; otherwise a new one is added with no container, as a non-visual
        // fragment.
        supportFragmentManager.findFragmentByTag("BM").also {
            browserManager = if (it != null) {
                it as BrowserManager
            } else {
                val bm = BrowserManager()
                manager.beginTransaction().add(bm, "BM").commit()
                bm
            }
        }

        navView = findViewById(R.id.bottomNavigationView)

        badge = 1

        /** Home AppBar Buttons */
        homebrowserbutton = findViewById(R.id.im_back)
        ivpastelink = findViewById(R.id.iv_paste_link)
        ivsearch = findViewById(R.id.iv_search)

        // Back-to-home in the app bar: shows the top-sites panel, hides the current browser window
        // and puts the placeholder text back in the search field.
        homebrowserbutton.setOnClickListener {
            showTopMenu()
            browserManager.hideCurrentWindow()
            searchTextBar.setText(getString(R.string.search_or_paste_url))

        }

        /** Animated Bottom Bar*/
        navView.setOnTabSelectListener(object : AnimatedBottomBar.OnTabSelectListener{
            // Index 0 is home, 1 is downloads and 2 is settings; the bar only holds these three
            // cases.
            override fun onTabSelected(lastIndex: Int, lastTab: AnimatedBottomBar.Tab?, newIndex: Int, newTab: AnimatedBottomBar.Tab) {
                when(newIndex){
                    0 ->{
                        //Home
                        /** Remove Settings Fragment if it is available*/
                        if (manager.findFragmentByTag(SETTING) != null){
                            // Settings is added on top of mainContent, so leaving that tab must
                            // remove it or it would stay over the home or downloads view.
                            manager.beginTransaction().remove(manager.findFragmentByTag(SETTING)!!).commit()
                        }

                        transStatusBar(true)
                        homeClicked()
                    }
                    1 ->{
                        //Downloads
                        /** Remove Settings Fragment if it is available*/
                        if (manager.findFragmentByTag(SETTING) != null){
                            manager.beginTransaction().remove(manager.findFragmentByTag(SETTING)!!).commit()
                        }
                        // Entering downloads resets the pending-download counter and removes the
                        // badge that createbadge puts on tab 1.
                        Config.downloadcount = 0
                        navView.clearBadgeAtTabIndex(1)
                        // Non-home tabs use a solid white status bar; home uses a transparent one
                        // so its content shows beneath it.
                        transStatusBar(false)
                        downloadClicked()

                    }
                    2 ->{
                        //Settings
                        transStatusBar(false)
                        settingsClicked()
                    }
                }
            }
        })


        // Must run before any tab or fragment is shown, because it creates allDownloadFragment and
        // lays out mainContent, which the fragment transactions target.
        initViews()

        //<-------------------------------- UMP ------------------------------->
        if (!Preference.isPremiumstate(applicationContext)) {



            // Premium users skip the consent flow, so ads are never initialized for them in this
            // activity.
            val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

            consentInformation = UserMessagingPlatform.getConsentInformation(this)

            consentInformation.requestConsentInfoUpdate(
                this,
                params, {
                    // Runs after consent info is updated; once the form is shown or not needed,
                    // ads start only if consent now allows requesting them. The log line runs even
                    // with no error, printing null for both fields.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                        Log.w(
                            MyApp.TAG, String.format(
                                "%s: %s",
                                loadAndShowError?.errorCode,
                                loadAndShowError?.message
                            )
                        )
                        if (consentInformation.canRequestAds()){
                            initializeMobileAdsSdk()
                        }
                    }
                }, { formError ->
                    Log.w(
                        MyApp.TAG, String.format(
                            "%s: %s",
                            formError.errorCode,
                            formError.message
                        )
                    )
                })
        }
        //<-------------------------------- UMP ------------------------------->

        searchTextBar = findViewById(R.id.home_fragment_fake_input_text)
        // IME search actions arrive with a null event, while hardware Enter arrives as a key
        // event, so both forms are checked before the typed text is handed to WebConnect.
        searchTextBar.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                WebConnect(searchTextBar, this@MainActivity).connect()
                true
            } else {
                false
            }
        }


        topsites = findViewById(R.id.topsites)

        tabcount = findViewById(R.id.home_fragment_tab_counter)
        tabcount.setCount(badge)
        // Opens the tab overview: with no windows it shows the empty-tab view and hides the window
        // list, otherwise the reverse; the current window is paused while the overview is up.
        tabcount.setOnClickListener {

            var tabMain = browserManager.getTabMain()
            var windows = browserManager.windowsList
            // windowsList and getTabMain() are asserted non-null; a null value here throws instead
            // of being skipped.
            if(windows!!.isEmpty()){
                tabMain!!.findViewById<RelativeLayout>(R.id.emptytab)!!.visibility = View.VISIBLE
                browserManager.allWindows.visibility = View.GONE
            }else{
                tabMain!!.findViewById<RelativeLayout>(R.id.emptytab)!!.visibility = View.GONE
                browserManager.allWindows.visibility = View.VISIBLE
            }

            tabMain.show()
            browserManager.pauseCurrentWindow()
        }

        homemenu = findViewById(R.id.menu_button)
        homemenu.setOnClickListener {
            onPopupButtonClick(homemenu)
        }

        /** How to download @click [howto dialog]*/
        layouthowtodownload = findViewById(R.id.layout_how_to_download)
        // The same guide opens from this banner, the popup menu, and the first tap on an ordinary
        // top site.
        layouthowtodownload.setOnClickListener {
            gotohowto()
        }

        /** Topsites Adapter Layout*/
        val recyclerview = findViewById<RecyclerView>(R.id.page_list)

        /** Adding 5 Column*/
        val layout = GridLayoutManager(this, 5)


        // Five columns: for example, the 15 embedded sites fill three rows of five tiles.
        recyclerview?.apply { layoutManager =
            layout
        }

        // This will pass the top sites list to our Adapter
        val adapter = TopSitesAdapter(topSite) {
            onTopSiteClick(it)
        }
        // Setting the Adapter with the recyclerview

        recyclerview?.adapter = adapter


    }

    /** Mobile Ads sdk initialize*/

    private fun initializeMobileAdsSdk(){
        // The consent callback may fire more than once; the flag keeps MobileAds.initialize and
        // the native ad load to a single run per activity instance.
        if(isMobileAdsInitializeCalled.get()){
            return
        }
        isMobileAdsInitializeCalled.set(true)
        MobileAds.initialize(this)
        loadNativeAd()
    }

    /**
     * Routes a tile by its exact title: the status-saver entry opens a separate activity instead
     * of a browser window, two titles get their own one-time guides, and every other site gets the
     * general guide on its first use. In each browser case the URL goes into the search field and
     * a new window is opened.
     */
    internal fun onTopSiteClick(topSite: TopSite) {
        if (topSite.title == "Whatsapp"){
            // A stored non-empty tree URI means folder access was granted earlier, so the status
            // screen opens directly; otherwise the permission dialog leads to the folder picker.
            if (SharedPrefs.getWATree(this) != ""){
                startActivity(Intent(activity, WhatsappMain::class.java))
            }else{
                settingsPermissionDialog(this)
            }
        }
        else if (topSite.title == "Twitter"){
            // Each one-time guide has its own flag, defaulting to true; it is cleared before the
            // guide opens, so the guide appears only on the first tap of that site.
            if (sharedPreferences.getBoolean("isfirsttwitter", true)) {

                sharedPreferences.edit().putBoolean("isfirsttwitter", false).apply()
                gotohowtotwitter()
            }
            // Cleared before each programmatic setText; the field is set the same way in every
            // branch.
            isEnableSuggetion = false
            searchTextBar.setText(topSite.url)
            browserManager.newWindow(topSite.url)

        }
        else if (topSite.title == "Tiktok"){
            if (sharedPreferences.getBoolean("isfirsttiktok", true)) {

                sharedPreferences.edit().putBoolean("isfirsttiktok", false).apply()
                gotohowtotiktok()
            }
            isEnableSuggetion = false
            searchTextBar.setText(topSite.url)
            browserManager.newWindow(topSite.url)
        }else{
            if (sharedPreferences.getBoolean("isfirst", true)) {

                sharedPreferences.edit().putBoolean("isfirst", false).apply()
                gotohowto()
            }
            isEnableSuggetion =false
            searchTextBar.setText(topSite.url)
            browserManager.newWindow(topSite.url)
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume either shows the cached app-open ad or starts loading one, as described on
        // showAppOpenAd.
        showAppOpenAd()
    }

    /**
     * Opens the system folder picker pre-pointed at the status folder, if the app with package
     * "com.whatsapp" is installed; the picked tree is handled by whatsappLauncher.
     */
    private fun whatsappaccess() {
        if (Utils.appInstalledOrNot(this, "com.whatsapp")) {
            val storageManager = getSystemService(STORAGE_SERVICE) as StorageManager

            val treeFolder: String = whatsappStatusFolder

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // On API 29+ the primary volume supplies the picker intent; its initial URI is
                // turned from a root URI into a document URI and the encoded folder path is
                // appended after "%3A", the encoded ':'. For an initial URI ending in
                // /root/primary, the result ends in /document/primary%3A followed by the folder
                // path.
                val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                val replace = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
                    .toString().replace("/root/", "/document/") + "%3A" + treeFolder

                val uri = Uri.parse(replace)
                intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                whatsappLauncher.launch(intent)

            } else {
                // Below API 29 the document URI for the primary external storage is built by hand
                // with the same encoded folder path.
                val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                val uri =
                    Uri.parse("content://com.android.externalstorage.documents/document/primary%3A$treeFolder")

                intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                whatsappLauncher.launch(intent)
            }

        } else {
            Toast.makeText(
                this,
                "Please Install WhatsApp For Download Status!!!!!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val whatsappLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val treeUri = data.data
            try {
                if (treeUri != null) {
                    // Taking a persistable permission keeps read and write access to the chosen
                    // tree after the app restarts; a failure is only printed and the flow
                    // continues.
                    contentResolver.takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // The saved value is what onTopSiteClick checks to skip the picker next time.
            SharedPrefs.setWATree(this, treeUri.toString())

            startActivity(Intent(activity, WhatsappMain::class.java))
        }
    }


    /**
     * Chooses which status folder path the picker opens at, already URL-encoded ('/' as %2F) so it
     * can be appended to a document URI.
     */
    private val whatsappStatusFolder: String
        get() {
            val newStatusFolder = java.io.File(
                Environment.getExternalStorageDirectory()
                    .toString() + java.io.File.separator + "Android/media/com.whatsapp/WhatsApp" + java.io.File.separator + "Media" + java.io.File.separator + ".Statuses"
            )
            // The path under Android/media is used only if that directory exists on external
            // storage; otherwise the older path under the storage root is returned.
            return if (newStatusFolder.isDirectory) {
                "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
            } else {
                "WhatsApp%2FMedia%2F.Statuses"
            }
        }

    /**
     * Creates the downloads fragment reused by downloadClicked and sets mainContent to fill the
     * space below the status bar and above the bottom bar.
     */
    private fun initViews() {
        allDownloadFragment = AllDownloadFragment()
        mainContent = findViewById(R.id.mainContent)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The top margin equals the status bar height, so content in mainContent is not covered by
        // the transparent status bar used on the home tab.
        params.setMargins(0, `in`.peldelin.videodownloader.utils.Utils.getStatusBarHeight(this), 0, 0)
        params.addRule(RelativeLayout.ABOVE, R.id.bottomNavigationView)
        mainContent.layoutParams = params
        val sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Stores a one-time "first_shortcut" flag in the "settings" preferences; nothing else in
        // this class reads it.
        if (!sharedPreferences.getBoolean("first_shortcut", false)) {
            sharedPreferences.edit().putBoolean("first_shortcut", true).apply()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun settingsPermissionDialog(mActivity: Activity) {
        try {
            val builder = AlertDialog.Builder(mActivity)
            val inflater = mActivity.layoutInflater
            var dialog: AlertDialog?
            val dialogView = inflater.inflate(R.layout.dialog_permission, null)

            val btnallow = dialogView?.findViewById<MaterialCardView>(R.id.btn_allow)
            btnallow?.setBackgroundResource(R.drawable.gradiant_splash_icon)
            builder.setView(dialogView)
            dialog = builder.create()
            // A transparent window background lets the custom layout's shape show instead of the
            // default dialog box.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.show()
            btnallow?.setOnClickListener {
                dialog?.dismiss()
                whatsappaccess()
            }

            val ivclose = dialogView?.findViewById<ImageView>(R.id.iv_close)
            ivclose?.setOnClickListener {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun onPopupButtonClick(button: View) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.home_menu, null)
        // The last argument makes the popup focusable, so touches outside it or a back press
        // dismiss it.
        val popupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.elevation = 10.0f
        popupWindow.showAsDropDown(button)

        // Each menu row runs its action and then dismisses the popup.
        popupView.findViewById<RelativeLayout>(R.id.rl_home_show_history).setOnClickListener{
            gotohistory()
            popupWindow.dismiss()
        }

        popupView.findViewById<RelativeLayout>(R.id.rl_home_disclaimer).setOnClickListener{
            disclaimer()
            popupWindow.dismiss()
        }

        popupView.findViewById<RelativeLayout>(R.id.rl_home_clear_cache).setOnClickListener{
            gotocache()
            popupWindow.dismiss()
        }

        popupView.findViewById<RelativeLayout>(R.id.rl_home_share_with_friends).setOnClickListener{
            gotoshare()
            popupWindow.dismiss()
        }

        popupView.findViewById<RelativeLayout>(R.id.rl_home_how_to_down).setOnClickListener{
            gotohowto()
            popupWindow.dismiss()
        }
        popupView.findViewById<RelativeLayout>(R.id.rl_hometo_twitter).setOnClickListener{
            gotohowtotwitter()
            popupWindow.dismiss()
        }
        popupView.findViewById<RelativeLayout>(R.id.rl_hometo_tiktok).setOnClickListener{
            gotohowtotiktok()
            popupWindow.dismiss()
        }
    }

    private fun disclaimer() {
        val mDialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_disclaimer, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)
        val mAlertDialog = mBuilder.create()
        //this line remove background square from alert dialog
        mAlertDialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(this, android.R.color.transparent))
        mAlertDialog.show()
        mDialogView.findViewById<TextView>(R.id.textView_disclaimer).setOnClickListener(View.OnClickListener {
            mAlertDialog.dismiss()
        })
    }

    private fun gotohistory() {
        val intent =  Intent(this, HistoryActivity::class.java)
        // Launched for a result so that a link chosen in the history screen comes back to
        // historyLauncher.
        historyLauncher.launch(intent)
    }


    private fun gotocache(){
        // Cache clearing lives on the settings screen, so this only switches the bar to the
        // settings tab.
        navView.selectTabAt(2,true)
    }

    private fun gotoshare() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this awesome Video Downloader app\n https://play.google.com/store/apps/details?id=$packageName \n")
        startActivity(shareIntent)
    }

    private fun gotohowto() {
       val howto = howtomainfragment()
        // Each guide is a dialog fragment shown through the activity's fragment manager under its
        // own tag.
        howto.show(manager,"onBoardingGeneric_fragment")
    }

    private fun gotohowtotwitter() {
       val howto = howtotwitterfragment()
        howto.show(manager,"onBoardingTwitter_fragment")
    }

    private fun gotohowtotiktok() {
       val howto = howtotiktokfragment()
        howto.show(manager,"onBoardingTiktok_fragment")
    }

    /**
     * Shows the given count as a red badge with white text on the downloads tab; tapping that tab
     * clears it.
     */
    fun createbadge(count: Int) {
        navView.setBadgeAtTabIndex(1, AnimatedBottomBar.Badge(count.toString(), Color.RED, Color.WHITE))
    }


    private val historyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ){ result: ActivityResult ->
            if(result.resultCode == Activity.RESULT_OK && result.data != null){
                val data = result.data
                val link = data!!.getStringExtra("link")
                if(!link.isNullOrEmpty()){
                    // The link is placed in the search field first because WebConnect reads from
                    // that field.
                    isEnableSuggetion = false
                    searchTextBar.setText(link)
                    WebConnect(searchTextBar, this@MainActivity).connect()
                }
            }

        }


    override fun onDestroy() {
        super.onDestroy()

        val themeSettings = ThemeSettings.getInstance(this)
        // Theme settings are saved whenever the activity is destroyed, including on recreation;
        // the instance is asserted non-null.
        themeSettings!!.save(this)
    }

    /**
     * true gives a transparent status bar for the home view, which draws under it; false gives
     * solid white bars. Both keep dark status and navigation icons for the light backgrounds.
     */
    fun transStatusBar(isTrans: Boolean){
        if (isTrans){
             ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        }else{
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }

    }

    /**
     * Home-page state: top sites, the how-to banner and the paste-link icon are visible and the
     * back-to-home button is hidden; hideTopMenu is its exact reverse for when a page is open.
     */
    fun showTopMenu(){
        topsites.visibility = View.VISIBLE
        layouthowtodownload.visibility = View.VISIBLE
        ivpastelink.visibility = View.VISIBLE
        homebrowserbutton.visibility = View.GONE
    }

    fun hideTopMenu(){
        topsites.visibility = View.GONE
        layouthowtodownload.visibility = View.GONE
        ivpastelink.visibility = View.GONE
        homebrowserbutton.visibility = View.VISIBLE
    }

    /**
     * Stores the listener on the application instance, where onBackPressed looks for it; passing
     * null returns back presses to the default handling.
     */
    fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?) {
        MyApp.getInstance()!!.onBackPressedListener = onBackPressedListener
    }

    interface OnBackPressedListener {
        fun onBackpressed()
    }

    override fun onStart() {
        super.onStart()
        // The app link is opened once: it is cleared after its window is opened.
        appLinkData?.let { browserManager.newWindow(it.toString()) }
        appLinkData = null
    }

    fun downloadClicked() {
        // History is closed first so only one of downloads or history covers mainContent at a
        // time.
        closeHistory()
        // The tag check prevents adding the same fragment twice when the tab is selected again;
        // the browser window is hidden and paused while downloads are on top.
        if (manager.findFragmentByTag(DOWNLOAD) == null) {
            browserManager.hideCurrentWindow()
            browserManager.pauseCurrentWindow()
            manager.beginTransaction().add(R.id.mainContent,allDownloadFragment!!,DOWNLOAD).commit()
        }
    }

    fun settingsClicked() {
        // Same guard as downloads, but a new SettingsFragment is created each time; it is removed
        // by the tab listener when leaving the tab.
        if (manager.findFragmentByTag(SETTING) == null) {

            transStatusBar(false)

            browserManager.hideCurrentWindow()
            browserManager.pauseCurrentWindow()

            manager.beginTransaction().add(R.id.mainContent,SettingsFragment(),SETTING).commit()
        }
    }

    fun homeClicked() {
        // Reverses what downloadClicked and settingsClicked do to the browser window, then removes
        // any downloads or history fragment covering it.
        browserManager.unhideCurrentWindow()
        browserManager.resumeCurrentWindow()
        closeDownloads()
        closeHistory()
    }

    /**
     * Removing by tag keeps the reused allDownloadFragment instance available for the next
     * downloadClicked.
     */
    private fun closeDownloads(){
        val df = manager.findFragmentByTag(DOWNLOAD)
        if (df != null) {
            manager.beginTransaction().remove(df).commit()
        }
    }

    private fun closeHistory(){
        val hf = manager.findFragmentByTag(HISTORY)
        if (hf != null) {
            manager.beginTransaction().remove(hf).commit()
        }
    }



    private fun loadNativeAd(){

        // Each loaded native ad is inflated into a fresh NativeAdView and replaces whatever
        // ad_container held before.
        val adLoader : AdLoader = AdLoader.Builder(this,getString(R.string.native_ads))
            .forNativeAd {
                // The first loaded ad is kept in nativeAds; the ad is rendered below.
                if (nativeAds == null){
                    // Only the first ad is stored in nativeAds; later ads are still rendered but
                    // do not replace the stored one.
                    nativeAds = it
                }
                val frameLayout = findViewById<FrameLayout>(R.id.ad_container)
                try {
                    val adView = layoutInflater.inflate(R.layout.native_ad_layout,null) as NativeAdView
                    populateNativeAd(it,adView)
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                }catch (e: Exception){
                    Toast.makeText(this, "Failed to load Ad.", Toast.LENGTH_SHORT).show()
                }

            }.withAdListener(object : AdListener(){
                // Load failures and clicks are not handled; the ad container simply keeps its
                // previous contents.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdClicked() {

                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Asset views must be registered on the NativeAdView and filled before setNativeAd is called
     * at the end, which binds the ad to the view.
     */
    private fun populateNativeAd(nativeAd: NativeAd,adView: NativeAdView){

        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.bodyView = adView.findViewById(R.id.ad_body_text)
        adView.starRatingView = adView.findViewById(R.id.star_rating)
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)
        adView.iconView = adView.findViewById(R.id.adv_icon)



        val media = adView.mediaView
        // The media view is required; a layout without it throws here.
        media!!.setMediaContent(nativeAd.mediaContent)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Missing optional assets are made INVISIBLE rather than GONE, so the layout keeps its
        // space and shape.
        if (nativeAd.body == null){
            adView.bodyView!!.visibility = View.INVISIBLE
        }else{
            (adView.bodyView as TextView).text = nativeAd.body
            adView.bodyView!!.visibility = View.VISIBLE

        }

        if (nativeAd.advertiser == null){
            adView.advertiserView!!.visibility = View.INVISIBLE
        }else{
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }


        if (nativeAd.starRating == null){
            adView.starRatingView!!.visibility = View.INVISIBLE
        }else{
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        if (nativeAd.icon == null){
            adView.iconView!!.visibility = View.INVISIBLE
        }else{
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }

    companion object {
        /**
         * Fragment tags shared by the tab listener, the back handling and the open/close helpers;
         * each fragment is found and removed by these tags.
         */
        private const val DOWNLOAD = "Downloads"
        private const val HISTORY = "History"
        private const val SETTING = "Settings"
    }

}
