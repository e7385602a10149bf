/*
 * Holds the state of one interactive text element as observable cells made by pk2.d: visibility,
 * scale, a layout result, a mode, several boolean flags and two packed offsets. The same long from
 * pu2.b seeds the starting text value and both offsets. Three f80 callbacks receive this holder,
 * with kinds 1, 2 and 3. The getters unbox or cast the current cell values, and the setters wrap a
 * raw long in a pu2 before storing it.
 */
package unnamed;

public final class StateHolder2 {
    public final yu1 visibleState;
    public final yu1 scale;
    public final yu1 resultState;
    public final yu1 themeState;
    public final yu1 hovering;
    public final yu1 pressed;
    public final yu1 dismissed;
    public final yu1 locked;
    public boolean firstPass;
    public final yu1 enabled;
    public final g51 coordinator;
    public final yu1 selected;
    public final yu1 highlighted;
    public final r8 handle;
    public my host;
    public final z32 recomposeScope;
    public final al2 layoutState;
    public final b11 contextHolder;
    public zt2 scope;
    public v51 coordinateMapper;
    public ad annotatedText;
    public dt0 processor;
    public final f80 showCallback;
    public final f80 hideCallback;
    public final f80 toggleCallback;
    public long lastColor;
    public final yu1 offsetA;
    public final yu1 offsetB;
    public StateHolder2(my host, z32 recomposeScope, al2 layoutState) {
        this.host = host;
        this.recomposeScope = recomposeScope;
        this.layoutState = layoutState;
        // contextHolder gets an st2 built from the empty ad bd.a with selection pu2.b, then a vj0
        // built from that same empty ad and init.b.
        b11 holder = new b11((byte) 7, false);
        ad empty = bd.a;
        long selection = pu2.b;
        st2 init = new st2(empty, selection, null);
        holder.g = init;
        vj0 transform0 = new vj0(empty, init.b);
        holder.h = transform0;
        this.contextHolder = holder;
        Boolean falseVal = Boolean.FALSE;
        // Every boolean cell starts false except enabled, which starts true; firstPass also starts
        // true.
        this.visibleState = pk2.d(falseVal);
        jg0 initScale = new jg0(0.0f);
        this.scale = pk2.d(initScale);
        this.resultState = pk2.d(null);
        // themeState starts as pv0.None, so getCurrentMode returns None until it is set.
        this.themeState = pk2.d(pv0.None);
        this.hovering = pk2.d(falseVal);
        this.pressed = pk2.d(falseVal);
        this.dismissed = pk2.d(falseVal);
        this.locked = pk2.d(falseVal);
        this.firstPass = true;
        Boolean trueVal = true;
        this.enabled = pk2.d(trueVal);
        g51 coordinatorInstance = new g51(layoutState);
        this.coordinator = coordinatorInstance;
        this.selected = pk2.d(falseVal);
        this.highlighted = pk2.d(falseVal);
        // processor is not final, so this default dr0 of kind 9 can be replaced later.
        this.processor = new dr0((byte) 9);
        // The callbacks get this before the constructor ends, so handle, lastColor, offsetA and
        // offsetB are still unset at that point.
        this.showCallback = new f80(this, (byte)1);
        this.hideCallback = new f80(this, (byte)2);
        this.toggleCallback = new f80(this, (byte)3);
        this.handle = sb0.c();
        this.lastColor = l00.g;
        // offsetA and offsetB each start with their own pu2 holding the same selection value.
        pu2 offsetInit = new pu2(selection);
        this.offsetA = pk2.d(offsetInit);
        pu2 offsetInitB = new pu2(selection);
        this.offsetB = pk2.d(offsetInitB);
    }

    public final pv0 getCurrentMode() {
        Object val = this.themeState.getValue();
        return (pv0)val;
    }

    public final boolean isVisible() {
        // The cast unboxes, so visibleState must hold a non-null Boolean.
        return (boolean) this.visibleState.getValue();
    }

    public final v51 getActiveView() {
        v51 view = this.coordinateMapper;
        if (view == null) {
            return null;
        }
        // A mapper whose T() returns false is treated the same as no mapper, and null is returned.
        if (!view.T()) {
            return null;
        }
        return view;
    }

    public final gu2 getParagraph() {
        // resultState starts null, so this returns null until a result is stored.
        return (gu2) this.resultState.getValue();
    }

    public final void setOffsetB(long position) {
        pu2 offset = new pu2(position);
        this.offsetB.setValue(offset);
    }

    public final void setOffsetA(long position) {
        pu2 offset = new pu2(position);
        this.offsetA.setValue(offset);
    }
}
