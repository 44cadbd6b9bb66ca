package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

// RTL utilities
public final class ViewLayoutUtils {

    /**
     * Returns the left edge of the view in RTL and the right edge otherwise,
     * inset by the end padding if requested
     */
    public static int getStartEdge(View view, boolean withPadding) {
        // A null view gives 0 here and in the other guarded helpers, never an exception.
        if (view == null) {
            return 0;
        }
        if (isRtl(view)) {
            // Padding is added to the left edge and subtracted from the right edge, so the result
            // always moves inward.
            return withPadding ? view.getLeft() + ViewCompat.getPaddingEnd(view)
                    : view.getLeft();
        }
        return withPadding ? view.getRight() - ViewCompat.getPaddingEnd(view)
                : view.getRight();
    }

    /**
     * Returns the end margin of the view
     */
    public static int getMarginEnd(View view) {
        if (view == null) {
            return 0;
        }
        // The layout params must be MarginLayoutParams, or the cast throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginEnd(layoutParams);
    }

    /**
     * Returns the horizontal margins of the view, on either side
     */
    public static int getHorizontalMargins(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start and end are resolved by layout direction, so the sum is the same either way. For
        // example, start 8 and end 16 give 24.
        int marginStart = MarginLayoutParamsCompat.getMarginStart(layoutParams);
        int marginEnd = MarginLayoutParamsCompat.getMarginEnd(layoutParams);
        return marginStart + marginEnd;
    }

    /**
     * Returns the start margin of the view
     */
    public static int getMarginStart(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(layoutParams);
    }

    /**
     * Returns the right edge of the view in RTL and the left edge otherwise,
     * inset by the start padding if requested
     */
    public static int getEndEdge(View view, boolean withPadding) {
        if (view == null) {
            return 0;
        }
        if (isRtl(view)) {
            // For example, right 200 with start padding 12 gives 188. In LTR, left 0 with padding
            // 12 gives 12.
            return withPadding ? view.getRight() - getPaddingStart(view) : view.getRight();
        }
        return withPadding ? view.getLeft() + getPaddingStart(view) : view.getLeft();
    }

    /**
     * Returns the start padding of the view
     */
    public static int getPaddingStart(View view) {
        // There is no null guard, so the view must be non-null.
        return ViewCompat.getPaddingStart(view);
    }

    /**
     * Returns the width of the view, or 0 if the view is null
     */
    public static int getWidth(View view) {
        return view == null ? 0 : view.getWidth();
    }

    /**
     * Returns whether the view is RTL
     */
    public static boolean isRtl(View view) {
        // Any direction other than RTL, including an unresolved one, counts as LTR. The view must
        // be non-null.
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
