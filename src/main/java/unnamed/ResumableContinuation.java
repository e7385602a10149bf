/*
 * Holds fields for ModelsResponseWrapper.e. t stores the result, sets the top bit of labelBits,
 * then calls e again with this object as its last argument and null or 0L for the rest.
 */
package unnamed;

public final class ResumableContinuation extends v70 {
    public ModelsResponseWrapper owner;
    public Distributor restoredState;
    public PersistentStateHolder pendingState;
    public MessagePage currentState;
    public Distributor pendingDelegate;
    public Object result;
    public int labelBits;

    public ResumableContinuation(u70 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ModelsResponseWrapper.e(null, null, null, null, null, 0L, this);
    }
}
