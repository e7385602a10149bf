/*
 * Resume frame for RemoteApi.getBotVncTicket. invokeSuspend saves the result, sets label's sign
 * bit and reenters that method with null arguments and itself.
 */
package unnamed;

public final class ContinuationAdapter2 extends ScopedNode {
    public RemoteApi scope;
    public Object result;
    public int label;

    public final RemoteApi owner;

    public ContinuationAdapter2(RemoteApi remoteApi, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = remoteApi;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBotVncTicket(null, null, this);
    }
}
