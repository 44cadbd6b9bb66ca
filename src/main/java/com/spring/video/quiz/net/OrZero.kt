package com.spring.video.quiz.net

/**
 * null.orZero() is 0; 5.orZero() stays 5.
 */
fun Int?.orZero(): Int = this ?: 0
