// Stand-in for the SDKs' error listener interface: one failure handed to the listener.
package common;

public interface ErrorListener {
    void onError(Exception exception);
}
