package com.solroto.app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.app.common.BaseApplication
import com.ixnovik.privacy.ui.SecondDialogFragment
import com.ixnovik.privacy.ui.UserProtocolDialogFragment
import com.ixnovik.privacy.utils.PrivacyCache
import com.solroto.adsdk.provider.collectAdStates
import com.solroto.adsdk.provider.loadAdTimeout
import com.solroto.adsdk.provider.twoSplashFlow
import com.solroto.base.base.BaseActivity
import com.who.video.quiz1.R
import kotlinx.coroutines.launch

/**
 * The launcher. On the first run it asks for consent and starts the business SDKs once it is
 * given; then it shows the splash ad through the two-splash flow and opens the main activity.
 */
class SplashActivity : BaseActivity() {

    /**
     * The timeout and the ad flow can both call openMain; only the first call opens the main
     * activity.
     */
    private var mainOpened = false

    override fun layoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PrivacyCache.privacyAccepted) {
            showSplash()
        } else {
            UserProtocolDialogFragment().apply {
                mOnAgree = ::onAgree
                mOnDisagree = ::showSorry
            }.show(supportFragmentManager)
        }
    }

    /** Refused once: the second dialog's agree counts as consent, its refusal closes the app. */
    private fun showSorry() {
        val content = getString(R.string.privacy_sorry_content)
        SecondDialogFragment().apply {
            arguments = bundleOf("contentMsg" to content)
            mOnAgree = ::onAgree
            mOnDisagree = ::finish
        }.show(supportFragmentManager)
    }

    private fun onAgree() {
        // Consent is stored before the business init, so a later start goes straight to the
        // splash.
        PrivacyCache.privacyAccepted = true
        (application as BaseApplication).initBusiness { runOnUiThread(::showSplash) }
    }

    /** The first of the two splash positions to load is shown; its close or the timeout ends it. */
    private fun showSplash() {
        val container = findViewById<FrameLayout>(R.id.splash_container)
        lifecycleScope.launch {
            // The timeout runs as its own child, so ads are collected at the same time. Both stop
            // when the activity is destroyed.
            launch { loadAdTimeout(::openMain) }
            val flow = twoSplashFlow(getString(R.string.ad_splash), getString(R.string.ad_splash_second))
            collectAdStates(flow, container, 2, ::openMain)
        }
    }

    private fun openMain() {
        if (mainOpened) return
        mainOpened = true
        startActivity(Intent(this, (application as BaseApplication).getMainActivity()))
        // Finishing keeps back from returning to the splash.
        finish()
    }
}
