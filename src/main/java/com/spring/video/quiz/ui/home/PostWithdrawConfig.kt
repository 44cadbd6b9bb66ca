package com.spring.video.quiz.ui.home

import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.WithdrawConfigBean

fun HomePresenter.postWithdrawConfig(bean: List<WithdrawConfigBean>) {
    // Setting value requires the main thread.
    GlobalLiveData.withdrawConfigLiveData.value = bean
}
