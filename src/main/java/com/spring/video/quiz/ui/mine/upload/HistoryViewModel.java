/*
 * A thin ViewModel over the shared history database that reads every stored Video and
 * batch-inserts a list, replacing conflicting rows. Both calls run synchronously on the calling
 * thread.
 */
package com.spring.video.quiz.ui.mine.upload;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class HistoryViewModel extends ViewModel {

    @NotNull
    public final List<Video> getVideos() {
        return VideoDatabaseHolder.database.videoDao().getAll();
    }

    public final void insertVideos(@NotNull List<Video> videos) {
        Intrinsics.checkNotNullParameter(videos, "videos");

        VideoDatabaseHolder.database.videoDao().insert(videos);
    }
}
