/*
 * Suspension frame used by OwnerHandler.resume. invokeSuspend saves the resumed input, sets the
 * top bit of label, and calls owner.resume with this frame.
 */
package unnamed;

public final class StateContinuation2 extends ScopedNode {
    public StateHolder state;
    public Object input;
    public int label;
    public final OwnerHandler owner;

    public StateContinuation2(OwnerHandler owner, ScopedNode completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
