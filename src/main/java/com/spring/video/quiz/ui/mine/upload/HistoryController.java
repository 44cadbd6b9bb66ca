/*
 * Pairs a HistoryView with a HistoryViewModel in two final public fields; both are required, and
 * the Kotlin null checks throw during construction if either is null.
 */
package com.spring.video.quiz.ui.mine.upload;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HistoryController {

    @NotNull
    public final HistoryView historyView;

    @NotNull
    public final HistoryViewModel viewModel;


    public HistoryController(@NotNull HistoryView historyView, @NotNull HistoryViewModel viewModel) {
        Intrinsics.checkNotNullParameter(historyView, "historyView");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.historyView = historyView;
        this.viewModel = viewModel;
    }

}
