/*
 * Immutable value that pairs a used count with an optional maximum. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class CodeContext {
   public final long used;
   /**
    * May be null. hashCode then adds 0 for it, and toString prints "null".
    */
   public final Long max;

   public CodeContext(long used, Long max) {
      this.used = used;
      this.max = max;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CodeContext)) {
         return false;
      } else {
         CodeContext context = (CodeContext) other;
         if (this.used != context.used) {
            return false;
         } else {
            return ColorUtils.areEqual(this.max, context.max);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination. For example, used=2 and max=null give
      // Long.hashCode(2)*31 + 0 = 62.
      int hash = Long.hashCode(this.used) * 31;
      Long max = this.max;
      return hash + (max == null ? 0 : max.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CodeContext(used=").append(this.used).append(", max=");
      return builder.append(this.max).append(")").toString();
   }
}
