/*
 * Suspension frame for ShortcutRefresher.refresh. invokeSuspend keeps the resumed result, sets
 * label's top bit, and calls refresh again with null arguments, passing this frame as the
 * continuation.
 */
package unnamed;

public final class RetryContinuation extends ScopedNode {
    public Wallet wallet;
    public StateRecord record;
    public Object result;
    public int label;
    public final ShortcutRefresher owner;

    public RetryContinuation(ShortcutRefresher owner, ScopedNode completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.refresh(null, null, this);
    }
}
