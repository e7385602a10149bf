/*
 * Continuation for awaitTouchSlopOrDrag, whose fields hold the scope, node, change, pointer id and
 * start position.
 */
package unnamed;

public final class TouchSlopContinuation extends ScopedNode
{
    public CoroutineScope2 scope;
    public LayoutNode node;
    public PointerChange change;
    public long pointerId;
    public long startPosition;
    public Object result;
    public int label;
    
    public TouchSlopContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering, and every other argument is passed as
        // null or zero.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtilsKt.awaitTouchSlopOrDrag(null, null, 0L, null, 0L, this);
    }
}
