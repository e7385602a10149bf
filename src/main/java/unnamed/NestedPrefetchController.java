/*
 * Holds one prefetch queue slot for each entry in a list of states, which must not be empty. It
 * also tracks an index, a count and an active flag for a prefetch in progress.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final PrefetchHost callback;
   public final List states;
   public final List[] prefetchQueues;
   public int prefetchIndex;
   public int prefetchCount;
   public boolean prefetchActive;

   public NestedPrefetchController(PrefetchHost callback, List states) {
      this.callback = callback;
      this.states = states;
      this.prefetchQueues = new List[this.states.size()];
      // The array is sized before this check runs, so an empty list still reaches Checks.fail.
      if (this.states.isEmpty()) {
         Checks.fail("NestedPrefetchController shouldn't be created with no states");
      }

   }
}
