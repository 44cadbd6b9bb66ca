/*
 * Account deletion screen: a click on the clear-account row goes ahead only when the agreement
 * checkbox is ticked and VideoCache.wxCode is non-empty. It then shows a loading dialog, calls
 * LoginRepo.delete on the IO dispatcher and, back on the main thread, dismisses the dialog. On
 * success it ends the session through logOut and closes the screen. The dialog is kept in the
 * shared loadingDialog field so the later main-thread step can reach it.
 */
package com.spring.video.quiz.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solroto.base.binding.BindingActivity
import com.solroto.methodchannel.MethodChannel
import com.solroto.widget.createSpringToolbar
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.databinding.VideoActivityAccountBinding
import com.spring.video.quiz.dialog.VideoLoadingDialogFragment
import com.spring.video.quiz.dialog.PrizeFailDialogLauncher.loadingDialog
import com.spring.video.quiz.net.repo.LoginRepo
import com.who.video.quiz1.R
import app.common.ToastUtils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.ClickViews.setOnClick as setClickListener

class AccountActivity: BindingActivity<VideoActivityAccountBinding>() {

    override fun createToolbar(): View {
        return createSpringToolbar(
            context = this,
            title = getString(R.string.__video_mine_user_account_destroy)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once here and kept current by the checked-change listener at the end of onCreate;
        // the click handler reads this local rather than the checkbox itself.
        var agree = binding.checkbox.isChecked

        binding.clearAccountLayout.setClickListener {
            if (agree) {
                if (VideoCache.wxCode.isNotEmpty()) {
                    val dialog = VideoLoadingDialogFragment()
                    // Stored in the shared loadingDialog field, which the main-thread block below
                    // dismisses and then sets back to null.
                    loadingDialog = dialog
                    dialog.show(supportFragmentManager)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Any exception thrown inside this block is caught and discarded by
                        // runCatching.
                        runCatching {
                            val isSuccess = LoginRepo.delete()
                            // Dismissing the dialog and finishing the activity are UI work, so
                            // control switches back from IO to the main dispatcher here.
                            withContext(Dispatchers.Main) {
                                loadingDialog?.dismissAllowingStateLoss()
                                loadingDialog = null
                                // When delete returns false, the dialog closes but the screen
                                // stays open and the token is kept.
                                if (isSuccess) {
                                    logOut()
                                    finish()
                                }
                            }
                        }
                    }
                } else {
                    toast("登录之后，方可注销")
                }
            } else {
                toast("请先勾选同意条款")
            }
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            agree = isChecked
        }

    }

    companion object {
        /** Ends the session: the stored token is cleared, then "startApp" starts the app anew. */
        fun logOut() {
            VideoCache.setAccessToken("")
            MethodChannel.invokeMethod("startApp", true)
        }
    }

}
