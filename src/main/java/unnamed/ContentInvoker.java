/*
 * Composable lambda that calls ChatHost.content again with the stored scope and state. It unboxes
 * the incoming changed value but does not use it. Instead it sets bit 0 of the stored flags and
 * runs the result through ResultWrapper.updateChangedFlags; for example, flags 4 become 5 before
 * that update.
 */
package unnamed;

public final class ContentInvoker extends LambdaBase implements SuspendFunction2 {
    public final Scope scope;
    public final ValueProvider2 state;
    public final int flags;

    public ContentInvoker(Scope scope, ValueProvider2 state, int flags) {
        super(2);
        this.scope = scope;
        this.state = state;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = ResultWrapper.updateChangedFlags(this.flags | 1);
        ChatHost.content(this.scope, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
