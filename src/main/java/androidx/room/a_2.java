/*
 * Adapts one int argument into an arch Function over a SupportSQLiteDatabase. apply delegates to a
 * static helper on AutoClosingSupportSQLiteDatabase, and the tag picks which helper.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 implements Function {
    
    /**
     * Tag meaning in apply: 0 sets the version, 1 checks needUpgrade, and any other value sets the
     * max SQL cache size.
     */
    public final int x;
    
    public final int y;

    public a_2(int argument, int i) {
        x = i;
        // Both branches store the same argument, so the tag only matters later, in apply.
        switch (x) {
            case 1: {
                this.y = argument;
            }
            break;
            default: {
                this.y = argument;
            }
            break;
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (x) {
            case 0: {
                // apply casts its input, so anything other than a SupportSQLiteDatabase throws
                // ClassCastException.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.setVersionOn(y, (SupportSQLiteDatabase) object);
            }
            case 1: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.needUpgradeOn(y, (SupportSQLiteDatabase) object);
            }
            default: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.setMaxSqlCacheSizeOn(y, (SupportSQLiteDatabase) object);
            }
        }
    }
}
