/*
 * Holds one shared LocalKey, DEFAULT_HOLDER, built once from FactoryLambda kind 27.
 */
package unnamed;

public abstract class Defaults2 {
    public static final LocalKey DEFAULT_HOLDER;

    static {
        FactoryLambda factory = new FactoryLambda((byte) 27);
        DEFAULT_HOLDER = new LocalKey(factory, (byte) 0);
    }
}
