package com.spring.video.quiz.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solroto.base.vm.PairObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each value set to one observer once, so it is not delivered again when an
 * observer comes back after a configuration change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag shared by all observers, so each value reaches only the first observer called.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new PairObserver(this, observer, 1));
    }

    @Override
    public void setValue(T value) {
        // Marked pending before super.setValue, so the delivery inside setValue finds it pending.
        // postValue ends here as well.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Passes the value on only while it is still pending.
     */
    public static void notifyObserver(SingleLiveEvent event, Observer observer, Object value) {
        // The first caller clears the flag. Later observers and redeliveries get nothing until the
        // next setValue.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
