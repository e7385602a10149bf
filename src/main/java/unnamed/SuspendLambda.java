/*
 * Two-step coroutine body that runs block once with the receiver and itself as continuation, then
 * returns the resumed result.
 */
package unnamed;

public final class SuspendLambda extends ScopedNode {
    public byte state;
    public final SuspendFunction2 block;
    public final Continuation receiver;

    public SuspendLambda(Continuation completion, CoroutineContext context, SuspendFunction2 block, Continuation receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object result) {
        byte current = this.state;
        if (current == 0) {
            // The state advances before the failure check, so even a failed first result moves the
            // body to state 1.
            this.state = (byte) 1;
            FailureChecks.throwOnFailure(result);
            SuspendFunction2 block = this.block;
            return block.invoke(this.receiver, this);
        }
        if (current == 1) {
            // The second entry ends in state 2, and any further call reports that the coroutine
            // already completed.
            this.state = (byte) 2;
            FailureChecks.throwOnFailure(result);
            return result;
        }
        Preconditions.throwIllegalState("This coroutine had already completed");
        return null;
    }
}
