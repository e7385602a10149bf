/*
 * Reads one HTTP/2 stream's incoming bytes from a receive buffer guarded by the owning stream's
 * monitor. d blocks on that monitor until bytes arrive, the source finishes or closes, or an error
 * is set. It sends a window update once enough consumed bytes are unacknowledged. close discards
 * unread bytes, returns their count to the connection's flow control and wakes any blocked reader.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class StreamSource implements Source {
    public boolean closed;
    public final Http2Stream owner;
    public final long streamId;
    /**
     * Once true, an empty buffer ends reading with -1 instead of waiting.
     */
    public boolean finished;
    public final Buffer readBuffer;
    public final Buffer receiveBuffer;

    public StreamSource(Http2Stream owner, long streamId, boolean finished) {
        this.owner = owner;
        this.streamId = streamId;
        this.finished = finished;
        this.readBuffer = new Buffer();
        this.receiveBuffer = new Buffer();
    }

    @Override
    public final Timeout timeout() {
        return this.owner.readTimeout;
    }

    @Override
    public final void close() {
        Http2Stream http2Stream = this.owner;
        long discarded;
        // Notifying under the same lock lets a reader blocked in d wake up, see closed and fail
        // with "stream closed".
        synchronized (http2Stream) {
            this.closed = true;
            Buffer buffer = this.receiveBuffer;
            discarded = buffer.size;
            buffer.clear();
            http2Stream.notifyAll();
        }
        // The discarded bytes were never consumed, so they are credited back to the connection's
        // flow control, outside the lock.
        if (discarded > 0L) {
            Http2Stream http2Stream2 = this.owner;
            TimeZone utc = TimeUtils.utc;
            http2Stream2.connection.updateFlowControl(discarded);
        }
        this.owner.cancelIfNecessary();
    }

    @Override
    public final long d(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            if (byteCount >= 0L) {
                boolean waitAgain;
                IOException error;
                long read;
                do {
                    Http2Stream http2Stream = this.owner;
                    synchronized (http2Stream) {
                        http2Stream.connection.getClass();
                        ConnectionSettings connectionSettings = http2Stream.settings;
                        waitAgain = true;
                        // The read timeout is entered only when the settings report closed or
                        // finished, and the finally block exits it under the same condition.
                        boolean timed = connectionSettings.closed || connectionSettings.finished;
                        if (timed) {
                            http2Stream.readTimeout.enter();
                        }
                        try {
                            // An error is taken only while the source is not finished. Buffered
                            // bytes are still returned first, and the error is thrown once a read
                            // finds the buffer empty.
                            if (http2Stream.errorCode() != null && !this.finished) {
                                error = http2Stream.errorException;
                                if (error == null) {
                                    error = new ErrorStream(Objects.requireNonNull(http2Stream.errorCode()));
                                }
                            } else {
                                error = null;
                            }
                            if (this.closed) {
                                throw new IOException("stream closed");
                            }
                            Buffer buffer = this.receiveBuffer;
                            long available = buffer.size;
                            if (available > 0L) {
                                read = buffer.d(Math.min(byteCount, available), sink);
                                ByteCounter.update(http2Stream.windowCounter, read, 0L, 2);
                                long unacknowledged = http2Stream.windowCounter.unacknowledged();
                                // Acknowledge consumed bytes once half of the window has been used.
                                if (error == null && unacknowledged >= http2Stream.connection.localSettings.windowSize() / 2) {
                                    // For example, if windowSize() is 1000, an update is sent once
                                    // 500 bytes are unacknowledged, and that amount is then
                                    // recorded on the counter.
                                    http2Stream.connection.writeWindowUpdate(http2Stream.id, unacknowledged);
                                    ByteCounter.update(http2Stream.windowCounter, 0L, unacknowledged, 1);
                                }
                                waitAgain = false;
                            } else {
                                if (!this.finished && error == null) {
                                    try {
                                        // Releases the monitor until notified, for example by
                                        // close, and then the loop retries.
                                        http2Stream.wait();
                                    } catch (InterruptedException e) {
                                        // Restores the interrupt flag before turning the
                                        // interruption into an IOException.
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                } else {
                                    waitAgain = false;
                                }
                                read = -1L;
                            }
                        } finally {
                            if (timed) {
                                http2Stream.readTimeout.exitAndThrowIfTimedOut();
                            }
                        }
                    }
                    this.owner.connection.flowControlListener.getClass();
                } while (waitAgain);
                // Bytes read win over a pending error. A -1 rethrows the error if one is set and
                // otherwise marks the end of the stream.
                if (read != -1L) {
                    return read;
                }
                if (error != null) {
                    throw error;
                }
                return -1L;
            }
            Functions.throwIllegalArgument(SharedHelpers.joinLong("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            // Catching everything lets IOExceptions leave unchanged, even though d declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
