// Stand-in for the paywall SDK's offer eligibility.
package com.selnodex.models;

public enum SelnodexEligibility {
    ELIGIBLE, INELIGIBLE
}
