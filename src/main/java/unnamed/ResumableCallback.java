/*
 * Continuation state for a resumable call on its owner. On resume it stores the result, sets the
 * top bit of label, and re-enters the owner's continueExecution with itself so the owner can read
 * both fields.
 */
package unnamed;

public final class ResumableCallback extends Continuation3 {
    public Object result;
    public int label;

    public final ResumableOwner owner;

    public ResumableCallback(ResumableOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.continueExecution(this);
    }
}
