/*
 * Keeps a stack of BrowserWindow fragments in windowsList, where the last entry is the window on
 * screen and earlier ones are hidden with View.GONE. newWindow appends a window unless the URL's
 * base domain is in the blocked_sites array. closeWindow and closeAllWindow remove windows from
 * both the list and the fragment manager, and switchWindow moves a chosen window to the end. Each
 * change updates the activity's back-press listener, its tab badge and the RecyclerView in a
 * bottom-sheet tab tray. onCreate must run before any of these methods, because it creates the
 * list, the tray and the blocked-site list that they dereference with !!.
 */
package `in`.peldelin.videodownloader.browser

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.activities.MainActivity
import `in`.peldelin.videodownloader.fragments.base.BaseFragment
import `in`.peldelin.videodownloader.utils.Utils

/**
 * Manager for browser windows, tabs, and navigation
 */

class BrowserManager : BaseFragment() {

    /**
     * Ordered so that the last element is treated as the current window by every method below;
     * null until onCreate.
     */
    var windowsList: MutableList<BrowserWindow>? = null
    /**
     * Assigned in tabdialog, so newWindow, closeAllWindow and switchWindow throw if they run
     * before onCreate has built the tray.
     */
    lateinit var allWindows: RecyclerView
    private var dialog: BottomSheetDialog? = null
    private lateinit var tabsLayout: ConstraintLayout
    private lateinit var ivCloseAll: AppCompatImageView
    /**
     * Loaded at the end of onCreate and compared by exact string equality with
     * Utils.getBaseDomain's result.
     */
    private var blockedWebsites: List<String>? = null


