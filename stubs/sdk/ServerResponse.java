// Replacement for the app-event SDK's server response: the status code and body, or the error that stopped the request.
package sdk;

import java.io.IOException;

public final class ServerResponse {
    public final int code;
    public final String body;
    public final IOException error;

    public ServerResponse(int code, String body, IOException error) {
        this.code = code;
        this.body = body;
        this.error = error;
    }
}
