/*
 * Holds one shared text style, copied once at class load from ObjectKey.DEFAULT with a
 * default-aligned line-spacing style.
 */
package unnamed;

public abstract class DefaultTypography {
    public static final ObjectKey defaultTextStyle;

    static {
        LineSpacingStyle lineSpacing = new LineSpacingStyle(LineAlignment.DEFAULT, 0, 0);
        defaultTextStyle = ObjectKey.copy(ObjectKey.DEFAULT, 0L, 0L, null, null, 0L, 0L, lineSpacing, 15204351);
    }
}
