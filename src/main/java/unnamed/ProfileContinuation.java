/*
 * Holds the suspended state of a RemoteApi.createRoutine call. Each resume stores the result, sets
 * the label's top bit and calls createRoutine again with four nulls and this object.
 */
package unnamed;

public final class ProfileContinuation extends Continuation3 {
    public AppDataParser parser;
    public Object result;
    public int labelState;
    public final RemoteApi api;

    public ProfileContinuation(RemoteApi remoteApi, Continuation3 continuation) {
        super(continuation);
        this.api = remoteApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return this.api.createRoutine(null, null, null, null, this);
    }
}
