/*
 * Immutable chat event that wraps a non-null View; equality compares the wrapped views through
 * n31.w, and the hash and text form come from the view alone.
 */
package unnamed;

public final class PastChatRead implements ChatEvent {
   public final View view;

   public PastChatRead(View view) {
      // Calling getClass here makes a null view throw at construction, so every other method can
      // use view without checking.
      view.getClass();
      this.view = view;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PastChatRead)) {
         return false;
      } else {
         PastChatRead that = (PastChatRead)other;
         return n31.w(this.view, that.view);
      }
   }

   @Override
   public final int hashCode() {
      return this.view.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PastChatRead(view=");
      builder.append(this.view);
      builder.append(')');
      return builder.toString();
   }
}
