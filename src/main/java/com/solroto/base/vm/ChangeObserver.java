/*
 * Adapts one LiveData Observer to two receivers chosen by kind: kind 0 passes each value to
 * VMActivity.dispatchValue with target as a Function1, and any other kind passes it to
 * QuizDayWithdrawFragment.onProgressUpdated.
 */
package com.solroto.base.vm;

import androidx.lifecycle.Observer;

import com.spring.video.quiz.floatmask.QuizDayWithdrawFragment;
import com.spring.video.quiz.model.DayQuizProgressBean;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
    public final Object target;
    public final int kind;

    public ChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                VMActivity.dispatchValue((Function1) target, t);
                break;
            // Every kind other than 0 lands here, so a mismatched target or value type throws
            // ClassCastException at these casts.
            default:
                QuizDayWithdrawFragment.onProgressUpdated(((QuizDayWithdrawFragment) target), (DayQuizProgressBean) t);
                break;
        }
    }
}
