/*
 * Plays the path in the "path" extra in a VideoView with a MediaController for pausing and
 * seeking. Playback starts as soon as the activity is created, and the back button finishes it.
 */
package `in`.peldelin.statussaver

import android.os.Bundle
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import `in`.peldelin.videodownloader.databinding.ActivityVideoPlayerBinding

class VideoPlayerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIV.setOnClickListener { finish() }
        val controller = MediaController(this)
        // Anchoring the controller to the video view places its controls over the video.
        controller.setAnchorView(binding.displayVV)
        binding.displayVV.setMediaController(controller)
        // A file path or a document URI string.
        binding.displayVV.setVideoPath(intent.getStringExtra("path"))
        binding.displayVV.start()
    }
}
