/*
 * Single-method callback that delivers a string message paired with a string key.
 */
package app.ads.wiring;

@Deprecated
public interface MessageCallback {
    void onMessage(String key, String message);
}
