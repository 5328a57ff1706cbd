package `in`.peldelin.videodownloader.core.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import `in`.peldelin.videodownloader.browser.Config
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import `in`.peldelin.videodownloader.core.model.DownloadInfo

class DownloadsViewModel(application: Application) : AndroidViewModel(application) {

    val engine = DownloadEngine.getInstance(application)

    /** Shows the lists again for the site now in Config.Selectedsite. */
    fun setSearchQuery() = engine.publish()

    fun filter(list: List<DownloadInfo>, completed: Boolean) = list.filter {
        (it.status == DownloadInfo.STATUS_COMPLETED) == completed &&
                (Config.Selectedsite.equals("All", true) || it.site == Config.Selectedsite)
    }
}
