/*
 * Immutable key that bundles a Context, a Density2, a packed long size and a LayoutConfig, and
 * compares by value across all four. equals and hashCode draw on the same four fields, so a field
 * added to one must be added to the other or equal keys could hash apart.
 */
package unnamed;

import android.content.Context;

public final class ContextTimeKey
{
    public final Context context;
    public final Density2 density;
    public final long size;
    public final LayoutConfig config;
    
    public ContextTimeKey(final Context context, final Density2 density, final long size, final LayoutConfig config) {
        this.context = context;
        this.density = density;
        this.size = size;
        this.config = config;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        Class<?> otherClass;
        if (o != null) {
            otherClass = o.getClass();
        }
        else {
            otherClass = null;
        }
        // A null argument yields a null class and fails here, as does any object whose runtime
        // class is not exactly ContextTimeKey.
        if (!ContextTimeKey.class.equals(otherClass)) {
            return false;
        }
        o.getClass();
        final ContextTimeKey other = (ContextTimeKey)o;
        if (ColorUtils.areEqual(this.context, other.context) && ColorUtils.areEqual(this.density, other.density)) {
            final long otherSize = other.size;
            final int unspecified = PackedDefaults.UNSPECIFIED;
            return PackedValues.isEqual(this.size, otherSize) && this.config.equals(other.config);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int contextHash = this.context.hashCode() * 31;
        final int densityHash = (this.density.hashCode() + contextHash) * 31;
        final int unspecified = PackedDefaults.UNSPECIFIED;
        // The running hash is (context hash * 31 + density hash) * 31; CommonUtils.combineLong
        // then folds in the size with multiplier 31, and the config hash is added last.
        final int sizeHash = CommonUtils.combineLong(this.size, densityHash, 31);
        return this.config.hashCode() + sizeHash;
    }
}
