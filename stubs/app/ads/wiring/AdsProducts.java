// Stands in for the ad SDK's internal products that the AdsComponent and AdsComponent2 graphs hand out: plain
// objects, one class each; those made of parts take them as they come.
package app.ads.wiring;

final class AdAssets {}
class AssetLoader {}
final class RenderHost {}
final class ModelState {}
final class LoadListenerSet {}
final class AdRequestInfo {}
final class AdResponseInfo {}
final class ContentRenderer {}
final class ImpressionListenerSet {}
final class ImpressionTracker {}
final class SignalListenerSet {}
final class ContentHost {}
final class ShowListener {}
final class ShowListenerSet {}
final class ClickListenerSet {}
class DisposeListener {}
final class DisposeListenerSet {}
final class PauseListener {}
final class PauseListenerSet {}
final class ResumeListener {}
final class ResumeListenerSet {}
final class FrameLoader {}
final class ShowTracker {}
final class RewardListenerSet {}
final class FailureListener {}
final class FailureListenerSet {}
final class TimeoutMonitor {}
final class VisibilityListener {}
final class VisibilityListenerSet {}
final class OverlayListenerSet {}
class OverlayController {}
final class WebAppHost {}
final class MetadataListener {}
final class MetadataListenerSet {}
final class FormatInfo {}
final class EventRecorder {}
final class SessionListener {}
final class PlacementInfo {}
final class GestureTracker {}
final class RewardTracker {}
final class AppInfo {}
final class ScreenInfo {}
final class ContentListener {}
final class UrlBuilder {}
final class VisibilityState {}
final class FeatureFlags {}
final class NetworkState {}
final class HttpRouter {}
final class Poster {}
final class CacheEntry {}
final class ThreadPolicy extends OverlayController {}
final class RequestPolicy {}
final class ParseSpec {}
final class ParserState {}
final class ClockSource {}
final class MediaSpec {}
final class MediaState {}
final class TrackingCoordinator {}
final class StateStore {}
final class ClickSpec {}
final class ModuleOptions {}
final class InspectorValue {}
final class NetworkListener {}
final class NetworkHolder {}
final class ConfigState {}

final class AdLoader { AdLoader(Object... parts) {} }
final class BannerAd { BannerAd(Object... parts) {} }
final class InterstitialAd { InterstitialAd(Object... parts) {} }
final class RequestTracker { RequestTracker(Object... parts) {} }
final class AdSession { AdSession(Object... parts) {} }
final class SessionListenerSet { SessionListenerSet(Object... parts) {} }
final class ContentListenerSet { ContentListenerSet(Object... parts) {} }
final class AdUnitBinder { AdUnitBinder(Object... parts) {} }
final class ChannelInfo { ChannelInfo(Object... parts) {} }
final class AdLoaderCore { AdLoaderCore(Object... parts) {} }
final class ProviderCollector { ProviderCollector(Object... parts) {} }
final class AdSnapshot { AdSnapshot(Object... parts) {} }
