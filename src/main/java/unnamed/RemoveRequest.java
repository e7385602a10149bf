/*
 * A list action that removes the entry with a given id; equality and hashing depend on the id
 * alone, so two requests for the same id are interchangeable.
 */
package unnamed;

public final class RemoveRequest implements ListAction {
   public final String id;

   /**
    * id must be non-null, since equals and hashCode call methods on it.
    */
   public RemoveRequest(String id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RemoveRequest) {
            RemoveRequest request = (RemoveRequest)other;
            if (this.id.equals(request.id)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.concat("Remove(id=", this.id, ")");
   }
}
