/*
 * Callback contract for a withdraw-config request: request start, request finish, and the loaded
 * config bean.
 */
package com.spring.video.quiz.ui.home.prize;

import com.spring.video.quiz.net.WithdrawConfigBean;

public interface  WithdrawConfigListener {

    void onRequestStart();

    void onRequestFinish();

    void onWithdrawConfigLoaded(WithdrawConfigBean configBean);

}
