/*
 * Keeps the shared default shape, which is set once when the class loads.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final ShapeStyle defaultShape;

    static {
        defaultShape = ShapeStyle.DEFAULT;
        int value = StyleDefaults.defaultValue;
    }
}
