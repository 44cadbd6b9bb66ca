/*
 * Moves the view on to quiz id, unless a video is playing.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.GlobalLiveData

fun HomePresenter.nextQuizAfterDelay(id: Int) {
    if (GlobalLiveData.isVideoPlaying) return
    homeView.quizNext(id)
}
