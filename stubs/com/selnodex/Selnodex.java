// Stand-in for the paywall/billing SDK's entry point (billing is a service that is not rebuilt): paywalls
// and products come from catalogue.properties; it answers unpaid, with a profile that holds no access level.
package com.selnodex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selnodex.errors.SelnodexError;
import com.selnodex.models.SelnodexEligibility;
import com.selnodex.models.SelnodexPaywall;
import com.selnodex.models.SelnodexPaywallProduct;
import com.selnodex.models.SelnodexProductSubscriptionDetails;
import com.selnodex.models.SelnodexProfile;
import com.selnodex.utils.ErrorCallback;
import com.selnodex.utils.ResultCallback;
import com.selnodex.utils.SelnodexResult;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class Selnodex {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The access levels that answer active. No code of the app or the stand-in sets it: only a test
    // does, through reflection (src/test's com.selnodex.PaidSwitch).
    private static Set<String> paidAccessLevels = Collections.emptySet();

    private Selnodex() {
    }

    public static void getProfile(ResultCallback<? super SelnodexResult<SelnodexProfile>> callback) {
        post(callback, new SelnodexResult.Success<>(profile()));
    }

    public static void restorePurchases(ResultCallback<? super SelnodexResult<SelnodexProfile>> callback) {
        getProfile(callback);
    }

    public static void makePurchase(Activity activity, SelnodexPaywallProduct product,
            ResultCallback<? super SelnodexResult<SelnodexProfile>> callback) {
        post(callback, paidAccessLevels.isEmpty()
                ? new SelnodexResult.Error<>(new SelnodexError("Purchase not paid"))
                : new SelnodexResult.Success<>(profile()));
    }

    public static void getPaywall(String id, String locale, ResultCallback<? super SelnodexResult<SelnodexPaywall>> callback) {
        SelnodexResult<SelnodexPaywall> result;
        try (InputStream in = Selnodex.class.getResourceAsStream("catalogue.properties")) {
            Properties catalogue = new Properties();
            catalogue.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            String ids = catalogue.getProperty(id);
            if (ids == null) {
                throw new SelnodexError("No paywall " + id);
            }
            List<SelnodexPaywallProduct> products = new ArrayList<>();
            for (String product : ids.split(",")) {
                products.add(new SelnodexPaywallProduct(new SelnodexPaywallProduct.Price(
                        catalogue.getProperty(product + ".price"), new BigDecimal(catalogue.getProperty(product + ".amount")),
                        catalogue.getProperty(product + ".currencySymbol")), new SelnodexProductSubscriptionDetails(
                        SelnodexEligibility.valueOf(catalogue.getProperty(product + ".introOffer")))));
            }
            result = new SelnodexResult.Success<>(new SelnodexPaywall(products));
        } catch (SelnodexError e) {
            result = new SelnodexResult.Error<>(e);
        } catch (Exception e) {
            result = new SelnodexResult.Error<>(new SelnodexError("Catalogue unreadable: " + e));
        }
        post(callback, result);
    }

    public static void getPaywallProducts(SelnodexPaywall paywall,
            ResultCallback<? super SelnodexResult<List<SelnodexPaywallProduct>>> callback) {
        post(callback, new SelnodexResult.Success<>(paywall.getProducts()));
    }

    /** The shown paywall is recorded with no error. */
    public static void logShowPaywall(SelnodexPaywall paywall, ErrorCallback callback) {
        MAIN.post(() -> callback.onResult(null));
    }

    private static SelnodexProfile profile() {
        Map<String, SelnodexProfile.AccessLevel> levels = new HashMap<>();
        for (String level : paidAccessLevels) {
            levels.put(level, new SelnodexProfile.AccessLevel(true));
        }
        return new SelnodexProfile(levels);
    }

    private static <T> void post(ResultCallback<? super SelnodexResult<T>> callback, SelnodexResult<T> result) {
        MAIN.post(() -> callback.onResult(result));
    }
}
