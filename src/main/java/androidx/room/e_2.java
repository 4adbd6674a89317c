/*
 * Implements several single-method interfaces in one class. A tag-dependent apply either yields a
 * contended SupportSQLiteDatabase or lists the transport contexts that have stored events. read
 * parses a JSON value, resolve checks a paywall product, and onCompleted stores a tracking flag
 * under crash shielding. Four shared instances exist, tagged 0, 1, 2 and 4. Only apply reads the
 * tag; read, resolve and onCompleted behave the same for every instance.
 */
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.selnodex.models.SelnodexPaywallProduct;
import com.selnodex.ui.listeners.SelnodexUiPersonalizedOfferResolver;

import eventstore.EventDatabase;

import java.io.IOException;
import java.util.ArrayList;

import mapping.PriorityMapping;

import reportjson.ReportJsonParser;

import tracking.TrackingState;

import transport.DefaultTransportContext;
import transport.TransportContext;

public final class e_2 implements Function, SelnodexUiPersonalizedOfferResolver, FeatureManager.Callback, EventDatabase.Transform, ReportJsonParser.ObjectReader {
    
    /**
     * Tag 0, so its apply calls yieldIfContendedSafely.
     */
    public static final e_2 y;
    /**
     * z, A and B have tags 1, 2 and 4, which all take the default branch of apply, so the three
     * behave identically.
     */
    public static final e_2 z;
    public static final e_2 A;
    public static final e_2 B;
    
    public final int x;

    public e_2(int i) {
        x = i;
    }

    static  {
        y = new e_2(0);
        z = new e_2(1);
        A = new e_2(2);
        B = new e_2(4);
    }

    @Override
    public Object apply(Object object) {
        switch (x) {
            case 0: {
                // Returns the boxed boolean from yieldIfContendedSafely.
                return ((SupportSQLiteDatabase) object).yieldIfContendedSafely();
            }
            default: {
                // Collects every transport context that still has stored events.
                SQLiteDatabase database = (SQLiteDatabase) object;
                // distinct collapses the join to one row per context, even when that context has
                // many events. Columns 0 to 3 are in the order the getters below index them.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer is mapped back to a priority value through
                        // PriorityMapping.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // A null extras column stays null. Otherwise the text is decoded as Base64
                        // with the default flags.
                        byte[] extrasBytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        // The cast relies on TransportContext.builder() returning a
                        // DefaultTransportContext.Builder, whose extras field is then set
                        // directly.
                        DefaultTransportContext.Builder contextBuilder = (DefaultTransportContext.Builder) builder;
                        contextBuilder.extras = extrasBytes;
                        list.add(contextBuilder.build());
                    }
                } finally {
                    // The cursor is closed even if decoding or building throws; that exception
                    // still reaches the caller.
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Delegates to ReportJsonParser.readValue for every instance; an IOException from the
        // reader propagates.
        return ReportJsonParser.readValue(jsonReader);
    }

    @Override
    public boolean resolve(SelnodexPaywallProduct product) {
        // Forwards the product unchanged to the Companion and returns its boolean.
        return SelnodexUiPersonalizedOfferResolver.Companion.a(product);
    }

    /**
     * Stores the flag in TrackingState.enabled unless CrashShieldHandler blocks that class; any throwable
     * goes to CrashShieldHandler instead of the caller.
     */
    @Override
    public void onCompleted(boolean tracking) {
        // The two branches differ only in the value stored, and the tag x is never consulted.
        if (tracking) {
            if (!CrashShieldHandler.isObjectCrashing(TrackingState.class)) {
                try {
                    TrackingState.enabled.set(true);
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, TrackingState.class);
                }
            }
        } else {
            if (!CrashShieldHandler.isObjectCrashing(TrackingState.class)) {
                try {
                    TrackingState.enabled.set(false);
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, TrackingState.class);
                }
            }
        }
    }
}
