/*
 * Holds the app's night-mode setting as a singleton. refreshTheme loads it from the "theme"
 * preferences, and save writes it back; before any load the value is follow-system.
 */
package `in`.peldelin.videodownloader.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/** The app's theme (night mode), kept in SharedPreferences. */
class ThemeSettings private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * Follow-system is the start value and the fallback when nothing has been saved.
     */
    private var nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    fun refreshTheme() {
        // The current value is kept when the key is absent.
        nightMode = prefs.getInt(KEY_NIGHT_MODE, nightMode)
    }

    fun save(context: Context) {
        // This writes to the same "theme" file through the given context; apply writes
        // asynchronously.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt(KEY_NIGHT_MODE, nightMode).apply()
    }

    companion object {
        private const val PREFS = "theme"
        private const val KEY_NIGHT_MODE = "nightMode"
        private var instance: ThemeSettings? = null

        fun getInstance(context: Context): ThemeSettings? {
            // The application context is kept, so no activity is held by the singleton.
            if (instance == null) instance = ThemeSettings(context.applicationContext)
            return instance
        }
    }
}
