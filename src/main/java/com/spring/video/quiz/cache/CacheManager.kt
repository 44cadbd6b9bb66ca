/*
 * A lazily created, process-wide holder for an optional Store reference and a tag string.
 */
package com.spring.video.quiz.cache

import data.store.ObjectStore as Store

class CacheManager {

    @Volatile
    var store:Store? = null
    var tag = CacheManager::class.java.simpleName


    companion object {
        @Volatile
        private var instance: CacheManager? = null

        fun getInstance(): CacheManager {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: CacheManager().also { instance = it }
            }
        }

    }
}
