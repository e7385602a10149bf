/*
 * Job listener that, when invoked, resumes a ChildContinuation with the job's final state: a
 * failure carrying the cause of a FailedState, else the unboxed state.
 */
package unnamed;

public final class ResumeOnCancellation extends JobListenerNode {
    public final ChildContinuation continuation;

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        // The cause argument is ignored; the outcome is read from the job itself.
        Object state = getJob().getState();
        if (state instanceof FailedState) {
            this.continuation.resumeWith(FailureChecks.createFailure(((FailedState) state).cause));
        } else {
            this.continuation.resumeWith(Arrangement.unboxState(state));
        }
    }

    public ResumeOnCancellation(ChildContinuation continuation) {
        this.continuation = continuation;
    }
}
