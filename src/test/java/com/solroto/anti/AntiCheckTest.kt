package com.solroto.anti

import android.app.Activity
import antidelegate.AntiAppDelegate
import cn.solroto.api.ApiManager
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AntiCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the proxy property so the tests that follow see no proxy.
     */
    @After
    fun clearProxy() {
        System.clearProperty("http.proxyHost")
    }

    /**
     * The check gives comma-separated codes, with index 0 following the fingerprint and index 6
     * the proxy.
     */
    private fun codes() = AntiSdkEx.check(app).split(",")

    @Test
    fun proxyAndEmulatorSignalsChangeTheCode() {
        val clean = codes()
        // A plain run reports 0 at both places.
        assertEquals(listOf("0", "0"), listOf(clean[0], clean[6]))

        System.setProperty("http.proxyHost", "localhost")
        ShadowBuild.setFingerprint("generic/sdk_gphone64_arm64/emu64a:14/UE1A/1:userdebug/dev-keys")
        val flagged = codes()

        assertEquals(listOf("1001", "1007"), listOf(flagged[0], flagged[6]))
        // All other codes stay equal, so each signal changes only its own place.
        assertEquals(clean.drop(1).take(5) + clean.drop(7), flagged.drop(1).take(5) + flagged.drop(7))
    }

    @Test
    fun resumeAndBackgroundRepeatTheCheckIntoTheStoredAntiCode() {
        MMKV.initialize(app)
        AntiCore.delegate = AntiAppDelegate(app)
        AntiCore.init(app)
        val storedProxyCode = { ApiManager.storage().decodeString("anti_code")!!.split(",")[6] }

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // Waiting on an empty task lets the queued check finish before storage is read.
        AntiSdk.executor.submit {}.get()
        assertEquals("0", storedProxyCode())

        System.setProperty("http.proxyHost", "localhost")
        // Going to the background repeats the check, now with the proxy set.
        activity.pause().stop()
        AntiSdk.executor.submit {}.get()
        assertEquals("1007", storedProxyCode())
        // The stored code and ApiManager.code must be the same text.
        assertEquals(ApiManager.storage().decodeString("anti_code"), ApiManager.code)
    }
}
