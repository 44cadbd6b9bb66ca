package com.spring.video.quiz.ui.home

import androidx.recyclerview.widget.RecyclerView
import app.listener.Action
import app.listener.ItemProvider
import com.spring.video.quiz.floatmask.TypedObserver
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.VideoNativeAdItem

/**
 * The quiz home (BaseHomeFragment) on the list player: HomeVideoAdapter plays the page's video in
 * the one Aliyun list player.
 */
class HomeFragment : BaseHomeFragment() {

    companion object {
        /** TypedObserver kind 1's entry point. */
        @JvmStatic
        fun onQuizResult(fragment: HomeFragment, quizResult: QuizResult) = fragment.onQuizResult(quizResult)
    }

    /**
     * Set in setUpPages; the delegating overrides below throw if they are called before that.
     */
    lateinit var adapter: HomeVideoAdapter

    override fun setUpPages() {
        adapter = HomeVideoAdapter(requireContext())
        binding.viewPager2.adapter = adapter
        // ViewPager2's only child is its internal RecyclerView; playAt looks up page holders in
        // it.
        adapter.mListPlayerRecyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
        adapter.mOnViewPagerListener = object : Action {
            override fun execute() {
                // Posted so the new page has been laid out first. Until then
                // findViewHolderForAdapterPosition can return null, and playAt would stop the
                // player.
                binding.viewPager2.post { playAt(binding.viewPager2.currentItem) }
            }
        }
        adapter.onItemClickListener = answerListener
        adapter.quizResultClickListener = resultListener
    }

    override fun quizResultObserver() = TypedObserver(this, 1)

    /** Plays the video at the position, or stops the player on an ad's page. */
    override fun playAt(position: Int) {
        // A missing RecyclerView or an unbound holder is treated like an ad page, so the player
        // stops.
        val holder = adapter.mListPlayerRecyclerView?.findViewHolderForAdapterPosition(position)
        if (holder is HomeVideoAdapter.VideoHolderView) {
            adapter.startPlay(position, holder)
        } else {
            adapter.stopPlayer()
        }
    }

    override fun refreshVideoList(list: List<ItemProvider>) = adapter.refreshVideoList(list)

    override fun sumList(list: List<ItemProvider>) = adapter.sumList(list)

    override fun removeErrorAdItem(item: VideoNativeAdItem) {
        adapter.removeErrorAdItem(item)
    }

    override fun notifyDataItemChanged(id: Int) = adapter.notifyDataItemChanged(id)

    override fun showAnswer(videoItem: VideoItem, quizResult: QuizResult) = adapter.showAnswer(videoItem, quizResult)

    override fun pageCount() = adapter.itemCount

    override fun setOnBackground(onBackground: Boolean) = adapter.setOnBackground(onBackground)

    override fun releaseAllVideos() = adapter.releaseAllVideos()
}
