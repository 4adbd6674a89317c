package nativeads;

/** The callbacks of the app's native ads. */
public interface NativeAdCallbacks {

    /** The views a loaded native ad is rendered into. */
    interface ViewBinding {
    }
}
