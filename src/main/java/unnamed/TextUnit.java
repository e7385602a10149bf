/*
 * Wraps a packed long in which the low 32 bits hold float bits and bits 32 to 39 select a unit
 * type: unspecified, sp or em. The static helpers unpack these parts, and toString prints them.
 * For example, 0x141800000 prints as 16.0.sp.
 */
package unnamed;

public final class TextUnit {
    /**
     * Indexed by the type byte. Each entry's value is the index shifted left by 32, so type 1
     * holds 4294967296.
     */
    public static final UnitType[] UNIT_TYPES = new UnitType[]{
            new UnitType(0L),
            new UnitType(4294967296L),
            new UnitType(8589934592L)
    };

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long UNSPECIFIED = ChatScreensKt.pack(Float.NaN, 0L);

    /**
     * Indicates whether two [TextUnit]s are equivalent.
     */
    public static final boolean rawEquals(long target, long other) {
        return target == other;
    }

    // The unit type is kept in bits 32..39 of the packed value.
    public static final long unitTypeOf(long target) {
        // A type byte above 2 makes the array lookup throw ArrayIndexOutOfBoundsException.
        return (UNIT_TYPES[(int) ((target & 0xFF00000000L) >>> 32)]).value;
    }

    public static final float floatValueOf(long target) {
        // Reads the low 32 bits as float bits, so 0x41800000 gives 16.0.
        return Float.intBitsToFloat((int) (target & 0xFFFFFFFFL));
    }

    public static String toDebugString(long j) {
        long unitTypeOf = unitTypeOf(j);
        // Type value 0 prints Unspecified. Any value that matches none of the three types prints
        // Invalid.
        return UnitType.valueEquals(unitTypeOf, 0L) ? "Unspecified" : UnitType.valueEquals(unitTypeOf, 4294967296L) ? floatValueOf(j) + ".sp" : UnitType.valueEquals(unitTypeOf, 8589934592L) ? floatValueOf(j) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object otherObject) {
        // Compares the raw bits, so two NaN values with identical bits are equal.
        return otherObject instanceof TextUnit && this.packedValue == ((TextUnit) otherObject).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDebugString(this.packedValue);
    }
}
