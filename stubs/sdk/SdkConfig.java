// Replacement for the app-event SDK's configuration: the app id, the app's package unless set.
package sdk;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static String appId;

    private SdkConfig() {
    }

    public static String getAppId() {
        return appId != null ? appId : SdkCore.context.getPackageName();
    }
}
