/*
 * Bridges platform callbacks and snapshot state into coroutines. One class sends a request to a
 * remote messenger and keeps a producer open for replies until it closes. Another drives a
 * seekable transition to a new target, carrying the previous animation's velocity into the new
 * one. A third turns repeated reads of a block into a flow of distinct values and cleans up its
 * observer when collection stops.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class MessengerConnector(
    private val context: Context,
    private val request: TextValue
) {
    suspend operator fun invoke(scope: ProducerScope<Message>) {
        val applicationContext = context.applicationContext
        // The application context is kept in the shared registry so it does not hold the caller's
        // own context.
        MessengerRegistry.appContext = applicationContext
        val looper = Looper.getMainLooper()
        // Replies are handled on the main looper and forwarded to the producer scope.
        val handler = ReplyHandler(scope, looper)
        val messenger = Messenger(handler)
        // Waits for the first remote messenger value; when it is null no request is sent, but the
        // producer still stays open until closed.
        val connection = MessengerRegistry.remoteMessenger.first()
        if (connection != null) {
            val bundle = Bundle()
            bundle.putBoolean("oneWay", request.oneWay)
            bundle.putString("pkg", context.packageName)
            bundle.putBundle("data", request.data)
            val message = Message.obtain()
            message.what = request.what
            message.arg1 = 1
            // replyTo lets the remote side answer through this handler.
            message.replyTo = messenger
            message.setData(bundle)
            connection.send(message)
        }
        // On close, the watcher is cancelled and any replies still queued on the handler are
        // removed.
        val timeout = scope.launch { MessengerRegistry.watch(scope) }
        scope.awaitClose {
            timeout.cancel()
            handler.removeCallbacksAndMessages(null)
        }
    }
}

class SeekTransitionAnimator(
    private val state: SeekState,
    private val targetState: Any?,
    private val transition: TransitionController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val current = state.currentStateHolder.value
        // A new target restarts from the current state: the running animation ends, the fraction
        // and transition play time go back to zero, and the holder takes the new target.
        if (targetState != current) {
            state.endCurrentAnimation()
            state.updateFraction(0.0F)
            transition.updateTarget(targetState)
            transition.seekTo(0L)
            state.setCurrentState(current)
            state.currentStateHolder.value = targetState
        }
        val composedTarget = state.mutex.withLock { state.composedTargetState }
        if (targetState != composedTarget) {
            // Long.MIN_VALUE marks that no frame has been seen yet, so the first wait goes through
            // the context's frame clock with the state's frame callback.
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                frameClockOf(coroutineContext).withFrameNanos(state.frameCallback)
            } else {
                state.awaitFrame()
            }
            state.awaitComposition()
        }
        // If the seek target already equals this target, nothing more is needed.
        if (state.targetStateHolder.value == targetState) {
            return
        }
        if (state.fraction.floatValue < 1.0F) {
            val previous = state.currentAnimation
            // When the previous animation has a spec, its velocity is read from that spec at the
            // current progress so motion continues smoothly; with no previous animation the
            // velocity stays zero.
            if (previous == null || previous.spec != null) {
                val spec = previous?.spec
                var velocity = SeekState.ZeroVelocity
                if (previous != null && spec != null) {
                    velocity = spec.getVelocity(
                        previous.progressNanos,
                        previous.value,
                        SeekState.TargetVector,
                        previous.initialVelocity ?: velocity
                    ) as Vector1
                } else if (previous != null && previous.progressNanos != 0L) {
                    val duration = previous.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E09F
                    if (!(seconds <= 0.0F)) {
                        velocity = Vector1(1.0F / seconds)
                    }
                }
                // The previous animation object is reused when present and reset to start from the
                // current fraction.
                val animation = previous ?: SeekAnimation()
                val value = animation.value
                animation.spec = null
                animation.isComplete = false
                animation.start = state.fraction.floatValue
                value.update(state.fraction.floatValue, 0)
                val total = state.totalDurationNanos
                animation.durationNanos = total
                animation.progressNanos = 0L
                animation.initialVelocity = velocity
                // Time left for the part of the seek that has not been covered yet.
                animation.remainingNanos = ((1.0 - state.fraction.floatValue) * total).roundToLong()
                state.currentAnimation = animation
            }
        }
        // After the animations run, the target becomes the current state, the fraction returns to
        // zero, and the transition is told it ended before waiting for idle.
        state.runAnimations()
        state.setCurrentState(targetState)
        state.updateFraction(0.0F)
        transition.onTransitionEnd()
        state.awaitIdle()
    }
}

class SnapshotCollector(private val block: () -> Any?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val observer = ObserverHolder(11.toByte(), false)
        observer.manager = SnapshotObserverManager()
        // Capacity one holds a pending change signal while the previous value is being emitted.
        val changes = Channel<Unit>(1)
        try {
            // Reading registers the channel to be signalled when the read state changes.
            var last = observer.read(changes, block)
            collector.emit(last)
            while (true) {
                changes.receive()
                val next = observer.read(changes, block)
                // Only values that differ from the last emitted one go downstream.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            (observer.manager as ObserverManager?)?.unregister(changes)
            val manager = observer.manager as ObserverManager?
                ?: throwIllegalState("Called dispose on a manager that has been disposed of")
            manager.dispose()
            observer.manager = null
            throw e
        }
    }
}
