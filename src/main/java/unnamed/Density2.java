/*
 * Converts between dp, px and sp units from an implementor's density and font scale; px
 * conversions scale linearly by density, while sp conversions switch to a FontScales curve once
 * the font scale reaches 1.03.
 */
package unnamed;

public interface Density2 {
    float getDensity();

    float getFontScale();

    /**
     * Rounds the px value to the nearest int, and an infinite result maps to Integer.MAX_VALUE;
     * for example 2.5 dp at density 2.0 gives 5.
     */
    default int roundToPx(float f) {
        float dpToPx = dpToPx(f);
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default long dpSizeToPx(long j) {
        // One reserved packed value is returned unchanged instead of being converted.
        if (j != 9205357640488583168L) {
            float width = dpToPx(PackedFloats.unpackX(j));
            float height = dpToPx(PackedFloats.unpackY(j));
            // width in the high 32 bits, height in the low 32 bits
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        }
        return 9205357640488583168L;
    }

    default long dpToSp(float f) {
        float[] table = FontScales.table;
        // Below 1.03 the value is divided by the font scale; at or above it the FontScales curve
        // is used when one exists for that scale, else the same division.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve lookup = FontScales.lookup(getFontScale());
            return TextUnits.pack(lookup != null ? lookup.forward(f) : f / getFontScale(), 4294967296L);
        }
        return TextUnits.pack(f / getFontScale(), 4294967296L);
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long pxSizeToDp(long j) {
        if (j != 9205357640488583168L) {
            return ComposeRuntime.packFloats(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default long pxToSp(float f) {
        return dpToSp(pxToDp(f));
    }

    default float spToDp(long j) {
        if (!TextUnitTypes.isEqual(TextUnit.getType(j), 4294967296L)) {
            UnitChecks.fail("Only Sp can convert to Px");
        }
        // Returns density times toPx(j); with font scale 1.0 and density 3.0, an sp value of 10
        // becomes 10 from toPx and then 30.
        return dpToPx(toPx(j));
    }

    default float toPx(long j) {
        // Any unit other than sp fails through UnitChecks before conversion.
        if (!TextUnitTypes.isEqual(TextUnit.getType(j), 4294967296L)) {
            UnitChecks.fail("Only Sp can convert to Px");
        }
        float[] table = FontScales.table;
        // Mirrors dpToSp: the curve's backward mapping above 1.03, plain multiplication by the
        // font scale below it or when no curve is found.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve lookup = FontScales.lookup(getFontScale());
            if (lookup == null) {
                float value = TextUnit.getValue(j);
                return getFontScale() * value;
            }
            return lookup.backward(TextUnit.getValue(j));
        }
        float value = TextUnit.getValue(j);
        return getFontScale() * value;
    }

    default float intPxToDp(int i) {
        return i / getDensity();
    }
}
