package unnamed;

public final class ResultContinuation2 extends Continuation3 {
    public GestureScope scope;
    public Object lastResult;
    public int suspendState;

    public ResultContinuation2(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Keeps the resumed result and sets the sign bit of suspendState with the lower bits left
        // as they were. It then re-enters awaitGesture with this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return Gestures.awaitGesture(null, this);
    }
}
