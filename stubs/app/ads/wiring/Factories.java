// Stands in for the ad SDK's generated factories of the ad graphs (see Factory): plain products by index.
package app.ads.wiring;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import clock.TimeSource;
import com.google.android.gms.internal.ads.*;
import crypto.CryptoComponent;

final class ModuleValueFactory extends Factory {
    ModuleValueFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        Object module = inputs[0];
        if (module instanceof AdsModule) return ((AdsModule) module).context.getPackageName();
        return module instanceof TimeModule ? new TimeSource() : new JsonConfig();
    }
}

final class BoundValueFactory extends Factory {
    BoundValueFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        Object module = inputs[0];
        if (module instanceof AdsModule) return UUID.randomUUID().toString();
        return module instanceof ConfigModule ? new CookieSource() : new o1_2();
    }
}

final class ModuleObjectFactory extends Factory {
    ModuleObjectFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return inputs[0] instanceof AdsModule ? new t1_2() : new CookieSource(); }
}

final class IndexedModuleFactory extends Factory {
    IndexedModuleFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 0 ? new CryptoComponent(null) : new HookInfo(); }
}

final class ContextFactory extends Factory {
    ContextFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return ((AdsModule) inputs[0]).context; }
}

final class ContextRefFactory extends Factory {
    ContextRefFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new WeakReference<>(((AdsModule) inputs[0]).context); }
}

final class PollerFactory extends Factory {
    PollerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return new t2_2((ScheduledExecutorService) ((Provider) inputs[0]).get(), (TimeSource) ((Provider) inputs[1]).get());
    }
}

final class CombinedFactory extends Factory {
    CombinedFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new SessionStore();
            case 12 -> new EventLogger();
            case 14 -> new BannerSource();
            case 16 -> new DataFlow<k4_2>();
            default -> throw unknown(i);
        };
    }
}

final class PairFactory extends Factory {
    PairFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new b5_2<RenderedPage>();
            case 1 -> new BundleReader();
            case 2 -> entry(new ImpressionListener());
            case 3 -> entry(new ShowListener());
            case 4 -> entry(new ClickListener());
            case 6 -> entry(new PauseListener());
            case 7 -> new PositionListener();
            case 8 -> new ThreadPolicy();
            case 9 -> new EventSink();
            case 11 -> new FrameInfo();
            case 18 -> new Engine();
            case 19 -> new TokenSource();
            default -> throw unknown(i);
        };
    }
}

final class TripleFactory extends Factory {
    TripleFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 18 -> new TaskRunner();
            case 19 -> new RequestFactory();
            default -> throw unknown(i);
        };
    }
}

final class QuadFactory extends Factory {
    QuadFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new AdAssets();
            case 4 -> new ImpressionTracker();
            case 5 -> new TimeoutMonitor();
            case 12 -> new AdStorage();
            case 28 -> new ResponseHandler();
            case 29 -> new AudioState();
            default -> throw unknown(i);
        };
    }
}

final class JoinedFactory extends Factory {
    JoinedFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 14 -> new AdResolver();
            case 19 -> new DataFlow<StreamData>();
            case 21 -> new ResponseHandler();
            default -> throw unknown(i);
        };
    }
}

final class DerivedFactory extends Factory {
    DerivedFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 10 -> new CacheInfo();
            case 11 -> new l3_2();
            case 13 -> new a5_2();
            case 16 -> Executors.newSingleThreadScheduledExecutor();
            default -> throw unknown(i);
        };
    }
}

final class MappedFactory extends Factory {
    MappedFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 15 -> new CallbackRegistry();
            case 16 -> new ScheduleInfo();
            case 17 -> new r3_2();
            case 18 -> new ConfigRegistry();
            case 21 -> new Object();
            default -> throw unknown(i);
        };
    }
}

final class LinkedFactory extends Factory {
    LinkedFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entries(new ListenerCallback());
            case 13 -> new EventBuilder();
            default -> throw unknown(i);
        };
    }
}

final class TrackerFactory extends Factory {
    TrackerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case -1 -> new UsageTracker();
            case 3 -> new ActiveViewTracker();
            case 6 -> new AppEventEmitter();
            default -> new o2_2();
        };
    }
}

final class DeviceInfoFactory extends Factory {
    DeviceInfoFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new DeviceInfo(); }
}

final class StatusSourceFactory extends Factory {
    StatusSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new StatusSource(); }
}

final class RequestQueueFactory extends Factory {
    RequestQueueFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new RequestQueue<RequestKey, u3_2>(); }
}

final class RecordQueueFactory extends Factory {
    RecordQueueFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new RequestQueue<RequestKey, t3_2>(); }
}

final class DispatcherFactory extends Factory {
    DispatcherFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ListenerDispatcher(); }
}

final class RequestBuilderFactory extends Factory {
    RequestBuilderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new RequestBuilder(); }
}

final class SettingsFactory extends Factory {
    SettingsFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new AdSettings(); }
}

final class ConnectionFactory extends Factory {
    ConnectionFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ConnectionInfo(); }
}

final class AdUnitFactory extends Factory {
    AdUnitFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new AdSlotSource(); }
}

final class AuctionFactory extends Factory {
    AuctionFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new Auction(); }
}

final class FlowScheduleFactory extends Factory {
    FlowScheduleFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new Object(); }
}

final class DecoderFactory extends Factory {
    DecoderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new StreamDecoder(); }
}

final class RenderHandlerFactory extends Factory {
    RenderHandlerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new RenderHandler(); }
}

final class BatchFactory extends Factory {
    BatchFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new BatchInfo(); }
}

final class SessionCacheFactory extends Factory {
    SessionCacheFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new z0_2(); }
}

