package com.spring.video.quiz.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.ClickViews.setOnClick
import com.bumptech.glide.Glide
import com.ixnovik.privacy.ui.PrivacySettingsActivity
import com.solroto.base.binding.BindingFragment
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.databinding.VideoFragmentMineBinding
import com.spring.video.quiz.dialog.LogOutDialogFragment
import com.spring.video.quiz.ui.mine.upload.UploadActivity
import com.who.video.quiz1.R

/**
 * The mine tab: the avatar and nickname of the user info, and the rows that open the mine pages;
 * the add button opens the upload page and the text at the bottom the settings page.
 */
class MineFragment : BindingFragment<VideoFragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so each new view gets its own observers and they stop
        // when that view goes, without piling up.
        GlobalLiveData.avatarLiveData.observe(viewLifecycleOwner) { Glide.with(this).load(it).into(binding.userHeadImageView) }
        GlobalLiveData.nickNameLiveData.observe(viewLifecycleOwner) { binding.userNameTextView.text = it }
        binding.userAccountLayout.setOnClick { open(AccountActivity::class.java) }
        // openWeb resolves both resource ids to strings and passes them as the "title" and "url"
        // extras.
        binding.userProteclLayout.setOnClick { openWeb(R.string.privacy_user_agreement, R.string.USER) }
        binding.userPrivacyLayout.setOnClick { openWeb(R.string.privacy_policy, R.string.PRIVACY) }
        binding.userPrivacySettingLayout.setOnClick { open(PrivacyActivity::class.java) }
        binding.userRecommendLayout.setOnClick { open(RecommendActivity::class.java) }
        binding.userAboutUsSettingLayout.setOnClick { open(AboutUsActivity::class.java) }
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        binding.userLogOutLayout.setOnClick { LogOutDialogFragment().show(childFragmentManager) }
        binding.addView.setOnClick { open(UploadActivity::class.java) }
        // This opens PrivacySettingsActivity, a different page from the PrivacyActivity of the
        // privacy settings row.
        binding.bottomTextView.setOnClick { open(PrivacySettingsActivity::class.java) }
    }

    /**
     * Starts the page with no extras.
     */
    private fun open(page: Class<out Activity>) = startActivity(Intent(requireContext(), page))

    /** The user agreement or the privacy policy, in the mine page's web page. */
    private fun openWeb(title: Int, url: Int) = startActivity(
        Intent(requireContext(), MineWebActivity::class.java).putExtra("title", getString(title)).putExtra("url", getString(url))
    )
}
