/*
 * Hides the loading dialog; a non-null extra-reward result is shown, then user info is reloaded.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.net.QuizResult

fun HomePresenter.afterExtraReward(result: QuizResult?) {
    homeView.hideLoadingDialog()
    if (result != null) {
        homeView.extraReward(result)
        updateUserInfo()
    }
}
