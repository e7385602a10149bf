/*
 * Holds the suspended state of a RemoteApi.listModels call. Each resume stores the result, sets
 * the label's top bit and calls listModels again with this object.
 */
package unnamed;

public final class ContinuationCall extends Continuation3 {
    public AgentUtils agent;
    public Object result;
    public int labelState;
    public final RemoteApi api;

    public ContinuationCall(RemoteApi remoteApi, Continuation3 continuation) {
        super(continuation);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower label bits, before re-entering listModels.
        this.labelState |= 0x80000000;
        return this.api.listModels(this);
    }
}
