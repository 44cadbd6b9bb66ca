/*
 * Routes each observed value by kind: 0 to VMDialogFragment.dispatchValue, 1 to
 * TopWithdrawInfoFragment.onUserInfoChanged, 2 to TaskFragment.onQuizResult, and any other kind
 * drives a RefreshView from a RefreshLoading state.
 */
package com.solroto.base.vm;

import androidx.lifecycle.Observer;

import com.spring.video.quiz.floatmask.TopWithdrawInfoFragment;
import com.spring.video.quiz.net.QuizResult;
import com.spring.video.quiz.net.UserInfoBean;
import com.spring.video.quiz.ui.task.TaskFragment;
import com.ixnovik.vm_action.stateful.RefreshLoading;

import app.swiperefresh.RefreshView;

import kotlin.jvm.functions.Function1;

public final class DispatchObserver implements Observer {
    public final Object target;
    public final int kind;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                VMDialogFragment.dispatchValue((Function1) target, t);
                break;
            case 1:
                TopWithdrawInfoFragment.onUserInfoChanged(((TopWithdrawInfoFragment) target), (UserInfoBean) t);
                break;
            case 2:
                TaskFragment.onQuizResult((TaskFragment) target, (QuizResult) t);
                break;
            // Any kind other than 0, 1 or 2 lands here; target may be null, which skips the view
            // update but still reads the loading state.
            default:
                RefreshView refreshView = ((RefreshView) target);
                RefreshLoading loading = (RefreshLoading) t;
                // While loading, the view shows its spinner, and once loading ends it finishes
                // with the success flag, so one RefreshLoading stream covers both start and end.
                if (loading.isLoading()) {
                    if (refreshView != null) {
                        refreshView.showRefreshing();
                    }
                } else {
                    if (refreshView != null) {
                        refreshView.finishRefresh(loading.getSuccess());
                    }
                }
                break;
        }
    }
}
