/*
 * Builds one shared LocalKey at class load, wrapping a fresh AnimationSpec.
 */
package unnamed;

public abstract class Defaults4
{
    public static final LocalKey defaultConverter;

    static {
        AnimationSpec COPY_AFFINE = new AnimationSpec((byte) 9);
        defaultConverter = new LocalKey(COPY_AFFINE, (byte) 0);
    }
}
