/*
 * Immutable value holding a connection attempt's plan, an optional next plan and an optional
 * failure, with equality, hashing and toString over all three fields.
 */
package unnamed;

public final class ConnectResult {
   public final AttemptPlan plan;
   public final NextPlan nextPlan;
   public final Throwable throwable;

   public ConnectResult(AttemptPlan plan, NextPlan nextPlan, Throwable throwable) {
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   public ConnectResult(AttemptPlan plan, Throwable throwable, int defaults) {
      // Bit 4 of defaults discards the given throwable, and nextPlan is always null here; for
      // example, defaults 4 gives (plan, null, null) while defaults 0 keeps the throwable.
      this(plan, null, (defaults & 4) != 0 ? null : throwable);
   }

   @Override
   public final String toString() {
      return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
   }

   @Override
   public final int hashCode() {
      // plan is dereferenced directly, so hashing needs a non-null plan, while null nextPlan or
      // throwable count as 0; a plan hash of 1 with both null gives (31 + 0) * 31 = 961.
      int hash = this.plan.hashCode();
      NextPlan next = this.nextPlan;
      int combined = (hash * 31 + (next == null ? 0 : next.hashCode())) * 31;
      Throwable error = this.throwable;
      return combined + (error == null ? 0 : error.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConnectResult) {
            ConnectResult that = (ConnectResult) other;
            if (ObjectEquality.areEqual(this.plan, that.plan) && ObjectEquality.areEqual(this.nextPlan, that.nextPlan) && ObjectEquality.areEqual(this.throwable, that.throwable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
