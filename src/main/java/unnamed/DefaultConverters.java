/*
 * Holds two shared LocalKey constants, created once during class initialization.
 */
package unnamed;

public abstract class DefaultConverters {
    public static final LocalKey primaryCodec;
    public static final LocalKey secondaryCodec;

    static {
        // Each key wraps its own ValueFactory, tagged 18 and 19 respectively, and both use key
        // byte 0.
        ValueFactory factory = new ValueFactory((byte) 18);
        primaryCodec = new LocalKey(factory, (byte) 0);

        ValueFactory factory2 = new ValueFactory((byte) 19);
        secondaryCodec = new LocalKey(factory2, (byte) 0);
    }
}
