/*
 * A continuation that stores the resumed value in result, sets the top bit of label, and re-enters
 * owner.resume with itself.
 */
package unnamed;

public final class SuspendedContinuation extends ScopedNode
{
    public final Owner owner;
    public Object result, cachedValue;
    public int label;
    public SuspendedContinuation(Owner a0, ScopedNode a1) {
        super(a1);
        owner = a0;
    }
    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        label |= 0x80000000;
        return owner.resume(this);
    }
}
