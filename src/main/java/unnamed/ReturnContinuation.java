/*
 * Holds the suspended state of a RemoteApi.setToolEnabled call. Each resume stores the result,
 * sets the label's top bit and calls setToolEnabled with this object, two nulls and false.
 */
package unnamed;

public final class ReturnContinuation extends Continuation3 {
    public Object result;
    public int labelState;
    public final RemoteApi api;

    public ReturnContinuation(RemoteApi remoteApi, Continuation3 continuation) {
        super(continuation);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return this.api.setToolEnabled(this, null, null, false);
    }
}
