/*
 * Memoizes the delegate's resolve by keeping the last arguments and result, and calls the delegate
 * only when arg1, the context or arg3 differs from the previous call. The measurer is not part of
 * the key, so a call with a different measurer but equal other arguments returns the cached value.
 */
package unnamed;

public final class CachedInterpolator implements Resolver {
    public final DragEventWrapper delegate;
    public Result lastArg1;
    public Density lastContext;
    public Result lastArg3;
    public Offset2 cachedResult;

    public CachedInterpolator(DragEventWrapper dragEventWrapper) {
        this.delegate = dragEventWrapper;
    }

    @Override
    public final long resolve(Measurer measurer, long arg1, Density context, long arg3) {
        // A null cached result means nothing has been resolved yet, so the call goes to the
        // delegate.
        Offset2 resultVal = this.cachedResult;
        if (resultVal != null) {
            Result prevArg1 = this.lastArg1;
            boolean sameA = prevArg1 == null ? false : Result.sameValue(prevArg1.value, arg1);
            // The context is compared by identity, not by equals.
            if (sameA && this.lastContext == context) {
                Result prevArg3 = this.lastArg3;
                boolean sameB = prevArg3 == null ? false : Result.sameValue(prevArg3.value, arg3);
                if (sameB) {
                    return resultVal.packedValue;
                }
            }
        }
        long newResult = this.delegate.resolve(measurer, arg1, context, arg3);
        // Arguments are recorded only after the delegate returns, so a throwing delegate leaves
        // the previous cache in place.
        this.lastArg1 = new Result(arg1);
        this.lastContext = context;
        this.lastArg3 = new Result(arg3);
        this.cachedResult = new Offset2(newResult);
        return newResult;
    }
}
