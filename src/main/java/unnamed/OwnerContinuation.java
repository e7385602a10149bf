/*
 * Suspension frame for a step run by owner. invokeSuspend stores the resumed input, sets the top
 * bit of label, and re-enters owner.resume with this frame.
 */
package unnamed;

public final class OwnerContinuation extends ScopedNode {
    public Object first;
    public Object input;
    public int label;
    public final ResumeOwner owner;

    public OwnerContinuation(ResumeOwner owner, ScopedNode completion) {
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
