/*
 * Continuation for ComposeUtilsKt.delayAndInvoke. On resume it keeps the result in input, sets the
 * top bit of state, and re-enters delayAndInvoke with zero, null and itself.
 */
package unnamed;

public final class DelayAndInvokeContinuation extends ScopedNode {

    public Distributor target;
    public Object input;
    public int state;

    public DelayAndInvokeContinuation(Continuation origin) {
        super(origin);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return ComposeUtilsKt.delayAndInvoke(0L, null, this);
    }
}
