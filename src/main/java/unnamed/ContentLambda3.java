/*
 * An ht0 whose two-argument f runs one of six bodies, chosen by the tag byte fixed at
 * construction, and casts the untyped captures to what that body needs. Tag 0 turns a direction
 * value into a platform sound effect. Tags 1 to 3 emit a node through the same sequence of
 * composer calls and then supply its children. Tag 4 and the default pass a string to cu2.b. Every
 * branch returns d43.a.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

public final class ContentLambda3 implements ht0 {
    public final byte $tag;
    public final Object captures;

    public ContentLambda3(Object captures, byte tag) {
        this.$tag = tag;
        this.captures = captures;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        // Tags 0 to 4 pick their own cases; any other byte, negatives included, falls to the
        // default, which expects captures to be a cj2.
        switch (this.$tag) {
            case 0: {
                byte dir = ((sq0) arg1).a;
                boolean disableChildren = ((Boolean) arg2).booleanValue();
                // wq0.b yields null for directions it cannot map, and then no sound plays.
                Integer constant = wq0.b(dir);
                if (constant != null) {
                    int sound = constant.intValue();
                    int resolved;
                    // On API 31 and later the conversion goes through id.a.a, which also takes the
                    // Boolean argument; older releases use the platform focus-direction mapping,
                    // which ignores it.
                    if (Build.VERSION.SDK_INT >= 31) {
                        resolved = id.a.a(sound, disableChildren);
                    } else {
                        resolved = SoundEffectConstants.getContantForFocusDirection(sound);
                    }
                    ((h6) this.captures).playSoundEffect(resolved);
                }
                return d43.a;
            }
            case 1: {
                zt0 c = (zt0) arg1;
                int flags = ((Number) arg2).intValue();
                ve ctx = (ve) this.captures;
                // The low flag bits gate the body: flags 2 gives N the arguments 0 and false, and
                // flags 3 gives 1 and true. When N returns false, Q is called instead and nothing
                // is emitted.
                if (c.N(flags & 1, (flags & 3) != 2)) {
                    String cd = rl2.i(2131296349, c);
                    zi1 m = (zi1) ctx.h;
                    hu1 shape = m3.a;
                    zi1 m2 = ki2.j(m, 280.0f, 560.0f, 10);
                    boolean c2 = c.f(cd);
                    Object v = c.K();
                    // The ek is rebuilt and stored with f0 when c.f reports true for the resolved
                    // string or when the slot holds v40.a; otherwise the stored object is reused.
                    if (c2 || v == v40.a) {
                        v = new ek(cd, (byte) 3);
                        c.f0(v);
                    }
                    zi1 withSemantics = m2.d(ae2.a(wi1.a, false, (dt0) v));
                    ig1 slots = kn.c(j2.h, true);
                    int compId = Long.hashCode(c.T);
                    ww1 localMap = c.l();
                    zi1 composed = u40.P(c, withSemantics);
                    // Z, then k with n61.U when S is set or i0 otherwise, comes before the ml2.k
                    // writes; cases 2 and 3 repeat this order.
                    c.Z();
                    if (c.S) {
                        c.k(n61.U);
                    } else {
                        c.i0();
                    }
                    ml2.k(j2.F, c, slots);
                    ml2.k(j2.E, c, localMap);
                    ef setHash = j2.G;
                    // The hash is written only when S is set or when n31.w finds the stored value
                    // differs from compId.
                    if (c.S || !n31.w(c.K(), compId)) {
                        b02.q(compId, c, compId, setHash);
                    }
                    ml2.k(j2.D, c, composed);
                    b02.p(0, (f30) ctx.j, c, true);
                } else {
                    c.Q();
                }
                return d43.a;
            }
            case 2: {
                zt0 c3 = (zt0) arg1;
                int f3 = ((Number) arg2).intValue();
                if (c3.N(f3 & 1, (f3 & 3) != 2)) {
                    kg alignment = yh2.h;
                    rk slots = j2.r;
                    a33 text = (a33) this.captures;
                    f30 content = text.j;
                    h82 measurePolicy = g82.a(alignment, slots, c3, 54);
                    int hashCode = Long.hashCode(c3.T);
                    ww1 localMap = c3.l();
                    zi1 composed = u40.P(c3, wi1.a);
                    c3.Z();
                    if (c3.S) {
                        c3.k(n61.U);
                    } else {
                        c3.i0();
                    }
                    ml2.k(j2.F, c3, measurePolicy);
                    ml2.k(j2.E, c3, localMap);
                    ef setHash = j2.G;
                    if (c3.S || !n31.w(c3.K(), hashCode)) {
                        b02.q(hashCode, c3, hashCode, setHash);
                    }
                    ml2.k(j2.D, c3, composed);
                    // The captured content runs after the four property writes and is followed by
                    // p(true), as in case 3.
                    content.c(j82.a, c3, 6);
                    c3.p(true);
                } else {
                    c3.Q();
                }
                return d43.a;
            }
            case 3: {
                zt0 c4 = (zt0) arg1;
                int flags = ((Number) arg2).intValue();
                if (c4.N(flags & 1, (flags & 3) != 2)) {
                    // The dt0 is created once and stored with f0; later passes read it back with
                    // K.
                    Object v = c4.K();
                    if (v == v40.a) {
                        v = new dr0((byte) 21);
                        c4.f0(v);
                    }
                    zi1 m = ae2.a(wi1.a, false, (dt0) v);
                    lm2 state = (rl1) this.captures;
                    ig1 slots = kn.c(j2.h, false);
                    int nodePath = Long.hashCode(c4.T);
                    ww1 localMap = c4.l();
                    zi1 composed = u40.P(c4, m);
                    c4.Z();
                    if (c4.S) {
                        c4.k(n61.U);
                    } else {
                        c4.i0();
                    }
                    ml2.k(j2.F, c4, slots);
                    ml2.k(j2.E, c4, localMap);
                    ef setHash = j2.G;
                    if (c4.S || !n31.w(c4.K(), nodePath)) {
                        b02.q(nodePath, c4, nodePath, setHash);
                    }
                    ml2.k(j2.D, c4, composed);
                    ((ht0) state.getValue()).f(c4, 0);
                    c4.p(true);
                } else {
                    c4.Q();
                }
                return d43.a;
            }
            case 4: {
                zt0 composer = (zt0) arg1;
                int r2 = ((Number) arg2).intValue();
                if (composer.N(r2 & 1, (r2 & 3) != 2)) {
                    // Only the captured string is meaningful; the other arguments are zero, false
                    // or null, with the same final constant as the default branch.
                    cu2.b((String) this.captures, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return d43.a;
            }
            default: {
                zt0 c5 = (zt0) arg1;
                int f5 = ((Number) arg2).intValue();
                int r3 = f5 & 1;
                if (c5.N(r3, (f5 & 3) != 2)) {
                    cu2.b(((cj2) this.captures).a.a, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c5, 0, 0, 262142);
                } else {
                    c5.Q();
                }
                return d43.a;
            }
        }
    }
}
