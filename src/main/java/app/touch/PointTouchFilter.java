package app.touch;

import android.graphics.PointF;
import android.view.View;

import touchutil.TouchUtils;

import touchfilter.TouchFilter;

/**
 * Filters touches against a point; when a delegate is set, every check is forwarded to it instead
 * of using this filter's own point.
 */
public class PointTouchFilter implements TouchFilter {
    public PointF point;
    public boolean enabled = true;
    public TouchFilter delegate;

    public boolean isInside(View v) {
        // The delegate must be a PointTouchFilter, otherwise the cast throws ClassCastException.
        return delegate != null ? ((PointTouchFilter) delegate).isInside(v) : TouchUtils.isInside(v, point, enabled);
    }

    public boolean isInsideDelegate(View v) {
        return delegate != null ? ((PointTouchFilter) delegate).isInsideDelegate(v) : TouchUtils.isInsideDelegate(v, point);
    }
}
