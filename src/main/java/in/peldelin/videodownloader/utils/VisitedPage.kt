package `in`.peldelin.videodownloader.utils

/**
 * A page the browser has shown, as stored in the history.
 */
class VisitedPage {
    /**
     * Either may be null. History does not store a page whose link is null.
     */
    var title: String? = null
    var link: String? = null
}
