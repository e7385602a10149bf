/*
 * Processor that writes into a ScrollOffsetState. Kind 0 turns a packed size into an offset, and
 * any other kind forwards an animation's current float to the state's update.
 */
package unnamed;

public final class OffsetUpdater implements Processor {
    public final byte kind;
    public final ScrollOffsetState state;

    public OffsetUpdater(final ScrollOffsetState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object onValue(final Object o) {
        switch (this.kind) {
            case 0: {
                // Takes the low 32 bits of the packed value as an int and stores the source size
                // minus it. For example, a low half of 300 with a source size of 1000 gives offset
                // 700.
                this.state.offset = -(((int) (((PackedSize) o).packed & 0xFFFFFFFFL)) - this.state.source.getSize());
                break;
            }
            default: {
                this.state.update(((Number) ((AnimHandle) o).current.getValue()).floatValue());
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
