/*
 * Shows the reward amount from the "quizResult" argument and plays a coin animation from the icon
 * toward the view supplied by iCoinAnimaPage. The dialog closes either when the close button is
 * clicked or on its own after two seconds. Both paths dismiss and then invoke mCallback with an
 * empty string.
 */
package com.spring.video.quiz.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoTaskRewardDialogBinding
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.view.TargetViewProvider
import com.who.video.quiz1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.ClickViews.setOnClick as singleClick

class TaskRewardDialogFragment : BindingDialogFragment<VideoTaskRewardDialogBinding>() {

    companion object {
        /**
         * The number of coins passed to startCoinAnimation.
         */
        const val packageCount = 20
    }

    /**
     * This must be set before onViewCreated runs, because it is read only there; if it is null,
     * the animation gets a null target.
     */
    var iCoinAnimaPage: TargetViewProvider? = null

    var mCallback: ((String) -> Unit)? = null;


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.__widget_dialog_scale)
        // Callers must put a QuizResult under "quizResult"; if the argument is missing, the
        // non-null cast throws.
        val quizResult: QuizResult = arguments?.get("quizResult") as QuizResult
        binding.tvReward.text = "+${quizResult.reward_amount}元"
        binding.ivClose.singleClick {
            dismissAllowingStateLoss()
            mCallback?.invoke("");
        }
        val coinAnimaView = binding.coinAnimaView
        coinAnimaView.startCoinAnimation(
            packageCount, binding.ivIcon, iCoinAnimaPage?.targetView(),
            true, null
        )

        // 两秒后自动关闭
        lifecycleScope.launch(Dispatchers.IO) {
            // The wait runs off the main thread, then the code switches to Main because dismissing
            // and the callback touch the UI.
            delay(2000)
            withContext(Dispatchers.Main) {
                dismissAllowingStateLoss()
                mCallback?.invoke("")
            }
        }

    }
}
