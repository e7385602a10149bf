/*
 * Continuation object for one suspending call into its owner. On resume, invokeSuspend stores the
 * result and sets the sign bit of label. It then re-enters awaitResult with null as the first
 * argument and this object as the continuation.
 */
package unnamed;

public final class SuspendingCallback extends ScopedNode {

    public PendingValue state;

    public Object result;

    public int label;

    public final SuspendingSource owner;

    public SuspendingCallback(SuspendingSource owner, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
