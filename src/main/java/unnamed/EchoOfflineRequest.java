/*
 * Event identified only by its request id: equality, hash and text form all use that one string,
 * so two events with the same id behave as the same key in maps and sets.
 */
package unnamed;

public final class EchoOfflineRequest implements SessionEvent {
   public final String requestId;

   public EchoOfflineRequest(String requestId) {
      this.requestId = requestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EchoOfflineRequest)) {
         return false;
      }
      EchoOfflineRequest request = (EchoOfflineRequest) other;
      if (!Equality.areEqual(this.requestId, request.requestId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.requestId.hashCode();
   }

   @Override
   public final String toString() {
      return TextConcat.of("EchoOffline(requestId=", this.requestId, ")");
   }
}
