/*
 * Combines queue fusion negotiation with a Reactive Streams Subscription for requests.
 */
package app.rx.observer;

import org.reactivestreams.Subscription;

public interface ObserverSink<T> extends io.reactivex.internal.fuseable.QueueFuseable<T>, Subscription {
}
