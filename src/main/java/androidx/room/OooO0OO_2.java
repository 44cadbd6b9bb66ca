/*
 * Wraps single database calls as Function objects so they can be passed wherever a one-argument
 * function is expected. The constructor's mode picks the call, and five shared instances cover
 * modes 0 to 4; boolean and int results come back boxed.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OooO0OO_2 implements Function {

    public static final OooO0OO_2 OooO = new OooO0OO_2(0);
    public static final OooO0OO_2 OooOO0 = new OooO0OO_2(1);
    public static final OooO0OO_2 OooOO0O = new OooO0OO_2(2);
    public static final OooO0OO_2 OooOO0o = new OooO0OO_2(3);
    public static final OooO0OO_2 OooOOO0 = new OooO0OO_2(4);

    // Selects which database call apply() performs.
    public final int OooO0oo;

    public OooO0OO_2(int mode) {
        OooO0oo = mode;
    }

    @Override
    public final Object apply(Object arg) {
        // Modes 1 to 3 cast the argument to SupportSQLiteDatabase, while any mode outside 0 to 3
        // treats it as a SupportSQLiteStatement, so a mismatched argument fails with
        // ClassCastException.
        switch (OooO0oo) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.OooOOo((SupportSQLiteDatabase) arg);
            case 1:
                return ((SupportSQLiteDatabase) arg).inTransaction();
            case 2:
                return ((SupportSQLiteDatabase) arg).isDbLockedByCurrentThread();
            case 3:
                return ((SupportSQLiteDatabase) arg).getPath();
            default:
                return ((SupportSQLiteStatement) arg).executeUpdateDelete();
        }
    }
}
