/*
 * Wraps a result key. Equality and hash come only from that key, so instances with equal keys act
 * as the same entry in hashed collections.
 */
package unnamed;

public final class KeyedValue extends AbstractKeyed {

    public final ResultKey key;

    public KeyedValue(ResultKey key) {
        this.key = key;
    }

    @Override
    public final ResultKey getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedValue)) {
            return false;
        }
        ResultKey otherKey = ((KeyedValue) other).key;
        return this.key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
