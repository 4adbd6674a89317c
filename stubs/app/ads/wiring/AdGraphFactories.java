// Stands in for the ad SDK's generated factories of the AdComponent, AdComponentImpl and InterstitialAdComponent
// graphs (see Factory): plain products by trailing index; a factory over a module hands out what it holds. Where two
// graphs name one factory, inputs only one of them passes pick its product.
package app.ads.wiring;

import android.view.View;

import com.google.android.gms.ads.internal.a_2;
import com.google.android.gms.internal.ads.*;

import org.json.JSONObject;

final class VideoStateBindingFactory extends Factory {
    VideoStateBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new VideoStateListener()); }
}

final class ViewConfigFactory extends Factory {
    ViewConfigFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).viewConfig; }
}

final class SlotConfigFactory extends Factory {
    SlotConfigFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).getSlotConfig(); }
}

final class RootViewFactory extends Factory {
    RootViewFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new View(((RequestContext) inputs[0]).context); }
}

final class EventSourceFactory extends Factory {
    EventSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n2_2(); }
}

final class ReportingAgentFactory extends Factory {
    ReportingAgentFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ReportingAgent(); }
}

final class ReportingHelperFactory extends Factory {
    ReportingHelperFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ReportingHelper(); }
}

final class ViewMeasurerFactory extends Factory {
    ViewMeasurerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ViewMeasurer(); }
}

final class SetWrapFactory extends Factory {
    SetWrapFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ResumeEmitter(); }
}

final class FormatFactory extends Factory {
    FormatFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((RequestContext) inputs[0]).format; }
}

final class OverlayBindingFactory extends Factory {
    OverlayBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new overlay.OverlayListener()); }
}

final class MetadataEmitterFactory extends Factory {
    MetadataEmitterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new x2_2(); }
}

final class FailureSetFactory extends Factory {
    FailureSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entries(new FailureListener()); }
}

final class FailureEmitterFactory extends Factory {
    FailureEmitterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new FailureEmitter(); }
}

final class PolicyFactory extends Factory {
    PolicyFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new BannerPolicy(); }
}

final class ContextBindingFactory extends Factory {
    ContextBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof k0_2 ? new a_2() : entry(new AdEventListener()); }
}

final class WebViewFactory extends Factory {
    WebViewFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof y1_2 ? new WebViewHost() : entry(new ClickListener()); }
}

final class QuintSourceFactory extends Factory {
    QuintSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new o2_2(); }
}

final class ViewCleanupFactory extends Factory {
    ViewCleanupFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ViewCleanup(); }
}

final class RequestInfoFactory extends Factory {
    RequestInfoFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).requestInfo; }
}

final class ServerResponseFactory extends Factory {
    ServerResponseFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).serverResponse(); }
}

final class RequestStringFactory extends Factory {
    RequestStringFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).requestString; }
}

final class NativeViewFactory extends Factory {
    NativeViewFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n2_2(); }
}

final class PingerFactory extends Factory {
    PingerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ClickPinger(); }
}

final class ReporterFactory extends Factory {
    ReporterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ClickReporter(); }
}

final class ModuleListenerFactory extends Factory {
    ModuleListenerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new AdEventListener()); }
}

final class ModuleSourceFactory extends Factory {
    ModuleSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return inputs[0] instanceof ViewModule ? entry(new LoadListener()) : entry(new LoadFailureListener());
    }
}

final class ModuleLoaderFactory extends Factory {
    ModuleLoaderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof y1_2 ? new AdHtmlLoader() : entry(new LoadListener()); }
}

final class ModuleBridgeFactory extends Factory {
    ModuleBridgeFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof k0_2 ? new a_2() : entry(new ViewabilityListener()); }
}

final class PublisherEventHubFactory extends Factory {
    PublisherEventHubFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new x2_2(); }
}

final class CloseEmitterFactory extends Factory {
    CloseEmitterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new CloseEmitter(); }
}

final class RequestDescriptorFactory extends Factory {
    RequestDescriptorFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new RequestDescriptor(); }
}

final class ShowEmitterFactory extends Factory {
    ShowEmitterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ShowEmitter(); }
}

final class EventDispatcherFactory extends Factory {
    EventDispatcherFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new EventDispatcher(); }
}

final class ViewSpecFactory extends Factory {
    ViewSpecFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ViewModule) inputs[0]).viewSpec; }
}

final class ViewBinderFactory extends Factory {
    ViewBinderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ViewModule) inputs[0]).viewBinder; }
}

final class AdControllerFactory extends Factory {
    AdControllerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new DefaultAdController(); }
}

final class ViewModuleControllerFactory extends Factory {
    ViewModuleControllerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((Provider<?>) inputs[1]).get(); }
}

final class ActiveViewFactoryModule extends Factory {
    ActiveViewFactoryModule(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ActiveViewFactory(); }
}

