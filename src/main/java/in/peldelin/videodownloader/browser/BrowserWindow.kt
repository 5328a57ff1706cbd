/*
 * Runs one browser tab: a retained fragment that hosts a WebView, watches the pages, titles and
 * resources it loads, and passes chosen URLs to the search helpers Apisearch, VideoContentSearch
 * and DailyMotionSearch. Each helper reports back through three callbacks, which drive a small
 * indicator with three states (nothing found, searching, video found) and store the latest result
 * in videofind. Tapping the found icon copies that result into Config and opens a bottom sheet
 * that lists its media entries. The sheet feeds the chosen URL and title into the activity-scoped
 * AddDownloadViewModel; a successful add bumps the badge, shows a snackbar and then an
 * interstitial ad. Copied links are searched through a clipboard listener, and across recreation
 * the view and WebView are cached and reattached so the loaded page carries over.
 */
package `in`.peldelin.videodownloader.browser

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.activities.MainActivity
import `in`.peldelin.videodownloader.core.exception.FreeSpaceException
import `in`.peldelin.videodownloader.core.exception.NormalizeUrlException
import `in`.peldelin.videodownloader.core.ui.adddownload.AddDownloadViewModel
import `in`.peldelin.videodownloader.core.ui.adddownload.AddInitParams
import `in`.peldelin.videodownloader.fragments.base.BaseFragment
import `in`.peldelin.videodownloader.utils.HistorySQLite
import `in`.peldelin.videodownloader.utils.Utils
import `in`.peldelin.videodownloader.utils.VisitedPage

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Random

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import kotlin.math.roundToInt

/**
 * ownerActivity is read only by getAdSize and getOwnerActivity; most other work goes through
 * baseActivity and requireActivity().
 */
class BrowserWindow @JvmOverloads constructor(private val ownerActivity: Activity? = null) : BaseFragment(), View.OnClickListener, MainActivity.OnBackPressedListener {
    /**
     * Start address read from the arguments in onCreate; onViewCreated loads it once, and
     * onProgressChanged also adds it to the fetched set.
     */
    private var url: String? = null

    /**
     * The live WebView; onCreateView keeps this instance and moves it into each newly inflated
     * layout instead of using the layout's own copy.
     */
    private var page: TouchableWebView? = null

    /**
     * Shown only in the video-found state; its click listener is this fragment, whose onClick
     * opens the download sheet.
     */
    var videosFoundHUD: ImageView? = null

    private var ivNoVideoFound: ImageView? = null

    private lateinit var downloaderProgressbar : ProgressBar

    /**
     * Mirrors onHiddenChanged, so it is false while the fragment is hidden.
     */
    private var visible = false

    private var mView: View? = null

    /**
     * onCreateView compares this with the current configuration orientation, and any difference
     * forces a fresh inflation.
     */
    private var orientation = 0

    /**
     * onViewCreated picks one entry at random for the WebView user agent, and only on the first
     * load.
     */
    private val userAgents = arrayOf(
        "Mozilla/5.0 (Linux; Android 10; SM-A205U) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.99 Mobile Safari/537.36",
        "Mozilla/5.0 (Linux; Android 11; SAMSUNG SM-A515F) AppleWebKit/537.36 (KHTML, like Gecko) SamsungBrowser/15.0 Chrome/90.0.4430.210 Mobile Safari/537.36",
        "Mozilla/5.0 (Linux; Android 10; SM-A102U) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.99 Mobile Safari/537.36",
    )
    private var loadingPageProgress: ProgressBar? = null
    /**
     * Latest result from any search callback; each new result replaces the old one, and
     * updateFoundVideosBar reads it to choose the indicator state.
     */
    private var videofind: ApiResponseModel? = null

