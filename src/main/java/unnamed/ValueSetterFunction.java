/*
 * Callback that writes each received value into a MutableValue and returns Unit.
 */
package unnamed;

public final class ValueSetterFunction implements SuspendBlock {
    public final byte mode;
    public final MutableValue target;

    public ValueSetterFunction(MutableValue target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final Object accept(Object value, Continuation continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableValue target = this.target;
        // Both branches call setValue and then return Unit.INSTANCE straight away, without reading
        // the continuation.
        switch (mode) {
            case 0:
                target.setValue(value);
                return unit;
            default:
                target.setValue(value);
                return unit;
        }
    }
}
