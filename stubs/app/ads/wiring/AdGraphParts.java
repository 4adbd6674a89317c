// Stands in for the ad SDK's parts of the AdComponent, AdComponentImpl and InterstitialAdComponent graphs: the
// accessors the SDK reads from each, the runtime under the names these graphs use, and the shared constant
// providers and executors.
package app.ads.wiring;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** The accessors the SDK reads from an ad request's media component. */
abstract class ComponentBase {
    abstract MediaState getMediaState();

    abstract RequestHolder getRequestHolder();

    abstract ThreadPolicy getThreadPolicy();

    abstract BannerPolicy getBannerPolicy();
}

/** The accessors the SDK reads from a native ad's component. */
abstract class NativeAdComponent {
    abstract AdEventEmitter adEventEmitter();

    abstract LoadFailureEmitter loadFailureEmitter();

    abstract NativeAdLoader nativeAdLoader();

    abstract UnifiedNativeAdLoader unifiedNativeAdLoader();

    abstract AdController adController();
}

/** The accessor the SDK reads from an interstitial ad's component. */
abstract class BaseAdComponent {
    abstract InterstitialState getInterstitialState();
}

/** The set provider under the AdComponent graph's name. */
final class ListSetProvider<T> extends SetProvider<T> {
    ListSetProvider(List<Provider<T>> singles, List<Provider<Collection<T>>> collections) {
        super(singles, collections);
    }
}

/** The set provider under the AdComponentImpl graph's name. */
final class SetFactory<T> extends SetProvider<T> {
    SetFactory(List<Provider<T>> singles, List<Provider<Collection<T>>> collections) {
        super(singles, collections);
    }
}

/** A value asked for on first use. */
interface Lazy<T> {
    T get();
}

/** The once-only provider under the AdComponentImpl graph's name; lazy() hands on a provider asked on first use. */
final class DoubleCheck<T> extends LazyProvider<T> implements Lazy<T> {
    DoubleCheck(Provider<T> provider) {
        super(provider);
    }

    @SuppressWarnings("unchecked")
    static <T> Lazy<T> lazy(Provider<T> provider) {
        return provider instanceof Lazy ? (Lazy<T>) provider : new DoubleCheck<>(provider);
    }
}

/** A module's single entries and entry sets, handed out as the graphs collect them. */
final class Modules {
    static Provider one(Object value) {
        return InstanceProvider.of(Factory.entry(value));
    }

    static Provider set(Object value) {
        return InstanceProvider.of(Factory.entries(value));
    }

    static Provider of(Object value) {
        return InstanceProvider.of(value);
    }
}

final class CleanupModule {
    CleanupModule(int size) {
    }
}

final class ListenerBindings {
    static Set<ProviderEntry<Object>> create(Object source) {
        return Factory.entries(source);
    }
}

interface CallbackExecutor extends Executor {}

final class JsonParser extends ConstantProvider {
    JsonParser() {
        super(new Object());
    }
}

final class ViewHelper extends ConstantProvider {
    ViewHelper() {
        super(new Object());
    }
}

final class MainExecutorProvider extends ConstantProvider {
    MainExecutorProvider() {
        super(ExecutorHolder.getExecutor());
    }
}

final class BackgroundExecutorSource extends ConstantProvider {
    BackgroundExecutorSource() {
        super(ExecutorHolder.getExecutor());
    }
}

final class UiExecutorSource extends ConstantProvider {
    UiExecutorSource() {
        super(ExecutorHolder.getExecutor());
    }
}

final class SharedExecutorProvider extends ConstantProvider {
    SharedExecutorProvider() {
        super(ExecutorHolder.getExecutor());
    }
}

final class BackgroundExecutors { static final BackgroundExecutorSource INSTANCE = new BackgroundExecutorSource(); }

final class MainExecutors { static final MainExecutorProvider DEFAULT = new MainExecutorProvider(); }

final class UiExecutors { static final UiExecutorSource INSTANCE = new UiExecutorSource(); }

final class SharedExecutorProviders { static final SharedExecutorProvider INSTANCE = new SharedExecutorProvider(); }

final class CallbackExecutors { static final CallbackExecutor DEFAULT = TaskExecutors.PRIMARY::execute; }

final class AdExecutors {
    static final ListeningExecutor main = ExecutorPool.primary, lightweight = ExecutorPool.secondary,
            background = ExecutorPool.secondary;
}

final class JsonParsers { static final JsonParser DEFAULT = new JsonParser(); }

final class ViewHelpers { static final ViewHelper DEFAULT = new ViewHelper(); }

final class ClockSources { static final ClockSource INSTANCE = new ClockSource(); }

final class ResponseParsers { static final Provider INSTANCE = new ConstantProvider(new Object()); }

final class PolicyExecutors { static final Provider INSTANCE = new ConstantProvider(new Object()); }

/** A view factory; one made over a ViewModule hands out that module's view. */
final class ViewFactory implements Provider<android.view.View> {
    private final ViewModule module;

    ViewFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public android.view.View get() {
        return module.view;
    }
}
