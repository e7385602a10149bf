/*
 * Continuation for RemoteApi.createVaultItem. Each resume stores the incoming result in input and
 * sets the top bit of state. It then calls createVaultItem again with two null arguments and
 * itself, so the method can pick up from the saved state.
 */
package unnamed;

public final class CreateVaultItemContinuation extends ScopedNode {

    public final RemoteApi owner;
    public CompatHelper target;
    public Object input;
    public int state;

    public CreateVaultItemContinuation(RemoteApi owner, ScopedNode origin) {
        super(origin);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return owner.createVaultItem(null, null, this);
    }
}
