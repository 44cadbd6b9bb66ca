package com.bellatix.activitymessenger

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentExtraPropertyTest {

    @Test
    fun readsTheExtraAndFallsBackToItsDefault() {
        val intent = Intent().putExtra("url", "https://example.org/a")
        val activity = Robolectric.buildActivity(Activity::class.java, intent).get()

        assertEquals("https://example.org/a", IntentExtraProperty("url", "none").getValue(activity, String::length))
        assertEquals("none", IntentExtraProperty("title", "none").getValue(activity, String::length))
    }
}
