/*
 * Blocking input stream that hands out bytes from a queue of byte-array chunks held in buffer. One
 * ReentrantLock guards buffer, readPos, byteCount, closed and finished. finish and close signal
 * dataAvailable so that waiting readers wake up. A reader blocks while the queue is empty, can
 * still drain the queue after finish, and gets end of stream once the queue is empty and finished,
 * or at once after close.
 */
package unnamed;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingPipeInputStream extends InputStream {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition dataAvailable = lock.newCondition();
    public final Deque buffer = new Deque();
    public boolean closed;
    /**
     * Offset of the next unread byte inside the first chunk. It is reset to 0 whenever that chunk
     * is removed.
     */
    public int readPos;
    /**
     * Number of queued bytes not yet read. read subtracts whatever it copies.
     */
    public long byteCount;
    public boolean finished;

    @Override public final int available() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Capped at Integer.MAX_VALUE because available must return an int, and it reports 0
            // once the stream is closed.
            return this.closed ? 0 : (int) Math.min(this.byteCount, Integer.MAX_VALUE);
        } finally {
            lock.unlock();
        }
    }

    public final void finish() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.finished = true;
            // Wakes every waiting reader so that any reader facing an empty queue can return -1.
            // Data already queued is still delivered first.
            this.dataAvailable.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override public final void close() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.closed = true;
            // Queued data is thrown away, so later reads return -1 instead of draining it.
            this.buffer.clear();
            this.readPos = 0;
            this.byteCount = 0L;
            this.dataAvailable.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override public final int read(byte[] bytes, int offset, int length) throws InterruptedIOException {
        Deque buffer = this.buffer;
        // Throws NullPointerException for a null array before any bounds check runs.
        bytes.getClass();
        if (offset < 0 || length < 0 || length > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length read returns 0 without taking the lock or waiting.
        if (length == 0) {
            return 0;
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        int totalRead;
        try {
            while (buffer.isEmpty()) {
                // finished is checked only while the queue is empty, so bytes queued before finish
                // are still returned before end of stream.
                if (finished || closed) {
                    return -1;
                }
                try {
                    dataAvailable.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before turning the interrupt into
                    // InterruptedIOException, so callers still see it.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("Interrupted while waiting for data");
                }
            }
            if (closed) {
                return -1;
            }
            totalRead = 0;
            // Copies across chunk boundaries. With chunks of 4 and 3 bytes, readPos 2 and length
            // 4, two bytes finish the first chunk, which is removed with readPos reset to 0, and
            // two come from the second chunk, leaving readPos at 2.
            while (totalRead < length && !buffer.isEmpty()) {
                byte[] chunk = (byte[]) buffer.first();
                int toCopy = Math.min(length - totalRead, chunk.length - readPos);
                System.arraycopy(chunk, readPos, bytes, offset + totalRead, toCopy);
                totalRead += toCopy;
                readPos += toCopy;
                if (readPos == chunk.length) {
                    buffer.removeFirst();
                    readPos = 0;
                }
            }
            byteCount -= totalRead;
        } finally {
            lock.unlock();
        }
        return totalRead;
    }

    @Override public final int read() throws InterruptedIOException {
        byte[] bytes = new byte[1];
        if (read(bytes, 0, 1) < 0) {
            return -1;
        }
        // Masks the byte to 0..255 so that a byte of -1 is not mistaken for end of stream.
        return bytes[0] & 0xFF;
    }
}
