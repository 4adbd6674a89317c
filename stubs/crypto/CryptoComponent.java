// Stands in for the ad SDK's crypto sub-component of the root graph; it keeps the root it was made on.
package crypto;

import app.ads.wiring.AppComponent;

public final class CryptoComponent {
    public final AppComponent root;

    public CryptoComponent(AppComponent root) {
        this.root = root;
    }
}
