/*
 * Shows the task hint, parsed from an HTML string resource, and closes itself after two seconds.
 * At that point mOnCallBack runs first and the dialog is dismissed after it. interceptBack returns
 * true.
 */
package com.spring.video.quiz.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoToast2secBinding
import com.who.video.quiz1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 显示两秒后自动关闭的提示弹窗
 */
class Toast2SecDialogFragment : BindingDialogFragment<VideoToast2secBinding>() {

    companion object

    /**
     * This is invoked once, after the two-second delay, before the dismissal.
     */
    var mOnCallBack: (() -> Unit)? = null

    override fun interceptBack(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Html.fromHtml turns the resource's markup into styled text for the centre label.
        binding.centerTextView.text = Html.fromHtml(getString(R.string.__video_task_toast))
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            // The callback and the dismissal must run on Main, since both may touch views.
            withContext(Dispatchers.Main) {
                mOnCallBack?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
