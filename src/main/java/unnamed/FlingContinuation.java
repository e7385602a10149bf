/*
 * Holds the locals and resume label of a suspended AppUtils.flingWithDecay call, and re-enters
 * that call with itself when resumed.
 */
package unnamed;

public final class FlingContinuation extends ScopedNode {
    public DecayState scrollScope;
    public float decayOffset;
    public FlingSpec flingSpec;
    public int labelIndex;
    public Object result;

    public FlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // In the Kotlin coroutine pattern the sign bit of the label marks a resume, so the null
        // and zero arguments are passed instead of fresh ones.
        this.labelIndex |= Integer.MIN_VALUE;
        return AppUtils.flingWithDecay(null, 0.0f, null, null, null, this);
    }
}
