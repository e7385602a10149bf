/*
 * One-argument function whose behaviour is picked by kind, working on the stored payload. Kind 0
 * tests the argument for equality with the payload. Kind 1 applies every ux1 in the payload list
 * to a tx1. Kind 2 clamps four tc values and turns them into an l00 color. Any other kind draws a
 * wu0 through ki0, optionally inside a saved and restored section.
 */
package unnamed;

import java.util.ArrayList;

public final class MappingFunction extends p51 implements dt0 {
    public final Object payload;
    public final byte kind;
    public MappingFunction(Object payload, byte kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    public Object j(Object arg) {
        switch (kind) {
            case 0: {
                // The result is whatever n31.w returns for the argument and the payload.
                return n31.w(arg, payload);
            }
            case 1: {
                tx1 dc = (tx1)arg;
                ArrayList items = (ArrayList)payload;
                // size is read once, so the payload list must not change while the loop runs; each
                // item is passed to tx1.g with zeros for both trailing arguments.
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    tx1.g(dc, (ux1)items.get(i), 0, 0);
                }
                return d43.a;
            }
            case 2: {
                tc adj = (tc)arg;
                // b and a are clamped to [0, 1] and c and d to [-0.5, 0.5] before use; for example
                // b 1.3 becomes 1.0 and c -0.7 becomes -0.5.
                float frac = adj.b;
                float min = 0.0f;
                if (frac < min) {
                    frac = min;
                }
                float max = 1.0f;
                if (frac > max) {
                    frac = max;
                }

                float ax = adj.c;
                float minOff = -0.5f;
                if (ax < minOff) {
                    ax = minOff;
                }
                float maxOff = 0.5f;
                if (ax > maxOff) {
                    ax = maxOff;
                }

                float ay = adj.d;
                if (ay < minOff) {
                    ay = minOff;
                }
                if (ay > maxOff) {
                    ay = maxOff;
                }

                float scale = adj.a;
                if (scale < min) {
                    scale = min;
                }
                if (scale > max) {
                    scale = max;
                }

                // The clamped values go to n31.e together with u00.x, and the packed result is
                // combined with the s00 payload by l00.a.
                long rgba = n31.e(frac, ax, ay, scale, u00.x);
                s00 data = (s00) payload;
                long eid = l00.a(rgba, data);
                return new l00(eid);
            }
            default: {
                ki0 ctx = (ki0)arg;
                wu0 self = (wu0)payload;
                y8 sim = self.l;
                boolean enabled = self.n;
                // The extra steps run only when n and A are both true and l is non-null; otherwise
                // self.c draws directly.
                if (enabled && self.A && sim != null) {
                    qe holder = ctx.C();
                    // The value from holder.m is kept so the finally block can pass it to b02.t
                    // even when self.c throws.
                    long saved = holder.m();
                    var renderer = holder.j();
                    renderer.l();
                    try {
                        qe reg = (qe) ((x2) holder.g).g;
                        var rr = reg.j();
                        rr.s(sim);
                        self.c(ctx);
                    } finally {
                        b02.t(holder, saved);
                    }
                } else {
                    self.c(ctx);
                }
                return d43.a;
            }
        }
    }
}