    private lateinit var adView: AdView
    private var adapter: DownloadVideoAdapter? = null
    private lateinit var downloadadContainer: FrameLayout
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private var clipboardManager: ClipboardManager? = null
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    /**
     * Stays true after the first onViewCreated, so WebView settings, clients and the first loadUrl
     * run once per fragment instance, not once per view.
     */
    private var loadedFirstTime = false
    /**
     * Base domains from a string-array resource; navigation to any of them is cancelled in
     * shouldOverrideUrlLoading.
     */
    private var blockedWebsites: List<String>? = null
    /**
     * Obtained from the activity's ViewModelProvider each time the sheet opens, so every sheet
     * shares the same view model instance.
     */
    private var viewModel: AddDownloadViewModel? = null
    /**
     * A new instance is made per sheet; onItemClick updates its url and fileName and pushes it to
     * the view model again.
     */
    private var initParams: AddInitParams? = null
    /**
     * Captured in onCreate and put back as the process-wide default in every search's
     * onFinishedInspectingURL.
     */
    lateinit var defaultSSLSF: SSLSocketFactory

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getVideofind(): ApiResponseModel? {
        return videofind
    }

    fun setVideofind(videofind: ApiResponseModel?) {
        this.videofind = videofind
    }

    /**
     * All three branches store the same result and reset the position to 0; they differ only in
     * the site tag that decides how download URLs are built. The host checks read the WebView's
     * current URL, not the URL the result came from.
     */
    override fun onClick(v: View) {
        if (v === videosFoundHUD) {
            if (page?.url!!.contains("vimeo")) {
                Config.videocontent = videofind
                Config.videoposition = 0
                downloadbottomsheet("vimeo")
            } else if (page?.url!!.contains("twitter") || page?.url!!.contains(
                    "x.com"
                )
            ) {
                Config.videocontent = videofind
                Config.videoposition = 0
                downloadbottomsheet("twitter")
            } else {
                Config.videocontent = videofind
                Config.videoposition = 0
                downloadbottomsheet("other")
            }

        }

    }

    private var tvVideombs: TextView? = null

    private var dialog: BottomSheetDialog? = null

