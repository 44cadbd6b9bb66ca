package com.solroto.push

import android.content.Context
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTNotificationMessage
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class GetuiIntentServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the handler so later clicks are not recorded into this test's list.
     */
    @After
    fun clearHandler() {
        AppUtils.onMessage = null
    }

    @Test
    fun clientIdLandsWhereBaiduMobstatReadsIt() {
        // Initialising push stores the client id under getui_cid in the "global" preferences.
        PushManager.getInstance().initialize(app)

        val pushId = app.getSharedPreferences("global", Context.MODE_PRIVATE).getString("getui_cid", "")
        assertNotEquals("", pushId)
    }

    @Test
    fun notificationClickReachesTheHandler() {
        val clicks = mutableListOf<GTNotificationMessage>()
        AppUtils.onMessage = { _, msg -> clicks.add(msg) }
        val msg = GTNotificationMessage()

        GetuiIntentService().onNotificationMessageClicked(app, msg)

        // The handler must get the very message, and single() requires exactly one call.
        assertSame(msg, clicks.single())
    }
}
