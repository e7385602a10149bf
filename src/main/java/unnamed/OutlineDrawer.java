/*
 * Draws one horizontal line per offset in a node's draw scope. Each line starts at lineStart,
 * converted to pixels, and ends at the canvas width. All lines use a single stroke paint that is
 * created on first use and cached on the canvas scope. Before each line, every paint property is
 * checked and reset only where it differs from the wanted value. This avoids redundant paint
 * updates while making sure no settings left by earlier use reach the line.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Iterator;
import java.util.List;

public final class OutlineDrawer implements Function1 {

    public final float lineStart;

    /**
     * Numbers giving the vertical position of each line in pixels.
     */
    public final List offsets;

    public final long color;

    public OutlineDrawer(float f, List list, long j) {
        this.lineStart = f;
        this.offsets = list;
        this.color = j;
    }

    @Override
    public final Object invoke(Object o) {
        NodeDrawScope receiver = (NodeDrawScope)o;
        receiver.getClass();
        CanvasScope receiver2 = receiver.canvasScope;
        receiver.prepare();
        float startX = receiver.toPx(this.lineStart);
        Iterator offsets = this.offsets.iterator();
        while (offsets.hasNext()) {
            // intValue truncates each offset to whole pixels before it becomes a float, so 12.7
            // draws at 12.0.
            float position = ((Number)offsets.next()).intValue();
            // offsets are packed as (x bits << 32) | y bits; the line runs from startX to the full width
            long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(position) & 0xffffffffL;
            // The high 32 bits of the packed size hold the width's float bits, so the end point
            // shares the start's y at the canvas's full width.
            long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (receiver2.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(position) & 0xffffffffL;
            CanvasWrapper receiver3 = receiver2.drawParams.canvas;
            PaintWrapper stroke = receiver2.strokePaint;
            // Created lazily with style 1 and stored on the canvas scope, so later lines and later
            // draws reuse the same paint object.
            if (stroke == null) {
                stroke = UiHelpers.createPaint();
                stroke.setStyle(1);
                receiver2.strokePaint = stroke;
            }
            Paint paint = (Paint) stroke.paint;
            long currentColor = PaintColors.INSTANCE.getColor(paint);
            int value = ColorValue.DEFAULT_ID;
            // The colour is set only when the paint's current colour differs from the requested
            // one.
            if (!ColorCompare.equalsValue(currentColor, this.color)) {
                long j2 = this.color;
                stroke.setColor(j2);
            }
            Shader shader = (Shader)stroke.shader;
            // Any shader or colour filter left on the shared paint is cleared, since either would
            // change the line's colour.
            if (shader != null) {
                Shader nullShader = null;
                stroke.setShader(nullShader);
            }
            ColorFilterWrapper colorFilter = (ColorFilterWrapper)stroke.colorFilter;
            if (!ColorUtils.areEqual(colorFilter, null)) {
                ColorFilterWrapper nullFilter = null;
                stroke.setColorFilter(nullFilter);
            }
            int blendMode = stroke.blendMode;
            // The remaining properties are reset to fixed values: blend mode 3, width 1, miter 4,
            // cap 0 and join 0. Filter quality is set to 1 when bitmap filtering is off.
            if (blendMode != 3) {
                stroke.setBlendMode(3);
            }
            if (paint.getStrokeWidth() != 1.0f) {
                stroke.setStrokeWidth(1.0f);
            }
            if (paint.getStrokeMiter() != 4.0f) {
                paint.setStrokeMiter(4.0f);
            }
            int cap = stroke.getStrokeCap();
            if (cap != 0) {
                stroke.setStrokeCap(0);
            }
            int join = stroke.getStrokeJoin();
            if (join != 0) {
                stroke.setStrokeJoin(0);
            }
            boolean filterBitmap = paint.isFilterBitmap();
            if (!filterBitmap) {
                stroke.setFilterQuality(1);
            }
            receiver3.drawLine(start, end, stroke);
        }
        return Unit.INSTANCE;
    }
}
