/*
 * A view-state holder that hands its Sized value to the base class.
 */
package unnamed;

public final class ViewStateHolder2 extends ViewStateBase {
    public static final CompatHelper defaultInstance = new CompatHelper((byte) 19);

    public ViewStateHolder2(Sized sized) {
        super(sized);
    }
}
