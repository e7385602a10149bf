/*
 * Cancellation exception with a fixed message; it skips stack capture by installing a shared empty
 * stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(CoroutineLauncher.emptyStackTrace);
        return this;
    }
}
