/*
 * Observable stream that carries a fixed key set at construction.
 */
package app.rx.keyed;

import io.reactivex.Observable;

public abstract class KeyedValue<K, T> extends Observable<T> {

    public final K key;

    public KeyedValue(K key) {
        this.key = key;
    }

}
