package com.solroto.methodchannel

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MethodChannelTest {
    private val received = mutableListOf<MethodCall>()
    private val handler: (MethodCall, (MethodResult) -> Unit) -> Unit = { call, _ -> received.add(call) }

    /**
     * The first test's handler is removed after each test, so it never hears later calls.
     */
    @After
    fun removeHandler() = MethodChannel.removeHandler(handler)

    @Test
    fun callReachesRegisteredHandlerOnMainThread() {
        MethodChannel.addHandler(handler)
        MethodChannel.invokeMethod("switchHomeTab", 1)
        // invokeMethod posts to the main looper, so nothing arrives before idling.
        assertEquals(0, received.size)

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("switchHomeTab" to 1), received.map { it.method to it.arguments })
    }

    @Test
    fun callerReceivesTheHandlersResult() {
        val results = mutableListOf<MethodResult>()
        val answering: (MethodCall, (MethodResult) -> Unit) -> Unit = { call, result -> result(MethodResult.Success(call.arguments)) }
        MethodChannel.addHandler(answering)
        MethodChannel.invokeMethod("echo", 7) { result: MethodResult -> results += result }

        shadowOf(Looper.getMainLooper()).idle()
        // Removed here, as the @After removes only the first handler.
        MethodChannel.removeHandler(answering)

        assertEquals(listOf(MethodResult.Success(7)), results)
    }
}
