/*
 * Loading dialog that calls OooOO0O and then OooOO0(0f, 1f, 1000) on smileView when its view is
 * created, and calls OooOO0O again in onDestroy before the base teardown. interceptBack returns
 * false.
 */
package com.spring.video.quiz.dialog

import android.os.Bundle
import android.view.View
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoDialogLoadingBinding

/**
 * 加载动画
 */
class VideoLoadingDialogFragment : BindingDialogFragment<VideoDialogLoadingBinding>() {

    companion object {}

    override fun interceptBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smileView.apply {
            OooOO0O()
            OooOO0(0f,1f,1000)
        }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, so binding is still in use when the call is made.
        binding.smileView.OooOO0O()
        super.onDestroy()
    }


}
