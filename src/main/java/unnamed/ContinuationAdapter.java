/*
 * Resume frame for CodeApiClient.unlinkPullRequest. invokeSuspend stores the result, sets label's
 * sign bit and calls that method again with itself as the continuation.
 */
package unnamed;

public final class ContinuationAdapter extends ScopedNode {
    public Object result;
    public int label;
    public CompatHelper scope;

    public final CodeApiClient owner;

    public ContinuationAdapter(CodeApiClient codeApiClient, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = codeApiClient;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unlinkPullRequest(null, this);
    }
}
