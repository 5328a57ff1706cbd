/*
 * Shows one page of downloads, either the queued ones or the completed ones. The choice comes from
 * a flag that newInstance stores in the arguments, so a recreated fragment keeps its page. Both
 * pages share one activity-scoped DownloadsViewModel and its engine. Each page observes
 * engine.downloads and shows only what the view model's filter keeps.
 */
package `in`.peldelin.videodownloader.core.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.peldelin.videodownloader.databinding.FragmentDownloadListBinding

/** The queued or the completed downloads, with an empty view while there are none. */
class DownloadListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDownloadListBinding.inflate(inflater, container, false)
        // requireArguments throws unless the fragment was made by newInstance.
        val completed = requireArguments().getBoolean(ARG_COMPLETED)
        // Scoped to the activity, so both pages and any site change share one view model.
        val viewModel = ViewModelProvider(requireActivity())[DownloadsViewModel::class.java]
        val adapter = DownloadListAdapter(viewModel.engine)
        binding.downloadList.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadList.adapter = adapter
        // This is set after the adapter, so the first empty/list state is computed against the
        // adapter just attached.
        binding.downloadList.setEmptyView(binding.emptyViewDownloadList)
        // Tied to viewLifecycleOwner, so the observer goes away with the view; LiveData delivers
        // its latest list right away on observe.
        viewModel.engine.downloads.observe(viewLifecycleOwner) { adapter.submit(viewModel.filter(it, completed)) }
        return binding.root
    }

    companion object {
        private const val ARG_COMPLETED = "completed"

        fun newInstance(completed: Boolean) = DownloadListFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_COMPLETED, completed) }
        }
    }
}
