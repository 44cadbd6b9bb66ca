/*
 * Builds the settings screen. It pads the root list below the status bar and wires three rows,
 * each opening PrivacyWebViewActivity with a fixed title and a URL read from a string resource. It
 * also shows the app's version name and loads an ad into a container. The bars are made
 * transparent and content draws under them, so the top padding is added by hand.
 */
package com.ixnovik.privacy.ui

import android.content.Intent
import app.ContextHolder
import app.common.ClickViews.setOnClick as onClick
import com.gyf.immersionbar.ImmersionBar
import com.solroto.adsdk.AdManager
import com.solroto.adsdk.ViewGroupAdShower
import com.solroto.base.binding.BindingFragment
import com.who.video.quiz1.R
import com.ixnovik.privacy.databinding.PrivacyFragmentSettingsBinding
import utils.DeviceUtils

class PrivacySettingsFragment : BindingFragment<PrivacyFragmentSettingsBinding>() {

    /**
     * The status bar font darkness comes from a boolean resource. Transparent bar colors and
     * fitsSystemWindows(false) let the layout extend under the bars, and init() comes last so the
     * options set before it are applied.
     */
    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.apply {
            statusBarDarkFont(requireContext().resources.getBoolean(R.bool.privacy_settings_status_bar_dark_font), 0.2f)
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            fitsSystemWindows(false)
            init()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An extra 44dp is added only when the host is PrivacySettingsActivity. For example, with
        // a 72px status bar at density 3, the padding is 72 + 132 = 204px there and 72px in any
        // other host.
        val topPadding = if (activity is PrivacySettingsActivity) {
            DeviceUtils.getStatusBarHeight(requireContext()) + DeviceUtils.dpToPx(44)
        } else {
            DeviceUtils.getStatusBarHeight(requireContext())
        }
        binding.ll.setPadding(
            DeviceUtils.dpToPx(10),
            topPadding,
            DeviceUtils.dpToPx(10),
            0
        )

        // Each click reads the URL at that moment and starts a new activity. The "title" and "url"
        // keys must match the extras that PrivacyWebViewActivity reads.
        binding.itemService.onClick {
            val service = requireContext().getString(R.string.USER)
            Intent(requireContext(), PrivacyWebViewActivity::class.java).apply {
                putExtra("title", "用户协议")
                putExtra("url", service)
                requireContext().startActivity(this)
            }
        }

        binding.itemPrivacy.onClick {
            val privacy = requireContext().getString(R.string.PRIVACY)
            Intent(requireContext(), PrivacyWebViewActivity::class.java).apply {
                putExtra("title", "隐私政策")
                putExtra("url", privacy)
                requireContext().startActivity(this)
            }
        }

        binding.itemFeedback.onClick {
            val feedback = requireContext().getString(R.string.FEEDBACK)
            Intent(requireContext(), PrivacyWebViewActivity::class.java).apply {
                putExtra("title", "用户反馈")
                putExtra("url", feedback)
                requireContext().startActivity(this)
            }
        }

        // The version comes from the package info of the app-wide context. Any failure is printed
        // and leaves the row's right text empty.
        val context = ContextHolder.instance
        val packageName = context.packageName
        binding.itemVersion.rightText = try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }

        // The ad slot name comes from a string resource, and ViewGroupAdShower places the loaded
        // ad inside adContainer.
        val adContainer = binding.adContainer
        val adName = adContainer.context.getString(R.string.ad_wifi_setting)
        AdManager.loadAd(adName, ViewGroupAdShower(adContainer))
    }
}
