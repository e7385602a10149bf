/*
 * Converts a line count into height constraints for text in a given style. On first use it lays
 * out a one-line and a two-line probe text. It caches the first probe's baseline and the gap
 * between the two probes' baselines as per-line spacing. The height is then the first baseline
 * plus one spacing for each extra line, clamped into the incoming constraints.
 */
package unnamed;

public final class TextLineCalculator {
    public static TextLineCalculator instance;
    public final Density layoutDirection;
    public final ObjectKey fontFamilyResolver;
    public final TextStyle textStyle;
    public final DensityProvider density;
    public final ObjectKey typeface;
    public float firstBaseline;
    public float spacing;

    public TextLineCalculator(final Density layoutDirection, final ObjectKey fontFamilyResolver, final TextStyle textStyle, final DensityProvider density) {
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.density = density;
        this.typeface = TypefaceFactory.create(fontFamilyResolver, layoutDirection);
        // NaN marks the metrics as not yet measured, and calculateLines measures them on its first
        // call.
        this.firstBaseline = Float.NaN;
        this.spacing = Float.NaN;
    }

    public final long calculateLines(final int lines, final long constraints) {
        // Measure a one-line and a two-line probe once to derive the first line height and the per-line spacing.
        if (Float.isNaN(this.firstBaseline) || Float.isNaN(this.spacing)) {
            final TextLayoutResult measure = new TextLayoutResult(new TextLayoutInput(TextDefaults.FIRST_PROBE, this.typeface, EmptyList.INSTANCE, EmptyList.INSTANCE, this.density, this.textStyle, false), 1, 1, ConstraintsFactory.of(0, 0, 0, 0, 15));
            final TextLayoutResult measure1 = new TextLayoutResult(new TextLayoutInput(TextDefaults.SECOND_PROBE, this.typeface, EmptyList.INSTANCE, EmptyList.INSTANCE, this.density, this.textStyle, true), 2, 1, ConstraintsFactory.of(0, 0, 0, 0, 15));
            // Spacing is the difference between the two probes' first baselines. For example,
            // baselines 20 and 44 give a first baseline of 20 and a spacing of 24.
            final float secondBaseline = measure1.firstBaseline;
            final float iFirstBaseline = measure.firstBaseline;
            this.firstBaseline = iFirstBaseline;
            this.spacing = secondBaseline - iFirstBaseline;
        }

        int height;
        // For more than one line, the height is round((lines-1)*spacing + firstBaseline), clamped
        // to 0..maxHeight; 3 lines with baseline 20 and spacing 24 give 68. For exactly one line
        // the incoming min height is used.
        if (lines != 1) {
            final int heightForLayout = Math.round((lines - 1) * this.spacing + this.firstBaseline);
            height = (heightForLayout < 0) ? 0 : (heightForLayout > Constraints.maxHeight(constraints) ? Constraints.maxHeight(constraints) : heightForLayout);
        } else {
            height = Constraints.minHeight(constraints);
        }

        // Width bounds and max height pass through unchanged, and only the minimum height comes
        // from the computed value.
        return ConstraintsFactory.create(
                Constraints.minWidth(constraints),
                Constraints.maxWidth(constraints),
                height,
                Constraints.maxHeight(constraints)
        );
    }
}
