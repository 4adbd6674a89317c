// Replacement for the event transport's batched log request: the events grouped by log source, with the client metrics.
package com.google.android.datatransport.cct.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import persistence.EventRecord;

import transport.EventData;

public final class BatchedLogRequest {
    public final List<Map<String, Object>> logRequest = new ArrayList<>();
    public final Map<String, Object> clientMetrics;

    public BatchedLogRequest(List<EventRecord> events, Map<String, Object> clientMetrics, long requestTimeMillis) {
        this.clientMetrics = clientMetrics;
        Map<String, List<Map<String, Object>>> bySource = new LinkedHashMap<>();
        for (EventRecord record : events) {
            EventData event = record.getEvent();
            // Unlike the library, no timezone offset or network info is put on an event.
            Map<String, Object> logEvent = new LinkedHashMap<>();
            logEvent.put("eventTimeMs", event.eventMillis);
            logEvent.put("eventUptimeMs", event.uptimeMillis);
            logEvent.put("payloadEncoding", event.encoding.name);
            logEvent.put("payload", event.payload);
            logEvent.put("metadata", event.metadata);
            List<Map<String, Object>> sourceEvents = bySource.get(event.transportName);
            if (sourceEvents == null) {
                sourceEvents = new ArrayList<>();
                bySource.put(event.transportName, sourceEvents);
            }
            sourceEvents.add(logEvent);
        }
        for (Map.Entry<String, List<Map<String, Object>>> source : bySource.entrySet()) {
            // Unlike the library, no request uptime or client info is put here.
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("requestTimeMs", requestTimeMillis);
            request.put("logSource", source.getKey());
            request.put("logEvent", source.getValue());
            logRequest.add(request);
        }
    }
}
