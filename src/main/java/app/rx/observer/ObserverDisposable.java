/*
 * Combines queue fusion negotiation with disposability in one observer type.
 */
package app.rx.observer;

public interface ObserverDisposable<T> extends io.reactivex.internal.fuseable.QueueFuseable<T>, io.reactivex.disposables.Disposable {
}
