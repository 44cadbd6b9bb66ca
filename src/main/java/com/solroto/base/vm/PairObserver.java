/*
 * Carries two objects instead of one: kind 0 hands target and extra, both as Function1, plus the
 * value as a LoadResult to VMFragment.dispatchResult, and any other kind asks
 * SingleLiveEvent.notifyObserver to deliver the value to the Observer in extra.
 */
package com.solroto.base.vm;

import androidx.lifecycle.Observer;

import com.spring.video.quiz.utils.SingleLiveEvent;
import com.ixnovik.vm_action.loadable.LoadResult;

import kotlin.jvm.functions.Function1;

public final class PairObserver implements Observer {
    public final Object target;
    /**
     * Second callback for kind 0, or the wrapped Observer for other kinds.
     */
    public final Object extra;
    public final int kind;

    public PairObserver(Object target,Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                VMFragment.dispatchResult(
                        ((Function1) target),
                        ((Function1) extra),
                        ((LoadResult) t)
                );
                break;
            default:
                SingleLiveEvent.notifyObserver(((SingleLiveEvent) target), ((Observer) extra), t);
                break;
        }
    }
}
