// Replacement for the event transport's priority mapping: a priority is stored as its int value.
package mapping;

import events.EventPriority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static EventPriority valueOf(int value) {
        EventPriority[] priorities = EventPriority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown priority value " + value);
        }
        return priorities[value];
    }

    public static int toInt(EventPriority priority) {
        return priority.ordinal();
    }
}
