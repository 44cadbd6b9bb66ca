/*
 * Shows a reward dialog that offers to give up or to watch a rewarded video ad for an extra
 * reward. On view creation it updates two counters in the "Video_Quiz" preferences and raises a
 * shared isShowing flag. The ad button opens a loading dialog held in PrizeFailDialogLauncher, and
 * then each ad callback closes that dialog before acting. On success the ad plays, a reward
 * triggers a method-channel call, and an error shows a custom toast.
 */
package com.spring.video.quiz.dialog

import app.ad.AdInfo
import app.common.ClickViews.setOnClick as onClick
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import callback.AdCallback
import com.solroto.adsdk.AdManager
import com.solroto.base.binding.BindingDialogFragment
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.databinding.VideoFragmentExtraRewardHongbaoDialogBinding
import com.who.video.quiz1.R
import app.common.DpUtils.dp
import app.common.EventLogger.logClick
import app.common.EventLogger.logShow
import app.ContextHolder
import app.AppInfo
import app.common.ToastUtils

class ExtraEnevlopeDialogFragment : BindingDialogFragment<VideoFragmentExtraRewardHongbaoDialogBinding>() {
    companion object {
        /**
         * Shared across all instances: it is set in onViewCreated and cleared in onDestroy.
         */
        var isShowing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The count defaults to 0 when the key is absent, so the first showing stores 1.
        var extra_adilog_count = ContextHolder.instance.getSharedPreferences(
            "Video_Quiz", Context.MODE_PRIVATE
        ).getInt("extra_adilog_count", 0)
        extra_adilog_count++
        var editor: SharedPreferences.Editor = ContextHolder.instance.getSharedPreferences(
            "Video_Quiz", Context.MODE_PRIVATE
        ).edit()
        editor.putInt("extra_adilog_count", extra_adilog_count)
        editor.apply()
        editor.apply()

        val correct =
            GlobalLiveData.quizResultLiveData.value?.correct_answer_times
        // Falls back to 0 when the quiz result LiveData holds no value yet or its field is null.
        val correct_answer_times = correct ?: 0
        editor = ContextHolder.instance.getSharedPreferences(
            "Video_Quiz", Context.MODE_PRIVATE
        ).edit()
        editor.putInt("giveup_count", correct_answer_times)
        editor.apply()
        editor.apply()

        isShowing = true
        // If the arguments bundle or the "text" key is missing, the reward text is set to null and
        // shows empty.
        binding.tvReward.text = arguments?.getString("text")

        binding.giveUpView.onClick {
            dismissAllowingStateLoss()
        }

        binding.adReceiveButton.onClick {
            "home_surprise_button".logClick()
            val context = requireContext()
            val loadingDialog = VideoLoadingDialogFragment()
            // The callbacks below dismiss the dialog through this shared field and reset it to
            // null.
            PrizeFailDialogLauncher.loadingDialog =
                loadingDialog
            // The loading dialog is shown only for a FragmentActivity context; in any other case
            // the ad still loads without it.
            if (context is FragmentActivity) {
                loadingDialog.show(context.supportFragmentManager)
            }
            AdManager.loadRewardVideoAd(
                getString(R.string.ad_quiz_correct_extra_reward),
                object : AdCallback() {
                    override fun onAdLoaded(adInfo: AdInfo) {
                        PrizeFailDialogLauncher.loadingDialog?.dismissAllowingStateLoss()
                        PrizeFailDialogLauncher.loadingDialog = null
                        // This dialog closes before adInfo.show(), so the ad plays with neither
                        // dialog open.
                        dismissAllowingStateLoss()
                        adInfo.show()
                    }

                    override fun onAdRewarded(adInfo: AdInfo) {
                        super.onAdRewarded(adInfo)
                        // The extra reward is requested only when the ad reports isRewarded as
                        // true.
                        if (adInfo.isRewarded) {
                            MethodChannel.invokeMethod("extraReward")
                        }
                    }

                    override fun onAdError(code: String?, message: String?) {
                        PrizeFailDialogLauncher.loadingDialog?.dismissAllowingStateLoss()
                        PrizeFailDialogLauncher.loadingDialog = null
                        var application = ContextHolder.instance
                        // Any exception thrown while building or showing the toast is caught and
                        // ignored.
                        try {
                            var tv = TextView(application)
                            tv.text = "广告加载失败"
                            tv.setTextSize(20f)
                            tv.setTextColor(Color.WHITE)
                            tv.setBackgroundResource(R.drawable.__video_bg_toast)
                            // dp converts these paddings to pixels for the current screen density.
                            tv.setPadding(
                                dp(20),
                                dp(40),
                                dp(20),
                                dp(40)
                            )
                            tv.gravity = Gravity.CENTER
                            // Cancels and clears any toast kept in AppInfo.toast, so only the
                            // newest one stays. The new toast is then stored there.
                            AppInfo.toast?.cancel()
                            AppInfo.toast = null
                            Toast(application).apply {
                                setView(tv)
                                duration = Toast.LENGTH_LONG
                                setGravity(Gravity.CENTER, 0, 0)
                                AppInfo.toast = this
                                ToastUtils.show(this)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        }

        "home_surprise".logShow()
    }
}
