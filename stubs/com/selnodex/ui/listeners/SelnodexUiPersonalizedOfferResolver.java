// Stand-in for the paywall SDK's personalized-offer resolver: by default no price is a personalized offer.
package com.selnodex.ui.listeners;

import com.selnodex.models.SelnodexPaywallProduct;

public interface SelnodexUiPersonalizedOfferResolver {
    boolean resolve(SelnodexPaywallProduct product);

    final class Companion {
        public static boolean a(SelnodexPaywallProduct product) {
            return false;
        }
    }
}
