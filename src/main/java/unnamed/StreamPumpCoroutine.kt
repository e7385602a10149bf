package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * For each received value, skips ahead to the newest one already queued and launches a
 * coroutine that applies it.
 */
internal suspend fun <T> CoroutineScope.LatestValueCoroutine(
    updates: ReceiveChannel<T>,
    animatable: Animatable<Float, AnimationVector1D>,
    primaryState: MutableState<Boolean>,
    secondaryState: MutableState<Boolean>,
) {
    // Takes at most one more already-queued value; when nothing is waiting, the received item
    // itself is applied.
    for (item in updates) {
        val latest = updates.tryReceive().getOrNull() ?: item
        // Launched rather than awaited, so the loop keeps receiving while earlier values are still
        // being applied.
        launch { ApplyLatestCoroutine(latest, animatable, primaryState, secondaryState) }
    }
}

/**
 * Confirms the text in [input]. On success the inputs are cleared and [onConfirmed] gets the
 * result; on failure the message is shown in [error]. [busy] is reset in every case.
 */
internal suspend fun ConfirmCoroutine(
    confirmer: Confirmer,
    onConfirmed: (String) -> Unit,
    input: MutableState<String>,
    selection: MutableState<String?>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    try {
        val result = confirmer.confirm(input.value)
        // The inputs are cleared only after confirm returns, so on failure the typed text stays in
        // place.
        selection.value = null
        input.value = ""
        error.value = null
        onConfirmed(result)
    } catch (e: CancellationException) {
        // Rethrown so a cancelled confirm is not shown as an error message.
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Could not confirm."
    } finally {
        // Runs on success, failure and cancellation alike.
        busy.value = false
    }
}

/**
 * Feeds received byte chunks into the connection's terminal. Chunks that are already queued
 * are drained in the same batch, up to 65536 bytes, before the new terminal revision is
 * published to the state. When the unacknowledged byte count drops below 65536 while the
 * server has paused the stream, a single resume message is sent.
 */
internal suspend fun StreamPumpCoroutine(
    chunks: Channel<ByteArray>,
    connection: TerminalConnection,
    unackedBytes: AtomicLong,
    pausedByServer: AtomicBoolean,
    writer: SocketWriter,
) {
    for (chunk in chunks) {
        var bytes: ByteArray? = chunk
        // The budget is checked only after a whole chunk is consumed. With chunks of 40000 and
        // 40000, the budget goes 25536 then -14464, so the batch holds 80000 bytes.
        var budget = 65536
        while (bytes != null) {
            val terminal = connection.terminal
            val length = bytes.size
            require(length >= 0 && bytes.size - length >= 0) {
                "range 0+$length outside ${bytes.size} bytes"
            }
            if (length != 0) {
                // Incremental UTF-8 decoding; malformed sequences become U+FFFD.
                var index = 0
                while (index < length) {
                    val b = bytes[index]
                    val unsigned = b.toInt() and 0xff
                    // The pending count, bounds and partial code point live on the terminal, so a
                    // sequence split across chunks continues in the next one.
                    val remaining = terminal.pendingBytes
                    if (remaining == 0) {
                        index++
                        when {
                            unsigned < 128 -> terminal.emit(unsigned)
                            // The last two arguments bound the next byte. 192 and 193 are excluded
                            // because they could only start overlong forms.
                            unsigned in 194..223 -> terminal.beginSequence(b.toInt() and 0x1f, 1, 128, 191)
                            // These narrowed first-continuation ranges reject overlong forms after
                            // 224 and 240, surrogates after 237, and values above U+10FFFF after
                            // 244.
                            unsigned == 224 -> terminal.beginSequence(0, 2, 160, 191)
                            // 237 must be matched before the 225..239 range, because `when` takes
                            // the first matching branch.
                            unsigned == 237 -> terminal.beginSequence(13, 2, 128, 159)
                            unsigned in 225..239 -> terminal.beginSequence(b.toInt() and 0xf, 2, 128, 191)
                            unsigned == 240 -> terminal.beginSequence(0, 3, 144, 191)
                            unsigned == 244 -> terminal.beginSequence(4, 3, 128, 143)
                            unsigned in 241..243 -> terminal.beginSequence(b.toInt() and 7, 3, 128, 191)
                            else -> terminal.emit(65533)
                        }
                        continue
                    }
                    if (unsigned <= terminal.upperBound && terminal.lowerBound <= unsigned) {
                        index++
                        val codePoint = (terminal.codePoint shl 6) or (b.toInt() and 0x3f)
                        terminal.codePoint = codePoint
                        // Only the first continuation byte uses the narrowed range.
                        terminal.lowerBound = 128
                        terminal.upperBound = 191
                        val pending = remaining - 1
                        terminal.pendingBytes = pending
                        if (pending == 0) {
                            terminal.emit(codePoint)
                        }
                        continue
                    }
                    // The byte does not continue the sequence: emit a replacement and re-read it.
                    terminal.pendingBytes = 0
                    terminal.emit(65533)
                }
                // Bumped once per non-empty chunk, not once per code point.
                terminal.revision += 1L
            }
            budget -= bytes.size
            // compareAndSet lets only one caller clear the flag, so each pause produces one
            // resume.
            if (unackedBytes.addAndGet(-bytes.size.toLong()) < 65536L &&
                pausedByServer.compareAndSet(true, false)
            ) {
                writer.send("""{"t":"resume"}""")
            }
            // Stops when the budget is spent or nothing is queued; any later chunks start a new
            // batch.
            bytes = if (budget > 0) chunks.tryReceive().getOrNull() else null
        }
        // Published once per batch so collectors see one update rather than one per chunk.
        connection.stateFlow.update { it.copy(outputRevision = connection.terminal.revision) }
    }
}
