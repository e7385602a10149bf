/*
 * Forwards a pair of floats to a listener, then records the first one in a shared FloatState. Both
 * arguments are cast and unboxed as Float, so null or non-Float input throws. Both branches of the
 * kind switch do the same work, so kind does not change the result.
 */
package unnamed;

public final class FloatPairAction implements SuspendFunction2 {
    public final byte kind;
    public final FloatPairListener callback;
    public final FloatState state;

    public FloatPairAction(final FloatPairListener callback, final FloatState state, final byte kind) {
        this.kind     = kind;
        this.callback = callback;
        this.state    = state;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final FloatState state = this.state;
        final FloatPairListener callback = this.callback;
        final float first = (Float) o;
        final float second = (Float) o2;
        switch (kind) {
            case 0: {
                callback.onChanged(first, second);
                // Written only after onChanged returns, so during the callback state.value still
                // holds the previous value.
                state.value = first;
                break;
            }
            default: {
                callback.onChanged(first, second);
                state.value = first;
                break;
            }
        }
        return instance;
    }
}
