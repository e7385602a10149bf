/*
 * Value key that pairs a set of filters with an optional target. Equality and hash both use the
 * set and the target, so equal keys share a hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ClassFilterKey {
   public static final ClassFilterKey EMPTY;
   public final Set filter;
   public final FilterTarget target;

   static {
      ArrayList list = new ArrayList<>();
      // EMPTY holds an empty set and no target.
      EMPTY = new ClassFilterKey(Lists.toSet(list), null);
   }

   public ClassFilterKey(Set filter, FilterTarget target) {
      this.filter = filter;
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClassFilterKey) {
         ClassFilterKey key = (ClassFilterKey) other;
         if (key.filter.equals(this.filter) && Equality.areEqual(key.target, this.target)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // With an empty set (hash 0) and a null target, the result is 1517 * 41 = 62197.
      int result = (this.filter.hashCode() + 1517) * 41;
      FilterTarget target = this.target;
      return result + (target != null ? target.hashCode() : 0);
   }
}
