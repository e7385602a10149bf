/*
 * Stores every argument of a text composable call so the call can be replayed. invoke takes a
 * Composer and an Integer and passes the stored values to DialogBuilder.buildTextComposable.
 * softWrap and ellipsize arrive as ints, are kept as booleans and are passed back as 1 or 0.
 */
package unnamed;

import java.util.Map;

public final class TextLayoutCallback implements DialogCallback {
    public final AnnotatedText text;
    public final ComposeModifier modifier;
    public final long fontSize;
    public final long letterSpacing;
    public final FontSpec spec;
    public final long lineHeight;
    public final long baselineShift;
    public final boolean softWrap;
    public final boolean autoSize;
    public final int maxLines;
    public final boolean ellipsize;
    public final Map placeholders;
    public final StateReadObserver onTextLayout;
    public final ObjectKey style;
    public final int changed;
    public final int defaultsChanged;

    public TextLayoutCallback(AnnotatedText annotatedText, ComposeModifier composeModifier, long j, long j2, FontSpec fontSpec, long j3, long j4, int i, boolean z, int i2, int i3, Map map, StateReadObserver stateReadObserver, ObjectKey objectKey, int i4, int i5) {
        this.text = annotatedText;
        this.modifier = composeModifier;
        this.fontSize = j;
        this.letterSpacing = j2;
        this.spec = fontSpec;
        this.lineHeight = j3;
        this.baselineShift = j4;
        // Any nonzero value counts as true. On replay it is passed as 1, so an incoming 2 comes
        // back as 1.
        this.softWrap = i != 0;
        this.autoSize = z;
        this.maxLines = i2;
        this.ellipsize = i3 != 0;
        this.placeholders = map;
        this.onTextLayout = stateReadObserver;
        this.style = objectKey;
        this.changed = i4;
        this.defaultsChanged = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit of the stored flags on before updateChangedFlags, so 6 becomes 7.
        int N = Dp.updateChangedFlags(this.changed | 1);
        DialogBuilder.buildTextComposable(this.text, this.modifier, this.fontSize, this.letterSpacing, this.spec, this.lineHeight, this.baselineShift, this.softWrap ? 1 : 0, this.autoSize, this.maxLines, this.ellipsize ? 1 : 0, this.placeholders, this.onTextLayout, this.style, composer, N, this.defaultsChanged);
        return Unit.INSTANCE;
    }
}
