// Stands in for the ad SDK's internal products that the AdComponent, AdComponentImpl and InterstitialAdComponent
// graphs hand out: plain objects, one class each; those made of parts take them as they come.
package app.ads.wiring;

final class StatusTracker {}
final class ResponseBundle {}
final class RequestSettings {}
final class ReportingAgent {}
final class ReportingHelper {}
final class ProgressEmitter {}
final class MediaStateMonitor {}
final class ViewMeasurer {}
final class AdEventEmitter {}
final class ActionEmitter {}
final class PositionEmitter {}
final class ResumeEmitter {}
final class ClickHandler {}
final class ClickEmitter {}
final class AdEventRelay {}
final class OverlayEmitter {}
final class ImpressionEmitter {}
final class FailureEmitter {}
final class RewardEmitter {}
final class BannerPolicy {}
final class ViewabilityEmitter {}
final class WebViewHost {}
final class SlotConfig {}
final class ErrorInfo {}
final class SignalCollector {}
final class RequestSpec {}
final class MediationConfig {}
final class ServerSettings {}
final class VisibilityEmitter {}
final class ImpressionReporter {}
final class ViewSignals {}
final class ViewTracker {}
final class ViewabilityChecker {}
final class ViewCleanup {}
final class LoadFailureEmitter {}
final class AdServerResponse {}
final class ResponseSummary {}
final class ClickPinger {}
final class ClickReporter {}
final class VideoEventHub {}
final class MetadataEmitter {}
final class AppEventEmitter {}
final class VideoLifecycleListener {}
final class VideoLifecycleEmitter {}
final class ReadyEmitter {}
final class CloseListener {}
final class CloseEmitter {}
final class TimedCloseEmitter {}
final class ViewSpec {}
final class ViewBinder {}
final class ActiveViewFactory {}
final class ActiveViewTracker {}
final class AdHtmlLoader {}
final class RenderListener {}
final class RenderEmitter {}
final class NativeAdAssembler {}
final class LogBuffer {}
final class ReportQueue {}
final class AdLogger {}
final class MediaSettings {}
final class PlaybackListener {}
final class PlaybackEmitter {}
final class PixelSpecHolderPlaceholder {}
class AdController {}

/** PairFactory's products at 1 and 7 (8: ThreadPolicy), under the AdComponent graph's names. */
final class BundleReader extends AssetLoader {}
final class PositionListener extends DisposeListener {}

final class LoadEmitter { LoadEmitter(Object... parts) {} }
final class RequestHolder { RequestHolder(Object... parts) {} }
final class RequestInfo { RequestInfo(Object... parts) {} }
final class RequestSignals { RequestSignals(Object... parts) {} }
final class RequestDescriptor { RequestDescriptor(Object... parts) {} }
final class ShowEmitter { ShowEmitter(Object... parts) {} }
final class EventDispatcher { EventDispatcher(Object... parts) {} }
final class DefaultAdController extends AdController { DefaultAdController(Object... parts) {} }
final class UnifiedNativeAdLoader { UnifiedNativeAdLoader(Object... parts) {} }
