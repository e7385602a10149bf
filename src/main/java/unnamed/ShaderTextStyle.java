/*
 * Text span that applies an alpha and a shader from a brush to the text paint. The shader is
 * created lazily on first use and reused after that, and a size state is held alongside it.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final Store brush;
    public final float alpha;
    public final MutableStateHolder size;
    public final Lazy shader;

    public ShaderTextStyle(Store brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size = StateFactory.mutableStateOf(new PackedLong(9205357640488583168L));
        this.shader = LazyFactory.lazy(new ValueSource(this, (byte) 18));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is set, and the lazy shader is built on the first
        // updateDrawState call.
        DefaultHolder.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
