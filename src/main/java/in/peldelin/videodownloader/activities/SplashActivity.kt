/*
 * Shows the splash layout and, after Constants.SPLASH_SCREEN_TIMEOUT milliseconds on the main
 * thread, starts MainActivity and finishes itself, so back does not return to the splash.
 */
package `in`.peldelin.videodownloader.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import `in`.peldelin.videodownloader.data.Constants
import `in`.peldelin.videodownloader.databinding.ActivitySplashBinding

/** Launcher: shows the splash, then opens MainActivity with the app link (intent data) if any. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        Handler(Looper.getMainLooper()).postDelayed({
            // When opened from the launcher icon, intent.data is null, and MainActivity then
            // starts with no data.
            startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
            finish()
        }, Constants.SPLASH_SCREEN_TIMEOUT.toLong())
    }
}
