/*
 * Continuation that records a resumed result and re-enters the registrar's suspending method with
 * itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends ScopedNode {
    public final PushRegistrar registrar;

    public Object result;

    public int label;

    public SuspendingContinuation3(PushRegistrar pushRegistrar, ScopedNode completion) {
        super(completion);
        this.registrar = pushRegistrar;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.onGoogleStopped(this);
    }
}
