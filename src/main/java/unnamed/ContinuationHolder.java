/*
 * Holds a dispatcher and a processor handle. clear drops both references. onFailure resumes the
 * dispatcher, if one is still set, with a failure result built from the cause, so after clear a
 * failure has no effect.
 */
package unnamed;

public final class ContinuationHolder extends HolderBase {
    public Dispatcher continuation;
    public Processor handle;

    @Override // unnamed.HolderBase
    public final void clear() {
        this.handle = null;
        this.continuation = null;
    }

    @Override // unnamed.HolderBase
    public final void onFailure(Throwable cause) {
        Dispatcher dispatcher = this.continuation;
        if (dispatcher != null) {
            dispatcher.resumeWith(FailureChecks.createFailure(cause));
        }
    }
}
