// Replacement for the event transport's priorities, in the order their int values give.
package events;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
