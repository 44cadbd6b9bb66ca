/*
 * Before each draw, moves the child of an AbsCenterView up or down so it is centred as the view's
 * InCenter mode says. It uses the view's viewHelper, a CenterState, for the screen-location
 * buffer, the context and the cached vision offset. onPreDraw always returns true, so drawing is
 * never cancelled. It only sets the child's translationY.
 */
package app.center;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ixnovik.vm_action.center_view.AbsCenterView;
import com.ixnovik.vm_action.center_view.InCenter;

import kotlin.NoWhenBranchMatchedException;

public final class CenterPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AbsCenterView center;

    public CenterPreDrawListener(AbsCenterView center) {
        this.center = center;
    }

    @Override
    public final boolean onPreDraw() {
        CenterState state = center.viewHelper;


        // Detached or hidden views are skipped, and the child's current translation is left as it
        // is.
        if (!center.isAttachedToWindow() || !(center.getVisibility() == View.VISIBLE)) {
            return true;
        }
        View child = center.getChild();

        InCenter mode = center.getInCenter();
        float translateY;


        switch (mode) {
            case CENTER_IN_PARENT:
                // 居中当前 AbsCenterView
                translateY = (center.getHeight() - child.getHeight()) / 2f;
                break;

            case CENTER_IN_SCREEN: {
                // 居中到屏幕中心
                center.getLocationOnScreen(state.location);
                Context context = state.context;
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = ContextCompat.getSystemService(context, WindowManager.class);
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    if (display != null) {
                        display.getRealMetrics(metrics);
                    }
                }
                // Example: screen height 2000, child height 400 and view top at 300 on screen give
                // (2000 - 400) / 2 - 300 = 500. If no WindowManager or Display is found,
                // heightPixels stays 0.
                translateY = ((metrics.heightPixels - child.getHeight()) / 2f) - state.location[1];
                break;
            }
            case CENTER_IN_SCROLL:
                // The offset is recomputed on every draw, so it follows scrolling.
                translateY = state.computeOffset(center, child);
                break;

            case CENTER_IN_VISION:
                // The offset is computed once and then reused on every later draw; setting
                // cachedOffset back to null makes the next draw compute it again.
                if (state.cachedOffset == null) {
                    state.cachedOffset = state.computeOffset(center, child);
                }
                translateY = state.cachedOffset;
                break;

            default:
                /*
                 * 兜底分支，正常不会走到
                 */
                throw new NoWhenBranchMatchedException();
        }

        child.setTranslationY(translateY);
        return true;
    }
}
