package unnamed;

/**
 * Mode 0: whether the value is below its maximum; any other mode: whether the value is above zero.
 */
public final class FloatComparePredicate implements ValueProvider2 {
    public final byte mode;
    public final BoundedValue bounds;

    public FloatComparePredicate(BoundedValue bounds, byte mode) {
        this.mode = mode;
        this.bounds = bounds;
    }

    @Override
    public final Object getValue2() {
        boolean result = false;
        byte m = this.mode;
        BoundedValue p = this.bounds;
        // Every mode except 0, including negative ones, takes the above-zero test.
        switch (m) {
            case 0: {
                // Strictly below: value 5 with max 5 gives false.
                result = p.value.floatValue() < p.max.floatValue();
                break;
            }
            default: {
                // Strictly above: a value of exactly 0 gives false.
                result = p.value.floatValue() > 0.0F;
                break;
            }
        }
        return result;
    }
}
