// Stand-in for the Mobile Ads SDK's remote settings manager: registers the start-up callback and the
// adapter creator, and on initialize builds the ad SDK's root graph and reports every known adapter ready
// through the main thread; start-up also builds a rewarded, a banner, an ad loader, a media ad and an interstitial
// request's graph on the root, and a native ad load builds its graph where the SDK would, whose loader hands a
// stand-in ad to the callback.
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import app.ads.wiring.AdComponent;
import app.ads.wiring.AdComponentImpl;
import app.ads.wiring.AdModule;
import app.ads.wiring.AdRequestComponent;
import app.ads.wiring.AdRequestModule;
import app.ads.wiring.AdViewModule;
import app.ads.wiring.AdsComponent2;
import app.ads.wiring.AdsComponent;
import app.ads.wiring.AdsComponentImpl;
import app.ads.wiring.AdsConfigModule;
import app.ads.wiring.AdsModule;
import app.ads.wiring.AppComponent;
import app.ads.wiring.ConfigModule;
import app.ads.wiring.CoreModule;
import app.ads.wiring.InterstitialAdComponent;
import app.ads.wiring.LogContinuation;
import app.ads.wiring.NativeAdLoadedCallback;
import app.ads.wiring.NativeAdLoader;
import app.ads.wiring.NativeAdSource;
import app.ads.wiring.RequestContext;
import app.ads.wiring.SdkContext;
import app.ads.wiring.SessionCounter;
import app.ads.wiring.TimeModule;
import app.ads.wiring.ViewModule;

import com.google.android.gms.internal.ads.n0_2;

import config.ConfigStore;

import java.util.LinkedHashMap;
import java.util.Map;

import k3.fr;
import k3.ja0;
import k3.ma0;
import k3.np0;

import qr.code.scanner.app.R;

import setup.AdapterConfig;

import wrapper.ValueWrapper;

public final class MobileAdsSettingManager {
    public static final String VERSION = "stand-in-1";

    public final Context context;
    private ServiceCallback callback;
    private ServiceAdapter adapter;
    private String appId;
    private boolean started;
    /** The ad SDK's root graph, built once Mobile Ads starts. */
    public AppComponent root;
    /** The rewarded ad request's graph that start-up builds on the root. */
    public ja0 rewardedRequest;
    /** The banner ad request's graph that start-up builds on the root. */
    public AdsComponent bannerRequest;
    /** The ad loader request's graph that start-up builds on the root. */
    public AdsComponent2 loaderRequest;
    /** The media ad request's graph that start-up builds on the root. */
    public AdComponent mediaRequest;
    /** The interstitial ad request's graph that start-up builds on the root. */
    public InterstitialAdComponent interstitialRequest;
    /** The last native ad request's graph, whose loader handed out the ad. */
    public AdComponentImpl nativeRequest;

    public MobileAdsSettingManager(Context context) {
        this.context = context;
    }

    public void P3(ServiceCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void J1(ServiceAdapter adapter) throws RemoteException {
        this.adapter = adapter;
    }

    public void b1(String appId, ValueWrapper<?> context) throws RemoteException {
        this.appId = appId;
    }

    public void i() throws RemoteException {
        started = true;
        SdkContext.INSTANCE.context = context;
        root = new AppComponent(new AdsModule(context), new ConfigModule(), new SessionCounter(), new AdapterConfig(), new TimeModule());
        rewardedRequest = requestRewardedAd();
        bannerRequest = requestBannerAd();
        loaderRequest = requestAdLoader();
        mediaRequest = requestMediaAd();
        interstitialRequest = requestInterstitialAd();
        if (callback != null) {
            Map<String, Boolean> status = status();
            MainThread.handler.post(() -> callback.onInitialized(status));
        }
    }

    /** Builds an ad request's graph on the root, as the SDK does for each ad request, and reads its seed. */
    public AdsComponentImpl requestAd(View adView) {
        AdsComponentImpl request = new AdsComponentImpl(root, new CoreModule(context), new AdRequestModule(), new AdsConfigModule(adView), new n0_2());
        request.getSeedSource();
        return request;
    }

    /** Builds a rewarded ad request's graph on the root, as the SDK does for such a request, and reads its parts. */
    public ja0 requestRewardedAd() {
        ja0 request = new ma0(root).adRequestComponent();
        request.a();
        request.b();
        request.d();
        request.e();
        request.f(new fr(), new np0());
        return request;
    }

    /** Builds a banner ad request's graph on the root, as the SDK does for such a request, and reads its parts. */
    public AdsComponent requestBannerAd() {
        AdsComponent request = new AdsComponent(root, new CoreModule(context), root.p(), new RequestContext(context));
        request.loadListenerSet();
        request.impressionListenerSet();
        request.clickListenerSet();
        request.overlayListenerSet();
        request.disposeListenerSet();
        request.overlayController();
        request.bannerAd();
        request.interstitialAd();
        request.adPresenter();
        request.adLoader();
        return request;
    }

    /** Builds an ad loader request's graph on the root, as the SDK does for such a request, and reads its parts. */
    public AdsComponent2 requestAdLoader() {
        AdsComponent2 request = new AdsComponent2(root, new CoreModule(context), root.t(), new AdsModule(context));
        request.getRenderConfig();
        request.getInterstitialState();
        request.getVisibility();
        request.getDisplayState();
        request.getPhasePlan();
        request.getParser();
        request.getRequestPolicy();
        request.getTracker();
        request.getStorage();
        request.getSnapshot();
        request.getAdLoader();
        return request;
    }

    /** Loads a native ad for an ad view: builds the request's graphs, and their native ad loader hands the ad to the callback. */
    public void loadNativeAd(View adView, NativeAdLoadedCallback callback) {
        requestAd(adView);
        NativeAdSource ad = new NativeAdSource("Stand-in native ad", "A native ad served by the ads stand-in.", "Open",
                "Ads stand-in", context.getDrawable(R.drawable.ad_icon));
        requestNativeAd(adView).load(ad, callback);
    }

    /** Builds a media ad request's graph on the root, as the SDK does for such a request, and reads its parts. */
    public AdComponent requestMediaAd() {
        AdComponent request = new AdComponent(root, new AdModule(context), root.p(), new RequestContext(context),
                new ConfigStore(0));
        request.getMediaState();
        request.getRequestHolder();
        request.getThreadPolicy();
        request.getBannerPolicy();
        return request;
    }

    /** Builds an interstitial ad request's graph on the root, as the SDK does to load one, and reads its state. */
    public InterstitialAdComponent requestInterstitialAd() {
        InterstitialAdComponent request = new InterstitialAdComponent(root, root.v(new LogContinuation()), root.p(),
                new AdViewModule(context));
        request.getInterstitialState();
        return request;
    }

    /** Builds a native ad request's graph on the root, as the SDK does for such a request, and hands out its loader. */
    public NativeAdLoader requestNativeAd(View adView) {
        AdComponentImpl request = nativeRequest = new AdComponentImpl(root, new AdRequestComponent(context),
                root.p(), new ViewModule(adView));
        request.adEventEmitter();
        request.loadFailureEmitter();
        request.unifiedNativeAdLoader();
        request.adController();
        return request.nativeAdLoader();
    }

    public Map<String, Boolean> status() {
        Map<String, Boolean> status = new LinkedHashMap<>();
        status.put("com.google.android.gms.ads.MobileAds", started);
        if (adapter != null) {
            for (String name : adapter.adapters()) {
                status.put(name, started);
            }
        }
        return status;
    }
}
