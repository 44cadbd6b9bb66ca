package com.spring.video.quiz.ui.withdraw

/** The screen WithDrawVideModel reports a withdrawal to. */
interface WithDrawView {
    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun withdrawSuccess(amount: Double)

    fun withdrawFail(code: Int)
}
