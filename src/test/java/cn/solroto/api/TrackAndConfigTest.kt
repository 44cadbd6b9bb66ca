package cn.solroto.api

import cn.solroto.api.model.TrackEventParam
import cn.solroto.api.track.TrackCollect
import cn.solroto.api.track.TrackRegister
import cn.solroto.api.track.TrackReport
import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import com.tencent.mmkv.MMKV
import com.spring.video.quiz.ServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrackAndConfigTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun initApi() {
        MMKV.initialize(app)
        // MMKV is initialised first, as ApiManager's storage sits on it.
        ApiManager.init(app, "test", "test", "http://datamart.app.example")
        // Events that earlier tests' screens left waiting would reach this test's server.
        TrackCollect.queue.clear()
    }

    /**
     * Polls the test server until an event with this category and action is in.
     */
    private fun awaitEvent(category: String, action: String) = waitFor("a $category/$action event", step = 0) {
        server.events.any { it["category"].asString == category && it["action"].asString == action }
    }

    @Test
    fun registeredDeviceKeepsItsIdAndReportsActivation() {
        TrackHelper.setConfig(1, 100, emptyList(), 1)
        TrackReport.start()
        // runBlocking makes registration finish before the assertions read the server and storage.
        runBlocking { TrackRegister.register("first") }

        // single() fails if registration left no device or more than one.
        val udid = server.devices.keys.single()
        assertEquals(udid, ApiManager.storage().decodeString("deviceId"))
        assertEquals(1, server.appLists.size)
        // Activation is reported as a device/reg event.
        awaitEvent("device", "reg")

        // A second registration must reuse the stored udid, so the set of devices stays the same.
        runBlocking { TrackRegister.register("resume") }
        assertEquals(setOf(udid), server.devices.keys)
    }

    @Test
    fun trackedEventArrivesAndExcludedOneDoesNot() {
        // app_start is in the excluded list, so only the h5 event may reach the server.
        TrackHelper.setConfig(1, 100, listOf("app_start"), 1)
        TrackReport.start()
        TrackHelper.trackEvent(TrackEventParam.appStart("MainActivity"))
        TrackHelper.trackEvent(TrackEventParam.h5(1))

        // The h5 event is awaited before checking that no "app" event came.
        awaitEvent("h5", "view")
        assertTrue(server.events.none { it["category"].asString == "app" })
    }

    @Test
    fun configRefreshReachesListenerAndIsSaved() {
        ConfigManager.init(app, "test", "http://media.app.example")
        var received: AppConfig? = null
        ConfigManager.addConfigListener { received = it }
        val done = CountDownLatch(1)
        // refresh's callback counts the latch down, and the test fails if that takes over 10
        // seconds.
        ConfigManager.refresh { done.countDown() }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(1, received!!.switch.enabled)
        // The listener must receive the very object ConfigManager keeps.
        assertSame(received, ConfigManager.appConfig)
        // loadConfig reads back what the refresh saved.
        assertEquals(received!!.track_event, ConfigManager.loadConfig()!!.track_event)
    }
}
