// Stand-in for the paywall SDK's result callback.
package com.selnodex.utils;

public interface ResultCallback<T> {
    void onResult(T result);
}
