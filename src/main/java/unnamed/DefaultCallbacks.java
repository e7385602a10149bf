package unnamed;

public abstract class DefaultCallbacks {
    public static final Composable defaultAction;

    static {
        DefaultLambda lambda = DefaultLambda.INSTANCE;
        // Fails early unless the shared lambda takes exactly three arguments.
        CloseHelper.checkArity(3, lambda);
        defaultAction = lambda;
    }
}
