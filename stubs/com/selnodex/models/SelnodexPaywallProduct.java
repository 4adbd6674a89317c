// Stand-in for the paywall SDK's product: its price and subscription details.
package com.selnodex.models;

import java.math.BigDecimal;

public final class SelnodexPaywallProduct {
    private final Price price;
    private final SelnodexProductSubscriptionDetails subscriptionDetails;

    public SelnodexPaywallProduct(Price price, SelnodexProductSubscriptionDetails subscriptionDetails) {
        this.price = price;
        this.subscriptionDetails = subscriptionDetails;
    }

    public Price getPrice() {
        return price;
    }

    public SelnodexProductSubscriptionDetails getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public static final class Price {
        private final String localizedString;
        private final BigDecimal amount;
        private final String currencySymbol;

        public Price(String localizedString, BigDecimal amount, String currencySymbol) {
            this.localizedString = localizedString;
            this.amount = amount;
            this.currencySymbol = currencySymbol;
        }

        public String getLocalizedString() {
            return localizedString;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }
    }
}
