// Replacement for the app-event SDK's configuration: the app id (the app's package unless set) and the server address, a setting that defaults to this machine.
package sdk;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static String appId;
    public static String serverAddress = System.getProperty("app.events.server", "http://127.0.0.1:8080/");

    private SdkConfig() {
    }

    public static String getAppId() {
        return appId != null ? appId : SdkCore.context.getPackageName();
    }
}
