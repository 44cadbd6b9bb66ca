/*
 * Decides whether a view may refresh or load more. It forwards to the delegate when one is set and
 * otherwise asks SmartUtil using the stored touch point.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class PointTouchFilter implements ScrollBoundaryDecider {
    public PointF point;
    public boolean enabled = true;
    public ScrollBoundaryDecider delegate;

    /**
     * Only load-more passes enabled to SmartUtil.
     */
    public boolean canLoadMore(View v) {
        return delegate != null ? ((PointTouchFilter) delegate).canLoadMore(v) : SmartUtil.canLoadMore(v, point, enabled);
    }

    public boolean canRefresh(View v) {
        return delegate != null ? ((PointTouchFilter) delegate).canRefresh(v) : SmartUtil.canRefresh(v, point);
    }
}
