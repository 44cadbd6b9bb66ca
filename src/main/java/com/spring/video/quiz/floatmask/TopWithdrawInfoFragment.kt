package com.spring.video.quiz.floatmask

import android.os.Bundle
import android.view.View
import com.solroto.base.binding.BindingFragment
import com.solroto.base.vm.DispatchObserver
import com.solroto.widget.databinding.WidgetLayoutWithdrawBinding
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.UserInfoBean
import common.withdrawNext
import kotlin.math.min

/**
 * The balance badge: the user's balance and the progress, in percent, towards the next
 * withdrawal (withdrawNext), from the user info.
 */
class TopWithdrawInfoFragment : BindingFragment<WidgetLayoutWithdrawBinding>() {

    companion object {
        /** The user info (DispatchObserver kind 1). */
        @JvmStatic
        fun onUserInfoChanged(fragment: TopWithdrawInfoFragment, userInfo: UserInfoBean) {
            val next = withdrawNext()
            // A null balance shows as 0.00元; the balance always has two decimals, e.g. 3.5 shows
            // as 3.50元.
            fragment.binding.tvBalance.text = "%.2f元".format(userInfo.amount_balance ?: 0.0)
            // Truncated and capped at 100: 3.0 of 5.0 gives 60%, 7.0 of 5.0 gives 100%. A level of
            // 0 gives 100% for a positive current amount and 0% when both are 0 (NaN converts to
            // 0).
            fragment.binding.tvWithdraw.text = "${min(next.currentAmount / next.levelAmount * 100, 100.0).toInt()}%"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalLiveData.userInfoLiveData.observe(viewLifecycleOwner, DispatchObserver(this, 1))
        // The progress is against the withdrawal options too, which may come after the user info.
        GlobalLiveData.withdrawConfigLiveData.observe(viewLifecycleOwner) {
            // Until some user info is posted, a config change draws nothing.
            GlobalLiveData.userInfoLiveData.value?.let { onUserInfoChanged(this, it) }
        }
    }
}
