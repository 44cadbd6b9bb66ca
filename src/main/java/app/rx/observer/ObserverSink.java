package app.rx.observer;

import streams.Subscription;

public interface ObserverSink<T> extends StringHelper<T>, Subscription {
}
