package com.spring.video.quiz.ui.mine.upload

/**
 * The page HistoryController serves: the upload history list.
 */
interface HistoryView
