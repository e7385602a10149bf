/*
 * Four shared instances of a one-argument function picked by kind. Kinds 0 to 2 only cast the
 * argument and return d43.a. Any higher kind turns Boolean.FALSE or an Integer into an l00 color.
 */
package unnamed;

public final class ValueTransform2 implements dt0 {
    public final byte kind;
    public static final ValueTransform2 KIND_ZERO = new ValueTransform2((byte) 0);
    public static final ValueTransform2 KIND_ONE = new ValueTransform2((byte) 1);
    public static final ValueTransform2 KIND_TWO = new ValueTransform2((byte) 2);
    public static final ValueTransform2 KIND_THREE = new ValueTransform2((byte) 3);
    public ValueTransform2(byte kind) {
        this.kind = kind;
    }

    public Object j(Object arg) {
        switch (kind) {
            case 0: {
                // The cast still checks the argument type: a non-tx1 throws ClassCastException.
                tx1 scope = (tx1) arg;
                return d43.a;
            }
            case 1: {
                float[] buffer = ((uf1) arg).a;
                return d43.a;
            }
            case 2: {
                float[] buffer = ((uf1) arg).a;
                return d43.a;
            }
            default:
                // FALSE gives l00.g; any other argument must be an Integer for n31.f, so
                // Boolean.TRUE throws ClassCastException.
                if (n31.w(arg, Boolean.FALSE)) {
                    return new l00(l00.g);
                }
                return new l00(n31.f((Integer) arg));
        }
    }
}
