/*
 * Serializable holder whose progress starts at 0 against a default maxProgress of 100; only status
 * is mutable.
 */
package com.spring.video.quiz.model

import java.io.Serializable

data class DayQuizProgressBean(
    val id: Int = 10000,
    val prizeCount: Int = 0,
    val progress: Int = 0,
    val maxProgress: Int = 100,
    var status: Int = 0,
    val amount: Double = 0.0
) : Serializable
