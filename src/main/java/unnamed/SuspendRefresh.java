/*
 * Suspendable step that calls refresher.refreshAt with the stored index. invoke builds a fresh
 * continuation for the given completion and runs it at once. invokeSuspend rethrows a failed
 * result before it refreshes.
 */
package unnamed;

public final class SuspendRefresh extends AbstractContinuation implements SuspendFunction2
{
    public final ShortcutRefresher refresher;
    public final int index;
    
    public SuspendRefresh(final ShortcutRefresher refresher, final int index, final Continuation completion) {
        super(2, completion);
        this.refresher = refresher;
        this.index = index;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final Spec spec = (Spec) scope;
        final SuspendRefresh continuation = (SuspendRefresh) this.create((Continuation) completion, spec);
        final UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        // The value argument is dropped; only refresher, index and the new completion are carried
        // into the copy.
        return new SuspendRefresh(this.refresher, this.index, completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        FailureChecks.throwOnFailure(result);
        this.refresher.refreshAt(this.index);
        return UnitValue.INSTANCE;
    }
}
