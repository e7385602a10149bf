/*
 * Static defaults: a shared composable style lambda and a zero default value.
 */
package unnamed;

public abstract class Defaults {
    public static final ComposableLambda defaultStyle = new ComposableLambda(-91331245, false, StyleContent.DEFAULT_STYLE);
    public static final int DEFAULT_VALUE = 0;
}
