package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class j_2 implements Function {
    /**
     * A value of 0 selects setMaximumSizeOn and any other value selects setPageSizeOn. y is passed to either one as the long
     * argument.
     */
    public final int x;
    public final long y;

    public j_2(long value, int i) {
        x = i;
        this.y = value;
    }

    @Override
    public final Object apply(Object obj) {
        switch (x) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.setMaximumSizeOn(y, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.setPageSizeOn(y, (SupportSQLiteDatabase) obj);
        }
    }
}
