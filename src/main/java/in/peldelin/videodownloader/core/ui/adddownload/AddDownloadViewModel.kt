package `in`.peldelin.videodownloader.core.ui.adddownload

import android.os.StatFs
import androidx.lifecycle.ViewModel
import `in`.peldelin.videodownloader.MyApp
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.browser.Config
import `in`.peldelin.videodownloader.core.exception.FreeSpaceException
import `in`.peldelin.videodownloader.core.exception.NormalizeUrlException
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import java.net.MalformedURLException
import java.net.URL

/** Adds the video chosen in the found-video sheet to the downloads and starts it. */
class AddDownloadViewModel : ViewModel() {

    private var params: AddInitParams? = null

    fun initParams(params: AddInitParams?) {
        this.params = params
    }

    fun addDownload() {
        // Without params nothing happens.
        val params = params ?: return
        // Throws NormalizeUrlException before any folder or row is created.
        val url = normalizeUrl(params.url)
        val app = MyApp.getInstance()!!
        val engine = DownloadEngine.getInstance(app)
        val dir = engine.downloadDir()
        dir.mkdirs()
        // The size of the quality chosen in the sheet, 0 when unknown.
        val size = Config.videocontent?.medias?.getOrNull(Config.videoposition)?.size?.toLong() ?: 0L
        val free = StatFs(dir.path).availableBytes
        // Free space must exceed the size. With an unknown size (0), only a full disk stops the
        // download.
        if (free <= size) throw FreeSpaceException("Only $free bytes free in ${dir.path}")
        // The site is the first one of the site filter named in the page or media address.
        val address = "${Config.videocontent?.url} ${Config.videocontent?.source} $url"
        // Matched without regard to case, in array order. "Other" is used when none matches.
        val site = app.resources.getStringArray(R.array.sortingSites)
            .firstOrNull { address.contains(it, true) } ?: "Other"
        engine.add(url, params.fileName ?: "", site)
    }

    private fun normalizeUrl(raw: String?): String {
        var url = raw?.trim().orEmpty()
        if (!url.contains("://")) url = "http://$url"
        try {
            val parsed = URL(url)
            if ((parsed.protocol == "http" || parsed.protocol == "https") && parsed.host.isNotEmpty()) return url
        } catch (e: MalformedURLException) {
        }
        throw NormalizeUrlException("Not a download address: $raw")
    }
}
