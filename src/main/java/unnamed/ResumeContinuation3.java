/*
 * Continuation frame for Objects2.execute that keeps its locals in fields between suspensions. On
 * resume it stores the result, sets the sign bit of label and calls execute again with this frame.
 */
package unnamed;

public final class ResumeContinuation3 extends ScopedNode {
    public PauseFlow context2;
    public Flow flow;
    public Processor handler;
    public Distributor state;
    public Object result;
    public int label;

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Objects2.execute(null, null, 0L, null, this);
    }

    public ResumeContinuation3(Continuation continuation) {
        super(continuation);
    }
}
