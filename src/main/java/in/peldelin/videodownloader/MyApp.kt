/*
 * Application subclass that, at process start, records itself as the process-wide instance,
 * creates a supervisor-backed coroutine scope, applies the stored night mode, preloads theme
 * settings and starts download notifications.
 */
package `in`.peldelin.videodownloader

import android.app.Application
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import `in`.peldelin.videodownloader.activities.MainActivity
import `in`.peldelin.videodownloader.core.DownloadNotifier
import `in`.peldelin.videodownloader.utils.ThemeSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MyApp: Application() {

    lateinit var applicationScope: CoroutineScope

    private var context: Context? = null

    val downloadService: Intent? = null

    var onBackPressedListener: MainActivity.OnBackPressedListener? = null

    override fun onCreate() {
        super.onCreate()

        // Set first so getInstance returns this object; it returns null until onCreate runs.
        instance = this
        context = applicationContext

        // SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // scope.
        applicationScope = CoroutineScope(SupervisorJob())

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // The default "2" equals AppCompatDelegate.MODE_NIGHT_YES; toInt throws if the stored
        // value is not a number.
        val mode = sharedPref.getString(getString(R.string.app_name), "2")
        AppCompatDelegate.setDefaultNightMode(mode!!.toInt())

        applicationScope.launch(Dispatchers.IO) {
            try {
                Log.d(TAG, "onCreate: Successful")

            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "Failed Initialization: " + e.message)
            }
        }
        //Preload ThemeSettings
        val themeSettings = ThemeSettings.getInstance(this)!!
        themeSettings.refreshTheme()

        val downloadNotifier = DownloadNotifier.getInstance(this)
        // Channels are created before startUpdate so any notification it posts has a channel to
        // use.
        downloadNotifier.makeNotifyChans()
        downloadNotifier.startUpdate()
    }

    companion object{
        var TAG = "Video_Downloader"
        lateinit var context: Context
        private var instance: MyApp? = null

        @JvmStatic
        fun getInstance(): MyApp? {
            return instance
        }

    }
}
