/*
 * Runs withdraw-config fetches and lucky draws for the prize screen off the main thread, then
 * reports back on the main thread. A draw notifies the WithdrawConfigListener at start and finish
 * and hands it the draw result. It also records draw state in the Video_Quiz preferences,
 * refetches the withdraw config and re-posts global LiveData so observers refresh.
 */
package com.spring.video.quiz.ui.home.prize

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ContextHolder
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.DrawParam
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.workApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrizeViewModel(private val prizeView: WithdrawConfigListener) : ViewModel() {

    /**
     * Loads the list on IO and posts it to the shared LiveData; a null result posts nothing,
     * keeping the previous value.
     */
    internal fun fetchWithdrawConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val withdrawConfigBeans =
                launcherApiEnsureLogin { workApi.getWithdrawConfigList() }
            if (withdrawConfigBeans != null) {
                withContext(Dispatchers.Main) {
                    GlobalLiveData.withdrawConfigLiveData.postValue(withdrawConfigBeans)
                }
            }
        }
    }

    fun drawLucky(id: Int) {
        // Called synchronously before the coroutine starts; the matching onRequestFinish runs
        // last, on the main thread.
        prizeView.onRequestStart()
        viewModelScope.launch(Dispatchers.IO) {
            // Ids 10000 and 20000 send position 2 and use the daily-draw keys below; every other
            // id sends 1, e.g. id 5 gives DrawParam(5, 1).
            val position = if (id == 10000 || id == 20000) {
                2
            } else {
                1
            }
            val params = DrawParam(id, position)
            val res =
                launcherApiEnsureLogin { workApi.luckDraw(params) }
            withContext(Dispatchers.Main) {
                prizeView.onWithdrawConfigLoaded(res)
                if (id == 10000 || id == 20000) {
                    // Daily draw state per level: 2 when a result came back, 3 otherwise
                    if (res == null) {
                        ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).edit {
                            // The key is built from id / 100, so 10000 writes daily_draw_100 and
                            // 20000 writes daily_draw_200.
                            putInt("daily_draw_${id / 100}", 3)
                            apply()
                        }
                    } else {
                        ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).edit {
                            putInt("daily_draw_${id / 100}", 2)
                            apply()
                        }
                    }
                } else {
                    // For other ids the level is recorded whether or not res is null.
                    ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).edit {
                        putInt("drawLevel_no", id)
                        apply()
                    }
                    ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).edit {
                        putInt("drawLevel_$id", 1)
                        apply()
                    }
                }
                fetchWithdrawConfig()
                GlobalLiveData.loading.postValue(true)
                // Posting a copy of the current quiz result re-notifies its observers; if no value
                // is set, null is posted.
                val newData = GlobalLiveData.quizResultLiveData.value?.copy()
                GlobalLiveData.quizResultLiveData.postValue(newData)
                prizeView.onRequestFinish()
            }
        }
    }
}
