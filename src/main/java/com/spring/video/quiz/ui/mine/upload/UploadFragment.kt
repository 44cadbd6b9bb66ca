package com.spring.video.quiz.ui.mine.upload

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ClickViews.setOnClick
import com.solroto.base.binding.BindingFragment
import com.spring.video.quiz.databinding.VideoFragmentUploadBinding
import com.spring.video.quiz.databinding.VideoItemUploadVideoBinding
import com.spring.video.quiz.dialog.UploadLoadingDialogFragment
import com.who.video.quiz1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The local page: the device's videos, once the storage permission is granted, each with its
 * checkbox; "next" publishes the ticked ones, which go to the history.
 */
class UploadFragment : BindingFragment<VideoFragmentUploadBinding>() {

    /**
     * Both permissions must be granted before videos load.
     */
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The result map is ignored and granted() is checked again, so a partial grant loads nothing.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (granted()) loadVideos()
    }

    private val viewModel by activityViewModels<HistoryViewModel>()

    private val adapter = VideoListAdapter(VideoItemUploadVideoBinding::inflate) { row, video ->
        VideoListAdapter.showInfo(video, row.nameTextView, row.durationTextView, row.sizeTextView)
        // Reads video.selected each time it runs. Ticks are stored on the Video object itself, so
        // they survive rebinding and upload() sees them.
        val showChecked = { row.checkbox.setImageResource(if (video.selected == 1) R.color.placeholder_green else R.color.card_background) }
        showChecked()
        row.checkbox.setOnClickListener {
            video.selected = if (video.selected == 1) 0 else 1
            showChecked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uploadRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.uploadRecyclerView.adapter = adapter
        binding.clickPremissionView.setOnClick { permissionRequest.launch(permissions) }
        binding.nextButton.setOnClick { upload() }
        // When the permissions are already granted, the list loads without the prompt.
        if (granted()) loadVideos()
    }

    private fun granted() = permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    private fun loadVideos() {
        binding.clickPremissionView.visibility = View.GONE
        val columns = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE)
        val videos = mutableListOf<Video>()
        // Runs on the main thread. A null cursor leaves the list empty, and use closes the cursor.
        requireContext().contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)?.use {
            while (it.moveToNext()) {
                // Indices follow the order of columns: 0 id, 1 title, 2 path, 3 duration, 4 size.
                // Every load starts unticked, so reloading clears the ticks.
                videos += Video(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3), it.getLong(4), 0)
            }
        }
        adapter.videos = videos
    }

    /** The publishing dialog; once it reaches 100 % the ticked videos are saved to the history. */
    private fun upload() {
        val checked = adapter.videos.filter { it.selected == 1 }
        // Nothing ticked means no dialog and no insert.
        if (checked.isEmpty()) return
        UploadLoadingDialogFragment().apply {
            mCount = checked.size
            mProgressTime = 2500
            // Runs in the view model's scope on IO, so the insert is not tied to the dialog or
            // this fragment.
            mCallback = { viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.insertVideos(checked) } }
        }.show(childFragmentManager)
    }
}
