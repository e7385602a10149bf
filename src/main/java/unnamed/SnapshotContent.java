/*
 * Composable lambda that calls AbstractKeyed.content again with the stored items, state, padding,
 * scroll behavior, width, height and slot. The incoming changed value is only unboxed. The flags
 * passed are the constant 1572865 after ResultWrapper.updateChangedFlags, and the stored byte goes
 * in as the last argument.
 */
package unnamed;

public final class SnapshotContent implements SuspendFunction2 {
    public final ComposeNode items;
    public final Provider2 state;
    public final SpacingPlacer contentPadding;
    public final ScrollBehavior scrollBehavior;
    public final int width;
    public final int height;
    public final ComposableLambda slot;
    public final byte flags;

    public SnapshotContent(ComposeNode items, Provider2 state, SpacingPlacer contentPadding, ScrollBehavior scrollBehavior, int width, int height, ComposableLambda slot, int mask, int flags) {
        this.items = items;
        this.state = state;
        this.contentPadding = contentPadding;
        this.scrollBehavior = scrollBehavior;
        this.width = width;
        this.height = height;
        this.slot = slot;
        // The cast to byte keeps only the low eight bits; for example, 257 becomes 1.
        this.flags = (byte) flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = ResultWrapper.updateChangedFlags(1572865);
        AbstractKeyed.content(this.items, this.state, this.contentPadding, this.scrollBehavior, this.width, this.height, this.slot, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
