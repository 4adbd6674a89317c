// Stands in for the ad SDK's parts of the AdsComponent and AdsComponent2 graphs: the accessors the SDK reads from
// each, their plain modules, and the shared constant providers and executors (the *Holder.INSTANCE and
// DefaultsModule.FACTORY fields).
package app.ads.wiring;

import java.util.Set;
import java.util.concurrent.Executor;

/** The accessors the SDK reads from a banner or interstitial ad's component. */
abstract class ComponentBase2 {
    abstract ClickListenerSet clickListenerSet();

    abstract ImpressionListenerSet impressionListenerSet();

    abstract LoadListenerSet loadListenerSet();

    abstract DisposeListenerSet disposeListenerSet();

    abstract BannerAd bannerAd();

    abstract InterstitialAd interstitialAd();

    abstract OverlayListenerSet overlayListenerSet();

    abstract com.google.android.gms.internal.ads.y2_2 adPresenter();

    abstract OverlayController overlayController();

    abstract AdLoader adLoader();
}

/** The accessors the SDK reads from an ad loader's component. */
abstract class AdsComponentBase2 {
    abstract RenderConfig getRenderConfig();

    abstract InterstitialState getInterstitialState();

    abstract VisibilityState getVisibility();

    abstract DisplayState getDisplayState();

    abstract PhasePlan getPhasePlan();

    abstract ParserState getParser();

    abstract RequestPolicy getRequestPolicy();

    abstract AdLoader getAdLoader();

    abstract TrackingCoordinator getTracker();

    abstract StateStore getStorage();

    abstract AdSnapshot getSnapshot();
}

final class ModelEventModule {
    ModelEventModule(int size) {
    }
}

/** The request module's parts that AdsModule carries. */
class BaseAdsModule {
    final com.google.android.gms.internal.ads.f2_2 connection = new com.google.android.gms.internal.ads.f2_2();
    final NetworkHolder networkHolder = new NetworkHolder();
}

final class ModuleSettings {
    final FormatInfo formatInfo = new FormatInfo();
    final Set<ProviderEntry<SessionListener>> sessionListeners = Factory.entries(new SessionListener());
}

final class OptionsModule {
    final ModuleOptions options = new ModuleOptions();
    final Set<ProviderEntry<NetworkListener>> entrySet = Factory.entries(new NetworkListener());
}

final class AssetParser extends ConstantProvider {
    AssetParser() {
        super(new Object());
    }
}

final class ViewParser extends ConstantProvider {
    ViewParser() {
        super(new Object());
    }
}

final class DefaultFactory extends ConstantProvider {
    DefaultFactory() {
        super(new Object());
    }
}

final class BackgroundExecutorProvider extends ConstantProvider {
    BackgroundExecutorProvider() {
        super(ExecutorHolder.getExecutor());
    }
}

final class ListenerExecutorProvider extends ConstantProvider {
    ListenerExecutorProvider() {
        super(ExecutorHolder.getExecutor());
    }
}

final class AssetParserHolder { static final AssetParser INSTANCE = new AssetParser(); }

final class ViewParserHolder { static final ViewParser INSTANCE = new ViewParser(); }

final class DefaultsModule { static final DefaultFactory FACTORY = new DefaultFactory(); }

final class BackgroundExecutorHolder { static final BackgroundExecutorProvider INSTANCE = new BackgroundExecutorProvider(); }

final class ListenerExecutorHolder { static final ListenerExecutorProvider INSTANCE = new ListenerExecutorProvider(); }

final class TaskExecutors { static final TaskExecutor PRIMARY = new TaskExecutor(0), SECONDARY = new TaskExecutor(2); }

interface ListeningExecutor extends Executor {}

final class ExecutorPool {
    static final ListeningExecutor primary = TaskExecutors.PRIMARY::execute, secondary = TaskExecutors.SECONDARY::execute;
}
