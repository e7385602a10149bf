/*
 * Draws an ImageBitmap through a DrawScope, scaling a source region to the drawing size rounded to
 * whole pixels. Sizes are single longs, with width in the high 32 bits and height in the low 32
 * bits. The constructor checks the source size against the bitmap's bounds once. After that, a and
 * b store the alpha and colour filter that e reads on every draw. Equality, hashing and the text
 * form use the image, the source size and the filter flag, with the source offset fixed at zero.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    public final long intrinsicSize;
    public float alpha;
    public ColorFilter colorFilter;
    public boolean filterEnabled;
    public final long srcSize;

    public BitmapPainter(ImageBitmap imageBitmap, long size) {
        this.image = imageBitmap;
        this.srcSize = size;
        this.filterEnabled = true;
        // Unpacks the two halves: for example, 0x0000006400000032 gives width 100 and height 50.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        // A negative half, or one larger than the bitmap's width or height, sends construction to
        // the failure branch.
        if (width >= 0 && height >= 0 && width <= imageBitmap.a.getWidth() && height <= imageBitmap.a.getHeight()) {
            this.intrinsicSize = size;
            this.alpha = 1.0f;
        } else {
            // The throw that follows ensures that no painter is built for such a size.
            Checks.require("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final void a(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void b(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long d() {
        return ResultWrapper.toSize(this.intrinsicSize);
    }

    @Override
    public final void e(DrawScope drawScope) {
        // Rounds the draw size to integer width and height packed into one long
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.d() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L))) & 4294967295L;
        // Each half of the drawing size is read as float bits and rounded, so a width of 99.6
        // becomes 100.
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        // The boolean becomes a quality code of 0 or 1, which toString prints as None or Low.
        int filterQuality = this.filterEnabled ? 1 : 0;
        DrawScope.S(drawScope, this.image, this.srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) other;
            // Alpha and the colour filter take no part in equality, so two painters that differ
            // only in those are equal.
            if (SharedUtil.areEqual(this.image, bitmapPainter.image) && Offset2.offsetEquals(0L, 0L) && Flags.sizeEquals(this.srcSize, bitmapPainter.srcSize) && this.filterEnabled == bitmapPainter.filterEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.image.hashCode();
        // Folds the image hash with a zero offset term, passes that and the source size to
        // CommonUtils.combineLong, then adds the filter flag's hash; these are the same fields
        // equals compares.
        return Integer.hashCode(this.filterEnabled ? 1 : 0) + CommonUtils.combineLong(this.srcSize, ((hashCode * 31) + 0) * 31, 31);
    }

    @Override
    public final String toString() {
        String offsetToString = Offset2.offsetToString(0L);
        String sizeToString = Flags.sizeToString(this.srcSize);
        int filterQuality = this.filterEnabled ? 1 : 0;
        String str = "Unknown";
        // Only 0 and 1 can come from the boolean, so the Medium, High and Unknown labels are not
        // produced by this class.
        if (filterQuality == 0) {
            str = "None";
        } else if (filterQuality == 1) {
            str = "Low";
        } else if (filterQuality == 2) {
            str = "Medium";
        } else if (filterQuality == 3) {
            str = "High";
        }
        return StringConcat.concatWith(new StringBuilder("BitmapPainter(image=").append(this.image).append(", srcOffset=").append(offsetToString).append(", srcSize="), sizeToString, ", filterQuality=", str, ")");
    }
}
