/*
 * Composable content lambda whose mode is picked by the constructor. Id 0 renders the header and
 * the host value with the style inside a composer group, and id 1 delegates to the host's show
 * method. Both modes return Unit.
 */
package unnamed;

public final class ContentLambda2 implements SuspendFunction2 {
    public final byte id;
    public final AndroidOwner header;
    public final Anchor host;
    public final ComposableLambda style;

    public ContentLambda2(AndroidOwner header, Anchor host, ComposableLambda style) {
        this.id = 0;
        this.header = header;
        this.host = host;
        this.style = style;
    }

    public ContentLambda2(Anchor host, AndroidOwner header, ComposableLambda style, int marker) {
        this.id = 1;
        this.host = host;
        this.header = header;
        this.style = style;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda style = this.style;
        AndroidOwner header = this.header;
        Anchor host = this.host;
        int i = this.id;
        Composer c = (Composer) composer;
        Integer num = (Integer) changed;
        switch (i) {
            case 0:
                int flags = num;
                // Passes the low changed bit and whether the low two bits differ from 2, so flags
                // 2 gives false and flags 3 gives true. When shouldRun refuses, the group is
                // skipped instead of rendered.
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    c.startGroup(866651995);
                    NodeKind.render(header, host.value, style, c, 0);
                    c.endGroup(false);
                } else {
                    c.skipToGroupEnd();
                }
                break;
            default:
                // Mode 1 ignores the incoming changed flags and always passes changedFlags(1).
                host.show(header, style, c, ResultWrapper.changedFlags(1));
                break;
        }
        return unit;
    }
}
