package app.visibility;

/**
 * Receives changes of a fragment's own user visibility and of its parent's.
 */
public interface UserVisibleListener {
    /**
     * Called when this fragment's own user visibility changes.
     */
    void onUserVisibilityChanged(boolean visible);

    /**
     * Called when the parent fragment's user visibility changes.
     */
    void onParentUserVisibilityChanged(boolean visible);
}
