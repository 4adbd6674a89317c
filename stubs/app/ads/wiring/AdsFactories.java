// Stands in for the ad SDK's generated factories of the AdsComponent and AdsComponent2 graphs (see Factory): plain
// products by trailing index, or by the first input's kind where there is none; a factory over ContextHolder,
// RequestContext or AdsModule hands out what that module holds when asked.
package app.ads.wiring;

import android.view.View;

import com.google.android.gms.internal.ads.*;

import org.json.JSONObject;

final class AdConfigFactory extends Factory {
    AdConfigFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).adConfig; }
}

final class SessionConfigSource extends Factory {
    SessionConfigSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).adConfig; }
}

final class AdRequestInfoFactory extends Factory {
    AdRequestInfoFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).requestInfo; }
}

final class ViewConfigSource extends Factory {
    ViewConfigSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).viewConfig; }
}

final class AdResponseInfoFactory extends Factory {
    AdResponseInfoFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).responseInfo(); }
}

final class AdConfigSource extends Factory {
    AdConfigSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((ContextHolder) inputs[0]).getViewFactory(); }
}

final class RequestModelFactory extends Factory {
    RequestModelFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((RequestContext) inputs[0]).requestModel; }
}

final class ConnectionSource extends Factory {
    ConnectionSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((AdsModule) inputs[0]).connection; }
}

/** The ad's view and its container, made on the request's context. */
final class AdViewFactory extends Factory {
    AdViewFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new View(((RequestContext) inputs[0]).context); }
}

final class ContainerViewFactory extends Factory {
    ContainerViewFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new View(((RequestContext) inputs[0]).context); }
}

final class AdsSupplier extends Factory {
    AdsSupplier(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new View(((AdsModule) inputs[0]).context); }
}

final class ClockBinder extends Factory {
    ClockBinder(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new View(((AdsModule) inputs[0]).context); }
}

final class SingleDependencyFactory extends Factory {
    SingleDependencyFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new RenderHost();
            case 4 -> new ImpressionListenerSet();
            case 5 -> new LoadListenerSet();
            case 7 -> new DisposeListenerSet();
            case 8 -> new VisibilityListener();
            default -> throw unknown(i);
        };
    }
}

final class SingleInputFactory extends Factory {
    SingleInputFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new JSONObject();
            case 5 -> new ShowTracker();
            case 6 -> new ClickListenerSet();
            case 7 -> new ShowListenerSet();
            case 9 -> new MetadataListenerSet();
            case 10 -> new VisibilityListenerSet();
            case 11 -> entries(new VisibilityListener());
            default -> throw unknown(i);
        };
    }
}

final class QuintFactory extends Factory {
    QuintFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new o2_2();
            case 3 -> new FrameLoader();
            case 4 -> new z2_2();
            default -> throw unknown(i);
        };
    }
}

final class ModuleFactory extends Factory {
    ModuleFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new LoadListener()); }
}

final class ModelStateFactory extends Factory {
    ModelStateFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ModelState(); }
}

final class DispatchFactory extends Factory {
    DispatchFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> entry(new FailureListener());
            case 4 -> entry(new ShowListener());
            case 5 -> entry(new overlay.OverlayListener());
            default -> throw unknown(i);
        };
    }
}

final class ExecutorBoundFactory extends Factory {
    ExecutorBoundFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new VideoLifecycleListener());
            case 2 -> entry(new ClickListener());
            case 3 -> entry(new ResumeListener());
            case 4 -> entry(new ImpressionListener());
            case 5 -> entry(new s2_2());
            default -> throw unknown(i);
        };
    }
}

final class BoundFactory extends Factory {
    BoundFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new DisposeListener());
            case 2 -> entry(new ImpressionListener());
            case 3 -> entry(new FailureListener());
            case 4 -> new SignalListenerSet();
            default -> throw unknown(i);
        };
    }
}

final class AdContentFactory extends Factory {
    AdContentFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n2_2(); }
}

final class ContentLoaderFactory extends Factory {
    ContentLoaderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ContentLoader(); }
}

final class ContentRendererFactory extends Factory {
    ContentRendererFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ContentRenderer(); }
}

final class ContentHostFactory extends Factory {
    ContentHostFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ContentHost(); }
}

final class RequestSetFactory extends Factory {
    RequestSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 1 ? entries(new ShowListener()) : entries(new RewardListener()); }
}

final class RequestListFactory extends Factory {
    RequestListFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entries(new FailureListener()); }
}

final class RequestEntryFactory extends Factory {
    RequestEntryFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 0 ? entry(new ResumeListener()) : entry(new MetadataListener()); }
}

final class RequestBindingFactory extends Factory {
    RequestBindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new overlay.OverlayListener()); }
}

final class ModulePairFactory extends Factory {
    ModulePairFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return inputs[0] instanceof k0_2 ? new com.google.android.gms.ads.internal.a_2() : entry(new ShowListener());
    }
}

final class ModuleQuadFactory extends Factory {
    ModuleQuadFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof y1_2 ? new WebAppHost() : entry(new ResumeListener()); }
}

final class ModuleSwitchFactory extends Factory {
    ModuleSwitchFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 1 ? entry(new ResumeListener()) : entry(new overlay.OverlayListener()); }
}

