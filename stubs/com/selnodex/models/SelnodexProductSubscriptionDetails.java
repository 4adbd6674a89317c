// Stand-in for the paywall SDK's subscription details of a product.
package com.selnodex.models;

public final class SelnodexProductSubscriptionDetails {
    private final SelnodexEligibility introductoryOfferEligibility;

    public SelnodexProductSubscriptionDetails(SelnodexEligibility introductoryOfferEligibility) {
        this.introductoryOfferEligibility = introductoryOfferEligibility;
    }

    public SelnodexEligibility getIntroductoryOfferEligibility() {
        return introductoryOfferEligibility;
    }
}
