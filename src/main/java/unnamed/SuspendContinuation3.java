/*
 * Continuation that, when resumed, saves the result, sets the sign bit of label and calls back
 * into its owning StateMachine with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public int label;
    public Object result;
    public final StateMachine owner;

    public SuspendContinuation3(StateMachine machine, Continuation3 continuation3) {
        super(continuation3);
        this.owner = machine;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // The owner gets this object back and can read result and label from it.
        return this.owner.resume(null, this);
    }
}
