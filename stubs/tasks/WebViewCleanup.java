// Stands in for the measurement SDK's delayed clean-up of a finished session: destroys the session's WebView.
package tasks;

import android.webkit.WebView;

import app.ads.wiring.WebViewAdSession;

/**
 * Keeps the session's WebView from construction and destroys it when run.
 */
public final class WebViewCleanup implements Runnable {
    private final WebView webView;

    public WebViewCleanup(WebViewAdSession session) {
        this.webView = session.webView;
    }

    @Override
    public void run() {
        webView.destroy();
    }
}
