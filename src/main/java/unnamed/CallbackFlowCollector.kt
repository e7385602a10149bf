/*
 * Runs a callback-style flow producer through the base channel flow's collection, then requires
 * that the producer closed its channel before collection returns. collect is a two-state resumable
 * routine: state 0 starts the base collection and state 1 resumes after it suspended, and both
 * then reach the same closed-channel check.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CallbackFlowCollector(
    @JvmField val producer: SuspendFunction2,
    context: FlowContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy
) : ChannelFlowBase(producer, context, capacity, onBufferOverflow, 0.toByte()) {

    override fun collect(collector: AnswerRequestContinuation, continuation: Continuation<Any?>): Any? {
        var current = collector
        val saved: CollectContinuation
        // A CollectContinuation with the Int.MIN_VALUE bit set in label is treated as a re-entry.
        // Clearing the bit leaves the state number. Any other continuation gets a new frame that
        // wraps the caller.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            saved = continuation
            saved.label -= Int.MIN_VALUE
        } else {
            saved = CollectContinuation(this, continuation as ContinuationFrame)
        }
        val result = saved.result
        when (saved.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The collector is kept in the frame because the local is lost when this call
                // returns suspended. State 1 reads it back.
                saved.collector = current
                saved.label = 1
                val outcome = super.collect(current, saved)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                current = saved.collector
                ResultChecks.throwOnFailure(result)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // If the producer block returned without closing the channel for sending, collection fails
        // here with an IllegalStateException carrying this message.
        check(current.channel.isClosedForSend()) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
        return Unit
    }

    override fun createCollector(context: FlowContext, capacity: Int, onBufferOverflow: OverflowPolicy): ChannelFlowRoot {
        return CallbackFlowCollector(producer, context, capacity, onBufferOverflow)
    }
}
