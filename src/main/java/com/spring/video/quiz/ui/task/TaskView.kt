package com.spring.video.quiz.ui.task

import com.spring.video.quiz.net.QuizResult

/**
 * The page TaskViewModel reports to: the claimed reward, or null when the server refused it.
 */
interface TaskView {
    /**
     * TaskFragment ignores null: no dialog and no refresh.
     */
    fun taskReward(result: QuizResult?)
}
