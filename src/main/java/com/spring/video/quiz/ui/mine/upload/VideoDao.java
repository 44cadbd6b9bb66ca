/*
 * Room access contract for the history_video table: a batch insert that replaces conflicting rows,
 * a single-row delete, and a full-table read.
 */
package com.spring.video.quiz.ui.mine.upload;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Video> videos);

    @Delete
    void delete(Video video);

    @Query("SELECT * FROM history_video")
    List<Video> getAll();
}
