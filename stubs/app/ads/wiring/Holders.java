// Stands in for the ad SDK's constant providers (the *Holder.INSTANCE fields): each hands out one plain value.
package app.ads.wiring;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ConstantProvider implements Provider {
    private final Object value;

    ConstantProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

final class CommonProvider extends ConstantProvider {
    CommonProvider() {
        super(new Object());
    }
}

final class AudioSettingsProvider extends ConstantProvider {
    AudioSettingsProvider() {
        super(new Object());
    }
}

final class AudioFormatProvider extends ConstantProvider {
    AudioFormatProvider() {
        super(new Object());
    }
}

final class FallbackFactory extends ConstantProvider {
    FallbackFactory() {
        super(new Object());
    }
}

final class ProviderSetFactory extends ConstantProvider {
    ProviderSetFactory() {
        super(new Object());
    }
}

final class ResponseFactory extends ConstantProvider {
    ResponseFactory() {
        super(new Object());
    }
}

/** The background executor of ExecutorHolder. */
final class ExecutorSource extends ConstantProvider {
    ExecutorSource() {
        super(ExecutorHolder.getExecutor());
    }
}

final class TaskExecutor implements Executor {
    TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

final class CommonProviderHolder { static final CommonProvider INSTANCE = new CommonProvider(); }

final class StatusConstantHolder { static final ConstantProvider INSTANCE = new ConstantProvider(new Object()); }

final class BridgeConstantHolder { static final ConstantProvider INSTANCE = new ConstantProvider(new com.google.android.gms.internal.ads.h3_2()); }

final class AudioSettingsHolder { static final AudioSettingsProvider INSTANCE = new AudioSettingsProvider(); }

final class AudioFormatHolder { static final AudioFormatProvider INSTANCE = new AudioFormatProvider(); }

final class FallbackHolder { static final FallbackFactory INSTANCE = new FallbackFactory(); }

/** The set provider under the ad components' name, and the constant set factory AdsComponentImpl reads. */
final class ProviderSets<T> extends SetProvider<T> {
    static final ProviderSetFactory INSTANCE = new ProviderSetFactory();

    ProviderSets(java.util.List<Provider<T>> singles, java.util.List<Provider<java.util.Collection<T>>> collections) {
        super(singles, collections);
    }
}

final class ResponseHolder { static final ResponseFactory INSTANCE = new ResponseFactory(); }

final class ThreadFactoryHolder { static final Provider INSTANCE = new ConstantProvider(Executors.defaultThreadFactory()); }

final class ExecutorSupplierHolder { static final Provider INSTANCE = new ConstantProvider(Factory.DIRECT); }

final class ContentLoaderHolder { static final Provider INSTANCE = new ConstantProvider(new ContentLoader()); }

final class FallbackLoaderHolder { static final Provider INSTANCE = new ConstantProvider(new ContentLoader()); }

final class FrameSourceHolder { static final Provider INSTANCE = new ConstantProvider(new FrameSource()); }

final class HeaderSetHolder { static final Provider INSTANCE = new ConstantProvider(new HeaderSet()); }

final class PendingQueueHolder { static final Provider INSTANCE = new ConstantProvider(new ArrayDeque<PendingItem>()); }

final class BufferInfoHolder { static final Provider INSTANCE = new ConstantProvider(new BufferInfo()); }

final class PathInfoHolder { static final Provider INSTANCE = new ConstantProvider(new PathInfo()); }

final class DigestInfoHolder { static final Provider INSTANCE = new ConstantProvider(new DigestInfo()); }

/** The ad callbacks shared by every ad's component, each of which makes its own once-only provider over it. */
final class CallbackHolder { static final Provider INSTANCE = new ConstantProvider(new com.google.android.gms.internal.ads.u2_2()); }

final class ReportHolder { static final Provider INSTANCE = new ConstantProvider(new com.google.android.gms.internal.ads.e4_2()); }
