/*
 * Adapts a SwipeRefreshLayout to the RefreshView contract. It sets one colour scheme when
 * constructed and passes refresh state, the enabled flag and the listener through to the layout.
 */
package app.swiperefresh;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.who.video.quiz1.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeRefreshView implements RefreshView {

    public final SwipeRefreshLayout layout;

    public SwipeRefreshView(SwipeRefreshLayout layout) {
        this.layout = layout;
        // 统一配色
        layout.setColorSchemeResources(R.color.refresh_view_scheme_color);
    }

    @Override
    public void showRefreshing() {
        layout.setRefreshing(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        // success is not used; both outcomes just stop the refreshing indicator.
        layout.setRefreshing(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        layout.setEnabled(enabled);
    }

    /**
     * The pull gesture calls the listener with this wrapper, not the layout. Setting a new
     * listener replaces the previous one.
     */
    @Override
    public void setOnRefreshListener(Function1<? super RefreshView, Unit> listener) { layout.setOnRefreshListener(()-> listener.invoke(this));
    }

    @Override
    public ViewGroup getView() {
        return layout;
    }
}
