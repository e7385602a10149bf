package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets the same spacing for both measuring and drawing, so the measured width matches the drawn
 * text. TextPaint takes the value in ems.
 */
public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textpaint) {
        textpaint.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public final void updateMeasureState(TextPaint textpaint) {
        textpaint.setLetterSpacing(this.letterSpacing);
    }
}