    companion object {
        fun newInstance(): BrowserManager {
            return BrowserManager()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and with it windowsList, across activity recreation.
        retainInstance = true
        Log.d("debug", "Browser Manager added")
        windowsList = mutableListOf()

        // Initialize tabsLayout here
        tabsLayout = LayoutInflater.from(activity)
            .inflate(
                R.layout.fragment_tabs,
                requireActivity().findViewById<ViewGroup>(android.R.id.content),
                false
            ) as ConstraintLayout

        // Runs before blockedWebsites is loaded; nothing in tabdialog reads that list.
        tabdialog()
        updateAdFilters()
        blockedWebsites=resources.getStringArray(R.array.blocked_sites).toList()
    }

    private fun updateAdFilters() {
    }

    /**
     * creates URL windows with URL
     */
    fun newWindow(url: String) {
        val baseDomain=Utils.getBaseDomain(url)
        // A match shows the not-supported dialog and creates no window, so the list, badge and
        // tray stay unchanged.
        if (blockedWebsites!!.contains(baseDomain)) {
            val dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_youtube_not_supported)
            dialog.findViewById<TextView>(R.id.txtGotIt).setOnClickListener { dialog.dismiss() }
            dialog.show()
            // The dialog is stretched to fill the screen with a transparent background, so only
            // the layout's own content shows.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
        // The URL reaches the new window only through its arguments bundle, under the "url" key.
        val args = Bundle()
        args.putString("url", url)

        val window = BrowserWindow(activity)
        window.arguments = args

        // commit is asynchronous, so the window's view can still be null right after this; that is
        // why the other methods check view before touching it.
        baseActivity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.homeContainer, window, null)?.commit()
        windowsList!!.add(window)
        baseActivity!!.setOnBackPressedListener(window)

        // Hides the window that was on top before; for example, with [A, B] after adding B, A at
        // index size-2 is set to GONE.
        if (windowsList!!.size > 1)
            windowsList!![windowsList!!.size - 2].view?.visibility = View.GONE
        updateNumWindows()
        allWindows.adapter?.notifyItemInserted(windowsList!!.size - 1)
        for (i in 0..windowsList!!.size - 1) {
            windowsList!!.get(i).onPause()
        }
        }
    }

    /**
     * update numbers of windows
     */
    private fun updateNumWindows() {
        // With no windows the badge still shows 1 and the top menu comes back; with any window
        // open the top menu is hidden and the badge shows the list size.
        if (windowsList!!.size == 0) {
            updateNumWindows(1)
            baseActivity!!.showTopMenu()
        } else {
            baseActivity!!.hideTopMenu()
        }
        for (window in windowsList!!) updateNumWindows(windowsList!!.size)
    }

    /**
     * update windows counter display
     */
    private fun updateNumWindows(num: Int) {

        // Posting to the main looper lets callers on any thread update the badge, which changes
        // after the current message finishes.
        Handler(Looper.getMainLooper()).post {
            baseActivity!!.badge = num
            baseActivity!!.tabcount.setCount(num)
        }
    }

    /**
     * Close a browser window
     */
    fun closeWindow(window: BrowserWindow?) {
        val text = baseActivity!!.findViewById<EditText>(R.id.home_fragment_fake_input_text)

        // Removing first makes the window beneath it the new last element, which is then resumed
        // and shown.
        windowsList!!.remove(window)

        baseActivity?.supportFragmentManager?.beginTransaction()?.remove(window!!)?.commit()

        if (!windowsList!!.isEmpty()) {

            val last = windowsList!![windowsList!!.size - 1]
            if (last.view != null) {
                last.onResume()
                last.requireView().visibility = View.VISIBLE
            }
            // The flag is set false before the search text is replaced with the remaining window's
            // URL or cleared.
            baseActivity!!.isEnableSuggetion = false
            text.setText(last.getUrl())
            baseActivity!!.setOnBackPressedListener(last)


        } else {
            baseActivity!!.isEnableSuggetion = false
            text.text.clear()
            baseActivity!!.setOnBackPressedListener(null)
        }

        updateNumWindows()
    }

    /**
     * close all browser windows
     */
    private fun closeAllWindow() {

        // iterator.remove lets the list shrink inside the loop without a
        // ConcurrentModificationException; each window gets its own remove transaction.
        if (!windowsList!!.isEmpty()) {
            val iterator = windowsList!!.iterator()

            while (iterator.hasNext()) {
                val window = iterator.next()

                baseActivity?.supportFragmentManager?.beginTransaction()?.remove(window)?.commit()

                iterator.remove()
            }

            baseActivity!!.setOnBackPressedListener(null)
        } else {
            baseActivity!!.setOnBackPressedListener(null)
        }
        // The list is already empty here; the tray refresh and updateNumWindows then show badge 1
        // and the top menu.
        windowsList!!.clear()
        allWindows.adapter!!.notifyDataSetChanged()
        updateNumWindows()


    }

    /**
     * hides current browser window
     */
    fun hideCurrentWindow() {
        // Acts only on the last window and only once its view exists; back presses stop going to
        // it until unhideCurrentWindow or a switch sets it again.
        if (!windowsList!!.isEmpty()) {
            val window = windowsList!![windowsList!!.size - 1]
            if (window.view != null) {
                window.requireView().visibility = View.GONE
                baseActivity!!.setOnBackPressedListener(null)
            }
        }

    }

    /**
     * unhides current browser window
     */
    fun unhideCurrentWindow() {
        if (!windowsList!!.isEmpty()) {
            val window = windowsList!![windowsList!!.size - 1]
            if (window.view != null) {
                window.requireView().visibility = View.VISIBLE
                baseActivity!!.setOnBackPressedListener(window)
            }
        } else {
            baseActivity!!.setOnBackPressedListener(null)
        }
    }

    /**
     * pause current browser window
     */
    fun pauseCurrentWindow() {
        // A window whose view has not been created yet is left alone.
        if (!windowsList!!.isEmpty()) {
            val window = windowsList!![windowsList!!.size - 1]
            if (window.view != null)
                window.onPause()
        }
    }

    /**
     * resume current browser window
     */
    fun resumeCurrentWindow() {
        if (!windowsList!!.isEmpty()) {
            val window = windowsList!![windowsList!!.size - 1]
            if (window.view != null) {
                // The resume is delayed 500 ms, while the back-press listener is set at once, and
                // only when the window shows.
                Handler(Looper.getMainLooper()).postDelayed({
                    window.onResume()
                }, 500)
                if (window.requireView().visibility == View.VISIBLE)
                    baseActivity!!.setOnBackPressedListener(window)
            }
        } else {
            baseActivity!!.setOnBackPressedListener(null)
        }
    }


    /**
     * view holder for a browser window item
     */
    inner class WindowItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per row from item_tab_tray and reused on every rebind.
         */
        var windowTitle: TextView = itemView.findViewById(R.id.windowTitle)
        var windowUrl: TextView = itemView.findViewById(R.id.website_url)
        var favicon: ImageView = itemView.findViewById(R.id.favicon)
        var close: FrameLayout = itemView.findViewById(R.id.close)

    }

    /**
     * View Browser windows list
     */
    private fun tabdialog() {
        // Built once per onCreate and reused each time getTabMain hands it out; it is cancelable,
        // so a back press or outside tap dismisses it.
        dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetTheme)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.fragment_tabs)

        dialog!!.findViewById<LinearLayout>(R.id.ll_new_tab)?.setOnClickListener {

            baseActivity!!.showTopMenu()
            // Goes through the activity's browserManager reference rather than this instance.
            baseActivity!!.browserManager.hideCurrentWindow()
            dialog!!.dismiss()

        }

        // The !! makes setup throw if fragment_tabs lacks delete_all_tabs or rv_tabs.
        ivCloseAll = dialog!!.findViewById(R.id.delete_all_tabs)!!
        ivCloseAll.setOnClickListener {
            closeAllWindow()
            dialog!!.dismiss()
        }
        allWindows = dialog!!.findViewById(R.id.rv_tabs)!!
        allWindows.layoutManager = LinearLayoutManager(activity)
        allWindows.adapter = AllWindowsAdapter()

        dialog!!.findViewById<RelativeLayout?>(R.id.emptytab)?.setOnClickListener {

            dialog!!.dismiss()

        }
    }

    /**
     * controls access to bottom sheet dialog
     */
    fun getTabMain(): BottomSheetDialog? {
        // Null until onCreate has run tabdialog.
        return dialog
    }

    /**
     * allows switching of different browser windows
     */
    fun switchWindow(i: Int) {
        // Example: with [A, B, C] and i = 0, C is hidden, A moves to the end giving [B, C, A], and
        // A is shown. With i at the last index the same window is hidden and shown again.
        val lastWindow = windowsList!![windowsList!!.size - 1]
        if (lastWindow.view != null)
            lastWindow.requireView().visibility = View.GONE

        val windowToSwitch = windowsList!![i]
        windowsList!!.removeAt(i)
        windowsList!!.add(windowToSwitch)

        if (windowToSwitch.view != null) {
            windowToSwitch.requireView().visibility = View.VISIBLE
            baseActivity!!.setOnBackPressedListener(windowToSwitch)
            baseActivity!!.isEnableSuggetion = false
            baseActivity!!.searchTextBar.setText(windowToSwitch.getUrl())
        }

        // Every window is paused, then only the new top one resumes after 500 ms, the same delay
        // resumeCurrentWindow uses.
        for (i in 0..windowsList!!.size - 1) {
            windowsList!!.get(i).onPause()
        }
        val activeWindow = windowsList!![windowsList!!.size - 1]
        Handler(Looper.getMainLooper()).postDelayed({
            activeWindow.onResume()
        }, 500)
        // The whole tray rebinds because every position after i shifted down by one.
        allWindows.adapter!!.notifyDataSetChanged()
    }

    /**
     * adapter for listing all browser windows
     */
    private inner class AllWindowsAdapter : RecyclerView.Adapter<WindowItem>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): WindowItem {
            return WindowItem(
                LayoutInflater.from(activity)
                    .inflate(R.layout.item_tab_tray, viewGroup, false)
            )
        }

        override fun onBindViewHolder(windowItem: WindowItem, i: Int) {
            // Row i shows windowsList[i]; getWebView may return null when that window has no view
            // yet.
            val webView = windowsList!![i].getWebView()


            if (webView != null) {
                // A null or empty title shows "Home" on both lines instead of the page title and
                // URL.
                if (webView.title != null&&webView.title.isNotEmpty()) {
                    windowItem.windowTitle.text = webView.title
                    windowItem.windowUrl.text = webView.url
                } else {
                    windowItem.windowTitle.text="Home"
                    windowItem.windowUrl.text="Home"
                }

                if (webView.favicon == null) {

                    Glide.with(baseActivity!!).load(R.drawable.ic_home).into(windowItem.favicon)
                } else windowItem.favicon.setImageBitmap(webView.favicon)
            } else {
                windowItem.windowTitle.text="Home"
                windowItem.windowUrl.text="Home"
                Glide.with(baseActivity!!).load(R.drawable.ic_home).into(windowItem.favicon)
            }

            // i is captured when the row is bound; notifyDataSetChanged rebinds every row so later
            // clicks see the new positions.
            windowItem.close.setOnClickListener {
                closeWindow(windowsList!![i])
                allWindows.adapter!!.notifyDataSetChanged()
            }

            windowItem.itemView.setOnClickListener {

                switchWindow(i)

                baseActivity!!.hideTopMenu()
                dialog!!.dismiss()

            }

            // Marks only the last window, the current one, as selected in the tray.
            windowItem.itemView.isSelected = windowsList!!.size - 1 == i

        }

        override fun getItemCount(): Int {
            // Tray rows follow windowsList one to one, so the list and adapter notifications must
            // change together.
            return windowsList!!.size
        }

    }

}
