/*
 * Keeps the home screen's question feed and quiz state, and turns view actions into ViewModel
 * requests. Network work runs in viewModelScope on the IO dispatcher. Results come back on Main,
 * where videoList is changed and passed to helpers such as updateVideosNow, reportLoadError and
 * reliveUser, or straight to homeView. videoList mixes VideoItem questions with VideoNativeAdItem
 * ads, inserted at a rate taken from the global config unless the build counts as under review,
 * and lookups go by item id. User, config and withdraw data are read from and written to
 * GlobalLiveData, and daily draw states to AdUtils.
 */
package com.spring.video.quiz.ui.home

import ad.gromore.AdUtils

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import cn.solroto.config.ConfigManager

import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.model.DayQuizProgressBean
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.VideoNativeAdItem
import com.spring.video.quiz.video.QuizDataProLoadUtil

import app.AppInfo
import com.spring.video.quiz.ui.home.fetchGlobalConfig as fetchGlobalConfigBlock
import app.ContextHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.listener.ItemProvider

/**
 * Presenter 层 - 持有业务逻辑与状态
 * 通过接口回调通知View更新
 */
class HomePresenter(
    val homeView: HomeView,
    val viewModel: HomeViewModel
) {
    // 题目列表
    val videoList = mutableListOf<ItemProvider>()

    /**
     * Held so that a later delayNextQuiz or cancelNextQuiz can cancel the pending wait; it stays
     * null until the first delayNextQuiz.
     */
    private var nextQuizJob: Job? = null

    private val isReviewing: Boolean
    private val immersiveAdFrequency: Int
    /**
     * Starts at -10000 and only decreases, giving each inserted ad a new id; for example, an ad
     * after batch index 9 lowers it by 10, to -10010 on first use.
     */
    private var nativeAdSeed: Int = -10000
    init {
        val appConfig = ConfigManager.appConfig
        // True when any review entry has non-empty channel and version lists that contain both
        // this build's apk version and its channel; in that case no ads are added to the feed.
        isReviewing = appConfig.review.any { reviewConfig ->
            val reviewChannels = reviewConfig.review_channels
            val reviewVersions = reviewConfig.review_versions
            reviewChannels.isNotEmpty() && reviewVersions.isNotEmpty() && reviewVersions.contains(AppInfo.apkVersion) && reviewChannels.contains(
                AppInfo.channel
            )
        }
        // A configured 0 falls back to 10; any other value is used as it is.
        immersiveAdFrequency = GlobalLiveData.globalConfig.immersive_ad_frequency.takeIf { it != 0 } ?: 10

    }

    // ============ 配置相关 ============
    fun fetchGlobalConfig() {
        // Fire and forget: nothing waits on the result.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            fetchGlobalConfigBlock()
        }
    }

    // ============ 视频列表相关 ============

    fun getVideoItemAt(position: Int): VideoItem? {
        // Returns null both for an out-of-range position and for an ad at that position.
        return if (position in videoList.indices) {
            (videoList[position] as? VideoItem)
        } else {
            null
        }
    }

    /**
     * Only the first item with this id is checked, so an id that is not found (-1) or that belongs
     * to an ad gives false.
     */
    fun hasVideoItemWithId(itemId: Int): Boolean {
        val currentIndex = findPositionById(itemId)
        return if (currentIndex in videoList.indices) {
            (videoList[currentIndex] as? VideoItem) != null
        } else {
            false
        }
    }

    /**
     * Same lookup as hasVideoItemWithId, but it returns the question itself.
     */
    fun getVideoItemById(itemId: Int): VideoItem? {
        val currentIndex = findPositionById(itemId)
        return if (currentIndex in videoList.indices) {
            (videoList[currentIndex] as? VideoItem)
        } else {
            null
        }
    }

    fun isVideoListEmpty(): Boolean {
        return videoList.isEmpty()
    }

    /**
     * Linear scan from the start. The first match wins, and -1 means no question or ad has this
     * id.
     */
    fun findPositionById(itemId: Int): Int {
        for (position in videoList.indices) {
            val item = videoList[position]
            if (itemId == item.id) {
                return position
            }
        }
        return -1
    }

    /**
     * Does nothing when no delay was ever scheduled.
     */
    fun cancelNextQuiz() {
        nextQuizJob?.cancel()
    }



    fun loadMore(category: Int) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The questions are fetched on the IO dispatcher; the list is changed on Main, where it
            // is read, and reported there at once.
            val list = viewModel.fetchQuestions(category)
            if (list == null) {
                withContext(Dispatchers.Main) {
                    reportLoadError()
                }
            } else withContext(Dispatchers.Main) {
                list.forEachIndexed { index, item ->
                    videoList.add(item)
                    // The size includes items and ads already in the list from earlier loads, so
                    // placement continues from the current length; with the default 10, an ad is
                    // appended whenever the list reaches 9, 19, 29 and so on.
                    if (!isReviewing && (videoList.size + 1) % (immersiveAdFrequency) == 0) {
                        // The seed only goes down, by the item's index within this batch plus
                        // one, so ad ids stay negative, apart from the question ids that
                        // findPositionById and removeNativeAd match on, and apart from each other.
                        nativeAdSeed -= index + 1
                        videoList.add(VideoNativeAdItem.createQuizAd(nativeAdSeed))
                    }
                }

                // Called once, after the whole batch and its ads have been added.
                loadMoreVideosNow()
            }
        }
    }

    /**
     * With useCache and a non-empty preload, the list is rebuilt synchronously on the calling
     * thread and no request is made; otherwise the questions for category are fetched.
     */
    fun loadVideoList(category: Int = 0, useCache: Boolean = false) {
        if (useCache && QuizDataProLoadUtil.preloadedItems.isNotEmpty()) {
            videoList.clear()
            QuizDataProLoadUtil.preloadedItems.forEachIndexed { index, item ->
                videoList.add(item)
                // Trace with the default 10: an ad is added when the size reaches 10, after the
                // tenth question, giving 11 entries; the next comes at 21, so ten questions sit
                // between ads.
                if (!isReviewing && (videoList.size + 1) % (immersiveAdFrequency + 1) == 0) {
                    nativeAdSeed -= index + 1
                    videoList.add(VideoNativeAdItem.createQuizAd(nativeAdSeed))
                }
            }
            homeView.updateVideos(videoList)
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val list = viewModel.fetchQuestions(category)
                if (list == null) {
                    withContext(Dispatchers.Main) {
                        // A null result reports the error and leaves videoList as it was.
                        loadVideoListError()
                    }
                } else withContext(Dispatchers.Main) {
                    // An empty non-null result keeps the current list and still reports done. Only
                    // a null result is treated as empty. The list is changed on Main, where it is read.
                    if (list.isNotEmpty()) {
                        videoList.clear()
                    }
                    list.forEachIndexed { index, item ->
                        videoList.add(item)
                        if (!isReviewing && (videoList.size + 1) % (immersiveAdFrequency + 1)== 0) {
                            nativeAdSeed -= index + 1
                            videoList.add(VideoNativeAdItem.createQuizAd(nativeAdSeed))
                        }
                    }
                    // Called even when the fetched list was empty, once any ads are placed.
                    updateVideosNow()
                }
            }
        }
    }


    // ============ 答题相关 ============

    fun checkQuizResult(item: VideoItem) {
        // Nothing is submitted for an item without answer1.
        if (item.answer1 == null ){
            return
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            submitQuizAnswer(item)
        }
    }

    /**
     * The given id is the one passed to nextQuizAfterDelay when the wait ends, whatever the list
     * holds by then.
     */
    fun delayNextQuiz(id:Int) {
        nextQuizJob?.cancel()
        nextQuizJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The wait is 600000 ms, which is ten minutes. The stored job lets cancelNextQuiz stop
            // it, and each call cancels the job it held before.
            delay(600000L)
            withContext(Dispatchers.Main) {
                nextQuizAfterDelay(id)
            }
        }
    }

    fun checkBigAmountEnvelope(quizResult: QuizResult) {
        // The count of envelopes already shown is read from the Video_Quiz preferences under
        // extra_adilog_count, defaulting to 0; none is offered once it reaches
        // big_amount_up_limit.
        val alreadyPopCount = ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE)
            .getInt("extra_adilog_count", 0)
        if (alreadyPopCount >= GlobalLiveData.globalConfig.big_amount_up_limit) {
            return
        }
        val correct = quizResult.correct_answer_times
        val limit = GlobalLiveData.globalConfig.big_amount_ask_limit_times.takeIf { it != 0 } ?: 10
        // Shown on each positive multiple of the limit: with a limit of 10, correct counts of 10
        // and 20 show it, while 0 and 15 do not. A configured limit of 0 means 10.
        if (correct != 0 && correct % limit == 0) {
            homeView.showExtraEnvelope()
        }
    }

    /**
     * Does nothing when no user info is loaded. A wrong answer only updates answer_total_times,
     * while a right one also takes the balance, the correct counts and the level from the result.
     */
    fun updateUserAfterQuiz(quizResult: QuizResult, isWrong: Boolean) {
        GlobalLiveData.userInfoLiveData.value?.let { userInfo ->
            if (!isWrong) {
                GlobalLiveData.userInfoLiveData.value = userInfo.copy(
                    amount_balance = quizResult.amount_balance,
                    answer_total_times = quizResult.answer_total_times,
                    correct_answer_times = quizResult.correct_answer_times,
                    daily_correct_answer_times = quizResult.daily_correct_answer_times,
                    level = quizResult.user_level,
                )
            } else {
                GlobalLiveData.userInfoLiveData.value = userInfo.copy(
                    answer_total_times = quizResult.answer_total_times,
                )
            }
        }
    }

    // ============ 答题状态相关 ============
    fun setVideoReport(position: Int, reportState: Boolean) {
        // Out-of-range positions and ads are ignored.
        if (position !in videoList.indices) {
            return
        }
        (videoList[position] as? VideoItem)?.let {
            it.report = reportState
        }
    }

    // ============ 提现相关 ============

    fun fetchWithdrawConfig() {
        // Fetches only when the stored value is a non-null empty list. A null value or a filled
        // list skips the request, and a null response posts nothing.
        if (GlobalLiveData.withdrawConfigLiveData.value?.isEmpty() == true) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.fetchWithdrawConfig()?.let {
                    withContext(Dispatchers.Main) {
                        postWithdrawConfig(it)
                    }
                }
            }
        }
    }

    fun relive(id:Int) {
        homeView.showLoadingDialog()
        // The loading dialog is shown before the request starts. Here runCatching sits inside the
        // coroutine, so an exception from quizRelive or reliveUser is caught and dropped.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // quizRelive answers null on any failure (launcherApiEnsureLogin), and reliveUser then
            // only hides the loading dialog.
            runCatching {
                val reliveResultBean = viewModel.quizRelive(id)
                withContext(Dispatchers.Main) {
                    reliveUser(reliveResultBean,id)
                }
            }
        }
    }

    /**
     * Matches by id alone and removes only the first match; an unknown id leaves the list
     * unchanged.
     */
    fun removeNativeAd(item: VideoNativeAdItem) {
        val index = videoList.indexOfFirst { it.id ==item.id}
        if (index !=-1) {
            videoList.removeAt(index)
        }
    }

    /**
     * Builds one progress entry for draw key 100 and one for draw key 200, both carrying today's
     * correct count; with no user info loaded, it returns an empty list.
     */
    fun getDayQuizProgressList(): MutableList<DayQuizProgressBean> {
        val list = mutableListOf<DayQuizProgressBean>()
        val userInfoBean = GlobalLiveData.userInfoLiveData.value
        if (userInfoBean != null) {
            // 本地缓存
            val reward10 = AdUtils.getDailyDrawState(100)
            val reward20 = AdUtils.getDailyDrawState(200)
            // 线上控制
            val withdrawConfig =
                GlobalLiveData.withdrawConfigLiveData.value.takeIf { !it.isNullOrEmpty() }
            var amount10 = 0.0
            var amount20 = 0.0
            if (withdrawConfig != null) {
                // Only the first withdraw config entry is consulted.
                val enabledConfig = withdrawConfig[0]
                val flag = enabledConfig.countdown_sec
                // With no countdown_sec, a stored state of 2 for either key is moved to 3. The
                // reward10 and reward20 values already read are not read again, and both amounts
                // stay 0.
                if (flag == null) {
                    if (reward10 == 2) {
                        AdUtils.setDailyDrawState(100, 3)
                    }
                    if (reward20 == 2) {
                        AdUtils.setDailyDrawState(200, 3)
                    }
                } else if (flag.toInt() > 0) {
                    amount10 = if (AdUtils.getDailyDrawState(100) == 2) enabledConfig.amount ?: 0.0 else 0.0
                    if (AdUtils.getDailyDrawState(200) == 2) {
                        enabledConfig.amount?.let { amount20 = it }
                    }
                }
            }

            list.add(DayQuizProgressBean(10000, 0, userInfoBean.daily_correct_answer_times, 100, reward10, amount10))
            list.add(DayQuizProgressBean(20000, 0, userInfoBean.daily_correct_answer_times, 200, reward20, amount20))
        }
        return list
    }

    fun updateUserInfo() {
        // TextUtils.isEmpty is also true for null, so a refresh starts both when no user is loaded
        // and when login_time is empty.
        GlobalLiveData.userInfoLiveData.value.let {
            if (TextUtils.isEmpty(it?.login_time)) {
                // runCatching wraps only the launch call, so an exception thrown inside the
                // coroutine is not caught here.
                kotlin.runCatching {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        refreshUserInfoNow()
                    }
                }
            }
        }
    }


    /**
     * 领双倍奖励
     */
    fun doubleReward(serialNo: Long) {
        // The dialog opens on the calling thread before the request. afterDoubleReward receives
        // the response on Main, whatever it is.
        homeView.showLoadingDialog() // 打开loading弹窗
        kotlin.runCatching {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val baseResultResponse = viewModel.quizDouble(serialNo)
                withContext(Dispatchers.Main) {
                    afterDoubleReward(baseResultResponse)
                }
            }
        }
    }

    fun extraReward() {
        // Same flow as doubleReward, without a serial number; afterExtraReward gets the response
        // on Main.
        homeView.showLoadingDialog() // 打开loading弹窗
        kotlin.runCatching {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val baseResultResponse = viewModel.extraReward()
                withContext(Dispatchers.Main) {
                    afterExtraReward(baseResultResponse)
                }
            }
        }
    }
}
