// Replacement for the event transport's payload encoding: the name stored beside each event's payload.
package transport;

/**
 * Two encodings are equal when their names match.
 */
public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
