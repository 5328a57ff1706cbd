/*
 * Shows a swipeable full-screen preview of the paths in the "paths" extra, opening at the
 * "position" extra, and can copy a document-URI status into shared storage. Each page loads its
 * path with Glide. For .mp4 paths a play icon also shows, and it opens VideoPlayerActivity with
 * that path. The save button copies the page on screen and sets result code 10 on success, which a
 * caller that started this activity for a result can act on.
 */
package `in`.peldelin.statussaver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.databinding.ActivityPreviewBinding
import `in`.peldelin.videodownloader.databinding.PreviewListItemBinding
import java.io.File

class PreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPreviewBinding
    private lateinit var paths: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required; the !! throws when the caller leaves it out.
        paths = intent.getStringArrayListExtra("paths")!!
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = paths.size

            // Pages are keyed by their root view: instantiateItem returns item.root, so a view
            // matches only the object it returned itself.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Passing true attaches the page to the container here, as PagerAdapter expects of
                // instantiateItem; destroyItem removes that same view.
                val item = PreviewListItemBinding.inflate(layoutInflater, container, true)
                Glide.with(this@PreviewActivity).load(paths[position]).into(item.imageView)
                item.iconplayer.visibility = if (isVideo(paths[position])) View.VISIBLE else View.GONE
                item.iconplayer.setOnClickListener {
                    startActivity(Intent(this@PreviewActivity, VideoPlayerActivity::class.java).putExtra("path", paths[position]))
                }
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Set after the adapter is attached, so the pager has pages to select.
        binding.viewPager.currentItem = intent.getIntExtra("position", 0)
        binding.backIV.setOnClickListener { finish() }
        // Only statuses (document URIs) are saved; saved files are plain paths already in place.
        binding.downloadIV.visibility = if (paths[0].startsWith("content:")) View.VISIBLE else View.GONE
        // currentItem is read at click time, so the page on screen when tapped is the one saved.
        binding.downloadIV.setOnClickListener { save(paths[binding.viewPager.currentItem]) }
    }

    // Copies the status into Download/<app_name>/Images or /Videos, the folders MyPhotos and MyVideos list.
    private fun save(path: String) {
        // Example: a video path gives <external storage>/Download/<app_name>/Videos, and any other
        // path gives .../Images.
        val dir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download" + File.separator +
                getString(R.string.app_name) + if (isVideo(path)) "/Videos" else "/Images")
        try {
            // mkdirs returns false when the folder already exists; a folder that truly cannot be
            // made surfaces when the output file is opened, and the catch below handles it.
            dir.mkdirs()
            val uri = Uri.parse(path)
            // The copy keeps the document's name: the last segment of a document URI is its
            // document id, and substringAfterLast('/') keeps the part after its last slash, so an
            // id ending in a/b/abc.jpg gives abc.jpg. An existing file of that name is
            // overwritten.
            contentResolver.openInputStream(uri)!!.use { input ->
                File(dir, uri.lastPathSegment!!.substringAfterLast('/')).outputStream().use { input.copyTo(it) }
            }
            Toast.makeText(this, "Status Saved", Toast.LENGTH_SHORT).show()
            // Code 10 is set only when the copy succeeds, and it matches the request code the grid
            // adapter uses.
            setResult(10)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Status not saved", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Judged only by the extension, case-sensitively: a.mp4 counts as a video, while a.MP4 and
         * a.3gp do not.
         */
        fun isVideo(path: String) = path.endsWith(".mp4")
    }
}
