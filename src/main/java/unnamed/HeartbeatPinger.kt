/*
 * Wraps one of three suspendable bodies in a function object, chosen by which constructor built
 * it. Variant 0 waits on a callback, then emits a start event and its end event. Variant 1 runs an
 * endless ping loop with a pong deadline. Variant 2 passes a timestamp to an optional handler,
 * then hands an anchor to a repository. The untyped fields are cast back per variant, so the
 * variant and the field contents must match.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay

// One suspend block with three variants; `variant` picks which body runs.
class HeartbeatPinger private constructor(
    private val variant: Byte,
    private val channel: Any?,
    private val timeNanos: Long,
    private val peer: Any?,
    private val resource: Any?
) : suspend (Any?) -> Unit {

    /**
     * Variant 1; peer is compared against System.nanoTime readings, so it must hold a value from
     * that same clock.
     */
    constructor(
        channel: SocketWriter,
        peer: AtomicLong,
        resource: ExitSignal
    ) : this(1, channel, 0L, peer, resource)

    constructor(
        peer: ReportingCallback,
        timeNanos: Long,
        resource: EventChannelHolder
    ) : this(0, null, timeNanos, peer, resource)

    constructor(
        channel: HandlerHolder,
        timeNanos: Long,
        peer: Repository,
        resource: ContextMenuAnchor
    ) : this(2, channel, timeNanos, peer, resource)

    override suspend fun invoke(scope: Any?) {
        when (variant.toInt()) {
            0 -> {
                val holder = resource as EventChannelHolder
                (peer as ReportingCallback).awaitCompletion()
                // emit the start event, then the end event that refers to it
                val n = StartEvent(timeNanos)
                val h = EndEvent(n)
                // The start event is sent first so the end event never comes before the event it
                // refers to.
                holder.channel(n)
                holder.channel(h)
            }
            1 -> {
                val writer = channel as SocketWriter
                while (true) {
                    // wait for the heartbeat gap
                    delay(20000L)
                    // send ping
                    val k = System.nanoTime()
                    writer.send("""{"t":"ping"}""")
                    delay(8000L)
                    // pong watchdog: nothing received since the ping, so drop the connection
                    if ((peer as AtomicLong).get() < k) {
                        writer.close()
                        (resource as ExitSignal).complete(-1)
                    }
                }
            }
            else -> {
                val fn = (channel as HandlerHolder).handler
                // A null handler skips only the timestamp call; the repository still processes the
                // anchor.
                if (fn != null) {
                    val time = Timestamp(timeNanos)
                    fn(time)
                }
                (peer as Repository).process(resource as ContextMenuAnchor)
            }
        }
    }
}
