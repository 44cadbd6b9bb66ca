/*
 * Per-view state for centring: reusable rect and location buffers, the context, and a nullable
 * offset cached for vision mode.
 */
package app.center;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.ixnovik.vm_action.center_view.AbsCenterView;

public final class CenterState {

    public final Context context;

    public Float cachedOffset;

    public final Rect visibleRect= new Rect();
    public final int[] location = new int[2];


    public CenterState(Context context) {
        this.context = context;
    }



    /**
     * Centres the child in the view's globally visible height. Example: visible 800, child 300
     * gives 250. It returns 0 when the visible height is not larger than the child.
     */
    public final float computeOffset(AbsCenterView center, View child) {
        center.getGlobalVisibleRect(visibleRect);
        int visibleHeight = visibleRect.height();
        if (visibleHeight > child.getHeight()) {
            return (visibleHeight - child.getHeight()) / 2f;
        }
        return 0f;
    }
}
