/*
 * Suspends while LoginRepo refreshes user info, so call it from a coroutine.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.net.repo.LoginRepo

suspend fun HomePresenter.refreshUserInfoNow() {
    LoginRepo.refreshUserInfo()
}
