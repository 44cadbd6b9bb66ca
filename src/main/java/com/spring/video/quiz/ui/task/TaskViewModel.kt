/*
 * Claims a task's reward off the main thread, passes the result to the TaskView, then copies its
 * balance and answer counts into the shared user info; another call refreshes user info through
 * LoginRepo.
 */
package com.spring.video.quiz.ui.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.TaskParam
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.repo.LoginRepo
import com.spring.video.quiz.net.workApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskViewModel(private val taskView: TaskView) : ViewModel() {


    /**
     * 领取做题奖励
     */
    fun fetchTaskReward(taskId: Int) {
        // Runs on IO within viewModelScope, so clearing the view model cancels the request.
        viewModelScope.launch(Dispatchers.IO) {
            val result = launcherApiEnsureLogin {
                workApi.getTaskRewards(TaskParam(taskId))
            }
            // Setting LiveData.value must happen on the main thread.
            withContext(Dispatchers.Main) {
                // The view is called even when result is null.
                taskView.taskReward(result)
                //强制更新用户信息
                result?.apply {
                    val value = GlobalLiveData.userInfoLiveData.value
                    // Without cached user info nothing changes; otherwise four fields take the
                    // reward's values.
                    if (value != null) {
                        GlobalLiveData.userInfoLiveData.value = value.copy(
                            amount_balance = amount_balance,
                            answer_total_times = answer_total_times,
                            correct_answer_times = correct_answer_times,
                            daily_correct_answer_times = daily_correct_answer_times
                        )
                    }
                }

            }
        }
    }

    /**
     * 强制更新用户信息
     */
    fun fetchUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            LoginRepo.refreshUserInfo()
        }
    }


}
