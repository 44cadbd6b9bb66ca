/*
 * Callbacks through which a home screen receives loading, error, quiz outcome and video list
 * updates.
 */
package com.spring.video.quiz.ui.home;

import com.spring.video.quiz.net.QuizResult;
import com.spring.video.quiz.net.VideoItem;

import app.listener.ItemProvider;

import java.util.List;

/**
 * Callbacks the home screen presenter uses; an id argument is the item's id, not its position.
 */
public interface HomeView {
    void extraReward(QuizResult quizResult);

    void hideLoadingDialog();

    void loadError(int errorType);

    /**
     * The wildcard list type lets callers pass lists of any ItemProvider subtype. Implementations
     * can read those items but cannot add to the lists.
     */
    void loadMoreVideos(List<? extends ItemProvider> list);

    void quizDouble(QuizResult quizResult);

    void quizFail(QuizResult quizResult, int id);

    void quizNext(int id);

    void quizRelive(int id);

    void quizSuccess(QuizResult quizResult, int id);

    void resetQuestionStatus(VideoItem videoItem, QuizResult quizResult);

    void showExtraEnvelope();

    void showLoadingDialog();

    void updateVideos(List<? extends ItemProvider> list);
}
