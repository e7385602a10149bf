/*
 * Holds the state of a sheet that moves between Hidden, Expanded and PartiallyExpanded, backed by
 * a d5 built in the constructor. Each animate method first asks the canAnimateTo predicate about
 * its target. If the predicate allows it, the method goes through the static a, which hands the
 * target, the current velocity and a spec to d5.b. A COROUTINE_SUSPENDED result is passed back,
 * and any other result becomes d43.a.
 */
package unnamed;

import java.util.Map;

public final class uh2 {

    public final boolean a;
    public final dt0 b;
    public po0 c_2;
    public final d5 d;
    public po0 e;
    public po0 f;

    public uh2(boolean skipPartiallyExpanded, ss0 thresholdSource, ss0 velocitySource, vh2 initialValue, dt0 canAnimateTo) {
        this.a = skipPartiallyExpanded;
        this.b = canAnimateTo;

        // With skipPartiallyExpanded set, PartiallyExpanded is refused as the initial value and
        // construction ends in a throw.
        if (skipPartiallyExpanded && initialValue == vh2.PartiallyExpanded) {
            c.p("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        } else {
            this.c_2 = th2.a;
            this.d = new d5(initialValue, new ae(thresholdSource, (byte) 8), velocitySource, new ro1(this, (byte) 21), canAnimateTo);
            // e is the spec for expanding moves (b and f), and f is the spec for hiding and
            // partial moves (c and e).
            this.e = new vj2();
            this.f = new vj2();
        }
    }

    public static Object a(uh2 sheetState, vh2 target, po0 animationSpec, ko2 continuation) {
        // Velocity is read from d.j before the move and passed into the xi0 along with the spec.
        float velocity = sheetState.d.j.g();
        d5 draggableState = sheetState.d;
        xi0 animation = new xi0(sheetState, velocity, animationSpec, null, (byte) 1);
        Object result = draggableState.b(target, wl1.Default, animation, continuation);
        if (result == c90.COROUTINE_SUSPENDED) {
            return result;
        }
        return d43.a;
    }

    public final Object b(ko2 continuation) {
        dt0 canAnimateTo = this.b;
        vh2 target = vh2.Expanded;
        if ((Boolean) canAnimateTo.j(target)) {
            Object result = a(this, target, this.e, continuation);
            if (result == c90.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return d43.a;
    }

    public final Object c(ko2 continuation) {
        dt0 canAnimateTo = this.b;
        vh2 target = vh2.Hidden;
        if ((Boolean) canAnimateTo.j(target)) {
            Object result = a(this, target, this.f, continuation);
            if (result == c90.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return d43.a;
    }

    /**
     * True for any current value other than Hidden, including PartiallyExpanded.
     */
    public final boolean d() {
        return this.d.g.getValue() != vh2.Hidden;
    }

    public final Object e(ko2 continuation) {
        // With skip set, c.r gets the message and null is returned without any animation.
        if (!this.a) {
            dt0 canAnimateTo = this.b;
            vh2 target = vh2.PartiallyExpanded;
            if ((Boolean) canAnimateTo.j(target)) {
                Object result = a(this, target, this.f, continuation);
                if (result == c90.COROUTINE_SUSPENDED) {
                    return result;
                }
            }

            return d43.a;
        } else {
            c.r("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
    }

    public final Object f(ko2 continuation) {
        Map anchors = (Map) this.d.d().a;
        vh2 target = vh2.PartiallyExpanded;
        // Targets PartiallyExpanded when the anchor map has it and Expanded otherwise, moving with
        // the expanding spec e.
        if (!anchors.containsKey(target)) {
            target = vh2.Expanded;
        }

        if ((Boolean) this.b.j(target)) {
            Object result = a(this, target, this.e, continuation);
            if (result == c90.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return d43.a;
    }
}
