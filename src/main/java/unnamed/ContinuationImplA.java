/*
 * Continuation for a suspended RemoteApi.addRoutine call. On resume it stores the result, marks
 * the label and re-enters addRoutine with itself, so that call can continue where it stopped.
 */
package unnamed;

public final class ContinuationImplA extends ScopedNode {
    public Object result;
    public final RemoteApi api;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= 0x80000000;
        return this.api.addRoutine(null, null, this);
    }

    public ContinuationImplA(RemoteApi remoteApi, ScopedNode scopedNode) {
        super(scopedNode);
        this.api = remoteApi;
    }
}
