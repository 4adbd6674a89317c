// Stands in for the ad SDK's render sub-component of the root graph; it keeps the root it was made on.
package render;

import app.ads.wiring.AppComponent3;

public final class RenderComponent {
    public final AppComponent3 root;

    public RenderComponent(AppComponent3 root) {
        this.root = root;
    }
}
