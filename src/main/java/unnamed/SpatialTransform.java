/*
 * Declares a coordinate-space contract. It maps positions passed as long values or float arrays
 * between this space, another space, the root and the window, and covers validity, size, inversion
 * and layout.
 */
package unnamed;

public interface SpatialTransform {
   boolean isValid();

   long transform(long x);

   void transformPoints(float[] arr);

   void mapPoints(SpatialTransform other, float[] arr);

   long distanceBetween(SpatialTransform other, long pos);

   long offsetFrom(SpatialTransform other, long pos);

   SpatialTransform inverse();

   long packedSize();

   long toLocal(long global);

   long fromLocal(long local);

   long toRoot(long pos);

   long toWindow(long pos);

   Result layoutWith(SpatialTransform other, boolean enabled);
}
