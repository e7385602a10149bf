/*
 * Continuation that, when resumed, calls onStart or onStop on a Suspendable target, depending on
 * mode. invoke builds a fresh instance through create for the given continuation and resumes it
 * synchronously with Unit, so the target call happens inside invoke. Passing kind 2 to the
 * superclass makes count() return 2.
 */
package unnamed;

public final class ContinuationInvoker extends AbstractContinuation implements SuspendFunction2 {
    public final byte mode;
    public final Suspendable target;

    public ContinuationInvoker(Suspendable target, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        // Every mode takes the same path. The cast holds because create only builds
        // ContinuationInvoker instances, and the value returned by resume is discarded.
        switch (mode) {
            case 0:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            case 1:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            case 2:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            case 3:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            case 4:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            case 5:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            case 6:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
            default:
                ((ContinuationInvoker) create(continuation, scope)).resume(unit);
                return unit;
        }
    }

    /**
     * Copies target and mode onto a new instance tied to the given continuation. The second
     * argument is not read.
     */
    @Override public final Continuation create(Continuation continuation, Object obj) {
        byte mode = this.mode;
        Suspendable target = this.target;
        switch (mode) {
            case 0:
                return new ContinuationInvoker(target, continuation, (byte) 0);
            case 1:
                return new ContinuationInvoker(target, continuation, (byte) 1);
            case 2:
                return new ContinuationInvoker(target, continuation, (byte) 2);
            case 3:
                return new ContinuationInvoker(target, continuation, (byte) 3);
            case 4:
                return new ContinuationInvoker(target, continuation, (byte) 4);
            case 5:
                return new ContinuationInvoker(target, continuation, (byte) 5);
            case 6:
                return new ContinuationInvoker(target, continuation, (byte) 6);
            // Any mode outside 0 to 6 becomes 7. For example, mode 9 produces an instance with
            // mode 7, which still resumes through onStop.
            default:
                return new ContinuationInvoker(target, continuation, (byte) 7);
        }
    }

    @Override public final Object resume(Object result) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Suspendable target = this.target;
        // FailureChecks.throwOnFailure sees the result before the target is called in every
        // branch. Modes 0, 3 and 6 call onStart, while 1, 2, 4, 5 and any other value call onStop.
        switch (mode) {
            case 0:
                FailureChecks.throwOnFailure(result);
                target.onStart();
                return unit;
            case 1:
                FailureChecks.throwOnFailure(result);
                target.onStop();
                return unit;
            case 2:
                FailureChecks.throwOnFailure(result);
                target.onStop();
                return unit;
            case 3:
                FailureChecks.throwOnFailure(result);
                target.onStart();
                return unit;
            case 4:
                FailureChecks.throwOnFailure(result);
                target.onStop();
                return unit;
            case 5:
                FailureChecks.throwOnFailure(result);
                target.onStop();
                return unit;
            case 6:
                FailureChecks.throwOnFailure(result);
                target.onStart();
                return unit;
            default:
                FailureChecks.throwOnFailure(result);
                target.onStop();
                return unit;
        }
    }
}
