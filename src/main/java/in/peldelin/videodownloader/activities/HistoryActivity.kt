/*
 * Lists the browsing history stored by HistorySQLite and hands a chosen link back to the caller.
 * refresh reloads the whole list from the database into pages, redraws the adapter and switches
 * between the list and the empty layout. It runs at start, after all history is cleared and after
 * one entry is deleted. The database helper is opened in onCreate and closed in onDestroy.
 */
package `in`.peldelin.videodownloader.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.peldelin.videodownloader.databinding.ActivityHistoryBinding
import `in`.peldelin.videodownloader.databinding.LayoutHistoryItemsBinding
import `in`.peldelin.videodownloader.utils.HistorySQLite
import `in`.peldelin.videodownloader.utils.VisitedPage

/**
 * Lists the visited pages, newest first. A tap returns the page's link as the extra "link".
 */
class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var db: HistorySQLite
    private val pages = ArrayList<VisitedPage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opened before the clear button, the adapter and refresh, which all use it.
        db = HistorySQLite(this)
        binding.backBtn.setOnClickListener { finish() }
        binding.btnDeleteHistory.setOnClickListener {
            db.clearHistory()
            refresh()
        }
        binding.rvHistoryList.layoutManager = LinearLayoutManager(this)
        binding.rvHistoryList.adapter = HistoryAdapter()
        refresh()
    }

    private fun refresh() {
        pages.clear()
        // The list is rebuilt in full from the database each time, in the order getAllVisitedPages
        // returns, rather than changed item by item.
        pages.addAll(db.getAllVisitedPages())
        // The adapter is set in onCreate before the first refresh, so the !! holds.
        binding.rvHistoryList.adapter!!.notifyDataSetChanged()
        // Exactly one of the two layouts shows: the empty layout with 0 pages, the list otherwise.
        binding.llShowHistory.visibility = if (pages.isEmpty()) View.GONE else View.VISIBLE
        binding.llNoHistory.visibility = if (pages.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        db.close()
        super.onDestroy()
    }

    /**
     * Being inner, it reads the activity's pages list directly and can call refresh, setResult and
     * finish.
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        inner class Holder(val item: LayoutHistoryItemsBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutHistoryItemsBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val page = pages[position]
            holder.item.tvHostname.text = page.title
            holder.item.tvHostUrl.text = page.link
            holder.item.root.setOnClickListener {
                // Only a tap on an item returns RESULT_OK with the link; leaving by back or the
                // back button sets no result, so the caller receives RESULT_CANCELED.
                setResult(Activity.RESULT_OK, Intent().putExtra("link", page.link))
                finish()
            }
            holder.item.ivMenu.setOnClickListener {
                val menu = PopupMenu(this@HistoryActivity, it)
                menu.menu.add("Delete").setOnMenuItemClickListener {
                    // The page was captured when the row was bound; deletion goes by its link, not
                    // by position, and the list is then reloaded from the database.
                    db.deleteFromHistory(page.link!!)
                    refresh()
                    true
                }
                menu.show()
            }
        }
    }
}
