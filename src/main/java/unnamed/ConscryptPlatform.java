/*
 * Handles TLS extensions through Conscrypt. On Conscrypt sockets it turns on session tickets, sets
 * the ALPN protocol names and reads back the negotiated protocol. Whether Conscrypt can be used is
 * decided once, in the static initializer. Every socket operation first checks that the socket
 * belongs to Conscrypt.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements PrintService {
   public static final ConscryptHelper helper = new ConscryptHelper();
   public static final boolean available;

   static {
      // Stays false when the Conscrypt classes cannot be loaded, so a missing library leaves
      // available false instead of failing class initialization.
      boolean supported = false;
      try {
         // Conscrypt is optional, so its presence is probed first
         Class.forName("org.conscrypt.Conscrypt$Version", false, PlatformLoader.class.getClassLoader());
         // Passing false to Class.forName loads the class without initializing it. Both checks
         // must pass before the platform counts as available.
         if (Conscrypt.isAvailable() && PlatformLoader.hasSupportedVersion()) {
            supported = true;
         }
      } catch (NoClassDefFoundError | ClassNotFoundException e) {
      }
      available = supported;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
      // Sockets that Conscrypt did not create are left untouched.
      if (this.unwrap(sslSocket)) {
         Conscrypt.setUseSessionTickets(sslSocket, true);
         PlatformHandle platform = PlatformRegistry.current;
         // alpnNames turns the protocol list into names, which are then passed to Conscrypt as a
         // String array.
         Conscrypt.setApplicationProtocols(sslSocket, (String[])AppDataParser.alpnNames(protocols).toArray(new String[0]));
      }
   }

   @Override
   public final String selectedProtocol(SSLSocket sslSocket) {
      // Returns null for sockets that are not Conscrypt sockets.
      if (this.unwrap(sslSocket)) {
         return Conscrypt.getApplicationProtocol(sslSocket);
      }
      return null;
   }

   @Override
   public final boolean isSupported() {
      return available;
   }

   @Override
   public final boolean unwrap(SSLSocket sslSocket) {
      return Conscrypt.isConscrypt(sslSocket);
   }
}
