package `in`.peldelin.videodownloader.topsites.data

/** A home grid tile, read with Gson from MainActivity.jsonData. */
data class TopSite(
    val id: Int,
    val url: String,
    val title: String,
    val favicon: String,
    val viewCount: Int
)
