/*
 * Builds diagnostic log events and submits them after a DiagnosticsClient task completes. create
 * picks one of two initializers, depending on diagnosticsEnabled, and runs it on the executor with
 * a completion source whose task becomes initTask. Each log call then fills a LogEventBuilder with
 * the package name, value, version and any optional exception details, message or label, and
 * chains a LogContinuation onto initTask on the same executor. When logging is disabled, no event
 * is built and the returned task only reports whether initTask succeeded.
 */
package app.ads.wiring;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import defaults.PlaceholderInitializer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

import setup.ClientInitializer;

public final class ErrorLogger {
    public final Executor executor;
    public final Context context;
    public final Task<DiagnosticsClient> initTask;
    public final boolean enabled;
    /**
     * The version is static and volatile, so every instance shares it, and each log call reads its
     * current value into the event.
     */
    public static volatile int version = 1;

    public static ErrorLogger create(@NonNull final Context androidContext,
                                     @NonNull final Executor executorService,
                                     final boolean diagnosticsEnabled) {
        final TaskCompletionSource completionSource = new TaskCompletionSource<DiagnosticsClient>();
        // The client task is completed on the given executor
        Runnable fetchTask;
        if (diagnosticsEnabled) {
            fetchTask = new ClientInitializer(androidContext, completionSource);
        } else {
            fetchTask = new PlaceholderInitializer(completionSource);
        }
        // The initializer runs asynchronously, so create returns before initTask has completed.
        executorService.execute(fetchTask);
        return new ErrorLogger(
                androidContext, executorService, completionSource.getTask(), diagnosticsEnabled);
    }

    public ErrorLogger(@NonNull final Context context,
                       @NonNull final Executor executor,
                       @NonNull final Task<DiagnosticsClient> initTask,
                       final boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.initTask = initTask;
        this.enabled = enabled;
    }

    public final Task<Boolean> logMessage(final int errorCode, final String errorMessage) {
        // Each convenience method passes null for the parts it does not use; logMessage also sends
        // 0 as the value.
        return log(errorCode, 0L, null, null, null, errorMessage);
    }

    public final Task<Boolean> logException(final int errorCode, final long errorValue,
                                                   final Exception exception) {
        return log(errorCode, errorValue, exception, null, null, null);
    }

    public final Task<Boolean> logTiming(final int errorCode, final long time) {
        // Here the timing value is carried in the event's value slot.
        return log(errorCode, time, null, null, null, null);
    }

    public final Task logWithLabel(final int errorCode, final long errorValue, final String label) {
        return log(errorCode, errorValue, null, label, null, null);
    }

    public final Task<Boolean> log(
            final int errorCode, final long errorValue, final Exception exception,
            final String label, final Map<String, String> parameters, final String errorMessage) {
        if (!enabled) {
            // On this path the result is true exactly when initTask succeeded.
            return initTask.continueWith(executor, Task::isSuccessful);
        }
        LogEventBuilder builder = LogEvent.newBuilder();
        String packageName = context.getPackageName();
        // The same guard comes before every setter: if the builder is marked built, copyOnWrite
        // runs and the flag is cleared before the instance is changed.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LogEvent.setPackageName(builder.instance, packageName);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LogEvent.setValue(builder.instance, errorValue);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LogEvent.setVersion(builder.instance, version);
        if (exception != null) {
            // printStackTrace writes the whole trace, including any causes, into the StringWriter,
            // and that text becomes the event's stack trace.
            StringWriter writer = new StringWriter();
            exception.printStackTrace(new PrintWriter(writer));
            String stackTrace = writer.toString();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setStackTrace(builder.instance, stackTrace);
            String className = exception.getClass().getName();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setExceptionName(builder.instance, className);
        }
        // The message and label are only set when non-null, so an unused field keeps the builder's
        // default.
        if (errorMessage != null) {
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setErrorMessage(builder.instance, errorMessage);
        }
        if (label != null) {
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setLabel(builder.instance, label);
        }
        // continueWith runs the continuation once initTask completes, whether it succeeded or
        // failed, with the builder and error code captured at this call.
        return initTask.continueWith(executor, new LogContinuation(builder, errorCode));
    }
}