    /**
     * A URL is built for the first media entry and set on the view model before anything is
     * picked. For the "vimeo" and "twitter" tags it is a call to download-api.php under
     * mediaApiBase, with url and title form-encoded and extension and size sent as they are. For
     * any other tag the media URL is used directly. With an empty media list the URL stays an
     * empty string. Row clicks then replace it through onItemClick.
     */
    private fun downloadbottomsheet(site: String) {
        dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetTheme)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.fragment_downloadvideo)

        // The view model is scoped to the activity, so it outlives the sheet, and addDownload
        // later acts on the params set here.
        viewModel = ViewModelProvider(requireActivity()).get(AddDownloadViewModel::class.java)
        initParams = AddInitParams()

        var hdurl = ""

        if (site == "vimeo" || site == "twitter") {
            if (Config.videocontent.medias.isNotEmpty()) {
                hdurl =
                    "$mediaApiBase/wp-content/plugins/aio-video-downloader/download-api.php?url=${encodeUrl(
                        Config.videocontent.medias.get(0).url
                    )}&title=${encodeUrl(Config.videocontent.title)}&extension=${Config.videocontent.medias.get(0).extension}&size=${Config.videocontent.medias.get(0).size}"
            }
        } else {
            if (Config.videocontent.medias.isNotEmpty()) {
                hdurl = Config.videocontent.medias.get(0).url
            }
        }

        initParams?.fileName = Config.videocontent.title
        initParams?.url = hdurl

        viewModel!!.initParams(initParams)

        tvVideombs = dialog!!.findViewById<TextView>(R.id.tv_videoMbs)
        // onClick has just reset Config.videoposition to 0, so this shows the size of the same
        // entry whose URL was chosen above.
        if (Config.videocontent.medias[Config.videoposition].formattedSize != null) {
            if (tvVideombs != null) {
                tvVideombs!!.text = Config.videocontent.medias[Config.videoposition].formattedSize
            }
        } else {
            if (tvVideombs != null) {
                tvVideombs!!.text = ""
            }
        }

        val tvTitle = dialog!!.findViewById<TextView>(R.id.videoName)
        val availableSize = dialog!!.findViewById<TextView>(R.id.tv_available_size)
        // Space figures come from the primary external storage root, which is not necessarily the
        // download target.
        val storage = Environment.getExternalStorageDirectory()
        val totalSpace = storage.getTotalSpace()
        val freeSpace = storage.getFreeSpace()

        // Example: 32 GB free of 128 GB gives 25.0, which is rounded to 25, so the text reads "25%
        // Available" and the progress indicator is set to 25.
        val availableSizePercentage =
            calculatePercentage(freeSpace.toDouble(), totalSpace.toDouble()).roundToInt()
        val availableSizeStr = "$availableSizePercentage% Available"
        availableSize?.text = availableSizeStr

        val availableSizeProgress =
            dialog!!.findViewById<LinearProgressIndicator>(R.id.available_size_progress)
        availableSizeProgress?.progress = availableSizePercentage

        val mIvThumbnail = dialog!!.findViewById<ImageView>(R.id.videoThumbnail)
        val recyclerView = dialog!!.findViewById<RecyclerView>(R.id.qualityrecyclerView)



        tvTitle?.setText(Config.videocontent.title)

        // With no thumbnail URL (null, or "" from a reply without one), a frame is pulled from the
        // first media URL. The result is applied only if it is non-null.
        if (Config.videocontent.thumbnail.isNullOrEmpty()) {
            val callback: VideothumbExtractor.ThumbnailCallback = object : VideothumbExtractor.ThumbnailCallback {
                override fun onThumbnailRetrieved(thumbnail: Bitmap?) {
                    if (thumbnail != null) {
                        mIvThumbnail!!.setImageBitmap(thumbnail)
                    }
                }
            }
            // The frame is taken from media entry 0, whatever row is selected later.
            VideothumbExtractor.retrieveVideoMetadata(context, Config.videocontent.medias[0].url, callback)
        } else {
            Picasso.get().load(Config.videocontent.thumbnail).into(mIvThumbnail)
        }


        // Each row click passes its adapter position and this sheet's site tag to onItemClick,
        // which rebuilds the URL for that entry.
        adapter = DownloadVideoAdapter(Config.videocontent.medias, DownloadVideoAdapter.OnItemClickListener {
            onItemClick(it, site)
        })
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        recyclerView?.isVerticalScrollBarEnabled = false
        recyclerView?.isHorizontalScrollBarEnabled = false
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = adapter

        // The dialog field is passed in at click time, so the sheet that is open now is the one
        // dismissed after a successful add.
        dialog!!.findViewById<CardView>(R.id.downloadButton)?.setOnClickListener{
          addDownload(dialog)
        }


        dialog?.show()

    }

    /**
     * URLEncoder uses form encoding, so a space becomes "+" and "&" becomes "%26". A value
     * therefore can't split the query string it is placed in.
     */
    private fun encodeUrl(s: String): String? {
        try {
            return URLEncoder.encode(s, StandardCharsets.UTF_8.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same URL rule as downloadbottomsheet, but for the tapped position. The position is stored in
     * Config first so that the size label and any later reader agree on the selected entry. The
     * view model gets the updated params on every click, so the last row tapped wins.
     */
    private fun onItemClick(position: Int, site: String) {
        Config.videoposition = position
        var hdurl: String

        // Example: with the "vimeo" tag and position 2, medias[2].url and the title are encoded
        // into the download-api.php query along with medias[2].extension and size; with "other",
        // medias[2].url is used unchanged.
        if (site == "vimeo" || site == "twitter") {
            hdurl =
                "$mediaApiBase/wp-content/plugins/aio-video-downloader/download-api.php?url=${encodeUrl(
                    Config.videocontent.medias[position].url
                )}&title=${encodeUrl(Config.videocontent.title)}&extension=${Config.videocontent.medias[position].extension}&size=${Config.videocontent.medias[position].size}"
            initParams?.url = hdurl
        } else {
            hdurl = Config.videocontent.medias[position].url
            initParams?.url = hdurl
        }

        initParams?.fileName = Config.videocontent.title

        if (Config.videocontent.medias[Config.videoposition].formattedSize != null) {
            if (tvVideombs != null) {
                tvVideombs!!.text = Config.videocontent.medias[Config.videoposition].formattedSize
            }
        } else {
            if (tvVideombs != null) {
                tvVideombs!!.text = ""
            }
        }
        viewModel?.initParams(initParams)
        Log.e("positionchanged", position.toString() + "")

    }


    /**
     * The badge count goes up only once the download has been added. A failure shows its message
     * and returns early, leaving the sheet open with no snackbar or ad.
     */
    private fun addDownload(dialog: BottomSheetDialog?) {
        // Only these three exception types are caught, and each shows its message in a toast; any
        // other exception from addDownload propagates.
        try {
            viewModel?.addDownload()
        } catch (exception: IOException) {
            Toast.makeText(requireContext(), exception.message, Toast.LENGTH_LONG).show()
            return
        } catch (exception: NormalizeUrlException) {
            exception.printStackTrace()
            Toast.makeText(requireContext(), exception.message, Toast.LENGTH_LONG).show()
            return
        } catch (exception: FreeSpaceException) {
            exception.printStackTrace()
            Toast.makeText(requireContext(), exception.message, Toast.LENGTH_LONG).show()
            return
        }

        // Config.downloadcount is shared state, and the badge shows its new value only when the
        // host is MainActivity.
        if (requireActivity() is MainActivity) {
            Config.downloadcount++
            baseActivity!!.createbadge(Config.downloadcount)
        }

        // The snackbar is attached to this fragment's view, not the sheet, so it stays visible
        // after the sheet is dismissed. The ad is shown last.
        showDownloadStarted()
        if (dialog != null) {
            dialog.dismiss()
        }

        showInterstitial()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with an arguments bundle; a missing bundle throws here.
        url = arguments!!.getString("url")
        // Read before any search runs, so the later restores all return to the factory that was in
        // place when the fragment was created.
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory()
        blockedWebsites = getResources().getStringArray(R.array.blocked_sites).toList()
        // The fragment instance is kept across configuration changes. This lets the cached view,
        // the WebView and loadedFirstTime carry over to the new activity.
        retainInstance = true
    }

    /**
     * It must run after every inflation, so the icons and the click listener belong to the current
     * layout rather than a discarded one.
     */
    private fun createVideosFoundHUD() {
        ivNoVideoFound = mView!!.findViewById(R.id.iv_no_video_found)
        videosFoundHUD = mView!!.findViewById(R.id.iv_video_found)
        videosFoundHUD!!.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached view is returned unchanged when the orientation matches. Otherwise a new layout
        // is inflated and keeps the old view's visibility, so a hidden tab stays hidden.
        if (mView == null || resources.configuration.orientation != orientation) {
            val visibility = if (mView != null) mView!!.visibility else View.VISIBLE
            mView = inflater.inflate(R.layout.browser_lay, container, false)
            mView!!.visibility = visibility

            // On the first inflation the layout's WebView is adopted. After that, the layout's own
            // WebView is removed and the kept one is moved in, so the page, history and scroll
            // carry over.
            if (page == null) {
                page = mView!!.findViewById(R.id.page)
            } else {
                val contentTab: View = mView!!.findViewById(R.id.page)
                (mView as ViewGroup?)!!.removeView(contentTab)

                // The kept WebView must still be attached to its old layout; it has to leave that
                // parent before addView, because a view can have only one parent.
                val parent: ViewGroup = page!!.parent as ViewGroup
                parent.removeView(page)

                (mView as ViewGroup?)!!.addView(page)
                (mView as ViewGroup?)!!.bringChildToFront(mView!!.findViewById(R.id.iv_video_found))
            }

            // The page progress bar starts hidden and is shown only between onPageStarted and
            // onPageFinished.
            loadingPageProgress = mView!!.findViewById(R.id.loadingPageProgress)
            loadingPageProgress!!.visibility = View.GONE

            downloaderProgressbar = mView!!.findViewById(R.id.downloader_progressbar)

            createVideosFoundHUD()
        }
        return mView
    }


    fun getOwnerActivity(): Activity? {
        return ownerActivity
    }

    /**
     * The banner width in dp is the container width in pixels divided by the display density.
     * Example: a 1080 px container at density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display: Display? = ownerActivity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        display?.getMetrics(outMetrics)

        val density: Float = outMetrics.density

        var adWidthPixels: Float = downloadadContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // toInt truncates the value rather than rounding it, so the width asked for never exceeds
        // the space available.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }


    /**
     * The unit id and size must be set before loadAd. The container is made visible at once,
     * whether or not an ad arrives.
     */
    private fun loadBanner() {
        adView.adUnitId = resources.getString(R.string.bannerads)
        adView.adSize = getAdSize()


        // Kick off a network request for an ad
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        downloadadContainer.visibility = View.VISIBLE
    }

    /**
     * fetchedUrls is local to this call, yet the WebView clients are installed only on the first
     * call. Those clients therefore keep using the set from that first call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fetchedUrls: MutableSet<String?> = HashSet<String?>()

        swipeToRefresh = view.findViewById(R.id.swipeToRefresh)
        // The spinner is cleared right away, not when the reload finishes, and a missing WebView
        // just clears it.
        swipeToRefresh.setOnRefreshListener {
            if (getWebView() != null) {
                getWebView()!!.reload()
            }
            swipeToRefresh.setRefreshing(false)
        }

        downloadadContainer = mView!!.findViewById(R.id.download_mNative_AD_Container)
        // Preloads the interstitial so that showInterstitial has one ready after the first
        // download.
        loadAd()

        // A new banner is created for each view and destroyed in onDestroyView.
        adView = AdView(requireContext())
        downloadadContainer.addView(adView)
        loadBanner()

        clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Clipboard links for x.com, twitter.com or tiktok start an API search even without
        // navigating. Only the first clip item is read, and an empty clip is ignored. The listener
        // is removed with the view in onDestroyView.
        clipListener = ClipboardManager.OnPrimaryClipChangedListener label@{
            val clipData = clipboardManager!!.primaryClip
            if (clipData == null || clipData.itemCount <= 0) {
                return@label
            }
            val url = clipData.getItemAt(0).text.toString()
            // The check is a plain substring test on the whole clip text, so a host name anywhere
            // in the text starts a search for the full text.
            if (url.contains("x.com") || url.contains("twitter.com") || url.contains("tiktok")) {
                // The three callbacks follow the same pattern as the page searches: searching
                // state on start, the default SSL factory restored and the indicator refreshed on
                // finish, and each result stored in videofind.
                object : Apisearch(context, url) {
                    override fun onStartInspectingURL() {
                        downloadbuttonstatus(false, true, false)
                    }

                    override fun onFinishedInspectingURL(finishedAll: Boolean) {
                        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF)
                        updateFoundVideosBar()
                    }

                    override fun onVideoFound(model: ApiResponseModel) {
                        videofind = model
                        updateFoundVideosBar()
                    }
                }.start()
            }
        }
        clipboardManager!!.addPrimaryClipChangedListener(clipListener)
        if (!loadedFirstTime) {

            val rand = Random()
            // nextInt(size) returns a value from 0 to size-1, so with three agents the index is 0,
            // 1 or 2.
            val randomIndex = rand.nextInt(userAgents.size)
            page!!.settings.userAgentString = userAgents[randomIndex]

            // JavaScript, DOM storage and script-opened windows are enabled once here, and they
            // persist on the kept WebView.
            page!!.settings.javaScriptEnabled = true
            page!!.settings.domStorageEnabled = true
            page!!.settings.javaScriptCanOpenWindowsAutomatically = true

            page!!.webViewClient = object : TrackingProtectionWebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // The blocked check compares the request's base domain for an exact match in
                    // the list. A match opens a full-screen dialog and returns true, which cancels
                    // that navigation.
                    if (blockedWebsites!!.contains(Utils.getBaseDomain(request.url.toString()))) {
                        val dialog = Dialog(activity!!)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_youtube_not_supported)
                        dialog.findViewById<TextView>(R.id.txtGotIt).setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                        dialog.window!!.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        return true
                    } else {
                        val url = request.url.toString()
                        return if (url.startsWith("fb://")) {
                            // Ignore the fb:// scheme
                            true
                        } else {
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                }


                // This shows the bar that onCreateView hid, and onPageFinished hides it again.
                override fun onPageStarted(webview: WebView, url: String?, favicon: Bitmap?) {
                    loadingPageProgress!!.visibility = View.VISIBLE
                    Log.d(TAG, "onPageStarted: fetched $url")
                    super.onPageStarted(webview, url, favicon)
                }

                override fun onPageFinished(view: WebView, s: String) {
                    super.onPageFinished(view, s)

                    // The indicator is refreshed when this URL is new to the set, or when the
                    // WebView's current URL no longer equals it. Example: the first finish of page
                    // A adds A and refreshes; a second finish of A while the WebView is still on A
                    // does neither.
                    if (!fetchedUrls.contains(s) || view.url != s) {
                        fetchedUrls.add(s)
                        updateFoundVideosBar()
                        Log.d(TAG, "onPageFinished: fetched $s")
                    }
                    Log.d(TAG, "onPageFinished: fetched $s")
                    loadingPageProgress!!.visibility = View.GONE
                }

                // This also runs for history changes that load no new page, so the indicator still
                // updates on those.
                override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                    Log.d(TAG, "doUpdateVisitedHistory: $url")
                    updateFoundVideosBar()
                    super.doUpdateVisitedHistory(view, url, isReload)
                }


                //Dailymotion also works only with this event
                override fun onLoadResource(view: WebView, url: String?) {
                    // Called for every subresource, so the searches below can start many times on
                    // a single page.
                    val pageUrl = view.url
                    val title = view.title
                    // Pages on these hosts are searched from onReceivedTitle or the clipboard
                    // listener, so their resources are not inspected here.
                    if (pageUrl!!.contains("vimeo.com") || pageUrl.contains("twitter.com") || pageUrl.contains(
                            "tiktok"
                        ) || pageUrl.contains("dailymotion.com")
                    ) {
                        return
                    } else {

                        // On imdb pages, every resource except the mobile home page starts a
                        // search with the resource URL, the page URL and the title.
                        if (view.url!!.contains("imdb")) {
                            if (view.url!! != "https://m.imdb.com/") {
                                object : VideoContentSearch(
                                    view.context,
                                    url!!,
                                    pageUrl,
                                    title.toString()
                                ) {
                                    override fun onStartInspectingURL() {
                                        // The searching state is shown only while the found icon
                                        // is hidden, so an earlier result stays visible while
                                        // later resources are inspected.
                                        if (videosFoundHUD!!.getVisibility() == View.GONE) {
                                            downloadbuttonstatus(false, true, false)
                                        }
                                    }

                                    override fun onFinishedInspectingURL(finishedAll: Boolean) {
                                        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF)
                                        updateFoundVideosBar()
                                    }

                                    override fun onVideoFound(model: ApiResponseModel) {
                                        videofind = model
                                        updateFoundVideosBar()
                                    }
                                }.start()
                            }
                            return
                        } else {
                            // The Pinterest video search page is skipped
                            if (!view.url!!.contains("https://www.pinterest.com/search/pins/?rs=typed&q=video")) {
                                object : VideoContentSearch(
                                    view.context,
                                    url!!,
                                    pageUrl,
                                    title.toString()
                                ) {
                                    override fun onStartInspectingURL() {

                                        downloadbuttonstatus(false, true, false)
                                    }

                                    override fun onFinishedInspectingURL(finishedAll: Boolean) {
                                        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF)
                                        updateFoundVideosBar()
                                    }

                                    override fun onVideoFound(model: ApiResponseModel) {
                                        videofind = model
                                        updateFoundVideosBar()
                                    }
                                }.start()

                                Log.d("loadres", url!!)
                                return
                            }

                        }
                    }
                }

            }


            page!!.webChromeClient = object : WebChromeClient() {

                // A blank 50×50 ARGB bitmap is returned as the poster for video elements that have
                // none.
                override fun getDefaultVideoPoster(): Bitmap? {
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    Log.d(TAG, "onProgressChanged: fetched$url")
                    // The fragment's start URL is added here, not the page being loaded, so the
                    // set holds it from the first progress event on.
                    if (!fetchedUrls.contains(url)) {
                        fetchedUrls.add(url)
                    }

                    // update the progress bar
                    loadingPageProgress!!.progress = newProgress

                }

                override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                    super.onReceivedIcon(view, icon)
                }

                // For each title this records a history row, writes the URL to the activity's
                // search bar and forces the not-found state. The site-specific searches below then
                // switch the indicator to searching if they apply.
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    updateFoundVideosBar()
                    val pageTitle = VisitedPage()

                    pageTitle.title = title
                    pageTitle.link = view.url
                    // A database helper is opened and closed for every title, so no connection is
                    // held between pages.
                    val db = HistorySQLite(requireContext())
                    db.addPageToHistory(pageTitle)
                    db.close()
                    baseActivity!!.searchTextBar!!.setText(view.url)

                    // This overrides the state that updateFoundVideosBar set just above, even when
                    // videofind still holds media from an earlier page.
                    downloadbuttonstatus(true, false, false)

                    // Dailymotion video pages are searched by page URL and title here, because
                    // onLoadResource skips that host.
                    if (view.url!!.contains("dailymotion.com/video")) {
                        object : DailyMotionSearch(view.context, view.url!!, view.title.toString()) {
                            override fun onStartInspectingURL() {
                                downloadbuttonstatus(false, true, false)
                            }

                            override fun onFinishedInspectingURL(finishedAll: Boolean) {
                                HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF)
                                updateFoundVideosBar()
                            }

                            override fun onVideoFound(model: ApiResponseModel) {
                                videofind = model
                                updateFoundVideosBar()
                            }
                        }.start()
                    }

                    // Vimeo pages are sent to Apisearch by page URL, except paths containing
                    // vimeo.com/watch.
                    if (view.url!!.contains("vimeo.com") && !view.url!!.contains("vimeo.com/watch")) {
                        object : Apisearch(view.context, view.url) {
                            override fun onStartInspectingURL() {

                                downloadbuttonstatus(false, true, false)
                            }

                            override fun onFinishedInspectingURL(finishedAll: Boolean) {
                                HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF)
                                updateFoundVideosBar()
                            }

                            override fun onVideoFound(model: ApiResponseModel) {
                                videofind = model
                                updateFoundVideosBar()
                            }
                        }.start()

                    }
                }
            }
            // The start URL must be non-null at this point, or the first load throws.
            page!!.loadUrl(url!!)
            loadedFirstTime = true
        } else {
            // On a later view creation for the same instance, the page is already loaded, and only
            // the activity's suggestion flag is turned off.
            baseActivity!!.isEnableSuggetion = false
        }
    }

    // video found icon
    fun downloadbuttonstatus(notvideo: Boolean, progress: Boolean, videoget: Boolean) {
        if (notvideo) {
            baseActivity?.runOnUiThread {
                ivNoVideoFound!!.visibility = View.VISIBLE
                downloaderProgressbar.visibility = View.GONE
                videosFoundHUD!!.visibility = View.GONE
            }


        }
        if (progress) {
            baseActivity?.runOnUiThread {
                ivNoVideoFound!!.visibility = View.GONE
                downloaderProgressbar.visibility = View.VISIBLE
                videosFoundHUD!!.visibility = View.GONE
            }
        }

        if (videoget) {
            baseActivity?.runOnUiThread {
                ivNoVideoFound!!.visibility = View.GONE
                downloaderProgressbar.visibility = View.GONE
                videosFoundHUD!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A loaded ad is kept in mInterstitialAd until it is shown; a failed load clears it, so
     * showInterstitial then starts a new load instead.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(),
            resources.getString(R.string.interads),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * With no ad ready, nothing is shown for this download and a load starts for the next one. A
     * shown ad is cleared when dismissed and reloaded then; a failed show clears it without
     * reloading.
     */
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    loadAd();
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    mInterstitialAd = null;
                }

                override fun onAdShowedFullScreenContent() {

                }
            })
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            }

        } else {
            loadAd()
        }
    }

    /**
     * Media present gives the found state, and no result or an empty list gives not-found; this
     * method never sets the searching state.
     */
    fun updateFoundVideosBar() {
        if (videofind != null) {
            if (videofind!!.medias.isNotEmpty()) {
                //videos detected
                downloadbuttonstatus(false, false, true)

            } else {
                //default - nothing detected
                downloadbuttonstatus(true, false, false)
            }
        } else {
            //default - nothing detected
            downloadbuttonstatus(true, false, false)
        }
    }

    /**
     * Each view creation adds a clipboard listener and a banner, so both are released with the
     * view.
     */
    override fun onDestroyView() {
        // The same listener object added in onViewCreated is removed, so a recreated view doesn't
        // stack a second listener.
        clipboardManager?.removePrimaryClipChangedListener(clipListener)
        adView.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The WebView must still exist here; loading is stopped before it is destroyed.
        page!!.stopLoading()
        page!!.destroy()
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Back goes through the WebView history first. With no history left, the tab is hidden and the
     * top menu and the search bar hint are restored.
     */
    override fun onBackpressed() {
        if (page!!.canGoBack()) {
            page!!.goBack()
        } else {
            baseActivity?.showTopMenu()
            baseActivity?.browserManager?.hideCurrentWindow()
            baseActivity?.searchTextBar?.setText(getString(R.string.search_or_paste_url))
        }
    }

    fun getWebView(): WebView? {
        return page
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView stops page work such as media playback while the fragment is in the
        // background.
        page?.onPause()
        Log.d("debug", "onPause: ")
    }

    /**
     * The WebView resumes only when the first nav tab is selected and the activity hasn't set its
     * suppress flag.
     */
    override fun onResume() {
        super.onResume()

        var isHomeTabSelected = false
        if (baseActivity != null) {
            if (baseActivity!!.navView != null) {
                if (baseActivity!!.navView!!.selectedIndex == 0) {
                    isHomeTabSelected = true;
                } else {
                    isHomeTabSelected = false;
                }
            }
        }

        if (isHomeTabSelected && !baseActivity!!.isDisableOnResume) {
            page?.onResume()
        }
        // The suppress flag is cleared 500 ms later on the main thread, so it blocks only the
        // resume that is in progress.
        Handler(Looper.getMainLooper()).postDelayed({
            baseActivity?.apply {
                isDisableOnResume = false
            }
        }, 500)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
    }

    private fun showDownloadStarted() {
        // requireView() needs the fragment's view to exist, so this must run while the view is
        // attached.
        val snackbar = Snackbar.make(requireView(), "Download Started", Snackbar.LENGTH_LONG)

        // Snackbar background and text colour
        val sbView = snackbar.view
        sbView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackbar.show()

    }

    /**
     * A zero total returns 0 instead of dividing by zero. Example: obtained 50.0 with total 200.0
     * gives 25.0.
     */
    private fun calculatePercentage(obtained: Double, total: Double): Double {
        return if (total == 0.0) 0.0 else obtained / total * 100
    }

    companion object {
        /**
         * The class's canonical name, used as the log tag.
         */
        private val TAG: String? = BrowserWindow::class.java.canonicalName

        /** Address of the download API's media downloads; its path and query are appended to it. */
        @JvmField
        var mediaApiBase: String = System.getProperty("download.media.api", "https://media-api.example")
    }
}
