/*
 * Hides the loading dialog, then shows a non-null doubled-reward result and updates the user.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.net.QuizResult

fun HomePresenter.afterDoubleReward(result: QuizResult?) {
    homeView.hideLoadingDialog()
    if (result != null) {
        homeView.quizDouble(result)
        updateUserAfterQuiz(result, false)
    }
}
