/*
 * Stateless dj0: all instances are equal with hash 0, and a returns a new xo2 of kind 15 whatever
 * the input.
 */
package unnamed;

public final class ConstantMeasurePolicy implements dj0 {
    @Override
    public final boolean equals(Object o) {
        return o instanceof ConstantMeasurePolicy;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final w63 a(b33 input) {
        return new xo2((byte) 15);
    }
}
