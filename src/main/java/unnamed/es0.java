/*
 * Holds two parallel float tables, a and b, and converts a value between them through k40.F.
 * Method b passes the tables as (a, b) and method a passes them reversed, so the two run the
 * lookup in opposite directions. The constructor keeps the tables only when their lengths match
 * and are nonzero; otherwise it calls c.p and throws. Equality and hashing go by array contents.
 */
package unnamed;

import java.util.Arrays;

public final class es0 implements cs0 {
   public final float[] a;
   public final float[] b;

   public es0(float[] fromSp, float[] toDp) {
      if (fromSp.length == toDp.length && fromSp.length != 0) {
         this.a = fromSp;
         this.b = toDp;
      } else {
         c.p("Array lengths must match and be nonzero");
         throw null;
      }
   }

   @Override
   public final float a(float value) {
      return k40.F(value, this.b, this.a);
   }

   @Override
   public final float b(float value) {
      return k40.F(value, this.a, this.b);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && other instanceof es0) {
            es0 that = (es0)other;
            float[] otherFrom = that.a;
            if (Arrays.equals(this.a, otherFrom) && Arrays.equals(this.b, that.b)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31*hash(a)+hash(b), agreeing with equals, which compares both arrays by
      // content.
      return Arrays.hashCode(this.a) * 31 + Arrays.hashCode(this.b);
   }

   @Override
   public final String toString() {
      String fromText = Arrays.toString(this.a);
      fromText.getClass();
      String toText = Arrays.toString(this.b);
      toText.getClass();
      StringBuilder builder = new StringBuilder();
      builder.append("FontScaleConverter{fromSpValues=");
      builder.append(fromText);
      builder.append(", ");
      builder.append("toDpValues=");
      builder.append(toText);
      builder.append('}');
      return builder.toString();
   }
}
