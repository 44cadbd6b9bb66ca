package com.spring.video.quiz.net

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call is a suspend function that yields a Res wrapper; the paths are relative to the
 * client's base URL.
 */
interface QuizApi {


    /**
     * Retrofit resolves a leading slash against the base URL's host, dropping any path the base
     * URL has.
     */
    @POST("/v1/user_account/register_device")
    suspend fun registerDevice(): Res<RegisterDeviceBean>

    /**
     * The body is serialized by the converter the client is built with.
     */
    @POST("/v1/qa/answer")
    suspend fun answerQuiz(@Body quizParam: QuizParam): Res<QuizResult>

    /**
     * answerId fills the path segment, so answer 42 posts to /v1/qa/resurgence/42.
     */
    @POST("/v1/qa/resurgence/{answerId}")
    suspend fun resurgence(@Path("answerId") answerId: Int): Res<QuizResult>

    @POST("/v1/user_account/bind_wechat")
    suspend fun bindWechat(@Body bindWechatParam: BindWechatParam): Res<BindWechatBean>

    /**
     * Unlike the other calls, logout is not annotated with POST or GET.
     */
    @DELETE("/v1/user_account/logout")
    suspend fun logout(): Res<DeleteUserBean>

    /**
     * serialNo is a long, unlike the int ids elsewhere, and is placed in the path as is.
     */
    @POST("/v1/qa/double_reward/{serialNo}")
    suspend fun doubleReward(@Path("serialNo") serialNo: Long): Res<QuizResult>

    @POST("/v1/common_user_reward/get_big_amount_rewards")
    suspend fun getBigAmountRewards(): Res<QuizResult>

    @POST("/v1/common_user_reward/get_task_rewards")
    suspend fun getTaskRewards(@Body taskParam: TaskParam): Res<QuizResult>

    /**
     * GET calls carry no body; everything they need is in the path or the client's headers.
     */
    @GET("/v1/user_account/info")
    suspend fun getUserInfo(): Res<UserInfoBean>

    /**
     * Deserialized as a list, so the converter must read a JSON array here.
     */
    @GET("/v1/withdrawal_config/list")
    suspend fun getWithdrawConfigList(): Res<List<WithdrawConfigBean>>

    /**
     * This takes a DrawParam but returns a WithdrawConfigBean, the same type the withdrawal config
     * list holds.
     */
    @POST("/v1/qa/luck_draw")
    suspend fun   luckDraw(@Body drawParam: DrawParam): Res<WithdrawConfigBean>

    @POST("/v1/withdrawal_record/get_withdrawal")
    suspend fun getWithdrawal(@Body getWithdrawParam: GetWithdrawParam): Res<GetWithdrawBean>


    @GET("/v1/config_info/global_config")
    suspend fun getGlobalConfig(): Res<GlobalConfig>

    /**
     * category is an int path segment, so category 3 requests /v1/qa/list/3.
     */
    @GET("/v1/qa/list/{category}")
    suspend fun getQuizList(@Path("category") category: Int): Res<List<VideoItem>>

}
