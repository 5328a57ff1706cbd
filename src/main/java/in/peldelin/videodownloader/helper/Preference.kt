package `in`.peldelin.videodownloader.helper

import android.content.Context

/** Purchase state. The app sells nothing, so it is never paid; nothing sets it. */
object Preference {
    /**
     * Always false, whatever the context.
     */
    fun isPremiumstate(context: Context): Boolean = false
}
