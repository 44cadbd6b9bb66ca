/*
 * Callback reporting an int value's old and new values.
 */
package app.callback;

public interface IntPairCallback {

    void onChanged(int oldV, int newV);
}
