/*
 * Suspendable predicate over one number: invoke converts the argument to a float, create stores it
 * in a fresh instance, and evaluate first checks the incoming result for failure, then returns
 * whether that float is greater than zero.
 */
package unnamed;

public final class FloatGreaterThanZero extends AbstractContinuation implements SuspendFunction2 {
    public float threshold;

    public FloatGreaterThanZero(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        float element = ((Number) obj).floatValue();
        return ((FloatGreaterThanZero) create((Continuation) continuation, element)).evaluate(Unit.a);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        FloatGreaterThanZero continuation2 = new FloatGreaterThanZero(2, continuation);
        continuation2.threshold = ((Number) value).floatValue();
        return continuation2;
    }

    @Override
    public final Object evaluate(Object result) {
        FailureChecks.checkFailure(result);
        // NaN and -0.0f both give false.
        return this.threshold > 0.0f;
    }
}
