/*
 * Two-mode coroutine body that applies a timestamp when it runs. Kind 0 takes a ScrollRequest as
 * payload and updates its target at the current position with the timestamp; kind 1 writes a new
 * TimestampValue into a MutableState. invoke builds a fresh instance through create and runs its
 * body at once with Unit, without suspending.
 */
package unnamed;

public final class DelayedUpdateContinuation extends AbstractContinuation implements SuspendFunction2 {
    public final long timestamp;
    public final byte kind;
    public Object payload;

    @Override
    public final Object invokeSuspend(Object $result) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.timestamp;
        switch (b) {
            case 0: {
                FailureChecks.throwOnFailure($result);
                // Keeps the target's current position and passes the timestamp, with 1 as the
                // third argument.
                NodeAccess nodeAccess = ((ScrollRequest) this.payload).target;
                nodeAccess.update(nodeAccess.position, j, 1);
                return unit;
            }
            default: {
                MutableState state = (MutableState) this.payload;
                FailureChecks.throwOnFailure($result);
                // A non-null state is cleared first, so it passes through null before taking the
                // new value even when the old one held the same time.
                if ((TimestampValue) state.getValue() != null) {
                    state.setValue(null);
                }
                state.setValue(new TimestampValue(j));
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object args, Object var2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // Each call runs on its own copy, so this instance's payload is left as it was.
                ScrollRequest request = (ScrollRequest) args;
                Continuation n = (Continuation) var2;
                ((DelayedUpdateContinuation) create(n, request)).invokeSuspend(unit);
                return unit;
            }
            default: {
                TaskScope scope = (TaskScope) args;
                Continuation n2 = (Continuation) var2;
                ((DelayedUpdateContinuation) create(n2, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor; its payload is set later by create.
     */
    public DelayedUpdateContinuation(long j, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.timestamp = j;
    }

    /**
     * Kind 0 stores the argument as the copy's payload; kind 1 reuses this instance's state and
     * ignores the argument, so the TaskScope passed to invoke does not reach the body.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0: {
                DelayedUpdateContinuation continuation = new DelayedUpdateContinuation(this.timestamp, completion);
                continuation.payload = value;
                return continuation;
            }
            default: {
                MutableState mutableState = (MutableState) this.payload;
                long j = this.timestamp;
                DelayedUpdateContinuation delayContinuation = new DelayedUpdateContinuation(j, completion, mutableState);
                return delayContinuation;
            }
        }
    }

    public DelayedUpdateContinuation(long j, Continuation continuation, MutableState mutableState) {
        super(2, continuation);
        this.kind = 1;
        this.payload = mutableState;
        this.timestamp = j;
    }
}
