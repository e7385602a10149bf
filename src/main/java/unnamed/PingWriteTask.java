/*
 * Task that writes a ping carrying two opaque ints, with the flag true, on the connection's
 * writer. If the write throws IOException, the connection is closed with PROTOCOL_ERROR as both
 * codes and the exception as the cause. It returns Unit either way.
 */
package unnamed;

import java.io.IOException;

public final class PingWriteTask implements ValueProvider2 {
   public final Connection connection;
   public final int opaqueHigh;
   public final int opaqueLow;

   public PingWriteTask(Connection connection, int opaqueHigh, int opaqueLow) {
      this.connection = connection;
      this.opaqueHigh = opaqueHigh;
      this.opaqueLow = opaqueLow;
   }

   @Override
   public final Object getValue2() {
      Connection connection = this.connection;
      int opaqueHigh = this.opaqueHigh;
      int opaqueLow = this.opaqueLow;

      try {
         connection.writer.ping(opaqueHigh, opaqueLow, true);
      } catch (IOException e) {
          ErrorCode error = ErrorCode.PROTOCOL_ERROR;
          connection.close(error, error, e);
      }

      return Unit.INSTANCE;
   }
}
