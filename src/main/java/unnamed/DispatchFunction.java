/*
 * Function of two arguments that calls one of four routines picked by kind: n31.m for 0, n31.n for
 * 1, yc0.d for 2, and u40.k for any other value. Each call receives the stored node and content,
 * the first argument cast to zt0, and the stored flags with bit 0 set, passed through n20.N. The
 * result is always d43.a.
 */
package unnamed;

public final class DispatchFunction implements ht0 {
    public final byte kind;
    public final zi1 node;
    public final f30 content;
    public final int flags;
    public DispatchFunction(zi1 node, f30 content, int flags, byte kind) {
        this.kind = kind;
        this.node = node;
        this.content = content;
        this.flags = flags;
    }

    /**
     * a2 is unboxed but its value is unused; a null throws NullPointerException and a non-Integer
     * throws ClassCastException.
     */
    public Object f(Object a1, Object a2) {
        switch (kind) {
            case 0: {
                zi1 mod = node;
                f30 fn2 = content;
                zt0 comp = (zt0)a1;
                ((Integer)a2).intValue();
                int i = flags;
                // Bit 0 is always set: flags 6 becomes 7, and flags 7 stays 7.
                int res = i | 1;
                n31.m(mod, fn2, comp, n20.N(res));
                return d43.a;
            }
            case 1: {
                zi1 mod = node;
                f30 fn2 = content;
                zt0 comp = (zt0)a1;
                ((Integer)a2).intValue();
                int i = flags;
                int res = i | 1;
                n31.n(mod, fn2, comp, n20.N(res));
                return d43.a;
            }
            case 2: {
                zi1 mod = node;
                f30 fn2 = content;
                zt0 comp = (zt0)a1;
                ((Integer)a2).intValue();
                int i = flags;
                int res = i | 1;
                yc0.d(mod, fn2, comp, n20.N(res));
                return d43.a;
            }
            default: {
                zi1 mod = node;
                f30 fn2 = content;
                zt0 comp = (zt0)a1;
                ((Integer)a2).intValue();
                int i = flags;
                int res = i | 1;
                u40.k(mod, fn2, comp, n20.N(res));
                return d43.a;
            }
        }
    }
}
