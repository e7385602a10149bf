/*
 * Continuation whose recoverability check returns true at once for a RecoverableException. For any
 * other cause it returns the result of cancelImpl(cause).
 */
package unnamed;

public final class CancellableJob extends ContinuationBase {
    @Override // unnamed.ContinuationBase
    public final boolean isRecoverable(Throwable cause) {
        if (cause instanceof RecoverableException) {
            return true;
        }
        return cancelImpl(cause);
    }

    public CancellableJob(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
