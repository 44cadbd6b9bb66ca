/*
 * Models one video quiz item and tracks its answer state in the mutable status field: 0 is
 * unanswered and 3 is answering, then setQuizStatus sets 1 or 2 from the clicked answer, and
 * setInitStatus resets it to 0 for replay.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep
import app.listener.ItemProvider

@Keep
data class VideoItem(
    override val id: Int,
    // 视频URL地址
    val audio_video_url: String? = "",

    val cover_url: String?,

    // 视频标签
    val tags: String? = "",

    // 题目
    val question: String? = "",

    // 四选一答案
    val answers: List<String>? = null,

    val answer1: String? = null,
    // 0 未答题，1 答对，2 答错，3 答题中
    var status: Int = 0,
    // 点击的答案
    var clickAnswer: String? = "",

    // 视频权重
    val weights: Int? = -1,

    // 隐藏底部视图
    var hideBottomView: Boolean = false,

    // 自动选择答案
    var autoChoose: Boolean = false,

    // 循环播放次数
    var loopCount: Int = 0,

    // 点击查看结果
    var clickResultView: Boolean = false,

    var showTime: Long = 0,

    var playTime: Long = 0,

    var playStatus: Int = 0,

    var loadingTime: Long = 0,

    var report: Boolean = false

) : ItemProvider {

    /**
     * True only when exactly four answer options exist; a null list gives false.
     */
    fun fourAnswer(): Boolean {
        return answers != null && answers.size == 4
    }

    fun isNotUnAnswerStatus(): Boolean {
        return status != 0
    }

    /**
     * Sets 1 when clickAnswer equals answer1, where two nulls also match; otherwise sets 2.
     */
    fun setQuizStatus() {
        status = if (clickAnswer == answer1) 1 else 2
    }

    /**
     * Also clears the result-view flag, loop count and auto-choose flag, but leaves clickAnswer as
     * it is.
     */
    fun setInitStatus() {
        status = 0
        clickResultView = false
        loopCount = 0
        autoChoose = false
    }

    fun setQuizIngStatus() {
        status = 3
    }

    fun isClickResultView() = clickResultView

    /**
     * Unlike isNotUnAnswerStatus, status 3 (answering) does not count here.
     */
    fun isAlreadyQuiz(): Boolean {
        return status == 1 || status == 2
    }

    override fun itemType() = 0
}
