/*
 * Holds every argument of one RadixCheck.basicTextField call and replays that call with a composer
 * when invoked, which lets the call run again later with the same inputs. The Integer second
 * argument is only null-checked and otherwise ignored. The two changed masks are normalised
 * through ResultWrapper.updateChangedFlags before the replay.
 */
package unnamed;

public final class ChatHeader implements Function2 {

    public final String title;

    public final Function1 leading;

    public final ComposeNode modifier;

    public final boolean enabled;

    public final TextStyleSpec textStyle;

    public final SizeSpec colors;

    public final TextFieldSpec shape;

    public final boolean selected;

    public final int elevation;

    public final byte variant;

    public final Factory typography;

    public final Function1 trailing;

    public final InteractionSource border;

    public final ComposableLambda padding;

    public final int changedBits;

    public final int changedBits2;

    public final short flags;

    /**
     * variant and flags are narrowed on storage: a variant of 300 is kept as the byte 44, and
     * flags of 70000 become the short 4464. The narrowed values are widened again when passed on.
     */
    public ChatHeader(String str, Function1 leading, ComposeNode modifier, boolean z, TextStyleSpec textStyle, SizeSpec composableLambda, TextFieldSpec composableLambda2, boolean z2, int i, int i2, Factory composableLambda3, Function1 trailing, InteractionSource border, ComposableLambda composableLambda4, int i3, int i4, int i5) {
        this.title = str;
        this.leading = leading;
        this.modifier = modifier;
        this.enabled = z;
        this.textStyle = textStyle;
        this.colors = composableLambda;
        this.shape = composableLambda2;
        this.selected = z2;
        this.elevation = i;
        this.variant = (byte) i2;
        this.typography = composableLambda3;
        this.trailing = trailing;
        this.border = border;
        this.padding = composableLambda4;
        this.changedBits = i3;
        this.changedBits2 = i4;
        this.flags = (short) i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer)obj;
        ((Integer) obj2).getClass();
        // Only the first changed mask gets bit 0 forced on before normalising. The second mask is
        // normalised as it was given.
        int key = ResultWrapper.updateChangedFlags(this.changedBits | 0x1);
        int key2 = ResultWrapper.updateChangedFlags(this.changedBits2);
        RadixCheck.basicTextField(this.title, this.leading, this.modifier, this.enabled, this.textStyle, this.colors, this.shape, this.selected, this.elevation, this.variant, this.typography, this.trailing, this.border, this.padding, composer2, key, key2, this.flags);
        return Unit.INSTANCE;
    }
}
