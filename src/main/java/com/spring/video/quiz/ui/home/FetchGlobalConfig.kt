/*
 * Suspends while GlobalLiveData loads the global config, so it must be called from a coroutine.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.GlobalLiveData

suspend fun HomePresenter.fetchGlobalConfig() {
    GlobalLiveData.loadGlobalConfig()
}
