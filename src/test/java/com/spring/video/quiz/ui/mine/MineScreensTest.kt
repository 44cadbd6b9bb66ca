package com.spring.video.quiz.ui.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    @Test
    fun aboutShowsNameAndVersionAndLongPressShowsPackageAndChannel() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val binding = activity.binding
        assertEquals("Video Quiz", binding.nameTextView.text.toString())
        assertEquals("1.0.0", binding.versionTextView.text.toString())
        // Empty until the logo is long-pressed.
        assertEquals("", binding.testInfoTextView.text.toString())

        binding.logoImageView.performLongClick()

        // Package, channel and environment, one per line.
        assertEquals("包名:com.who.video.quiz1\n渠道:official\n正式环境", binding.testInfoTextView.text.toString())
    }

    @Test
    fun privacyShowsEachPermissionAndOpensTheAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Only phone state is granted, so the device row reads "已开启" while storage stays "去开启".
        // The storage row's tap must then open the app's settings page.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val binding = activity.binding
        assertEquals("已开启", binding.deviceTextView.text.toString())

        binding.layout1.performClick()

        assertEquals("去开启", binding.storageStatusTextView.text.toString())
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.parse("package:com.who.video.quiz1"), intent.data)
    }

    @Test
    fun recommendSwitchIsSavedAndShownAgain() {
        val first = Robolectric.buildActivity(RecommendActivity::class.java).setup().get()
        // Only the switch is changed and no save is called, so the change alone must persist for
        // the second activity.
        first.binding.personalSwitch.isChecked = false

        val second = Robolectric.buildActivity(RecommendActivity::class.java).setup().get()

        assertFalse(second.binding.personalSwitch.isChecked)
    }
}
