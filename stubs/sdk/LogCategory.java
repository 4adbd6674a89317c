// Replacement for the app-event SDK's log categories.
package sdk;

public enum LogCategory {
    APP_EVENTS
}
