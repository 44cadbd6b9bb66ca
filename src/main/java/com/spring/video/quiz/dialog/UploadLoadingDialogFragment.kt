/*
 * Shows a timed upload progress bar. A background thread raises currentProgress from 0 to 100 and
 * posts updateProgress to the main thread after each step. At 100 the dialog switches to a success
 * state and calls mCallback. mCount and mProgressTime are read only in onViewCreated, so they must
 * be set before the view is created. Cancel and onDestroy set stoped to end the loop early.
 */
package com.spring.video.quiz.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoUploadLoaingDialogBinding
import kotlin.concurrent.thread
import app.common.ClickViews.setOnClick as singleClick

class UploadLoadingDialogFragment : BindingDialogFragment<VideoUploadLoaingDialogBinding>() {


    companion object

    var mCallback: (() -> Unit)? = null

    /**
     * This is shown as the numerator over a fixed 9.
     */
    var mCount = 0
    /**
     * This is the total time in milliseconds for the 100 progress steps.
     */
    var mProgressTime = 0

    @Volatile
    private var stoped = false

    @Volatile
    private var currentProgress = 0

    override fun onDestroy() {
        super.onDestroy()
        stoped = true
    }

    override fun interceptBack(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelTextView.singleClick {
            stoped = true
            dismissAllowingStateLoss()
        }
        binding.countView.text = "($mCount/9)"

        // Integer division gives the milliseconds per step; for example, 5000 gives 50 ms, and any
        // value below 100 gives 0, so the steps run back to back.
        val changeInterval = mProgressTime / 100
        thread {
            // Both loop fields are written on this thread and read on the main thread, so they are
            // volatile; stoped is also set by cancel and onDestroy.
            while (currentProgress < 100 && !stoped) {
                // The first step always waits 1200 ms; each of the other 99 steps waits
                // changeInterval.
                SystemClock.sleep(if (currentProgress == 0) 1200 else changeInterval.toLong())
                currentProgress +=1
                // post moves the view update onto the main thread, which owns the views.
                binding.uploadProgressBar.post { updateProgress() }

            }
        }
    }


    private fun updateProgress() {
        binding.uploadProgressBar.setProgress(currentProgress.toFloat())
        binding.progressView.text = "$currentProgress%"
        // Success is only reached at 100, because the loop stops incrementing there.
        if (currentProgress >= 100) {
            mCallback?.invoke()
            binding.titleView.text = "批量发布成功"
            binding.progressView.visibility = View.GONE
            binding.uploadProgressBar.visibility = View.GONE
            binding.uploadSuccessImageView.visibility = View.VISIBLE
            // The relabelled button keeps the cancel handler, so clicking it still dismisses the
            // dialog.
            binding.cancelTextView.text = "同意"
            binding.countView.visibility = View.VISIBLE
        }
    }
}
