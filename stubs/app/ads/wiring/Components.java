// Stands in for the ad SDK's sub-components of the root graph: each keeps the root it was made on.
package app.ads.wiring;

class SubComponent {
    final AppComponent3 root;

    SubComponent(AppComponent3 root) {
        this.root = root;
    }
}

final class RequestComponent extends SubComponent {
    RequestComponent(AppComponent3 root, LogContinuation continuation) {
        super(root);
    }
}

final class MediationComponent extends SubComponent {
    MediationComponent(AppComponent3 root) {
        super(root);
    }
}

final class LoaderComponent extends SubComponent {
    LoaderComponent(AppComponent3 root, int variant) {
        super(root);
    }
}

final class FormatComponent extends SubComponent {
    FormatComponent(AppComponent3 root, int variant) {
        super(root);
    }
}

final class PlacementComponent extends SubComponent {
    PlacementComponent(AppComponent3 root, int variant) {
        super(root);
    }
}

/** An ad request's holder: its request, configuration and id (each under the names the graphs read). */
final class ContextHolder extends SubComponent {
    Object requestInfo = new AdRequestInfo(), viewConfig = new ViewConfig(), adConfig = new AdConfig(), identifier, adUnitId;

    ContextHolder(AppComponent3 root, int variant) {
        super(root);
        identifier = adUnitId = java.util.UUID.randomUUID().toString();
    }

    AdResponseInfo responseInfo() {
        return new AdResponseInfo();
    }

    ViewFactory getViewFactory() {
        return new ViewFactory();
    }
}

/** The accessors the SDK reads from an ad request's component. */
abstract class AdsComponentBase {
    abstract SeedSource getSeedSource();

    abstract VideoState getVideoState();

    abstract LoadCoordinator getLoadCoordinator();

    abstract RenderCoordinator getRenderCoordinator();
}
