package com.spring.video.quiz.ui.mine.upload

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solroto.base.binding.BindingFragment
import com.spring.video.quiz.databinding.VideoFragmentHistoryBinding
import com.spring.video.quiz.databinding.VideoHistoryItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The history page: the published videos, read again from the database each time it shows.
 */
class HistoryFragment : BindingFragment<VideoFragmentHistoryBinding>(), HistoryView {

    /**
     * Scoped to the activity, so this is the same HistoryViewModel that UploadFragment inserts
     * into.
     */
    private val viewModel by activityViewModels<HistoryViewModel>()

    private val controller by lazy { HistoryController(this, viewModel) }

    private val adapter = VideoListAdapter(VideoHistoryItemBinding::inflate) { row, video ->
        VideoListAdapter.showInfo(video, row.nameTextView, row.durationTextView, row.sizeTextView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The history page needs no storage permission, so the prompt is hidden.
        binding.clickPremissionView.visibility = View.GONE
        binding.uploadRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.uploadRecyclerView.adapter = adapter
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT this runs each time the tab becomes current,
     * which picks up videos just published.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Read off the main thread. The result is assigned back on the main thread, because
            // the setter notifies the adapter.
            adapter.videos = withContext(Dispatchers.IO) { controller.viewModel.videos }
        }
    }
}
