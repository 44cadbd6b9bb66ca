/*
 * Routes each value a LiveData emits by the type code fixed at construction. Codes 0 and 1 pass a
 * QuizResult to the static onQuizResult of QuizProgressFragment or ExoHomeFragment. Any other code
 * treats the target as a StatefulView and the value as a DataLoading, then switches the view on
 * the loading state.
 */
package com.spring.video.quiz.floatmask;

import androidx.lifecycle.Observer;

import com.spring.video.quiz.net.QuizResult;
import com.spring.video.quiz.ui.home.ExoHomeFragment;
import com.ixnovik.vm_action.stateful.DataLoading;
import com.ixnovik.vm_action.stateful.StatefulView;

public final class StateObserver implements Observer {
    public final int type;
    public final Object target;

    public StateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The type code decides how both target and value are cast, so a non-null target or value
        // of another class throws ClassCastException on the first emission.
        switch (this.type) {
            case 0:
                QuizProgressFragment.onQuizResult((QuizProgressFragment) this.target, (QuizResult) value);
                return;
            case 1:
                ExoHomeFragment.onQuizResult((ExoHomeFragment) this.target, (QuizResult) value);
                return;
            default:
                StatefulView statefulView = (StatefulView) this.target;
                DataLoading loading = (DataLoading) value;
                // State 1 calls showDataLoading, 2 calls showDataView and 3 calls showErrorView
                // with getErrMsg(). Any other state, or a null view, changes nothing. The value
                // itself must be non-null.
                int state = loading.getState();
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3 && statefulView != null) {
                            statefulView.showErrorView(loading.getErrMsg());
                            return;
                        }
                        return;
                    } else if (statefulView != null) {
                        statefulView.showDataView();
                        return;
                    } else {
                        return;
                    }
                } else if (statefulView != null) {
                    statefulView.showDataLoading();
                    return;
                } else {
                    return;
                }
        }
    }
}