final class NativeAssemblerFactory extends Factory {
    NativeAssemblerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new NativeAdAssembler(); }
}

final class AdConfigProvider extends Factory {
    AdConfigProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).adConfig; }
}

final class VideoListenerEntryProvider extends Factory {
    VideoListenerEntryProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new VideoListener()); }
}

final class ViewConfigProvider extends Factory {
    ViewConfigProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).viewConfig; }
}

final class ViewPoolProvider extends Factory {
    ViewPoolProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ViewPool(); }
}

final class AdViewProvider extends Factory {
    AdViewProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new View(((AdViewModule) inputs[0]).context); }
}

final class RendererProvider extends Factory {
    RendererProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n2_2(); }
}

final class PosterProvider extends Factory {
    PosterProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new Poster(); }
}

final class ResourceStateProvider extends Factory {
    ResourceStateProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ResourceState(); }
}

final class CompositeProvider extends Factory {
    CompositeProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new o2_2(); }
}

final class PolicyProvider extends Factory {
    PolicyProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ConsentPolicy(); }
}

final class LifecycleConfigSetProvider extends Factory {
    LifecycleConfigSetProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entries(new ConfigSource()); }
}

final class LifecycleListenerSetProvider extends Factory {
    LifecycleListenerSetProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entries(new AppEventListener()); }
}

final class AdListenerSetProvider extends Factory {
    AdListenerSetProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new x2_2(); }
}

final class ReplayStateProvider extends Factory {
    ReplayStateProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ReplayState(); }
}

final class ClockSourceProvider extends Factory {
    ClockSourceProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ClockSource(); }
}

final class AdManagerProvider extends Factory {
    AdManagerProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new a_2(); }
}

final class BannerPolicyProvider extends Factory {
    BannerPolicyProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new BannerPolicy(); }
}

final class UnaryFactory extends Factory {
    UnaryFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new StatusTracker();
            case 4 -> new MediaState();
            case 5 -> new VideoState();
            case 7 -> new PositionEmitter();
            case 8 -> new ViewabilityListener();
            default -> throw unknown(i);
        };
    }
}

final class SingleSourceFactory extends Factory {
    SingleSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new JSONObject();
            case 2 -> new ViewSignals();
            case 4 -> new AdEventEmitter();
            case 5 -> inputs[0] instanceof SetFactory ? new LoadFailureEmitter() : new AdEventRelay();
            case 6 -> new ActionEmitter();
            case 7 -> inputs[0] instanceof SetFactory ? new MetadataEmitter() : new AdEventEmitter();
            case 9 -> new RewardEmitter();
            case 10 -> new ViewabilityEmitter();
            case 11 -> entries(new ViewabilityListener());
            default -> throw unknown(i);
        };
    }
}

final class QuadSourceFactory extends Factory {
    QuadSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> inputs[3] instanceof JsonParser ? new ResponseBundle() : new ViewTracker();
            case 3 -> new r2_2();
            case 4 -> new MediaStateMonitor();
            case 5 -> inputs[1] instanceof SetFactory ? new TimedCloseEmitter() : new LoadEmitter();
            case 19 -> new ContentRenderer();
            case 28 -> inputs[3] instanceof SlotConfigFactory ? new RequestSettings() : new ResponseSummary();
            default -> throw unknown(i);
        };
    }
}

final class FiveSourceFactory extends Factory {
    FiveSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new o2_2();
            case 3 -> new ClickHandler();
            case 4 -> new z2_2();
            default -> throw unknown(i);
        };
    }
}

final class ExecutorBindingFactory extends Factory {
    ExecutorBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> entry(new FailureListener());
            case 4 -> entry(new AdEventListener());
            case 5 -> entry(new overlay.OverlayListener());
            default -> throw unknown(i);
        };
    }
}

final class ListenerBindingFactory extends Factory {
    ListenerBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> entry(new ActionListener());
            case 3 -> entry(new ClickListener());
            case 4 -> entry(new MediaStateListener());
            case 5 -> entry(new s2_2());
            default -> throw unknown(i);
        };
    }
}

final class ProviderPairFactory extends Factory {
    ProviderPairFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new PositionListener());
            case 2 -> entry(new MediaStateListener());
            case 3 -> entry(new FailureListener());
            case 4 -> new ProgressEmitter();
            default -> throw unknown(i);
        };
    }
}

final class MonitorSetFactory extends Factory {
    MonitorSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new ImpressionListener());
            case 1 -> entries(new AdEventListener());
            default -> throw unknown(i);
        };
    }
}

final class SetEmitterFactory extends Factory {
    SetEmitterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> new ClickEmitter();
            case 4 -> new OverlayEmitter();
            case 5 -> new ImpressionEmitter();
            default -> throw unknown(i);
        };
    }
}

