/*
 * Resume frame for RemoteApi.listComputerApps. On resume it records the result, sets the sign bit
 * of label and calls the method again with itself.
 */
package unnamed;

public final class ContinuationAdapter3 extends ScopedNode {
    public Object result;
    public int label;

    public final RemoteApi owner;

    public ContinuationAdapter3(RemoteApi remoteApi, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = remoteApi;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listComputerApps(null, this);
    }
}
