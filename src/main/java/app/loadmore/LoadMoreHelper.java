/*
 * Drives a BaseQuickAdapter's load-more footer through the SheetController interface by mapping
 * each sheet action onto the adapter's load-more module. show marks the load as failed, dismiss
 * marks it complete, and setCancelable turns load-more on or off. setTouchOutside ends loading and
 * passes its flag to loadMoreEnd, and setCallback runs the callback each time more items are
 * requested.
 */
package app.loadmore;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.sheet.SheetController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreHelper implements SheetController {
    public BaseQuickAdapter<?, ?> adapter;

    public LoadMoreHelper(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
    }

    @Override
    public void show() {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void dismiss() {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.loadMoreComplete();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        adapter.getLoadMoreModule().setEnableLoadMore(cancelable);
    }

    @Override
    public void setCallback(Function1<? super SheetController, Unit> callback) {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Passing this helper lets the callback report the outcome through dismiss or show.
        loadMoreModule.setOnLoadMoreListener(() -> callback.invoke(this));
    }

    @Override
    public void setTouchOutside(boolean touchOutside) {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.loadMoreEnd(touchOutside);
    }
}
