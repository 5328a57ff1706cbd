/*
 * Shows the DownloadInfo copies published by DownloadEngine and picks one of three layouts by
 * status. Taps on pause, resume, retry and delete call straight into the engine. Those calls
 * change nothing here directly: the rows change only when a new list arrives through submit. Each
 * new list replaces the old one, and every row is bound again.
 */
package `in`.peldelin.videodownloader.core.ui.main

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import `in`.peldelin.videodownloader.core.model.DownloadEngine
import `in`.peldelin.videodownloader.core.model.DownloadInfo
import `in`.peldelin.videodownloader.core.ui.BaseAlertDialog
import `in`.peldelin.videodownloader.databinding.DownloadedItemBinding
import `in`.peldelin.videodownloader.databinding.DownloaderroritemBinding
import `in`.peldelin.videodownloader.databinding.TestDownloadItemBinding

/** Running and paused downloads on test_download_item, failed on downloaderroritem, completed on downloaded_item. */
class DownloadListAdapter(private val engine: DownloadEngine) : RecyclerView.Adapter<DownloadListAdapter.Holder>() {

    /**
     * The binding is stored as a ViewBinding, and onBindViewHolder branches on its concrete type.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var items = listOf<DownloadInfo>()

    /**
     * The whole list is replaced, and notifyDataSetChanged also fires EmptyRecyclerView's
     * onChanged observer, so the empty view stays in step.
     */
    fun submit(list: List<DownloadInfo>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The view type is the status code, so a status change gives the row a holder of another
     * layout.
     */
    override fun getItemViewType(position: Int) = items[position].status

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // RUNNING, PAUSED and any other code fall to the running/paused layout; only COMPLETED and
        // FAILED get their own layouts.
        return Holder(when (viewType) {
            DownloadInfo.STATUS_COMPLETED -> DownloadedItemBinding.inflate(inflater, parent, false)
            DownloadInfo.STATUS_FAILED -> DownloaderroritemBinding.inflate(inflater, parent, false)
            else -> TestDownloadItemBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = items[position]
        val context = holder.itemView.context
        // A known total gives text such as "1.20 MB / 5.00 MB"; with a total of -1 only the
        // downloaded size shows.
        val size = Formatter.formatFileSize(context, info.downloadedBytes) +
                if (info.totalBytes > 0) " / " + Formatter.formatFileSize(context, info.totalBytes) else ""
        // One listener serves the cancel and menu buttons. The dialog's checkbox becomes withFile,
        // but engine.cancel deletes the file of any download that is not completed whatever that
        // flag says.
        val delete = View.OnClickListener { BaseAlertDialog.showDeleteDialog(context) { engine.cancel(info.id, it) } }
        when (val b = holder.binding) {
            is TestDownloadItemBinding -> {
                val running = info.status == DownloadInfo.STATUS_RUNNING
                b.filename.text = info.fileName
                // The bar spins only while running with an unknown total; a paused download with
                // an unknown total shows a fixed bar at 0.
                b.progress.isIndeterminate = running && info.totalBytes <= 0
                b.progress.progress = info.percent
                b.downPercTxt.text = "${info.percent}%"
                b.downDurationTxt.text = size
                // speed is bytes per second as the engine measures it, so the text reads like "350
                // kB/s".
                b.status.text = if (running) Formatter.formatFileSize(context, info.speed) + "/s" else "Paused"
                b.pause.visibility = if (running) View.VISIBLE else View.GONE
                b.resume.visibility = if (running) View.GONE else View.VISIBLE
                // Listeners are set again on every bind because holders are reused, and each
                // listener captures this row's id.
                b.pause.setOnClickListener { engine.pause(info.id) }
                b.resume.setOnClickListener { engine.resume(info.id) }
                b.cancel.setOnClickListener(delete)
            }
            is DownloaderroritemBinding -> {
                b.filename.text = info.fileName
                b.progress.progress = info.percent
                b.downPercTxt.text = "${info.percent}%"
                b.downDurationTxt.text = size
                b.status.text = "Failed"
                // engine.resume accepts FAILED as well as PAUSED, so this restarts the download.
                b.downRetry.setOnClickListener { engine.resume(info.id) }
                b.cancel.setOnClickListener(delete)
            }
            is DownloadedItemBinding -> {
                b.filename.text = info.fileName
                // A completed row shows only the size written, without a total.
                b.downDurationTxt.text = Formatter.formatFileSize(context, info.downloadedBytes)
                b.status.text = "Completed"
                b.menu.setOnClickListener(delete)
            }
        }
    }
}
