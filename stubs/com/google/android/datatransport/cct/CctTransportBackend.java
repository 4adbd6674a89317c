// Replacement for the event transport's HTTP backend: a batch becomes a JSON log request posted (gzip) to the URL its
// request carries, following up to five redirects.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.logging.Logging;
import com.selnodex.ui.internal.c_2;

import encoders.JsonEncoder;

import eventstore.EventDatabase;

import java.net.URL;
import java.util.List;
import java.util.Map;

import persistence.EventRecord;

public final class CctTransportBackend {
    public final JsonEncoder dataEncoder = new JsonEncoder();
    public final int readTimeout;
    private final URL endpoint;
    private final String apiKey;
    private final EventDatabase.Transform post = new c_2(this);

    public CctTransportBackend(URL endpoint, String apiKey, int readTimeoutMillis) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.readTimeout = readTimeoutMillis;
    }

    public HttpResponse send(List<EventRecord> events, Map<String, Object> clientMetrics) {
        HttpRequest request = new HttpRequest(endpoint, new BatchedLogRequest(events, clientMetrics, System.currentTimeMillis()), apiKey);
        for (int attempt = 1; ; attempt++) {
            HttpResponse response = (HttpResponse) post.apply(request);
            if (response.redirect == null || attempt == 5) {
                return response;
            }
            Logging.d("CctTransportBackend", "Following redirect to: %s", response.redirect);
            request = new HttpRequest(response.redirect, request.requestBody, request.apiKey);
        }
    }

    public static final class HttpRequest {
        public final URL url;
        public final BatchedLogRequest requestBody;
        public final String apiKey;

        public HttpRequest(URL url, BatchedLogRequest body, String apiKey) {
            this.url = url;
            this.requestBody = body;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirect;
        public final long nextRequestWaitMillis;

        public HttpResponse(int code, URL redirect, long nextRequestWaitMillis) {
            this.code = code;
            this.redirect = redirect;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }
}
