/*
 * Keeps one int constant fixed at zero, and constructs a uk1 with argument 0 when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new uk1(0);
    }
}
