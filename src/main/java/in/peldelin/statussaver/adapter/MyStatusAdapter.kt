/*
 * Fills a grid with thumbnails of StatusModel paths and opens PreviewActivity at the tapped cell.
 * Each cell loads its path through Glide, tied to the fragment's lifecycle, and shows a play mark
 * for .mp4 paths. A tap passes every path in the list plus the tapped position, started for a
 * result from the fragment.
 */
package `in`.peldelin.statussaver.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import `in`.peldelin.statussaver.PreviewActivity
import `in`.peldelin.statussaver.model.StatusModel
import `in`.peldelin.videodownloader.databinding.ViewAdapterBinding

class MyStatusAdapter(private val fragment: Fragment, private val list: ArrayList<StatusModel>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell is rebound instead of inflated; the image, play mark and click listener
        // are all set again below, so nothing from its previous position stays.
        val binding = if (convertView == null) ViewAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ViewAdapterBinding.bind(convertView)
        val path = list[position].path
        Glide.with(fragment).load(path).into(binding.gridImage)
        binding.play.visibility = if (PreviewActivity.isVideo(path)) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            val intent = Intent(fragment.requireContext(), PreviewActivity::class.java)
            // All paths are copied, not only the tapped one, so the preview can swipe through the
            // whole grid in the same order.
            intent.putStringArrayListExtra("paths", ArrayList(list.map { it.path }))
            intent.putExtra("position", position)
            // Request code 10: the saved-files fragments reload when the preview answers 10.
            fragment.startActivityForResult(intent, 10)
        }
        return binding.root
    }
}
