package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import com.ixnovik.privacy.databinding.PrivacyActivitySettingsBinding
import com.solroto.base.binding.BindingActivity
import com.solroto.widget.createSpringToolbar
import com.who.video.quiz1.R

/**
 * The host of PrivacySettingsFragment: the toolbar over the fragment in the container.
 */
class PrivacySettingsActivity : BindingActivity<PrivacyActivitySettingsBinding>() {

    override fun createToolbar(): View = createSpringToolbar(this, getString(R.string.privacy_settings))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.container.id, PrivacySettingsFragment()).commit()
        }
    }
}
