/*
 * Continuation for a Resumable owner. When resumed it saves the result to input, sets the top bit
 * of state, and calls owner.invoke with null and itself to continue.
 */
package unnamed;

public final class SuspendContinuation extends ScopedNode {

    public final Resumable owner;
    public Object input;
    public int state;

    public SuspendContinuation(Resumable owner, Continuation origin) {
        super(origin);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
