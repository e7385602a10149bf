/*
 * Task that sends a flow-control window update for one stream through the connection's writer. If
 * the write throws IOException, the connection is closed with PROTOCOL_ERROR as both the
 * connection and the stream code, and the exception is passed along. The task returns Unit either
 * way.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements ValueProvider2 {
    public final Connection connection;
    public final long increment;
    public final int streamId;

    public WindowUpdateTask(Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object getValue2() {
        Connection connection = this.connection;
        int i = this.streamId;
        long j = this.increment;
        try {
            connection.writer.windowUpdate(i, j);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
