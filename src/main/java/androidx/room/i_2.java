/*
 * Stateless adapter with two shared instances: read parses one JSON value through
 * ReportJsonParser.readValue, and apply returns the boxed result of a database integrity check.
 */
package androidx.room;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;

import reportjson.ReportJsonParser;

public final class i_2 implements Function, ReportJsonParser.ObjectReader {
    public static final i_2 x = new i_2(0);
    public static final i_2 y = new i_2(1);

    /**
     * The variant is not stored, so x and y behave identically.
     */
    public i_2(int variant) {}

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.readValue(jsonReader);
    }

    @Override
    public Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).isDatabaseIntegrityOk();
    }
}
