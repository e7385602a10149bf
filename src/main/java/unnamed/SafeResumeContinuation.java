package unnamed;

public final class SafeResumeContinuation extends ContinuationBase {
    /**
     * Field offset for the atomic reads and swaps on _decision$volatile; if the lookup fails,
     * class initialization fails.
     */
    public static final long decisionOffset;
    @SuppressWarnings("unused")
    private volatile int _decision$volatile;

    public SafeResumeContinuation(SuspendContinuation continuation, ExecutionContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    static {
        try {
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(
                    SafeResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void resumeWith(Object result) {
        resumeOnce(result);
    }

    @Override
    public void resumeOnce(Object result) {
        // Decision 0 means not suspended yet, 1 suspended, and any other value already resumed.
        // The loop repeats only when a swap fails because the value changed meanwhile.
        while (true) {
            int i = UnsafeAccess.unsafe.getIntVolatile(this, decisionOffset);
            if (i == 0) {
                // not suspended yet: mark as resumed
                if (UnsafeAccess.unsafe.compareAndSwapInt(this, decisionOffset, 0, 2)) return;
            } else if (i == 1) {
                // Already suspended, so the result goes straight to the delegate.
                if (UnsafeAccess.unsafe.compareAndSwapInt(this, decisionOffset, 1, 2)) {
                    ContinuationResumer.resume(ContextAccess.wrapDelegate(delegate), ResultWrapper.wrap(result));
                    return;
                }
            } else {
                // A second resume is only logged and otherwise ignored.
                Logger.warn("Already resumed");
                return;
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
