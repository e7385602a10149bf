/*
 * Composable block that, when called with a composer and changed bits, passes its stored blocks,
 * modifier and flag byte to AppUtils.tabBar. When shouldExecute returns false, it skips to the
 * group end instead.
 */
package unnamed;

public final class SectionLambda implements SuspendFunction2 {
    public final byte flags;
    public final ComposableBlock content;
    public final ComposableBlock title;
    public final ComposableBlock subtitle;
    public final ComposableBlock trailing;
    public final SectionModifier modifier;
    public final ComposableBlock actions;

    public SectionLambda(int flags, ComposableBlock content, ComposableBlock title, ComposableBlock subtitle, ComposableBlock trailing, SectionModifier modifier, ComposableBlock actions) {
        super();
        // The int is narrowed to a byte, so only its low eight bits survive; for example, 0x1FF is
        // stored as -1.
        this.flags = (byte) flags;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.modifier = modifier;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerContext composer = (ComposerContext) p0;
        int changed = ((Number) p1).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppUtils.tabBar(this.flags, this.content, this.title, this.subtitle, this.trailing, this.modifier, this.actions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return VoidResult.INSTANCE;
    }
}
