package com.spring.video.quiz.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import o00OoOO0.oo000o_2;

/**
 * Every call is a suspend function that yields a Res wrapper; the paths are relative to the
 * client's base URL.
 */
public interface QuizApi {


    @POST("/v1/user_account/register_device")
    Object registerDevice(Continuation<? super Res<RegisterDeviceBean>> continuation);

    @POST("/v1/qa/answer")
    Object answerQuiz(@Body QuizParam quizParam, Continuation<? super Res<QuizResult>> continuation);

    /**
     * answerId fills the path segment, so answer 42 posts to /v1/qa/resurgence/42.
     */
    @POST("/v1/qa/resurgence/{answerId}")
    Object resurgence(@Path("answerId") int answerId, Continuation<? super Res<QuizResult>> continuation);

    @POST("/v1/user_account/bind_wechat")
    Object bindWechat(@Body BindWechatParam bindWechatParam, Continuation<? super Res<BindWechatBean>> continuation);

    /**
     * Unlike the other calls, logout is not annotated with POST or GET.
     */
    @oo000o_2("/v1/user_account/logout")
    Object logout(Continuation<? super Res<DeleteUserBean>> continuation);

    /**
     * serialNo is a long, unlike the int ids elsewhere, and is placed in the path as is.
     */
    @POST("/v1/qa/double_reward/{serialNo}")
    Object doubleReward(@Path("serialNo") long serialNo, Continuation<? super Res<QuizResult>> continuation);

    @POST("/v1/common_user_reward/get_big_amount_rewards")
    Object getBigAmountRewards(Continuation<? super Res<QuizResult>> continuation);

    @POST("/v1/common_user_reward/get_task_rewards")
    Object getTaskRewards(@Body TaskParam taskParam, Continuation<? super Res<QuizResult>> continuation);

    @GET("/v1/user_account/info")
    Object getUserInfo(Continuation<? super Res<UserInfoBean>> continuation);

    @GET("/v1/withdrawal_config/list")
    Object getWithdrawConfigList(Continuation<? super Res<List<WithdrawConfigBean>>> continuation);

    /**
     * This takes a DrawParam but returns a WithdrawConfigBean, the same type the withdrawal config
     * list holds.
     */
    @POST("/v1/qa/luck_draw")
    Object   luckDraw(@Body DrawParam withdrawParam, Continuation<? super Res<WithdrawConfigBean>> continuation);

    @POST("/v1/withdrawal_record/get_withdrawal")
    Object getWithdrawal(@Body GetWithdrawParam getWithdrawParam, Continuation<? super Res<GetWithdrawBean>>  continuation);


    @GET("/v1/config_info/global_config")
    Object getGlobalConfig(Continuation<? super Res<GlobalConfig>>  continuation);

    /**
     * category is an int path segment, so category 3 requests /v1/qa/list/3.
     */
    @GET("/v1/qa/list/{category}")
    Object getQuizList(@Path("category") int category, Continuation<? super Res<List<VideoItem>>>  continuation);

}
