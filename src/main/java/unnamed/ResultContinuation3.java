/*
 * Suspension state for a ComposeRuntime.runSuspend call. L$0 to L$2 keep values across a
 * suspension, label holds the resume point, and result holds the value delivered on resume.
 */
package unnamed;

public final class ResultContinuation3 extends ScopedNode {
    public SpilledValue L$0;
    public SpilledState L$1;
    public SpilledHandle L$2;
    public Object result;
    public int label;

    public ResultContinuation3(final ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters runSuspend with null inputs and this object
        // as the last argument.
        this.label |= Integer.MIN_VALUE;
        return ComposeRuntime.runSuspend(null, null, null, null, this);
    }
}
