/*
 * Continuation for a suspended RemoteApi.loadJournal call. On resume it stores the result, marks
 * the label and re-enters loadJournal with itself. The receiver field keeps the receiver across
 * the suspension.
 */
package unnamed;

public final class ContinuationImplB extends ScopedNode {
    public RemoteApi receiver;
    public Object result;
    public final RemoteApi api;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= 0x80000000;
        return this.api.loadJournal(this);
    }

    public ContinuationImplB(RemoteApi remoteApi, ScopedNode scopedNode) {
        super(scopedNode);
        this.api = remoteApi;
    }
}
