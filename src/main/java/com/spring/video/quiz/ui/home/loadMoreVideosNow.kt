/*
 * Passes the presenter's current videoList to the view's loadMoreVideos callback.
 */
package com.spring.video.quiz.ui.home

fun HomePresenter.loadMoreVideosNow() {
    homeView.loadMoreVideos(videoList)
}
