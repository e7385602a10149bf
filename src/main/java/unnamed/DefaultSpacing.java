/*
 * Exposes one constant, copied from ColorValue.DEFAULT when this class is initialized.
 */
package unnamed;

public abstract class DefaultSpacing {
    public static final long DEFAULT_SPACING;

    static {
        int i = ColorValue.TYPE;
        DEFAULT_SPACING = ColorValue.DEFAULT;
    }
}
