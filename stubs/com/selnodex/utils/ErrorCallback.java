// Stand-in for the paywall SDK's error callback.
package com.selnodex.utils;

import com.selnodex.errors.SelnodexError;

public interface ErrorCallback {
    void onResult(SelnodexError error);
}
