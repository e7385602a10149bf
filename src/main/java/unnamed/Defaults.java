package unnamed;

public abstract class Defaults {
    /**
     * Built once at class load, so every reader shares the same lambda instance.
     */
    public static final ComposableLambda defaultStyle = new ComposableLambda(-91331245, false, StyleContent.DEFAULT_STYLE);
}
