/*
 * A coroutine continuation that, on resume, stores the result and sets label's sign bit, marking
 * the call as resumed, then re-enters the adapter's emit with itself.
 */
package unnamed;

public final class ResultContinuation extends ScopedNode {
    public Object result;
    public int label;
    public final EmitterAdapter adapter;

    public ResultContinuation(EmitterAdapter emitterAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = emitterAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
