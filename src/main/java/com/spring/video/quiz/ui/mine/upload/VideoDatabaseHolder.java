/*
 * Builds one Room database file, video_upload, during class initialization, so
 * ContextHolder.instance must already be set before the first access.
 */
package com.spring.video.quiz.ui.mine.upload;

import app.ContextHolder;

import androidx.room.Room;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the Room database that stores the upload history.
 */
public final class VideoDatabaseHolder {
    @NotNull
    public static final AppDatabase database =
            Room.databaseBuilder(
                        ContextHolder.instance,
                        AppDatabase.class,
                        "video_upload"
                    ).build();
}
