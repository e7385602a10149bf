/*
 * Layout modifier that measures its child with the incoming constraints unchanged, reports the
 * child's own width and height, and places it through a PlacementBlock of kind 2.
 */
package unnamed;

public final class PlacementWrapper extends Element2 implements IntrinsicSizing {
   public float weight;
   public Object cacheKey;

   @Override
   public final MeasureResult measure(MeasureScope scope, ValueHolder measurable, long constraints) {
      MeasuredItem placeable = measurable.measurePlaceable(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock block = new PlacementBlock(placeable, this, (byte)2);
      return scope.layout(width, height, EmptyMap.INSTANCE, block);
   }
}
