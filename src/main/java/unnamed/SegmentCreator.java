/*
 * Exposes one shared two-argument function reference that builds a SemaphoreSegment from a numeric
 * id and the previous segment.
 */
package unnamed;

public final class SegmentCreator extends FunctionRef implements SuspendFunction2 {
    /**
     * The signature string names createSegment, taking a long and a SemaphoreSegment, and invoke
     * passes 0 as the constructor's third argument.
     */
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreConstants.SEGMENT_SIZE;
        return new SemaphoreSegment(id, previous, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
