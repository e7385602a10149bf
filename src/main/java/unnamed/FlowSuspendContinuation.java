/*
 * Holds the suspended state of a CodeApiClient.publishThread call. Each resume stores the result,
 * sets the label's top bit and calls publishThread again with null and this continuation.
 */
package unnamed;

public final class FlowSuspendContinuation extends Continuation3 {
    public LazySet compatHelper;
    public final CodeApiClient client;
    public int labelState;
    public Object result;

    public FlowSuspendContinuation(CodeApiClient codeApiClient, Continuation3 continuation) {
        super(continuation);
        this.client = codeApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, and the other label bits are kept.
        this.labelState |= 0x80000000;
        return this.client.publishThread(null, this);
    }
}
