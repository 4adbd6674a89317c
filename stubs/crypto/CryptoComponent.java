// Stands in for the ad SDK's crypto sub-component of the root graph; it keeps the root it was made on.
package crypto;

import app.ads.wiring.AppComponent3;

public final class CryptoComponent {
    public final AppComponent3 root;

    public CryptoComponent(AppComponent3 root) {
        this.root = root;
    }
}
