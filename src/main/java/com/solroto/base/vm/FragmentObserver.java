/*
 * Forwards each observed value by kind: 0 sends it to VMFragment.dispatchValue with target as a
 * Function1, and any other kind sends it, cast to Boolean, to
 * WithdrawFragment.onGlobalStateChanged.
 */
package com.solroto.base.vm;

import androidx.lifecycle.Observer;

import com.spring.video.quiz.ui.withdraw.WithdrawFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentObserver implements Observer {
    public final Object target;
    public final int kind;

    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                VMFragment.dispatchValue(((Function1) target), t);
                break;
            default:
                // A null value passes the Boolean cast unchanged.
                WithdrawFragment.onGlobalStateChanged(((WithdrawFragment) target), (Boolean) t);
                break;
        }
    }
}