final class RequestContextBindingFactory extends Factory {
    RequestContextBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entry(new ClickListener());
            case 1 -> entry(new RewardListener());
            default -> throw unknown(i);
        };
    }
}

final class HolderBindingFactory extends Factory {
    HolderBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entry(new overlay.OverlayListener());
            case 1 -> entry(new ClickListener());
            default -> throw unknown(i);
        };
    }
}

final class PairSourceFactory extends Factory {
    PairSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new ViewabilityChecker();
            case 2 -> entry(new AdEventListener());
            case 3 -> entry(new ImpressionListener());
            case 4 -> entry(new ClickListener());
            case 5 -> entry(new VideoLifecycleListener());
            case 6 -> entry(new AppEventListener());
            case 7 -> new MetadataListener();
            default -> throw unknown(i);
        };
    }
}

final class EmitterFactory extends Factory {
    EmitterFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new JSONObject();
            case 5 -> new ImpressionTracker();
            case 6 -> new ClickEmitter();
            case 7 -> new ImpressionEmitter();
            case 8 -> new VideoLifecycleEmitter();
            case 9 -> new RenderEmitter();
            default -> throw unknown(i);
        };
    }
}

final class AsyncSourceFactory extends Factory {
    AsyncSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> entry(new ClickListener());
            case 3 -> entry(new LoadListener());
            case 4 -> entry(new AdEventListener());
            case 5 -> entry(new s2_2());
            default -> throw unknown(i);
        };
    }
}

final class DualSourceFactory extends Factory {
    DualSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new MetadataListener());
            case 2 -> entry(new AdEventListener());
            case 3 -> entry(new CloseListener());
            case 4 -> new VideoEventHub();
            default -> throw unknown(i);
        };
    }
}

final class ViewModuleSetFactory extends Factory {
    ViewModuleSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entries(new LoadListener());
            case 1 -> entry(new RenderListener());
            default -> throw unknown(i);
        };
    }
}

final class ViewModuleSwitchFactory extends Factory {
    ViewModuleSwitchFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new LoadEmitter();
            case 1 -> entries(new ViewabilityListener());
            default -> throw unknown(i);
        };
    }
}

final class StateProvider extends Factory {
    StateProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new SignalsSource();
            case 4 -> new InterstitialState();
            case 5 -> new VideoState();
            case 7 -> new NetworkState();
            default -> throw unknown(i);
        };
    }
}

final class SourceProvider extends Factory {
    SourceProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new JSONObject();
            case 5 -> new SessionState();
            case 6 -> new RenderConfig();
            case 7 -> new DisplayState();
            case 8 -> new PlaybackEmitter();
            case 9 -> new MediaState();
            default -> throw unknown(i);
        };
    }
}

final class MultiSourceProvider extends Factory {
    MultiSourceProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new TrackerHolder();
            case 5 -> new LoggingState();
            case 28 -> new ViewFactory(null);
            default -> throw unknown(i);
        };
    }
}

final class PairProvider extends Factory {
    PairProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new PixelSource();
            case 2 -> entry(new AdLoaderSpec());
            case 3 -> entry(new ViewBinding());
            case 4 -> entry(new AdUnitSpec());
            case 5 -> entry(new PlaybackListener());
            case 6 -> entry(new ConsentRecord());
            case 7 -> new ConsentState();
            default -> throw unknown(i);
        };
    }
}

final class EntryProvider extends Factory {
    EntryProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new PlaybackListener());
            case 3 -> entry(new AdEventSpec());
            case 4 -> entry(new ViewBinding());
            case 5 -> entry(new common.PhaseListener());
            default -> throw unknown(i);
        };
    }
}

final class ExecutorEntryProvider extends Factory {
    ExecutorEntryProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> entry(new AdUnitSpec());
            case 3 -> entry(new ConfigSource());
            case 4 -> entry(new AdLoaderSpec());
            case 5 -> entry(new s2_2());
            default -> throw unknown(i);
        };
    }
}

final class BoundEntryProvider extends Factory {
    BoundEntryProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new ConsentState());
            case 2 -> entry(new AdLoaderSpec());
            case 3 -> entry(new AdEventSpec());
            case 4 -> new RewardState();
            default -> throw unknown(i);
        };
    }
}

final class ModuleEntryProvider extends Factory {
    ModuleEntryProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> entry(new common.PhaseListener());
            case 1 -> entry(new ConfigSource());
            default -> throw unknown(i);
        };
    }
}

final class SetDispatchProvider extends Factory {
    SetDispatchProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> new ScreenPolicy();
            case 4 -> new PhasePlan();
            case 5 -> new ErrorReporter();
            default -> throw unknown(i);
        };
    }
}
