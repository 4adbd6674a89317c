// Replacement for the event transport's schedule callback: told null once the event is stored, else the error.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
