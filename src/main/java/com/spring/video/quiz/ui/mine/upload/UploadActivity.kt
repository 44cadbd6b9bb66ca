package com.spring.video.quiz.ui.mine.upload

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.ClickViews.setOnClick
import com.solroto.base.binding.BindingActivity
import com.spring.video.quiz.databinding.VideoActivityUploadBinding
import com.who.video.quiz1.R

/**
 * The upload page: the local videos and the upload history, one page each in the ViewPager,
 * switched by the two titles above it.
 */
class UploadActivity : BindingActivity<VideoActivityUploadBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the current page reaches onResume, which is what drives HistoryFragment's reload.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Called only when the manager has no fragment for that position; restored fragments
            // are reused.
            override fun getItem(position: Int): Fragment = if (position == 0) UploadFragment() else HistoryFragment()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Not called for the first page shown, so the starting colours come from the
                // layout.
                binding.localTextView.setTextColor(ContextCompat.getColor(this@UploadActivity, if (position == 0) R.color.text_primary else R.color.text_secondary))
                binding.historyTextView.setTextColor(ContextCompat.getColor(this@UploadActivity, if (position == 1) R.color.text_primary else R.color.text_secondary))
            }
        })
        binding.localTextView.setOnClick { binding.viewPager.currentItem = 0 }
        binding.historyTextView.setOnClick { binding.viewPager.currentItem = 1 }
    }
}
