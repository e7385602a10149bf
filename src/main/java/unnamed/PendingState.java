/*
 * Holds a fixed enabled flag, an atomic reference that starts null, and a float value that starts
 * at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final FloatValue value;

    public PendingState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference<>(null);
        this.value = new FloatValue(0.0F);
    }
}
