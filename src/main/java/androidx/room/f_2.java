/*
 * Supplies three shared callback instances that behave alike, because the constructor discards its
 * mode. As a Function, each returns the attached databases of a SupportSQLiteDatabase. As a
 * feature callback, each starts monitoring once when the feature is enabled: it locks the
 * MonitorManager class, flips the started flag, starts the manager if settings allow, and then
 * schedules the monitoring task.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import common.ErrorListener;

import java.util.concurrent.TimeUnit;

import monitoring.MonitorManager;
import monitoring.MonitorScheduler;

import settings.Settings;

public final class f_2 implements Function, FeatureManager.Callback, ErrorListener {
    
    public static final f_2 x;
    public static final f_2 y_3;
    public static final f_2 z;

    /**
     * mode is not stored, so x, y_3 and z are interchangeable.
     */
    public f_2(int mode) {
    }

    @Override
    public void onError(Exception exception) {
    }

    static  {
        x = new f_2(0);
        y_3 = new f_2(1);
        z = new f_2(2);
    }

    @Override
    public Object apply(Object object) {
        return ((SupportSQLiteDatabase) object).getAttachedDbs();
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            Class<MonitorManager> managerClass = MonitorManager.class;
            // Locking on the class serializes concurrent completions, so the crash check and the
            // start sequence run as one step; a false flag skips everything.
            synchronized (managerClass) {
                if (!CrashShieldHandler.isObjectCrashing(managerClass)) {
                    try {
                        // Starts only once, then runs the scheduled task every 500 ms.
                        if (!MonitorManager.started.getAndSet(true)) {
                            // Settings.isEnabled only gates MonitorManager.start; the task is
                            // scheduled either way.
                            if (Settings.isEnabled()) {
                                MonitorManager.start();
                            }
                            // The scheduler has its own crash-shield check and catch, so a failure
                            // there is attributed to MonitorScheduler rather than to
                            // MonitorManager.
                            if (!CrashShieldHandler.isObjectCrashing(MonitorScheduler.class)) {
                                try {
                                    // With an initial delay of zero, the first run starts
                                    // immediately, and at a fixed rate the starts stay 500 ms
                                    // apart however long each run takes.
                                    MonitorScheduler.executor.scheduleAtFixedRate(MonitorScheduler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, MonitorScheduler.class);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, managerClass);
                    }
                }
            }
        }
    }
}
