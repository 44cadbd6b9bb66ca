/*
 * Implements VideoDao over history_video. The constructor builds two reusable statement adapters
 * bound to the given database. insert and delete run their adapter inside a transaction, while
 * getAll runs a plain query and maps each cursor row into a Video. Nullable fields stay null in
 * both directions: null properties are bound as SQL NULL, and NULL columns come back as null.
 */
package com.spring.video.quiz.ui.mine.upload;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class VideoDaoImpl implements VideoDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Video> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Video> deletionAdapter;

    public VideoDaoImpl(RoomDatabase __roomDatabase) {
        this.database = __roomDatabase;
        // Bind positions 1 to 6 must follow the column order of this INSERT OR REPLACE; id is
        // always bound as a long, and each other property is bound as NULL when it is null.
        this.insertionAdapter = new EntityInsertionAdapter<Video>(__roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `history_video` (`id`,`title`,`path`,`duration`,`size`,`selected`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Video entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPath());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getDuration());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getSize());
                }
                if (entity.getSelected() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getSelected());
                }
            }
        };
        // Deletion matches on id alone, so a Video whose other fields differ from the stored row
        // still removes it.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Video>(__roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `history_video` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Video entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public void insert(List<Video> videos) {
        // The whole list is written in one transaction. endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception on any element rolls back the
        // entire batch.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(videos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(Video video) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(video);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Video> getAll() {
        final String sql = "SELECT * FROM history_video";
        // Takes a query object with zero bind arguments from Room's shared pool; it is released in
        // the finally block so it can be reused.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; if the result lacks any
            // of these columns, getColumnIndexOrThrow throws instead of reading the wrong data.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            // The list is presized from the row count; an empty table yields an empty list, never
            // null.
            final List<Video> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the Video constructor order: id, title, path, duration, size,
                // selected. Example: the row (3, 'a', NULL, 1200, NULL, 1) becomes Video(3, "a",
                // null, 1200L, null, 1).
                final Video item = new Video(
                        cursor.getLong(idIndex),
                        cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex),
                        cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex),
                        cursor.isNull(durationIndex) ? null : cursor.getLong(durationIndex),
                        cursor.isNull(sizeIndex) ? null : cursor.getLong(sizeIndex),
                        cursor.isNull(selectedIndex) ? null : cursor.getInt(selectedIndex)
                );
                list.add(item);
            }
            return list;
        } finally {
            // The cursor is closed and the statement released even if mapping throws.
            cursor.close();
            statement.release();
        }
    }
}
