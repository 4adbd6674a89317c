// Stands in for the ad SDK's internal products that the ad graphs hand out: plain objects, one class each.
package app.ads.wiring;

final class JsonConfig {}
final class SessionStore {}
final class Engine {}
final class DeviceInfo implements k3.q40 {}
final class StatusSource {}
final class RequestFactory {}
final class ResponseHandler {}
final class TaskRunner implements k3.a81 {}
final class ContentLoader implements k3.jf1 {}
final class CallbackRegistry implements k3.eq0 {}
final class RequestKey {}
final class ConfigRegistry implements k3.sy0 {}
final class AdStorage implements k3.dr0 {}
final class EventSink {}
final class EventLogger {}
final class ListenerCallback {}
final class ListenerDispatcher {}
final class RequestBuilder implements k3.vr0 {}
final class ScheduleInfo implements k3.gq0 {}
final class EventBuilder {}
final class FrameInfo {}
final class AdSettings implements k3.cs0 {
    boolean testMode;

    void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
final class ConnectionInfo {}
final class AdSlotSource implements k3.z6_2 {}
final class BannerSource {}
final class TokenSource {}
final class AdResolver {}
final class RenderedPage {}
final class Auction {}
final class AudioState {}
final class CacheInfo implements k3.gr0 {}
final class FrameSource implements k3.wz0 {}
final class StreamDecoder {}
final class StreamData {}
final class UsageTracker {}
final class HeaderSet {}
final class CookieSource {}
final class RenderHandler {}
final class BatchInfo {}
final class PendingItem {}
final class HookInfo {}
final class BufferInfo {}
final class PathInfo {}
final class MessageSink {}
final class DigestInfo {}
final class SignalsSource {}
final class AdConfig {}
final class SignalSnapshot {}
final class SnapshotData {}
final class TrackerHolder {}
final class PixelSource {}
final class VideoState {}
final class ViewBinding {}
final class ViewConfig {}
final class ViewPool {}
final class DisplayState {}
final class CacheState {}
final class ResourceState {}
final class RenderConfig {}
final class RewardState {}
final class FrameSetSource {}
final class FrameBinding {}
final class InterstitialState {}
final class ConsentState {}
final class ConsentRecord {}
final class ConsentUpdate {}
final class ConsentPolicy {}
final class ConfigSource {}
final class ScreenPolicy {}
final class SessionState {}
final class PhasePlan {}
final class ErrorReporter {}
final class AdEventDispatcher {}
final class TimerState {}
final class LoggingState {}
final class LoggingMonitor {}
final class ClickState {}
final class NativeResponse {}
final class NativeResponseTracker {}
final class NativeAdHolder {}
final class AdCacheSource {}
final class WindowSource {}
final class TimerSource {}
final class FrameSetDispatcher {}
final class SeedSource {}
final class BackoffPolicy {}
final class JitterPolicy {}
final class ThrottlePolicy {}
final class ThrottleController {}
final class FlushPolicy {}
final class LoadCoordinator {}
final class RenderCoordinator {}
final class SettingsSource {}
final class QueryParams {}
final class PlatformInfo implements PlatformLevel {}

/** The platform's API level; an interface field, so that making a PlatformInfo does not read the platform. */
interface PlatformLevel {
    int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
final class ClickTracker {}
final class MediaSource implements Provider {
    MediaSource(Object... in) {}

    @Override
    public Object get() { return Factory.entry(new events.AdListener()); }
}
final class VersionInfo {}
final class PreloadSource {}
final class AppLifecycle {}
final class UiState {}

final class RequestQueue<K, V> {}

final class DataFlow<T> implements k3.p01<T> {}
