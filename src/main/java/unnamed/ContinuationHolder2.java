/*
 * Suspension record whose t method saves the result it is given, sets the top bit of label, passes
 * itself to m40.s and returns the suspended marker.
 */
package unnamed;

public final class ContinuationHolder2 extends v70 {
    public Object result;
    public int label;

    public Object t(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        m40.s(this);
        return c90.COROUTINE_SUSPENDED;
    }

    public ContinuationHolder2(u70 owner) {
        super(owner);
    }
}
