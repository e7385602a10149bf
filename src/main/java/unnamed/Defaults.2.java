package unnamed;

/**
 * Holds a single constant zero default.
 */
public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
