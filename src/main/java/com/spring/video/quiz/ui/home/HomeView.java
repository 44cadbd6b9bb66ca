package com.spring.video.quiz.ui.home;

import com.spring.video.quiz.net.QuizResult;
import com.spring.video.quiz.net.VideoItem;

import app.listener.ItemProvider;

import java.util.List;

/**
 * Callbacks the home screen presenter uses; the position arguments are the items' ids.
 */
public interface HomeView {
    void extraReward(QuizResult quizResult);

    void hideLoadingDialog();

    void loadError(int category);

    void loadMoreVideos(List<? extends ItemProvider> list);

    void quizDouble(QuizResult quizResult);

    void quizFail(QuizResult quizResult, int position);

    void quizNext(int position);

    void quizRelive(int position);

    void quizSuccess(QuizResult quizResult, int position);

    void resetQuestionStatus(VideoItem videoItem, QuizResult quizResult);

    void showExtraEnvelope();

    void showLoadingDialog();

    void updateVideos(List<? extends ItemProvider> list);
}
