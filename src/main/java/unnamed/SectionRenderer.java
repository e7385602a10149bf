/*
 * Composable lambda that renders one of three sections with a fixed modifier and compact flag:
 * kind 0 SectionContent, kind 1 SpacerRow, and any other kind HexUtil.render.
 */
package unnamed;

public final class SectionRenderer implements SuspendFunction2 {
    public final boolean compact;
    public final byte kind;
    public final ComposeModifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The flag is passed on as 1 or 0.
        int compact = this.compact ? 1 : 0;
        ComposeModifier modifier = this.modifier;
        // The second argument must be a non-null Integer; its value is otherwise unused and the
        // changed flags are rebuilt from 1.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                SectionContent.render(ResultWrapper.updateChangedFlags(1), compact, composer, modifier);
                return unit;
            case 1:
                ComposeComponentsKt.SpacerRow(ResultWrapper.updateChangedFlags(1), compact, composer, modifier);
                return unit;
            default:
                HexUtil.render(ResultWrapper.updateChangedFlags(1), compact, composer, modifier);
                return unit;
        }
    }

    /**
     * Any nonzero compactFlag means compact.
     */
    public SectionRenderer(ComposeModifier modifier, int flags, int compactFlag, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.compact = compactFlag != 0;
    }
}
