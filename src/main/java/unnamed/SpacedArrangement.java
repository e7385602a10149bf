/*
 * Places children along one axis with a fixed gap and aligns any leftover space. arrange walks the
 * sizes from the start, or from the end when the arrangement is relative and the direction is
 * right-to-left. It clamps each position and gap to the available size, then shifts every position
 * by an amount chosen from the alignment type. placeChildren always lays out left-to-right.
 * Equality and hashing use the spacing, the relative flag and the alignment.
 */
package unnamed;

public final class SpacedArrangement implements Provider2, SpacingPlacer {

    public final float spacing;
    public final boolean relative;
    public final SpacingAlignment alignment;
    public final float storedSpacing;

    public SpacedArrangement(float spacing, boolean relative, SpacingAlignment alignment) {
        this.spacing = spacing;
        this.relative = relative;
        this.alignment = alignment;
        this.storedSpacing = spacing;
    }

    @Override
    public final float getSpacing() {
        return this.storedSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof SpacedArrangement) {
            SpacedArrangement that = (SpacedArrangement) other;
            if (DpUtils.equalsFloat(this.spacing, that.spacing)
                    && this.relative == that.relative
                    && this.alignment.equals(that.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void arrange(Density2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // With no children there are no positions to write, so the method returns at once.
        if (sizes.length == 0) return;

        int spacingPx = density.roundToPx(this.spacing);
        boolean reversed = false;

        if (this.relative && layoutDirection == LayoutDirection.Rtl) {
            reversed = true;
        }

        // Free space left over after placing all children with their spacing
        int remaining;

        if (reversed) {
            int offset = totalSize;
            int gap = 0;
            int index = 0;
            // Each child ends at the running offset, clamped at 0, and the gap shrinks if less
            // room is left. For example, total 100, sizes 30 and 20 and spacing 10 give positions
            // 70 and 40, end offset 30 and remaining 30 + 10 = 40.
            for (int size : sizes) {
                outPositions[index] = Math.max(0, offset - size);
                gap = Math.min(spacingPx, outPositions[index]);
                offset = outPositions[index] - gap;
                index++;
            }
            remaining = offset + gap;
        } else {
            int offset = 0;
            int gap = 0;
            int index = 0;
            // Each child starts at the running offset, clamped so it fits, and the trailing gap is
            // dropped from the used space. For example, total 100, sizes 30 and 20 and spacing 10
            // give positions 0 and 40, end offset 70 and remaining 100 - 60 = 40.
            for (int size : sizes) {
                outPositions[index] = Math.min(offset, totalSize - size);
                gap = Math.min(spacingPx, totalSize - outPositions[index] - size);
                offset = outPositions[index] + size + gap;
                index++;
            }
            remaining = totalSize - (offset - gap);
        }

        if (remaining > 0) {
            int shift;
            // Type 2 and the default both center the children: remaining 40 gives a shift of 20.
            // Type 3 gives 0 in left-to-right and the whole remaining space in any other
            // direction.
            switch (this.alignment.type) {
                case 2:
                    shift = Math.round(remaining / 2.0F);
                    break;
                case 3:
                    shift = Math.round((1.0F + (layoutDirection != LayoutDirection.Ltr ? 1.0F : -1.0F)) * (remaining / 2.0F));
                    break;
                default:
                    shift = Math.round(remaining / 2.0F);
                    break;
            }

            // A reversed layout already sits at the far end, so the shift is measured back from
            // there. Centered with remaining 40 gives 20 - 40 = -20, which moves positions 70 and
            // 40 to 50 and 20.
            if (reversed) {
                shift -= remaining;
            }

            if (shift != 0) {
                for (int index = 0; index < outPositions.length; index++) {
                    outPositions[index] += shift;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the spacing, the relative flag and the alignment's hash, the same three fields
        // equals compares, so equal arrangements hash alike.
        int hc = Float.hashCode(this.spacing) * 31;
        hc = CommonUtils.combineBoolean(hc, 31, this.relative);
        return this.alignment.hashCode() + hc;
    }

    @Override
    public final void placeChildren(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final String toString() {
        // The "Absolute" prefix is added only when the arrangement does not follow layout
        // direction.
        String relativeStr = this.relative ? "" : "Absolute";
        String spacingStr = DpUtils.formatFloat(this.spacing);
        return relativeStr + "Arrangement#spacedAligned(" + spacingStr + ", " + this.alignment + ")";
    }
}
