/*
 * Callback that binds an element of type E into a view V at a given position.
 */
package app.callback;

import android.view.View;

public interface ViewBinder<V extends View, E> {
    void bind(V v, E e, int pos);
}
