/*
 * Holds a single LocalKey, created at class load from a ValueFactory.
 */
package unnamed;

public abstract class SaveableRegistryKey
{
    public static final LocalKey LOCAL;
    
    static {
        LOCAL = new LocalKey(new ValueFactory((byte)5), (byte)1);
    }
}
