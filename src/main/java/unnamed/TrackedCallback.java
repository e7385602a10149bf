/*
 * A two-argument callback that runs Effects.apply with the stored index, duration and flags on the
 * Composer passed first; the second argument is unused. Both tag branches run identical code.
 */
package unnamed;

public final class TrackedCallback implements SuspendFunction2 {
	public final int index;
    public final long duration;
    public final int flags;
    public final byte tag;

    public TrackedCallback(int index, long duration, int flags, byte tag) {
        this.tag = tag;
        this.index = index;
        this.duration = duration;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        return switch (tag) {
            case 0 -> {
                // flags | 1 always sets the lowest bit before updateChangedFlags, so flags 6
                // becomes 7.
                Effects.apply(index, duration, (Composer) composer, RecompositionCallback.updateChangedFlags(flags | 1));
                yield Unit.INSTANCE;
            }
            default -> {
                Effects.apply(index, duration, (Composer) composer, RecompositionCallback.updateChangedFlags(flags | 1));
                yield Unit.INSTANCE;
            }
        };
    }
}
