/*
 * Immutable id and name pair with value equality: two instances are equal only when both strings
 * match, and the hash is 31 times the id hash plus the name hash.
 */
package unnamed;

public final class DesktopApp {
   public final String id;
   public final String name;

   public DesktopApp(String id, String name) {
      super();
      this.id = id;
      this.name = name;
   }

   @Override
   public final String toString() {
      return ColorUtils.concat("DesktopApp(id=", this.id, ", name=", this.name, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DesktopApp) {
            DesktopApp app = (DesktopApp)other;
            // Both fields must be non-null, since equals and hashCode call methods on them
            // directly.
            if (this.id.equals(app.id) && this.name.equals(app.name)) {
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
      return this.id.hashCode() * 31 + this.name.hashCode();
   }
}
