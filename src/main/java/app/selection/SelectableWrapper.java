/*
 * Forwards every Selectable call to the delegate, adding no state or logic of its own; it also
 * implements Marker, which has no members.
 */
package app.selection;

import androidx.annotation.NonNull;

import app.callback.IntPairCallback;

public class SelectableWrapper implements Selectable, Marker {

    /**
     * Public and mutable, so reassigning it redirects later calls.
     */
    public Selectable delegate;

    public SelectableWrapper(Marker marker, Selectable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setListener(@NonNull IntPairCallback listener) {
        delegate.setListener(listener);
    }

    @Override
    public int getSelected() {
        return delegate.getSelected();
    }

    @Override
    public void setSelect(int selected) {
        delegate.setSelect(selected);
    }
}
