// Replacement for the app-event SDK's codeless tracking state: whether the codeless feature is on, as its feature check last said.
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One static flag for the whole process, false until set.
 */
public final class TrackingState {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    private TrackingState() {
    }
}
