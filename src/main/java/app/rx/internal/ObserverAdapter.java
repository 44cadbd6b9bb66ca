/*
 * Forwards success and error signals to a delegate whose type depends on kind: with 0 it is cast
 * to a SingleObserver, with any other value to a MaybeObserver. For every kind, onSubscribe stores
 * the upstream Disposable in the shared reference, so whoever holds that reference can cancel the
 * subscription.
 */
package app.rx.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;

/**
 * 一个 {@link SingleObserver} 实现：按 {@code kind} 将 onSuccess / onError 转发给代理的
 * {@link SingleObserver}（kind 为 0）或 {@link MaybeObserver}，
 * onSubscribe 时用给定的 {@link Disposable} 替换 {@link AtomicReference} 中的值。
 */
public final class ObserverAdapter implements SingleObserver {
    
    public final AtomicReference reference;
    
    public final Object delegate;
    public final int kind;
    
    public ObserverAdapter(AtomicReference atomicReference,  Object delegate, int kind) {
        this.kind = kind;
        this.reference = atomicReference;
        this.delegate = delegate;
    }
    
    @Override
    public void onError(Throwable throwable) {
        switch (kind) {
            case 0:
                ((SingleObserver) delegate).onError(throwable);
                break;
            default:
                ((MaybeObserver) delegate).onError(throwable);
                break;
        }
        
    }
    
    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0:
                // replace puts in the new Disposable without disposing the one it displaces; if
                // the reference is already marked disposed, the incoming one is disposed instead.
                DisposableHelper.replace(reference, disposable);
                break;
            default:
                DisposableHelper.replace(reference, disposable);
                break;
        }
    }
    
    @Override
    public void onSuccess(Object t) {
        switch (kind) {
            case 0:
                ((SingleObserver) delegate).onSuccess(t);
                break;
            default:
                ((MaybeObserver) delegate).onSuccess(t);
                break;
        }
    }
}
