/*
 * Declares an empty, final platform Fragment subclass with no members of its own.
 */
package com.bellatix.activitymessenger;

import android.app.Fragment;

@SuppressWarnings({"NullableProblems", "WeakerAccess"})
public final class MessengerFragment extends Fragment {
}
