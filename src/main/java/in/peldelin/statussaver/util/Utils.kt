/*
 * Two context helpers: one applies a language to the app's resources, the other reports whether a
 * package is installed.
 */
package `in`.peldelin.statussaver.util

import android.content.Context
import android.content.pm.PackageManager
import java.util.Locale

object Utils {
    fun setLanguage(context: Context, lang: String) {
        val config = context.resources.configuration
        config.setLocale(Locale(lang))
        // Updates the shared resources in place, so only text loaded after this call uses the new
        // locale; views already inflated keep their text.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun appInstalledOrNot(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
