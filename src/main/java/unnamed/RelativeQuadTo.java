/*
 * Path value made of four float offsets, passed to Shape with 1. Equality, hashing and the text
 * form use all four.
 */
package unnamed;

public final class RelativeQuadTo extends Shape {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeQuadTo)) {
         return false;
      } else {
         RelativeQuadTo quad = (RelativeQuadTo) other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
         // This matches Float.hashCode.
         if (Float.compare(this.dx1, quad.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, quad.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, quad.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, quad.dy2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // dx1 seeds the hash times 31, the middle fields are folded in through hashFloat, and dy2's
      // hash is added last.
      int base = Float.hashCode(this.dx1) * 31;
      int hash = StringJoiner.hashFloat(this.dy1, base, 31);
      hash = StringJoiner.hashFloat(this.dx2, hash, 31);
      return Float.hashCode(this.dy2) + hash;
   }

   @Override
   public final String toString() {
      return StringJoiner.openBuilder("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=").append(this.dx2)
            .append(", dy2=").append(this.dy2).append(")").toString();
   }
}
