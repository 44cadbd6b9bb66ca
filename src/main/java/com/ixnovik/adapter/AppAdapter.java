/*
 * A binder-based list adapter with load-more support that keeps the host it was built with and
 * looks up view types by item class.
 */
package com.ixnovik.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseBinderAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

import app.adapter.AdapterHost;

public class AppAdapter extends BaseBinderAdapter implements LoadMoreModule {

    private final AdapterHost pageInterface;

    public AppAdapter(@NotNull AdapterHost pageInterface) {
        super(null);
        this.pageInterface = pageInterface;
    }

    @NotNull  public final AdapterHost getPageInterface() {
        return this.pageInterface;
    }

    public final int itemType(@NotNull Class<?> clazz) {
        // Returns the view type the adapter has for the given item class.
        return this.findViewType(clazz);
    }

    // 带 reified 类型参数，只能在 Kotlin 中内联调用
    public final <T> int itemType() {
        Intrinsics.throwUndefinedForReified();
        // Never reached, because the call above always throws; it only gives the method a final
        // statement in place of a return.
        throw null;
    }
}
