package app.loadmore;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import app.sheet.SheetController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import adaptermodule.LoadMoreModule;

import callbacks.LoadMoreCallback;

/**
 * Adapts a BaseQuickAdapter's load-more footer to the SheetController interface; each call is
 * ignored while load-more is disabled, except setCancelable and setCallback.
 */
public final class LoadMoreHelper implements SheetController {
    public BaseQuickAdapter<?, ?> adapter;

    public LoadMoreHelper(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
    }

    @Override
    public void show() {
        // show() marks the footer as failed and redraws it.
        LoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        if (loadMoreModule.isLoadMoreEnabled()) {
            loadMoreModule.loadMoreStatus = LoadMoreStatus.Fail;
            loadMoreModule.adapter.notifyItemChanged(loadMoreModule.getLoadMoreViewPosition());
        }
    }

    @Override
    public void dismiss() {
        LoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        if (!loadMoreModule.isLoadMoreEnabled()) {
            return;
        }
        // dismiss() marks loading complete, redraws the footer and signals the module.
        loadMoreModule.loadMoreStatus = LoadMoreStatus.Complete;
        loadMoreModule.adapter.notifyItemChanged(loadMoreModule.getLoadMoreViewPosition());
        loadMoreModule.notifyLoadMoreComplete();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Here cancelable toggles load-more on and off.
        adapter.getLoadMoreModule().setLoadMoreEnabled(cancelable);
    }

    @Override
    public void setCallback(Function1<? super SheetController, Unit> callback) {
        LoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Installing the callback also re-enables load-more, undoing an earlier
        // setCancelable(false).
        loadMoreModule.loadMoreCallback = new LoadMoreCallback(callback, this, 5);
        loadMoreModule.setLoadMoreEnabled(true);
    }

    @Override
    public void setTouchOutside(boolean touchOutside) {
        LoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        if (loadMoreModule.isLoadMoreEnabled()) {
            // touchOutside decides whether the end footer disappears (item removed) or stays
            // visible showing the end state (item changed).
            loadMoreModule.loadMoreEndGone = touchOutside;
            loadMoreModule.loadMoreStatus = LoadMoreStatus.End;
            if (touchOutside) {
                loadMoreModule.adapter.notifyItemRemoved(loadMoreModule.getLoadMoreViewPosition());
            } else {
                loadMoreModule.adapter.notifyItemChanged(loadMoreModule.getLoadMoreViewPosition());
            }
        }
    }
}
