/*
 * Groups several unrelated callbacks behind four shared instances, and only apply reads the stored
 * variant. read builds a ReportThread from a JSON object, while apply either runs an insert or
 * turns a Throwable into a lock-timeout exception. minSdkVersionOf reports the app's minimum SDK
 * as a string, and onCompleted raises a static feature flag.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.facebook.internal.FeatureManager;

import eventstore.EventDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import locking.LockTimeoutException;

import platform.LibraryInfo;

import reportjson.ReportJsonParser;

import reportmodel.FrameList;
import reportmodel.ReportThread;

import sdkstate.SdkFlags;

public final class v_2 implements Function, FeatureManager.Callback, EventDatabase.Transform, LibraryInfo.ValueExtractor, ReportJsonParser.ObjectReader {
    /**
     * Variants 0, 1, 3 and 4 exist; apply tells only 0 apart from the rest.
     */
    public static final v_2 y_3 = new v_2(0);
    public static final v_2 z = new v_2(1);
    public static final v_2 A = new v_2(3);
    public static final v_2 B = new v_2(4);
    public final int x;

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Fields may come in any order and unknown ones are skipped; each missing field is
        // collected so a single exception lists them all, for example "Missing required
        // properties: importance frames" when only name was present.
        reader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "frames":
                    ArrayList arrayList = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        arrayList.add(ReportJsonParser.parseFrame(reader));
                    }
                    reader.endArray();
                    frames = new FrameList<>(arrayList);
                    continue;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    continue;
                case "importance":
                    importance = reader.nextInt();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        String str = name == null ? " name" : "";
        if (importance == null) {
            str = str + " importance";
        }
        if (frames == null) {
            str = str + " frames";
        }
        if (str.isEmpty()) {
            return new ReportThread(name, importance, frames, null);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    @Override
    public Object apply(Object supportSQLiteStatement) {
        // Variant 0 returns the row id from executeInsert; every other variant treats the input as
        // a Throwable and throws it wrapped in a LockTimeoutException.
        switch (this.x) {
            case 0:
                return ((SupportSQLiteStatement) supportSQLiteStatement).executeInsert();
            default:
                Throwable th = (Throwable) supportSQLiteStatement;
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", th);
        }
    }

    @Override
    public String minSdkVersionOf(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // minSdkVersion is read only on API 24 (N) or later; older devices and a null
        // ApplicationInfo yield an empty string.
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public void onCompleted(boolean enabled) {
        // A disabled result leaves the flag unchanged, and nothing here sets it back to false.
        if (enabled) {
            SdkFlags.featureEnabled = true;
        }
    }

    public v_2(int i) {
        this.x = i;
    }
}
