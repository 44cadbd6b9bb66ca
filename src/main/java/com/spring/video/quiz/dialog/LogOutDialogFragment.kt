package com.spring.video.quiz.dialog

import app.common.ClickViews.setOnClick as onClick
import android.os.Bundle
import android.view.View
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoFragmentLogoutDialogBinding
import com.spring.video.quiz.ui.mine.AccountActivity

class LogOutDialogFragment : BindingDialogFragment<VideoFragmentLogoutDialogBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing with state loss allowed lets the tap close the dialog even after the activity
        // has saved its state.
        binding.againSeeButton.onClick {
            dismissAllowingStateLoss()
        }
        // Logs out as an account deletion ends: the token goes, the app starts again, this closes.
        binding.logoutButton.onClick {
            AccountActivity.logOut()
            dismissAllowingStateLoss()
        }
    }
}
