package app.rx.observer;

public interface ObserverDisposable<T> extends StringHelper<T>, io.reactivex.disposables.Disposable {
}
