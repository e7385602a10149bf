/*
 * Keeps one terminal socket session inside a view model. maybeConnect starts a retry loop, and
 * each attempt fetches a ticket and opens a stream. openStream wires a listener, an outbound pump
 * and a heartbeat, then suspends until a close code arrives, and the loop turns that code into an
 * end, an immediate retry or a delayed one. State changes are published through stateFlow. Bytes
 * from the emulator go out through send on the current socketWriter.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TerminalConnection(val host: ScopeHost) : ViewModelBase() {
    val transport = host.api
    val stateFlow = MutableStateFlow(
        ConnectionState(null, null, null, emptyList(), null, SessionState.Idle, null, 0L, null, null)
    )
    val state: StateFlow<ConnectionState> = stateFlow.asStateFlow()

    var socketWriter: SocketWriter? = null
    var terminal = TerminalEmulator(80, 24, ::send)
    var cols = 80
    var rows = 24
    var isReady = false
    var job: Job? = null

    init { startReader() }

    override fun close() {
        disconnect()
    }

    fun disconnect() {
        job?.cancel()
        job = null
        socketWriter?.close(null, 1000)
        socketWriter = null
        if (stateFlow.value.state != SessionState.Idle) {
            stateFlow.update { it.copy(state = SessionState.Idle) }
        }
    }

    fun maybeConnect() {
        val key = stateFlow.value.url
        // Connects only when a url is known, isReady is set, no loop is running and status is
        // "ready"; a live job blocks a second loop.
        if (key != null && isReady && job == null && stateFlow.value.status == "ready") {
            // A fresh emulator sized to the current cols and rows replaces the old one, and its
            // timestamp is published with Connecting.
            terminal = TerminalEmulator(cols, rows, ::send)
            stateFlow.update { it.copy(state = SessionState.Connecting, timestamp = terminal.timestamp) }
            job = viewModelScope.launch { connectWithRetry(key) }
        }
    }

    suspend fun connectWithRetry(connectKey: String) {
        var backoff = 1000L
        while (true) {
            if (!viewModelScope.isActive) return
            val code = try {
                val ticket = transport.getTerminalTicket(connectKey)
                openStream(ticket + "&cols=" + cols + "&rows=" + rows) { backoff = 1000L }
            } catch (error: CancellationException) {
                throw error
            } catch (error: JsonResponseException) {
                // 404 and 409 map to 1000, so the session ends without retrying; every other
                // failure becomes -1 and takes the backoff path.
                if (error.statusCode == 404 || error.statusCode == 409) 1000 else -1
            } catch (error: Exception) {
                -1
            }
            // 1000 ends the session; 4000 retries at once, anything else after the backoff delay.
            if (code == 1000) {
                stateFlow.update { it.copy(state = SessionState.Ended) }
                job = null
                startReader()
                return
            }
            stateFlow.update { it.copy(state = SessionState.Reconnecting) }
            if (code != 4000) {
                delay(backoff)
                // Backoff doubles after each delayed retry: 1000, 2000, 4000, 8000, then it stays
                // at 10000. The onConnected callback resets it to 1000.
                backoff = (backoff shl 1).coerceAtMost(10000L)
            }
        }
    }

    fun startReader() {
        viewModelScope.launch { readFrames() }
    }

    fun send(bytes: ByteArray) {
        // Empty writes are dropped, and with no open socket the bytes go nowhere.
        if (bytes.isEmpty()) return
        socketWriter?.send(2, Codec.ofBytes(bytes))
    }

    suspend fun openStream(connectKey: String, onConnected: () -> Unit): Int {
        // Unlimited capacity lets the listener queue output without suspending.
        val outbound = Channel<OutputWithTimestamp>(capacity = Int.MAX_VALUE)
        val heartbeatCount = AtomicLong(0L)
        val closeResult = CompletableDeferred<Int>()
        val lastActivity = AtomicLong(System.nanoTime())
        val pending = AtomicBoolean(false)
        val listener = SocketListener(onConnected, this, heartbeatCount, pending, outbound, lastActivity, closeResult)
        val writer = transport.openSocket(connectKey, listener)
        socketWriter = writer
        val pump = viewModelScope.launch { pumpStream(outbound, this@TerminalConnection, heartbeatCount, pending, writer) }
        val heartbeat = viewModelScope.launch { pingHeartbeat(writer, lastActivity, closeResult) }

        return try {
            // Suspends until the listener or heartbeat completes closeResult; that value is the
            // code connectWithRetry acts on.
            closeResult.await()
        } finally {
            heartbeat.cancel()
            pump.cancel()
            outbound.close()
            // Clears the field only if no newer stream has replaced this writer.
            if (socketWriter === writer) socketWriter = null
            writer.cancel()
        }
    }
}
