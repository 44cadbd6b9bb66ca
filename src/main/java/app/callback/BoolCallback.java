/*
 * Callback contract that receives a single boolean result through onResult.
 */
package app.callback;

public interface BoolCallback {
    void onResult(boolean value);
}
