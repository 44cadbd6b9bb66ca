/*
 * Publishes the withdraw configs to shared LiveData; setting value requires the main thread.
 */
package com.spring.video.quiz.ui.home

import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.WithdrawConfigBean

fun HomePresenter.postWithdrawConfig(configs: List<WithdrawConfigBean>) {
    GlobalLiveData.withdrawConfigLiveData.value = configs
}
