// Stand-in for the paywall SDK's paywall: the products it offers, in order.
package com.selnodex.models;

import java.util.List;

public final class SelnodexPaywall {
    private final List<SelnodexPaywallProduct> products;

    public SelnodexPaywall(List<SelnodexPaywallProduct> products) {
        this.products = products;
    }

    public List<SelnodexPaywallProduct> getProducts() {
        return products;
    }
}
