/*
 * Continuation for a suspended RemoteApi call: it stores the resumed result, sets the label's sign
 * bit and re-enters continueWithState with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ScopedNode {
    public Object result;
    public int label;
    public final RemoteApi owner;

    public ResumeContinuation4(RemoteApi remoteApi, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWithState(this, null, null, false);
    }
}
