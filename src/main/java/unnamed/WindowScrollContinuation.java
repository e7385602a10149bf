/*
 * Holds the locals and resume label of a suspended WindowScroller.scroll call, and re-enters that
 * call on the owning scroller when resumed.
 */
package unnamed;

public final class WindowScrollContinuation extends ScopedNode {
    public final WindowScroller owner;
    public ScrollerState scrollState;
    public float velocity;
    public FlingSpec animationSpec;
    public int labelIndex;
    public Object result;

    public WindowScrollContinuation(WindowScroller windowScroller, ScopedNode continuation) {
        super(continuation);
        this.owner = windowScroller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // In the Kotlin coroutine pattern the sign bit of the label marks a resume, so nulls and
        // zeros are passed in place of fresh scroll arguments.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, 0.0f, 0.0f, this);
    }
}
