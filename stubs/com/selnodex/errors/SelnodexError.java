// Stand-in for the paywall SDK's error.
package com.selnodex.errors;

public class SelnodexError extends Exception {
    public SelnodexError(String message) {
        super(message);
    }
}
