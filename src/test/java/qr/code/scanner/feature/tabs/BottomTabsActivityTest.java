/*
 * Checks that once onboarding has started mobile ads, the tabs screen shows a filled native ad in
 * place of its placeholder. It also checks that the ad was requested for this screen's own ad
 * view.
 */
package qr.code.scanner.feature.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.MobileAdsSettingManager;
import app.ads.wiring.NativeAdSource;
import app.ads.wiring.NativeAdView;
import com.google.android.gms.internal.ads.h0_2;
import qr.code.scanner.app.R;
import qr.code.scanner.custom.onboarding.OnboardingActivity;

@RunWith(RobolectricTestRunner.class)
public class BottomTabsActivityTest {
    private static String text(BottomTabsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNativeAdOnceMobileAdsHasStarted() throws Exception {
        // Onboarding is built and idled first so its start-up work, which the test relies on for
        // mobile ads, has already run when the tabs screen is created.
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BottomTabsActivity activity = Robolectric.buildActivity(BottomTabsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdView adView = activity.findViewById(R.id.native_ad_view);
        NativeAdSource ad = adView.nativeAd.source;
        // A loaded ad makes the ad view visible and hides the placeholder.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_placeholder).getVisibility());
        // Each text view must show exactly the matching field of the ad's source.
        assertEquals(ad.headline(), text(activity, R.id.native_ad_headline));
        assertEquals(ad.body(), text(activity, R.id.native_ad_body));
        assertEquals(ad.callToAction(), text(activity, R.id.native_ad_call_to_action));
        assertEquals(ad.advertiser(), text(activity, R.id.native_ad_advertiser));
        assertNotNull(((ImageView) activity.findViewById(R.id.native_ad_icon)).getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_fallback).getVisibility());
        // The ad came through the loader of the native ad's graph (AdComponentImpl) built on the root for this view.
        MobileAdsSettingManager manager = h0_2.b().c;
        // The request was made on the same root the manager holds, and its view provider yields
        // this activity's ad view.
        assertSame(manager.root, manager.nativeRequest.appConfig);
        assertSame(adView, manager.nativeRequest.viewProvider.get());
    }
}
