/*
 * A layout measure lambda that measures its child with the incoming constraints. During lookahead
 * it reports size zero unless the processor accepts the state holder's current value. Otherwise it
 * reports the child's measured size, and in every case it places the child through a
 * PlaceableLambda.
 */
package unnamed;

public final class FilteredLookup extends LambdaBase implements TriFunction {
    public final Processor processor;
    public final FilterStateHolder stateHolder;

    public FilteredLookup(Processor processor, FilterStateHolder filterStateHolder) {
        super(3);
        this.processor = processor;
        this.stateHolder = filterStateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        MeasureScope measureScope = (MeasureScope) scope;
        PlaceableHolder placeableHolder = ((ValueHolder) measurable).measure(((Constraints) constraints).packed);
        long packedSize;
        if (measureScope.isLookingAhead()) {
            Object value = this.stateHolder.state.getValue();
            if (!((Boolean) this.processor.invoke(value)).booleanValue()) {
                // A rejected lookahead reports width 0 and height 0, but the child is still
                // placed.
                packedSize = 0L;
            } else {
                // Width goes in the upper 32 bits and height in the lower; 100 by 40 unpacks below
                // back to 100 and 40.
                packedSize = ((long) placeableHolder.width << 32) | (placeableHolder.height & 4294967295L);
            }
        } else {
            packedSize = ((long) placeableHolder.width << 32) | (placeableHolder.height & 4294967295L);
        }
        int width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 4294967295L);
        PlaceableLambda placeableLambda = new PlaceableLambda(placeableHolder, (byte) 0);
        return measureScope.layout(width, height, EmptyMap.EMPTY, placeableLambda);
    }
}
