/*
 * Routes each value a LiveData emits by the type code fixed at construction. Codes 0 and 1 pass a
 * QuizResult to QuizDayWithdrawFragment or HomeFragment. Any other code treats the target as an
 * ActionLoadingView and the value as an ActionLoading, showing the loading while isLoading() is
 * true and hiding it otherwise.
 */
package com.spring.video.quiz.floatmask;

import androidx.lifecycle.Observer;

import com.spring.video.quiz.net.QuizResult;
import com.spring.video.quiz.ui.home.HomeFragment;
import com.ixnovik.vm_action.loading.ActionLoading;
import com.ixnovik.vm_action.loading.ActionLoadingView;

public final class TypedObserver implements Observer {
    public final int type;
    public final Object target;

    public TypedObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                QuizDayWithdrawFragment.onQuizResult((QuizDayWithdrawFragment) this.target, (QuizResult) value);
                return;
            case 1:
                HomeFragment.onQuizResult((HomeFragment) this.target, (QuizResult) value);
                return;
            default:
                // The view may be null and is then skipped. The value may not be null, because
                // isLoading() is called on it, and a value of another class fails the cast.
                ActionLoadingView loadingView = (ActionLoadingView) this.target;
                ActionLoading loading = (ActionLoading) value;
                if (loading.isLoading()) {
                    if (loadingView != null) {
                        loadingView.showActionLoading();
                        return;
                    }
                    return;
                } else if (loadingView != null) {
                    loadingView.hideActionLoading();
                    return;
                } else {
                    return;
                }
        }
    }
}