final class MessageSinkFactory extends Factory {
    MessageSinkFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new MessageSink(); }
}

final class ValueFactory extends Factory {
    ValueFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> new SignalsSource();
            case 4 -> new InterstitialState();
            case 5 -> new VideoState();
            case 7 -> new ConsentRecord();
            case 9 -> new FrameSource();
            default -> throw unknown(i);
        };
    }
}

final class SnapshotFactory extends Factory {
    SnapshotFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 2 -> entry(new AdUnitSpec());
            case 3 -> entry(new ConfigSource());
            case 4 -> entry(new AdLoadSpec());
            case 5 -> entry(new s2_2());
            case 6 -> new SignalSnapshot();
            default -> throw unknown(i);
        };
    }
}

final class BindingFactory extends Factory {
    BindingFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 0 -> new TrackerHolder();
            case 5 -> new TimerState();
            case 7 -> new CookieSource();
            case 8 -> new AdCacheSource();
            case 9 -> new JitterPolicy();
            case 28 -> new ViewPool();
            default -> throw unknown(i);
        };
    }
}

final class ScopedFactory extends Factory {
    ScopedFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> new PixelSource();
            case 2 -> entry(new AdLoadSpec());
            case 3 -> entry(new ViewBinding());
            case 4 -> entry(new AdUnitSpec());
            case 6 -> entry(new ConsentUpdate());
            case 7 -> new ConsentState();
            case 9 -> new w2_2();
            case 10 -> entry(new s2_2());
            case 11 -> new WindowSource();
            default -> throw unknown(i);
        };
    }
}

final class ClassifierFactory extends Factory {
    ClassifierFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 3 -> entry(new AdEventSpec());
            case 4 -> entry(new ViewBinding());
            case 5 -> entry(new listeners.AppEventSpec());
            case 6 -> new TrackerHolder();
            case 7 -> new NativeResponseTracker();
            case 8 -> new FrameBinding();
            default -> throw unknown(i);
        };
    }
}

final class RewardFactory extends Factory {
    RewardFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 1 -> entry(new ConsentState());
            case 2 -> entry(new AdLoadSpec());
            case 3 -> entry(new AdEventSpec());
            case 4 -> new RewardState();
            case 5 -> new BackoffPolicy();
            default -> throw unknown(i);
        };
    }
}

final class BudgetFactory extends Factory {
    BudgetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return switch (i) {
            case 5 -> new SessionState();
            case 6 -> new RenderConfig();
            case 7 -> new DisplayState();
            default -> throw unknown(i);
        };
    }
}

final class CacheFactory extends Factory {
    CacheFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 1 ? new CacheState() : new FlushPolicy(); }
}

final class ViewerFactory extends Factory {
    ViewerFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 2 ? new ResourceState() : new ThrottleController(); }
}

final class BindingSetFactory extends Factory {
    BindingSetFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return i == 1 ? entry(new ConfigSource()) : entry(new listeners.AppEventSpec()); }
}

final class ErrorHelper extends Factory {
    ErrorHelper(Object... in) { super(in); }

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

final class CountedProvider extends Factory {
    CountedProvider(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new AdRequestSpec()); }
}

final class FlowFactory extends Factory {
    FlowFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return entry(new AdLoadSpec()); }
}

final class RuleFactory extends Factory {
    RuleFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ConsentPolicy(); }
}

final class ConfigFactory extends Factory {
    ConfigFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new AdConfig(); }
}

final class ResponseJsonFactory extends Factory {
    ResponseJsonFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new JSONObject(); }
}

final class ResponseJsonCopyFactory extends Factory {
    ResponseJsonCopyFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new JSONObject(); }
}

final class SnapshotCopyFactory extends Factory {
    SnapshotCopyFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new SnapshotData(); }
}

final class ReplyFactory extends Factory {
    ReplyFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ViewConfig(); }
}

final class HeaderFactory extends Factory {
    HeaderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ViewFactory(null); }
}

final class ViewHolderFactory extends Factory {
    ViewHolderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) {
        return inputs[0] instanceof ViewModule module ? module.viewHolder : ((AdsConfigModule) inputs[0]).view;
    }
}

final class ViewSourceFactory extends Factory {
    ViewSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new FrameSetSource(); }
}

final class SlotFactory extends Factory {
    SlotFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new n2_2(); }
}

final class ListenerHubFactory extends Factory {
    ListenerHubFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new x2_2(); }
}

final class AdEventDispatcherFactory extends Factory {
    AdEventDispatcherFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new AdEventDispatcher(); }
}

final class RequestIdFactory extends Factory {
    RequestIdFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return UUID.randomUUID().toString(); }
}

final class OverlayFactory extends Factory {
    OverlayFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new OverlayState(); }
}

final class LoggingMonitorFactory extends Factory {
    LoggingMonitorFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new LoggingMonitor(); }
}

final class ClickStateFactory extends Factory {
    ClickStateFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ClickState(); }
}

final class NativeResponseFactory extends Factory {
    NativeResponseFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new NativeResponse(); }
}

final class NativeAdFactory extends Factory {
    NativeAdFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new a3_2(); }
}

final class NativeAdHolderFactory extends Factory {
    NativeAdHolderFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new NativeAdHolder(); }
}

final class TimerSourceFactory extends Factory {
    TimerSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new TimerSource(); }
}

final class FrameSetDispatcherFactory extends Factory {
    FrameSetDispatcherFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new FrameSetDispatcher(); }
}

final class ThrottlePolicyFactory extends Factory {
    ThrottlePolicyFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new ThrottlePolicy(); }
}

final class SeedSourceFactory extends Factory {
    SeedSourceFactory(Object... in) { super(in); }

    @Override
    protected Object make(int i) { return new SeedSource(); }
}
