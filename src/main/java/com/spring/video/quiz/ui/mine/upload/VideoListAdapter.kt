package com.spring.video.quiz.ui.mine.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The rows of the local and history pages: one row binding per video.
 */
class VideoListAdapter<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, Video) -> Unit
) : RecyclerView.Adapter<VideoListAdapter.Holder<B>>() {

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    var videos: List<Video> = emptyList()
        set(value) {
            field = value
            /**
             * Replaces the whole list, so it must be set on the main thread.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Runs again on every rebind, so bind must set every view it touches.
     */
    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, videos[position])

    companion object {
        /** The title, the duration as m:ss and the size in MB. */
        fun showInfo(video: Video, name: TextView, duration: TextView, size: TextView) {
            // A null duration counts as 0. For example, 125400 ms gives 125 s, shown as "2:05".
            val seconds = (video.duration ?: 0) / 1000
            name.text = video.title
            duration.text = "%d:%02d".format(seconds / 60, seconds % 60)
            // For example, 5242880 bytes / 1048576 gives "5.0M". The default locale applies, so
            // the separator may be a comma.
            size.text = "%.1fM".format((video.size ?: 0) / 1048576.0)
        }
    }
}
