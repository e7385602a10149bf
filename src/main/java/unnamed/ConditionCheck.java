/*
 * Adapts a ScrollPolicy to the ScrollCondition interface: it asks the owner whether it can scroll
 * beyond the target currently held in the Distributor, using a fixed mode.
 */
package unnamed;

public final class ConditionCheck implements ScrollCondition {
    public final ScrollPolicy owner;
    public final Distributor state;
    public final byte mode;

    /**
     * The mode is narrowed to a byte, so only values from -128 to 127 keep their value.
     */
    public ConditionCheck(ScrollPolicy owner, Distributor state, int mode) {
        this.owner = owner;
        this.state = state;
        this.mode = (byte) mode;
    }

    @Override
    public final boolean check() {
        // The target is read each time check runs, so later changes to state.value are seen.
        ScrollTarget target = (ScrollTarget) this.state.value;
        return this.owner.canScrollBeyond(target, this.mode);
    }
}
