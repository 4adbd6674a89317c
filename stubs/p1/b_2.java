// Replacement for the event transport's HTTP backend: a batch becomes a JSON log request posted (gzip) to the URL its
// request carries, following up to five redirects.
package p1;

import com.selnodex.ui.internal.c_2;

import encoders.JsonEncoder;

import eventstore.EventDatabase;

import java.net.URL;
import java.util.List;
import java.util.Map;

import persistence.EventRecord;

public final class b_2 {
    public final JsonEncoder a = new JsonEncoder();
    public final int g;
    private final URL endpoint;
    private final String apiKey;
    private final EventDatabase.Transform post = new c_2(this);

    public b_2(URL endpoint, String apiKey, int readTimeoutMillis) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.g = readTimeoutMillis;
    }

    public b_3 send(List<EventRecord> events, Map<String, Object> clientMetrics) {
        a_2 request = new a_2(endpoint, new q1.o_2(events, clientMetrics, System.currentTimeMillis()), apiKey);
        for (int attempt = 1; ; attempt++) {
            b_3 response = (b_3) post.apply(request);
            if (response.redirect == null || attempt == 5) {
                return response;
            }
            v1.a_2.a("CctTransportBackend", "Following redirect to: %s", response.redirect);
            request = new a_2(response.redirect, request.b, request.c);
        }
    }

    public static final class a_2 {
        public final URL a;
        public final q1.o_2 b;
        public final String c;

        public a_2(URL url, q1.o_2 body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int code;
        public final URL redirect;
        public final long nextRequestWaitMillis;

        public b_3(int code, URL redirect, long nextRequestWaitMillis) {
            this.code = code;
            this.redirect = redirect;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }
}
