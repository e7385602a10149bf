/*
 * Captures the arguments of a search field call so the field can be composed later from a
 * composer. invoke casts its first argument to Composer and ignores the second. It then passes the
 * stored modifier, slot lambdas, variant, colours, shape and content to AppUtils.searchField and
 * returns Unit.
 */
package unnamed;

public final class SearchFieldLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda leadingIcon;
    public final ComposableLambda placeholder;
    public final ComposableLambda label;
    public final ComposableLambda trailingIcon;
    public final byte variant;
    public final long containerColor;
    public final long contentColor;
    public final FieldShape shape;
    public final ComposableLambda content;

    public SearchFieldLambda(Modifier modifier, ComposableLambda leadingIcon,
                              ComposableLambda placeholder, ComposableLambda label, ComposableLambda trailingIcon, int variant,
                              long containerColor, long contentColor, FieldShape shape, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.trailingIcon = trailingIcon;
        // The variant is narrowed to a byte, so values outside -128 to 127 wrap.
        this.variant = (byte) variant;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        Composer composer = (Composer) a;
        // The changed flags passed on come from a fixed constant, not from the stored fields.
        int changed = ResultWrapper.updateChangedFlags(805306417);
        AppUtils.searchField(modifier, leadingIcon, placeholder, label,
            trailingIcon, variant, containerColor, contentColor, shape, content, composer, changed);
        return Unit.INSTANCE;
    }
}
