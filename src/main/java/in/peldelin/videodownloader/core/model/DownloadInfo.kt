/*
 * Holds one download's stored fields, plus its speed in memory and a percent derived from the byte
 * counts.
 */
package `in`.peldelin.videodownloader.core.model

/** One download as stored in the downloads table. */
data class DownloadInfo(
    var id: Long = 0,
    val url: String,
    val fileName: String,
    val dirPath: String,
    val site: String,
    var status: Int = STATUS_RUNNING,
    var totalBytes: Long = -1,
    var downloadedBytes: Long = 0,
    var speed: Long = 0
) {
    /**
     * The product is taken as a Long before toInt: 250 of 1000 bytes gives 25, and an unknown
     * total (-1) or a total of 0 gives 0.
     */
    val percent: Int get() = if (totalBytes > 0) (downloadedBytes * 100 / totalBytes).toInt() else 0

    companion object {
        /**
         * These codes go into the status column and also serve as DownloadListAdapter's view
         * types.
         */
        const val STATUS_RUNNING = 0
        const val STATUS_PAUSED = 1
        const val STATUS_COMPLETED = 2
        const val STATUS_FAILED = 3
    }
}
