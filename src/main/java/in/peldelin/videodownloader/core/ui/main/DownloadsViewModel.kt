/*
 * Gives the download pages the shared engine and decides which of its items each page shows.
 */
package `in`.peldelin.videodownloader.core.ui.main

import androidx.lifecycle.ViewModel
import `in`.peldelin.videodownloader.MyApp
import `in`.peldelin.videodownloader.browser.Config
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import `in`.peldelin.videodownloader.core.model.DownloadInfo

class DownloadsViewModel : ViewModel() {

    /**
     * The engine is a process-wide singleton, so the downloads outlive this view model.
     */
    val engine = DownloadEngine.getInstance(MyApp.getInstance()!!)

    /** Shows the lists again for the site now in Config.Selectedsite. */
    fun setSearchQuery() = engine.publish()

    /**
     * Keeps an item when its completed state matches the page and its site equals
     * Config.Selectedsite exactly; "All", in any letter case, keeps every site.
     */
    fun filter(list: List<DownloadInfo>, completed: Boolean) = list.filter {
        (it.status == DownloadInfo.STATUS_COMPLETED) == completed &&
                (Config.Selectedsite.equals("All", true) || it.site == Config.Selectedsite)
    }
}
