/*
 * Declares user and settings values as properties, each with its own key and default, through
 * PrefDelegate, backed by one MMKV instance. MMKV serves as both the SharedPreferences and the
 * Editor that PrefsHolder asks for. The store is opened on first access. Setting the user id also
 * publishes it through GlobalLiveData.
 */
package com.spring.video.quiz.cache

import android.content.SharedPreferences
import com.spring.video.quiz.GlobalLiveData
import com.tencent.mmkv.MMKV
import app.ContextHolder
import prefs.delegate.PrefDelegate as prefs
import prefs.delegate.PrefsHolder

object VideoCache : PrefsHolder {

    private val cache: MMKV by lazy {
        // MMKV has to be initialised before mmkvWithID is called, and doing it inside lazy ties
        // that step to first use.
        MMKV.initialize(ContextHolder.instance)
        MMKV.mmkvWithID("__work")
    }

    override fun getPrefs(): SharedPreferences = cache

    override fun edit(): SharedPreferences.Editor = cache

    var totalSignDay by prefs("total_sign_day", 0)

    var hashId : String by prefs("hash_id", "")

    var isNew by prefs("is_new", 0)

    var isFirstRegister by prefs("is_first_register", false)

    private var __userId by prefs("user_id", 0)

    var nickName by prefs("nick_name", "")

    var avatar by prefs("avatar", "")

    var coinBalance by prefs("coin_balance", 0)

    var status by prefs("status", 1)

    var newsRewardCoins by prefs("news_reward_coins", 8888)

    var autoPlay by prefs("auto_play", false)

    var autoClickDelay by prefs("auto_click_delay", 0L)

    var wxCode by prefs("wx_login_code", "")

    private var storedAccessToken by prefs("access_token", "")

    fun getAccessToken(): String {
        return storedAccessToken
    }

    fun setAccessToken(token: String) {
        storedAccessToken = token
    }

    fun setUserId(userId: Int) {
        this.__userId = userId
        // postValue lets this run off the main thread, and observers receive the id later on the
        // main thread.
        GlobalLiveData.userIdLiveData.postValue(userId)
    }


}
