/*
 * A timeout that ignores every setting. deadline and timeout return this same instance unchanged,
 * and clearDeadline does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends TimeoutBase {
    @Override
    public final TimeoutBase deadline(long j) {
        return this;
    }

    @Override
    public final void clearDeadline() {
    }

    @Override
    public final TimeoutBase timeout(long j, TimeUnit timeUnit) {
        // Still throws NullPointerException for a null unit, even though the value is unused.
        timeUnit.getClass();
        return this;
    }
}
