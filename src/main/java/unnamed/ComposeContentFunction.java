/*
 * Stores every argument of ResultWrapper.renderContent so that the call can be replayed against a
 * given Composer, returning Unit.
 */
package unnamed;

public final class ComposeContentFunction implements SuspendFunction2 {
    public final StateHolder state;
    public final ComposeModifier modifier;
    public final Animator scope;
    public final Processor widthSpec;
    public final Processor heightSpec;
    public final Processor xSpec;
    public final Processor ySpec;
    public final SuspendFunction2 content;
    public final SuspendFunction2 layoutSpec;
    public final Processor alignment;
    public final int flags;

    public ComposeContentFunction(StateHolder state, ComposeModifier modifier, Animator scope, Processor widthSpec, Processor heightSpec, Processor xSpec, Processor ySpec, SuspendFunction2 content, SuspendFunction2 layoutSpec, Processor alignment, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.scope = scope;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.xSpec = xSpec;
        this.ySpec = ySpec;
        this.content = content;
        this.layoutSpec = layoutSpec;
        this.alignment = alignment;
        this.flags = flags;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Sets the lowest bit before resolution, so flags 6 becomes 7. The resolved value is
        // passed as the last argument of renderContent.
        int changedFlags = ResultWrapper.resolveFlags(this.flags | 1);
        ResultWrapper.renderContent(this.state, this.modifier, this.scope, this.widthSpec, this.heightSpec, this.xSpec, this.ySpec, this.content, this.layoutSpec, this.alignment, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
