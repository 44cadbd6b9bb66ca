package com.ixnovik.privacy.utils

import com.tencent.mmkv.MMKV

/** Whether the user accepted the privacy terms, kept in the privacy module's store. */
object PrivacyCache {

    /**
     * Multi-process mode, so every process of the app reads the same answer.
     */
    private val kv get() = MMKV.mmkvWithID("com.ixnovik.privacy", MMKV.MULTI_PROCESS_MODE)

    var privacyAccepted: Boolean
        get() = kv.decodeBool("privacy_accepted", false)
        set(value) {
            kv.encode("privacy_accepted", value)
        }
}
