// Stands in for the ad SDK's render sub-component of the root graph; it keeps the root it was made on.
package render;

import app.ads.wiring.AppComponent;

public final class RenderComponent {
    public final AppComponent root;

    public RenderComponent(AppComponent root) {
        this.root = root;
    }
}
