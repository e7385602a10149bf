/*
 * A shared function reference, CLOCK, whose getValue2 returns System.currentTimeMillis as a boxed
 * Long, read anew on every call.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionRef implements ValueProvider2 {
    public static final CurrentTimeMillisFunction CLOCK = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // unnamed.ValueProvider2
    public final Object getValue2() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
