package com.spring.video.quiz.ui.mine.upload;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * What Room's annotation processor makes of AppDatabase, written by hand: the history_video table
 * (version 1) and the tree's VideoDaoImpl as its DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table on create and compared on open as both the expected and the
     * legacy hash. It must change whenever the table changes.
     */
    private static final String IDENTITY_HASH = "history_video_1";

    private volatile VideoDao videoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version must match version = 1 on AppDatabase.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns must match Video: id is a NOT NULL primary key, and every other
                // column is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_video` (`id` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` INTEGER, `size` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history_video`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker starts on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; only history_video is tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history_video");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries are allowed.
        assertNotMainThread();
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `history_video`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public VideoDao videoDao() {
        // Double-checked locking on a volatile field, so at most one VideoDaoImpl is built and
        // every thread sees it.
        if (videoDao == null) {
            synchronized (this) {
                if (videoDao == null) {
                    videoDao = new VideoDaoImpl(this);
                }
            }
        }
        return videoDao;
    }
}
