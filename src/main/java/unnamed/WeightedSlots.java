/*
 * Density provider that delegates density and font scale to its owning AlignmentLayoutNode and
 * records per-key float weights in the owner's weights store. That store keeps three parallel
 * arrays (keys, float values and byte type codes) plus a size. setWeight looks a key up and either
 * updates its entry or appends a new one, doubling all three arrays together when full.
 */
package unnamed;

import java.util.Arrays;

public final class WeightedSlots implements Density2 {
    public boolean active;
    public final AlignmentLayoutNode owner;
    public long sizeBits;
    /**
     * Starts at zero, while sizeBits starts with both halves unset.
     */
    public long offsetBits;

    public WeightedSlots(final AlignmentLayoutNode owner) {
        this.owner = owner;
        // 0x7FFFFFFF7FFFFFFF: both packed halves unset
        this.sizeBits = 9223372034707292159L;
        this.offsetBits = 0L;
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }

    /**
     * Creates the store on the owner on first use, so later calls share it through owner.weights.
     */
    public final void setWeight(final WeightKey weightKey, final float n) {
        final NavDestinationStack v = this.owner.weights;
        NavDestinationStack mo;
        if ((mo = v) == null) {
            mo = new NavDestinationStack();
            this.owner.weights = mo;
        }
        // For an existing key with the same value, only type 2 changes, back to 0, and other types
        // stay as they are. For an existing key with a new value, the value is stored and its type
        // set to 1.
        final int index = ByteArrays.indexOf((WeightKey[]) mo.keys, weightKey);
        if (index >= 0) {
            final float[] objects = (float[]) mo.values;
            if (objects[index] == n) {
                final byte[] types = (byte[]) mo.types;
                if (types[index] == 2) {
                    types[index] = 0;
                }
                return;
            }
            objects[index] = n;
            ((byte[]) mo.types)[index] = 1;
            return;
        }
        else {
            final int size = mo.size;
            final WeightKey[] keys = (WeightKey[]) mo.keys;
            // Grows by doubling when full. For example, size 4 in arrays of length 4 copies all
            // three to length 8 before the new key goes at index 4 with type 3.
            if (size == keys.length) {
                final int length = size << 1;
                mo.keys = (WeightKey[]) Arrays.copyOf(keys, length);
                mo.values = Arrays.copyOf((float[]) mo.values, length);
                mo.types = Arrays.copyOf((byte[]) mo.types, length);
            }
            ((WeightKey[]) mo.keys)[size] = weightKey;
            ((byte[]) mo.types)[size] = 3;
            ((float[]) mo.values)[size] = n;
            ++mo.size;
        }
    }
}
