package com.spring.video.quiz

import androidx.lifecycle.MutableLiveData
import com.spring.video.quiz.model.DayQuizProgressBean
import com.spring.video.quiz.net.GlobalConfig
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.UserInfoBean
import com.spring.video.quiz.net.WithdrawConfigBean
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.workApi

/**
 * The state the quiz screens share: each value is set where the code that fetches it runs and
 * observed by the screens that show it.
 */
object GlobalLiveData {

    /**
     * Made with no value, so observers first run on the first post.
     */
    val quizResultLiveData = MutableLiveData<QuizResult>()

    val userInfoLiveData = MutableLiveData<UserInfoBean>()

    /** Starts empty: HomePresenter fetches the configs only while the list is empty. */
    val withdrawConfigLiveData = MutableLiveData<List<WithdrawConfigBean>>(emptyList())

    val userIdLiveData = MutableLiveData<Int>()
    val coinBalanceLiveData = MutableLiveData<Int>()
    val nickNameLiveData = MutableLiveData<String>()
    val avatarLiveData = MutableLiveData<String>()

    val clickLiveData = MutableLiveData<DayQuizProgressBean>()
    val withdrawLiveData = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    /**
     * A plain var and not LiveData: nothing is told when it changes.
     */
    var isVideoPlaying = false

    /** Zeros until loadGlobalConfig runs; the readers fall back to their own defaults on 0. */
    var globalConfig = GlobalConfig(0, 0.0, 0, 0, 0.0, 0, 0, "", "", emptyList(), 0, 0, 0.0)

    suspend fun loadGlobalConfig() {
        // A null result keeps the previous config, the zeros on the first call, instead of
        // replacing it.
        launcherApiEnsureLogin { workApi.getGlobalConfig() }?.let { globalConfig = it }
    }
}
