/*
 * Stores the arguments for one ChatUtils.LinkText call and replays them whenever it is invoked
 * with a composer and a changed-flags value, returning Unit. The int visibility argument is kept
 * as a boolean and turned back into 0 or 1 at the call. Alignment and elevation are narrowed to
 * byte and short.
 */
package unnamed;

public final class ComposableLambdaWrapper implements SuspendFunction2 {
    public final String content;
    public final ComposeModifier textStyle;
    public final ObjectKey colors;
    public final byte alignment;
    public final boolean enabled;
    public final int maxLines;
    public final boolean visible;
    public final int padding;
    public final short elevation;

    public ComposableLambdaWrapper(String text, ComposeModifier composeModifier, ObjectKey targetModifierElement, int alignment, boolean enabled, int maxLines, int visible, int padding, int elevation) {
        this.content = text;
        this.textStyle = composeModifier;
        this.colors = targetModifierElement;
        // Narrowing keeps only the low 8 bits, so an alignment of 300 would be stored as 44.
        this.alignment = (byte) alignment;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.visible = visible != 0;
        this.padding = padding;
        this.elevation = (short) elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The passed-in changed value is only null-checked; the flags come instead from padding
        // with bit 0 set, run through ResultWrapper.updateChangedFlags.
        int updateChangedFlags = ResultWrapper.updateChangedFlags(this.padding | 1);
        boolean visible = this.visible;
        ChatUtils.LinkText(this.content, this.textStyle, this.colors, this.alignment, this.enabled, this.maxLines, visible ? 1 : 0, composer, updateChangedFlags, this.elevation);
        return Unit.INSTANCE;
    }
}
