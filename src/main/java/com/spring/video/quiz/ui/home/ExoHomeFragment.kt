package com.spring.video.quiz.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemProvider
import com.spring.video.quiz.floatmask.StateObserver
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.VideoNativeAdItem

/**
 * The quiz home (BaseHomeFragment) on ExoPlayer: ExoHomeAdapter gives each page its own player,
 * made when the page attaches; the current page's plays, the others hold. R.bool.home_exo_player
 * puts it in the home tab.
 */
class ExoHomeFragment : BaseHomeFragment() {

    companion object {
        /** StateObserver kind 1's entry point. */
        @JvmStatic
        fun onQuizResult(fragment: ExoHomeFragment, quizResult: QuizResult) = fragment.onQuizResult(quizResult)
    }

    lateinit var adapter: ExoHomeAdapter
    /**
     * Set by setOnBackground; while true, playAt plays no page.
     */
    private var onBackground = false

    /**
     * A ViewPager2's first child is its internal RecyclerView; read on each use, never cached.
     */
    private val pages get() = binding.viewPager2.getChildAt(0) as RecyclerView

    override fun setUpPages() {
        adapter = ExoHomeAdapter(requireContext())
        binding.viewPager2.adapter = adapter
        adapter.onItemClickListener = answerListener
        adapter.quizResultClickListener = resultListener
        // The adapter makes a page's player as the page attaches: the current page's then plays.
        pages.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only the current page's attach starts playback; other pages attach and stay
                // held.
                if (pages.getChildViewHolder(view).bindingAdapterPosition == binding.viewPager2.currentItem) {
                    playAt(binding.viewPager2.currentItem)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    override fun quizResultObserver() = StateObserver(this, 1)

    /** Plays the page at the position, while the home shows; the other pages hold. */
    override fun playAt(position: Int) {
        for (i in 0 until pages.childCount) {
            // Pages whose holder is not a VideoHolderView, such as ads, are neither played nor
            // paused.
            val holder = pages.getChildViewHolder(pages.getChildAt(i)) as? ExoHomeAdapter.VideoHolderView ?: continue
            // A page whose exoPlayer is still null is skipped by the pause.
            if (holder.bindingAdapterPosition == position && !onBackground) holder.player.start() else holder.player.exoPlayer?.pause()
        }
    }

    override fun refreshVideoList(list: List<ItemProvider>) = adapter.refreshVideoList(list)

    override fun sumList(list: List<ItemProvider>) = adapter.sumList(list)

    override fun removeErrorAdItem(item: VideoNativeAdItem) {
        adapter.removeErrorAdItem(item)
    }

    override fun notifyDataItemChanged(id: Int) = adapter.notifyDataItemChanged(id)

    override fun showAnswer(videoItem: VideoItem, quizResult: QuizResult) = adapter.showAnswer(videoItem, quizResult, pages)

    /**
     * Counts every page, ad pages included.
     */
    override fun pageCount() = adapter.itemCount

    override fun setOnBackground(onBackground: Boolean) {
        this.onBackground = onBackground
        // Replaying the current position either resumes it or, in the background, pauses every
        // page.
        playAt(binding.viewPager2.currentItem)
    }

    override fun releaseAllVideos() = adapter.releaseAllVideos()
}
