/*
 * Reports a video list load failure to the view through loadError(0).
 */
package com.spring.video.quiz.ui.home

fun HomePresenter.loadVideoListError() {
    homeView.loadError(0)
}
