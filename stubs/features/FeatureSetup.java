// Replacement for the app-event SDK's feature set-up: the object whose feature checks start the features.
package features;

public final class FeatureSetup {
    public static final FeatureSetup INSTANCE = new FeatureSetup();

    private FeatureSetup() {
    }
}
