package com.spring.video.quiz.ui.mine.upload

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The upload history database; Room builds it as AppDatabase_Impl.
 */
@Database(entities = [Video::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * AppDatabase_Impl creates one shared instance on first call.
     */
    abstract fun videoDao(): VideoDao
}
