/*
 * Hands the presenter's whole videoList to the view's updateVideos callback.
 */
package com.spring.video.quiz.ui.home

fun HomePresenter.updateVideosNow() {
    homeView.updateVideos(videoList)
}
