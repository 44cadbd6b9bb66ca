/*
 * Keeps a fragment's last known user visibility and acts only when it changes. It first tells its
 * own listener, then, if asked, calls onParentUserVisibilityChanged on every child fragment that
 * implements UserVisibleListener.
 */
package app.visibility;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * Tracks a fragment's user visibility and forwards changes to the listener and, optionally, to child fragments.
 */
public final class UserVisibilityHelper {
    public final Fragment fragment;
    /**
     * Starts false, so a first call with false is ignored and the listener's first notification is
     * true.
     */
    public boolean visible;
    public final UserVisibleListener listener;
    public boolean firstCall;

    public UserVisibilityHelper(Fragment fragment, UserVisibleListener userVisibleListener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(userVisibleListener, "iUserVisible");


        this.fragment = fragment;
        this.listener = userVisibleListener;
        this.firstCall = true;
    }

    public final void setUserVisible(boolean visible, boolean invisibleCallForChildren) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        this.listener.onUserVisibilityChanged(visible);

        // Child fragments are only notified while this fragment is added
        if (!invisibleCallForChildren || !this.fragment.isAdded()) {
            return;
        }
        // Only fragments held by this fragment's own child manager are reached, not their
        // children.
        for (Fragment fragment : this.fragment.getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof UserVisibleListener)) {
                continue;
            }
            ((UserVisibleListener) fragment).onParentUserVisibilityChanged(this.visible);
        }
    }
}
