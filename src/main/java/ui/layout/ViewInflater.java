/*
 * Inflates a layout resource with the parent's context and layout params, without attaching it to
 * the parent.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public final class ViewInflater {
    public final static View inflate(ViewGroup receiver, @LayoutRes int layoutResId) {
        return LayoutInflater.from(receiver.getContext()).inflate(layoutResId, receiver, false);
    }
}
