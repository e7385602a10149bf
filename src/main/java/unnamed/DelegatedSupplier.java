/*
 * Supplies a value for its owning HandleState, with the kind byte picking the action: kind 0
 * returns the PackedValue currently held in valueState, and any other kind clears the owner's
 * active flag and returns Unit.
 */
package unnamed;

public final class DelegatedSupplier implements ValueProvider2 {
   public final byte kind;
   public final HandleState owner;

   public DelegatedSupplier(HandleState owner, byte kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object getValue2() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      HandleState state = this.owner;
      if (kind != 0) {
         if (kind != 1) {
            state.active = false;
         } else {
            state.active = false;
         }

         return unit;
      } else {
         PackedValue value = (PackedValue)state.valueState.getValue();
         // the packed field is read but not used
         long packed = value.packed;
         return value;
      }
   }
}
