package com.bellatix.activitymessenger

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflective handles on Intent's extras Bundle and the Bundle's inner map, found once; a handle
 * the platform lacks is null.
 */
object IntentFieldMethod {
    @JvmField
    val intentExtrasField: Lazy<Field?> = lazy { accessible { Intent::class.java.getDeclaredField("mExtras") } }

    @JvmField
    val bundleMapField: Lazy<Field?> = lazy { accessible { BaseBundle::class.java.getDeclaredField("mMap") } }

    @JvmField
    val unparcelMethod: Lazy<Method?> = lazy { accessible { BaseBundle::class.java.getDeclaredMethod("unparcel") } }

    /**
     * Any exception from the lookup or from setting access yields null instead of propagating.
     */
    private fun <T : java.lang.reflect.AccessibleObject> accessible(find: () -> T): T? =
        try {
            find().apply { isAccessible = true }
        } catch (e: Exception) {
            null
        }
}

/**
 * `val url by extraAct<String>("url")`: the Activity's Intent extra under key, or null.
 */
fun <T> extraAct(key: String): IntentExtraProperty<T> = IntentExtraProperty(key, null)
