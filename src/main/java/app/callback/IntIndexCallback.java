/*
 * Callbacks for an int value change and for a single index.
 */
package app.callback;

public interface IntIndexCallback {

    void onChanged(int old, int now);

    void onIndex(int index);
}
