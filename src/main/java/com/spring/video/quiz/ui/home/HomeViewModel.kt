/*
 * Home-screen view model that keeps a persisted list of quiz video items and wraps the quiz,
 * reward and user-info network calls. The list starts as a copy of the preloaded quizzes, is
 * replaced whole by fetchQuestions, and shrinks as items start playing. Each change is written as
 * JSON to a multi-process MMKV store. Changes run on IO or Default threads under the list's own
 * lock.
 */
package com.spring.video.quiz.ui.home

import app.common.EventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.solroto.api.model.TrackEventParam
import com.google.gson.Gson
import com.spring.video.quiz.net.QuizParam
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.UserInfoBean
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.WithdrawConfigBean
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.workApi
import com.spring.video.quiz.video.QuizDataProLoadUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel: ViewModel() {

    private val gson = Gson()

    /**
     * Copy of the preloaded quiz list, kept in sync with MMKV by saveLocalList after every change.
     * fetchQuestions (IO) and onStartPlay (Default) change and save it under its lock.
     */
    internal var localList: MutableList<VideoItem>

    init {
        // Spreading into a new list means later edits to localList leave the preloaded list object
        // untouched.
        localList = mutableListOf(*QuizDataProLoadUtil.quizList.toTypedArray())
    }

    /**
     * Serializes the whole list on each call, so callers hold the localList lock to save a
     * consistent snapshot.
     */
    internal fun saveLocalList() {
        val encodedString = gson.toJson(localList)
        val kv = MMKV.mmkvWithID("com.ixnovik.privacy", MMKV.MULTI_PROCESS_MODE)
        kv.encode("localList", encodedString)
    }

    companion object {

        /**
         * Read by onStartPlay to time the first play; if it is still 0, the logged time is the raw
         * epoch milliseconds.
         */
        var appStartTime = 0L

        /**
         * Kept in the companion so the first-play event fires once per process, not once per view
         * model.
         */
        private var firstPlay = true
    }

    /**
     * Returns the fetched list (empty when data is null) or an empty list on any exception; only
     * the success path replaces localList.
     */
    suspend fun fetchQuestions(userId: Int = 0): List<VideoItem>? {
        return try {
            val res = workApi.getQuizList(userId)
            // this response code makes the caller get null instead of a list
            if (res.code == 4030025) {
                return null
            }
            val list = res.data ?: emptyList()
            synchronized(localList) {
                localList.clear()
                localList.addAll(list)
                saveLocalList()
            }
            list
        } catch (ignored: Exception) {
            emptyList()
        }
    }

    fun onStartPlay(item: VideoItem) {
        if (firstPlay) {
            firstPlay = false
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - appStartTime
            val params = mapOf("time" to elapsed)
            try {
                EventLogger.trackEvent(
                    "home_video_play_success",
                    item.id.toLong(),
                    TrackEventParam.OptExtra(extra = Gson().toJson(params))
                )
            } catch (ignored: Exception) {
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                synchronized(localList) {
                    // Removal uses equals, so an item already removed or dropped by a newer fetch
                    // causes no save.
                    val removed = localList.remove(item)
                    if (removed) {
                        saveLocalList()
                    }
                }
            }
        }
    }

    suspend fun quizAnswer(params: QuizParam): QuizResult? {
        // The result of launcherApiEnsureLogin is returned unchanged, as in the wrappers below.
        return launcherApiEnsureLogin { workApi.answerQuiz(params) }
    }

    suspend fun fetchWithdrawConfig(): List<WithdrawConfigBean>? {
        return launcherApiEnsureLogin { workApi.getWithdrawConfigList() }
    }

    suspend fun updateUserInfo(): UserInfoBean? {
        return launcherApiEnsureLogin { workApi.getUserInfo() }
    }

    suspend fun extraReward(): QuizResult? {
        return launcherApiEnsureLogin { workApi.getBigAmountRewards() }
    }

    suspend fun quizDouble(serialNo: Long): QuizResult? {
        return launcherApiEnsureLogin { workApi.doubleReward(serialNo) }
    }

    suspend fun quizRelive(quizId: Int): QuizResult? {
        return launcherApiEnsureLogin { workApi.resurgence(quizId) }
    }
}