final class SetReaderFactory extends Factory {
    SetReaderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new PauseListenerSet(); }
}

final class ListenerSetFactory extends Factory {
    ListenerSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> new ResumeListenerSet();
            case 4 -> inputs[0] instanceof SetFactory ? new OverlayEmitter() : new OverlayListenerSet();
            case 5 -> inputs[0] instanceof SetFactory ? new ReadyEmitter() : new RewardListenerSet();
            default -> throw unknown(i);
        };
    }
}

final class ExternalListenerSetFactory extends Factory {
    ExternalListenerSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new x2_2(); }
}

final class FailureListenerSetFactory extends Factory {
    FailureListenerSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new FailureListenerSet(); }
}

final class AdLoaderFactory extends Factory {
    AdLoaderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new AdLoader(); }
}

final class ProviderWrap extends Factory {
    ProviderWrap(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new SignalsSource();
            case 4 -> new InterstitialState();
            case 5 -> new VisibilityState();
            case 7 -> new NetworkState();
            case 8 -> new CacheEntry();
            default -> throw unknown(i);
        };
    }
}

final class ProviderIndex extends Factory {
    ProviderIndex(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new JSONObject();
            case 5 -> new SessionState();
            case 6 -> new RenderConfig();
            case 7 -> new DisplayState();
            case 9 -> new MediaState();
            case 10 -> new ThreadPolicy();
            case 11 -> entries(new CacheEntry());
            default -> throw unknown(i);
        };
    }
}

final class ProviderCombiner extends Factory {
    ProviderCombiner(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new TrackerHolder();
            case 4 -> new FeatureFlags();
            case 5 -> new LoggingState();
            case 28 -> new ViewPool();
            default -> throw unknown(i);
        };
    }
}

final class ProviderBinder extends Factory {
    ProviderBinder(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new PixelSource();
            case 2 -> entry(new AdEventSpec());
            case 3 -> entry(new ViewBinding());
            case 4 -> entry(new AdUnitSpec());
            case 6 -> entry(new ConsentRecord());
            case 7 -> new ConsentState();
            case 8 -> new RequestPolicy();
            default -> throw unknown(i);
        };
    }
}

final class SignalFactory extends Factory {
    SignalFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new o2_2();
            case 3 -> new HttpRouter();
            case 4 -> new z2_2();
            default -> throw unknown(i);
        };
    }
}

final class UrlBuilderFactory extends Factory {
    UrlBuilderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new UrlBuilder(); }
}

final class ProviderSorter extends Factory {
    ProviderSorter(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> entry(new ClickSpec());
            case 4 -> entry(new ViewBinding());
            case 5 -> entry(new events.AdListener());
            default -> throw unknown(i);
        };
    }
}

final class SessionBinder extends Factory {
    SessionBinder(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n2_2(); }
}

final class PosterSource extends Factory {
    PosterSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new Poster(); }
}

final class AdViewSource extends Factory {
    AdViewSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ResourceState(); }
}

final class ExecutorBinder extends Factory {
    ExecutorBinder(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> entry(new AdUnitSpec());
            case 3 -> entry(new ConfigSource());
            case 4 -> entry(new AdEventSpec());
            case 5 -> entry(new s2_2());
            case 7 -> new f3_2();
            default -> throw unknown(i);
        };
    }
}

final class ProviderAdapter extends Factory {
    ProviderAdapter(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new ConsentState());
            case 2 -> entry(new AdEventSpec());
            case 3 -> entry(new ClickSpec());
            case 4 -> new RewardState();
            default -> throw unknown(i);
        };
    }
}

final class DoubleDelegateFactory extends Factory {
    DoubleDelegateFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 1 ? entries(new ViewBinding()) : entries(new ErrorSpec()); }
}

final class AdsClock extends Factory {
    AdsClock(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new TimerState(); }
}

final class FetchSource extends Factory {
    FetchSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return inputs[0] instanceof k0_2 ? new com.google.android.gms.ads.internal.a_2() : entry(new ViewBinding());
    }
}

final class FetchSource2 extends Factory {
    FetchSource2(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 0 ? entry(new ConfigSource()) : entry(new MediaSpec()); }
}

final class ContextBinder extends Factory {
    ContextBinder(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof y1_2 ? new ClockSource() : entry(new ConfigSource()); }
}

final class ProviderSorted extends Factory {
    ProviderSorted(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ConsentPolicy(); }
}

final class ConfigSourceFactory extends Factory {
    ConfigSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 1 ? entry(new ConfigSource()) : entry(new events.AdListener()); }
}

final class ProviderSetter extends Factory {
    ProviderSetter(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> new ScreenPolicy();
            case 4 -> new PhasePlan();
            case 5 -> new ErrorReporter();
            case 6 -> new ParserState();
            default -> throw unknown(i);
        };
    }
}

final class EmptySource extends Factory {
    EmptySource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new x2_2(); }
}

final class ClickSource extends Factory {
    ClickSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 0 ? entries(new ClickSpec()) : entry(new ParseSpec()); }
}

final class ReplaySource extends Factory {
    ReplaySource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ReplayState(); }
}

final class ProviderCombiner2 extends Factory {
    ProviderCombiner2(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new TrackingCoordinator(); }
}

final class CompositeSource extends Factory {
    CompositeSource(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new StateStore(); }
}
