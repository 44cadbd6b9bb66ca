/*
 * Tells the home view that loading failed, always passing code 1.
 */
package com.spring.video.quiz.ui.home

fun HomePresenter.reportLoadError() {
    homeView.loadError(1)
}
