package com.spring.video.quiz.ui.home

import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.QuizParam
import com.spring.video.quiz.net.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomePresenter.submitQuizAnswer(bean: VideoItem) {
    // Any exception from the request or the UI updates is swallowed here. A submit that gets no
    // result puts the question back to unanswered (status 0), so that it can be answered again.
    runCatching {
        val quizAnswerParam = QuizParam(bean.id, bean.weights, bean.clickAnswer)
        val result = viewModel.quizAnswer(quizAnswerParam)
        // LiveData value and view updates must run on the main thread; a null result skips
        // everything but the status.
        withContext(Dispatchers.Main) {
            if (result != null) {
                //更新全局回答信息
                GlobalLiveData.quizResultLiveData.value = result
                // A reward for this answer means it was right (status 1); none means it was wrong
                // (status 2).
                if (result.reward_amount > 0) {
                    bean.status = 1
                    homeView.quizSuccess(result, bean.id)
                    updateUserAfterQuiz(result, false)
                } else {
                    bean.status = 2
                    homeView.quizFail(result, bean.id)
                    updateUserAfterQuiz(result, true)
                }
                homeView.resetQuestionStatus(bean, result)
            } else {
                bean.status = 0
            }
        }
    }
}
