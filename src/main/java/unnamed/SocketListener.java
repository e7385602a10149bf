/*
 * Handles socket events for a terminal connection. Binary frames are counted and appended to a
 * shared buffer, with a one-time pause request once a byte threshold is crossed. Texts containing
 * pong update a shared timestamp. Opening starts the scope and marks the state Live. Closing,
 * close and failure each complete the close callback with a code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SocketListener extends SocketEventListener {

    public final ScopeInitializer scope;
    public final TerminalConnection stateHolder;
    /**
     * Running total of binary bytes received; this class only ever adds to it.
     */
    public final AtomicLong bufferedBytes;
    /**
     * Set by compareAndSet so the pause message is sent at most once while it stays true.
     */
    public final AtomicBoolean pausedFlag;
    public final HttpClientWrapper buffer;
    public final AtomicLong lastPongNanos;
    public final CloseCallback closeCallback;

    public SocketListener(ScopeInitializer scope, TerminalConnection stateHolder,
                          AtomicLong bufferedBytes, AtomicBoolean pausedFlag,
                          HttpClientWrapper buffer, AtomicLong lastPongNanos,
                          CloseCallback closeCallback) {
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.bufferedBytes = bufferedBytes;
        this.pausedFlag = pausedFlag;
        this.buffer = buffer;
        this.lastPongNanos = lastPongNanos;
        this.closeCallback = closeCallback;
    }

    @Override
    public final void onClosing(SocketWriter writer, int code, String reason) {
        writer.getClass();
        reason.getClass();
        closeCallback.complete(code);
    }

    @Override
    public final void onClosed(SocketWriter writer, int code, String reason) {
        // Unlike onClosing, this also closes the writer with code 1000 before reporting.
        writer.close(null, 1000);
        closeCallback.complete(code);
    }

    @Override
    public final void onFailure(SocketWriter writer, Throwable t) {
        // There is no close code on failure, so -1 is reported instead.
        Integer failureCode = -1;
        closeCallback.complete(failureCode);
    }

    @Override
    public final void onMessage(SocketWriter writer, ByteChunk bytes) {
        long size = bytes.size();
        long acc = bufferedBytes.addAndGet(size);
        // Ask the server to pause once more than 512 KiB are buffered.
        if (acc > 524288L && pausedFlag.compareAndSet(false, true)) {
            writer.send("{\"t\":\"pause\"}");
        }
        buffer.append(bytes.toByteArray());
    }

    @Override
    public final void onTextMessage(SocketWriter writer, String text) {
        if (StringFunctions.contains(text, "pong", false)) {
            lastPongNanos.set(System.nanoTime());
        }
    }

    @Override
    public final void onOpen(SocketWriter writer, HandshakeResponse response) {
        scope.start();
        StateCell stateFlow = stateHolder.stateFlow;
        // Retries until compareAndSet succeeds, so a racing writer's change is re-read and copied
        // rather than overwritten.
        while (true) {
            Object current = stateFlow.getValue();
            TerminalState updated = TerminalState.copy(
                    (TerminalState) current,
                    null, null, null, null, null,
                    SessionStatus.Live, null, 0L, null, null,
                    991
            );
            if (stateFlow.compareAndSet(current, updated)) {
                break;
            }
        }
    }
}
