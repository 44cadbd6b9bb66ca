package com.spring.video.quiz.web

import wendu.dsbridge.CompletionHandler

/** What the H5 page asks of the screen that hosts it; each call carries the page's handler. */
interface WebEventListener {
    /**
     * The args come in the page's order; WebJS passes the withdrawal id, then the amount.
     */
    fun rewardAdClose(handler: CompletionHandler<String>, vararg args: Double)

    fun requestLogin(handler: CompletionHandler<String>)

    fun showLotteryDialog(handler: CompletionHandler<String>, data: Int)
}
