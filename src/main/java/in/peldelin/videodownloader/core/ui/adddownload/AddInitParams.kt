package `in`.peldelin.videodownloader.core.ui.adddownload

/** What the found-video sheet hands to AddDownloadViewModel. */
class AddInitParams {
    /**
     * Null or blank makes the engine name the file "video".
     */
    var fileName: String? = null
    var url: String? = null
}
