/*
 * Callable reference to a two-argument integer min, shared as the MIN instance.
 */
package unnamed;

public final class MinFunction extends FunctionRef implements SuspendFunction2 {
    public static final MinFunction MIN = new MinFunction(2, HexUtil.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object first, Object second) {
        // Arguments must be Numbers and are narrowed by intValue, so min(5, 2.9) yields 2.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
