/*
 * Hides the loading dialog first, whatever the result turns out to be.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.net.QuizResult

fun HomePresenter.reliveUser(quizResult: QuizResult?, id: Int) {
    homeView.hideLoadingDialog()
    // A null result skips both the relive callback and the user update.
    quizResult?.let {
        homeView.quizRelive(id)
        updateUserAfterQuiz(it, false)
    }
}
