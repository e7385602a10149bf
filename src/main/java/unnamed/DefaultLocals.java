/*
 * Holds one shared LocalKey, built once at class load from an Entry of kind 10.
 */
package unnamed;

public abstract class DefaultLocals {
    public static final LocalKey defaultLocal;

    static {
        final Entry entry = new Entry((byte) 10);
        defaultLocal = new LocalKey(entry, (byte) 1);
    }
}
