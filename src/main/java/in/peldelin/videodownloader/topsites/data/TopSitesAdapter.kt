/*
 * Binds a fixed list of TopSite tiles to grid cells. Each cell shows the title and the favicon,
 * which Glide loads from the app's assets. A tap hands that tile's TopSite to the caller. The list
 * is taken whole when the adapter is built and never changes afterwards.
 */
package `in`.peldelin.videodownloader.topsites.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.peldelin.videodownloader.databinding.ItemTopSiteBinding

/** Home grid of top sites: title and favicon (from assets); a tap calls [onClick]. */
class TopSitesAdapter(
    private val topSites: List<TopSite>,
    private val onClick: (TopSite) -> Unit
) : RecyclerView.Adapter<TopSitesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTopSiteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTopSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val site = topSites[position]
        holder.binding.text.text = site.title
        Glide.with(holder.itemView).load("file:///android_asset/" + site.favicon)
            .into(holder.binding.contentImage)
        /**
         * The listener is set again on each bind because cells are reused for other positions.
         */
        holder.itemView.setOnClickListener { onClick(site) }
    }

    override fun getItemCount() = topSites.size
}
