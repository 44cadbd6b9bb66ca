/*
 * Manages the app's login state: it gets an access token by registering the device or binding a
 * WeChat code, caches the token and profile in VideoCache, and publishes the profile through
 * GlobalLiveData. ensureLogin serializes getting a token behind a mutex and retries device
 * registration. loginWeChat first makes sure a token exists, then binds, stores the returned token
 * and user fields, and refreshes the profile. Each path that can change the stored token then
 * rewrites the Authorization header from it.
 */
package com.spring.video.quiz.net.repo

import cn.solroto.api.ApiManager
import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.net.BindWechatParam
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.RegisterDeviceBean
import com.spring.video.quiz.net.UserInfoBean
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.workApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object LoginRepo {
    var enabled = true

    /**
     * Logs out through launcherApiEnsureLogin. A null response or a missing ok flag counts as
     * failure, and only success sets the cached status.
     */
    suspend fun delete(): Boolean {
        val success = launcherApiEnsureLogin {
            workApi.logout()
        }?.ok ?: false
        if (success) {
            VideoCache.status = 2
        }
        return success
    }

    /** The screens' first requests start together: one registers, the others wait for its token. */
    private val loginLock = Mutex()

    suspend fun ensureLogin(): Boolean {
        loginLock.withLock {
            // A non-empty stored token is taken as logged in without checking it with the server.
            if (VideoCache.getAccessToken().isNotEmpty()) {
                ApiManager.setHeader("Authorization", "Bearer ${VideoCache.getAccessToken()}")
                return true
            }
            // Returns false only after three failed registrations. The lock is still held during
            // the delays of about 12 seconds, so concurrent callers wait that long too.
            return retryUntil {
                registerDevice()
            } != null
        }
    }


    suspend fun loginWeChat(code: String): Boolean {
        return try {
            var result = false
            if (ensureLogin()) {
                val body = workApi.bindWechat(BindWechatParam(code))
                // This response code only records a tracking event; result stays false and nothing
                // is cached.
                if (body.code == 4030003) {
                    TrackHelper.trackEvent(
                        TrackEventParam(
                            "exception",
                            "error",
                            "user_bind_wx_phone_exist",
                            null,
                            TrackEventParam.OptExtra(System.currentTimeMillis())
                        )
                    )
                } else if (body.data != null) {
                    result = true
                    // Missing fields are stored as an empty string or 0 rather than being skipped.
                    VideoCache.setAccessToken(body.data.access_token.orEmpty())
                    VideoCache.hashId = body.data.hash_id.orEmpty()
                    VideoCache.setUserId(body.data.user_id ?: 0)
                    // After the new token is stored, so the request carries it: ensureLogin sets
                    // the header from the stored token.
                    refreshUserInfo()
                }
            }
            // Runs even when binding fails or ensureLogin returns false.
            ApiManager.setHeader("Authorization", "Bearer ${VideoCache.getAccessToken()}")
            result
        } catch (e: Exception) {
            false
        }
    }

    suspend fun refreshUserInfo(): UserInfoBean? {
        val userInfo = launcherApiEnsureLogin {
            workApi.getUserInfo()
        }
        // Only the wxCode write and these two posts run on the main dispatcher; the cache writes
        // below run on the caller's context.
        withContext(Dispatchers.Main) {
            userInfo?.let {
                VideoCache.wxCode = it.open_id.orEmpty()
                GlobalLiveData.userInfoLiveData.postValue(it)
                // The reward, serial number and addition rate are zeroed because the profile
                // response does not supply them; a missing balance becomes 0.0.
                GlobalLiveData.quizResultLiveData
                    .postValue(
                        QuizResult(
                            reward_amount = 0.0,
                            amount_balance = it.amount_balance ?: 0.0,
                            coin_serial_no = 0,
                            answer_total_times = it.answer_total_times,
                            correct_answer_times = it.correct_answer_times,
                            correct_row_times = it.correct_row_times,
                            addition_rate = 0.0,
                            daily_answer_total_times = it.daily_answer_total_times,
                            daily_correct_answer_times = it.daily_correct_answer_times,
                            user_level = it.level
                        )
                    )
            }
        }

        // Each field below is written only when present, so a missing value leaves the previous
        // cached value and LiveData untouched.
        userInfo?.coin_balance?.toInt()?.let {
            VideoCache.coinBalance = it
            GlobalLiveData.coinBalanceLiveData.postValue(it)
        }

        userInfo?.nick_name?.let {
            VideoCache.nickName = it
            GlobalLiveData.nickNameLiveData.postValue(it)
        }

        userInfo?.wechat_avatar?.let {
            VideoCache.avatar = it
            GlobalLiveData.avatarLiveData.postValue(it)
        }

        userInfo?.status?.toInt()?.let {
            VideoCache.status = it
        }

        userInfo?.user_id?.toInt()?.let {
            VideoCache.setUserId(it)
        }
        return userInfo
    }

    suspend fun registerDevice(): RegisterDeviceBean? {
        // A thrown error is printed and turned into null, so retryUntil treats it like an empty
        // response and tries again.
        val res = kotlin.runCatching {
            workApi.registerDevice()
        }.getOrElse {
            it.printStackTrace()
            null
        }
        res?.data?.let {
            VideoCache.setAccessToken(it.access_token.orEmpty())
        }
        // Runs even when registration failed, so the header then carries whatever token was stored
        // before, possibly an empty one.
        ApiManager.setHeader("Authorization", "Bearer ${VideoCache.getAccessToken()}")
        return res?.data
    }


    // Tries the block up to three times, waiting longer after each failed attempt.
    suspend fun <T> retryUntil(block: suspend () -> T?): T? {
        // i takes the values 1, 2 and 3, so the waits are 2 s, 4 s and 6 s. The last wait also
        // runs before null is returned.
        for (i in 1 until 4) {
            val value = block()
            if (value != null) {
                return value
            }
            delay(i * 2000L)
        }
        return null
    }
}
