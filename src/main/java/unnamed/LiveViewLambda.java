/*
 * Holds every argument of one RadixCheck.liveView call so the call can be run again: f casts the
 * composer, reads but ignores the passed change value, and reruns liveView with the saved
 * arguments.
 */
package unnamed;

public final class LiveViewLambda extends p51 implements ht0 {
    public final int health;

    public LiveViewLambda(ComposeScope browserState, boolean isLive, ComposeNode compositeKeyHash, vl0 colorList, qm0 colorList2, String compositeKeyHash2, f30 composableLambda, int i) {
        super(2);
        this.browserState = browserState;
        this.isLive = isLive;
        this.modifier = compositeKeyHash;
        this.colors = colorList;
        this.shape = colorList2;
        this.label = compositeKeyHash2;
        this.content = composableLambda;
        this.health = i;
    }

    public final ComposeScope browserState;
    public final boolean isLive;
    public final ComposeNode modifier;
    public final vl0 colors;
    public final qm0 shape;
    public final String label;
    public final f30 content;

    @Override
    public final Object f(Object composer, Object changeOrNull) {
        zt0 composer2 = (zt0) composer;
        ((Number) changeOrNull).intValue();
        // Bit 1 is ORed into the saved flags before updateChangedFlags, so for a saved value of 0
        // the input is 1 and for 4 it is 5.
        int eventHandler = ResultWrapper.updateChangedFlags(this.health | 1);
        RadixCheck.liveView(this.browserState, this.isLive, this.modifier, this.colors, this.shape, this.label, this.content, composer2, eventHandler);
        return d43.a;
    }
}
