package app.swiperefresh;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * 下拉刷新的统一抽象
 */
public interface RefreshView {

    /**
     * 显示刷新中状态
     */
    void showRefreshing();

    /**
     * 结束刷新
     *
     * @param success 是否成功
     */
    void finishRefresh(boolean success);

    /**
     * 是否允许下拉刷新
     */
    void setEnabled(boolean enabled);

    /**
     * 设置刷新回调
     */
    void setOnRefreshListener(Function1<? super RefreshView, kotlin.Unit> listener);

    /**
     * 获取刷新容器 View
     */
    ViewGroup getView();
}
