package com.spring.video.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.ClickViews
import com.spring.video.quiz.databinding.VideoNetWorkErrorViewBinding

/**
 * What a page shows when its content could not be loaded; its reload button runs onRetry.
 */
class NetWorkErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = VideoNetWorkErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onRetry: (() -> Unit)? = null

    init {
        // onRetry is read at tap time, so it can be set later; while it is null, reload does
        // nothing.
        ClickViews.setOnClick(binding.tvReload) { onRetry?.invoke() }
    }
}
