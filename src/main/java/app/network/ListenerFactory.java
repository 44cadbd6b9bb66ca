/*
 * An OkHttp event listener factory that hands the one listener it was built with to every call, so
 * all calls share that instance.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ListenerFactory implements EventListener.Factory {

    public final EventListener listener;

    @Override
    public final EventListener create(Call it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return listener;
    }

    public ListenerFactory(EventListener listener) {
        this.listener = listener;
    }
}
