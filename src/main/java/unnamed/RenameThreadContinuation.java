/*
 * Continuation for CodeApiClient.renameThread. Each resume records the result in input and sets
 * the top bit of state. It then calls renameThread again with two null arguments and itself.
 */
package unnamed;

public final class RenameThreadContinuation extends ScopedNode {

    public final CodeApiClient owner;
    public Object input;
    public int state;

    public RenameThreadContinuation(CodeApiClient owner, ScopedNode origin) {
        super(origin);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return owner.renameThread(null, null, this);
    }
}
