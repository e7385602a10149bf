/*
 * On resume, stores the value, sets the top bit of stateBits and calls its owner's invoke with
 * itself, then returns whatever that call returns.
 */
package unnamed;

public final class SuspendingContinuation2 extends ScopedNode {
    public Object result;
    public int stateBits;
    public final CoroutineStepper owner16;

    public SuspendingContinuation2(CoroutineStepper coroutineStepper, Continuation continuation) {
        super(continuation);
        this.owner16 = coroutineStepper;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner16.invoke(null, this);
    }
}
