/*
 * Shows the image and video documents of the folder tree saved in SharedPrefs as a grid with
 * pull-to-refresh. populateGrid queries the tree root's direct children for their ids and MIME
 * types and turns each match into a document URI string. It then installs a fresh MyStatusAdapter
 * over that list, and the empty layout shows when nothing matched. It runs when the view is
 * created and again on each refresh.
 */
package `in`.peldelin.statussaver.fragment

import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.peldelin.statussaver.adapter.MyStatusAdapter
import `in`.peldelin.statussaver.model.StatusModel
import `in`.peldelin.statussaver.util.SharedPrefs
import `in`.peldelin.videodownloader.R
import `in`.peldelin.videodownloader.databinding.RecentFragmentBinding

class RecentPhotos : Fragment() {
    private lateinit var binding: RecentFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecentFragmentBinding.inflate(inflater, container, false)
        binding.swipeToRefresh.setOnRefreshListener {
            populateGrid()
            // The query runs synchronously inside populateGrid, so the spinner can be cleared as
            // soon as the grid is rebuilt.
            binding.swipeToRefresh.isRefreshing = false
        }
        populateGrid()
        return binding.root
    }

    // Lists the image and video documents directly inside the saved tree (the .Statuses folder).
    fun populateGrid() {
        val list = ArrayList<StatusModel>()
        try {
            val tree = Uri.parse(SharedPrefs.getWATree(requireContext()))
            // Lists only the children of the tree's root document; sub-folders come back with the
            // directory MIME type and are dropped by the filter below, not descended into.
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            val projection = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE)
            requireContext().contentResolver.query(children, projection, null, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A null MIME type becomes empty and is skipped, as it starts with neither
                    // prefix.
                    val mime = cursor.getString(1) ?: ""
                    if (mime.startsWith("image/") || mime.startsWith("video/")) {
                        // Column 0 is the document id, following the projection order; the URI is
                        // built under the tree so the tree's granted access covers opening it
                        // later.
                        list.add(StatusModel(DocumentsContract.buildDocumentUriUsingTree(tree, cursor.getString(0)).toString()))
                    }
                }
            }
        } catch (e: Exception) {
            // No tree saved, or its folder is gone: the empty view shows.
            e.printStackTrace()
        }
        // A new adapter each time replaces the previous list entirely, including when the query
        // failed and the list is empty.
        binding.WorkImageGrid.adapter = MyStatusAdapter(this, list)
        binding.root.findViewById<View>(R.id.emptyLay).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
