/*
 * Suspension frame for ComposeUtilsKt.awaitDragPan that holds scope, target, timestamp and the
 * resumed value. invokeSuspend records the value, sets label's top bit, and calls awaitDragPan
 * with null and zero arguments plus itself.
 */
package unnamed;

public final class StartContinuation extends ScopedNode {
    public InputScope scope;
    public TargetNode target;
    public long timestamp;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= 0x80000000;
        return ComposeUtilsKt.awaitDragPan(null, null, 0L, this);
    }

    public StartContinuation(ContinuationLink completion) {
        super(completion);
    }
}
