/*
 * Adapts delegate into a FlowEmitter. emit wraps the target collector in a CoroutineStepper, hands
 * it to delegate.collectWith, and finishes with Unit when resumed. The two branches differ only in
 * the stepper's byte tag and in the continuation class that keeps their state. Variant 0 uses tag
 * 0 with EmitContinuation. Every other variant value uses tag 6 with MappedEmitContinuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EmitterAdapter(
    @JvmField val delegate: FlowStateStack,
    @JvmField val variant: Byte
) : FlowEmitter {

    override fun emit(collector: EmitTarget, continuation: Continuation<Any?>): Any? {
        val flag = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val saved: EmitContinuation
                // Each branch recognises only its own frame type as a re-entry. The Int.MIN_VALUE
                // bit in label marks a resume, and clearing it restores the state number.
                if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    saved = continuation
                    saved.label -= Int.MIN_VALUE
                } else {
                    saved = EmitContinuation(this, continuation)
                }
                val result = saved.result
                val outcome: Any?
                when (saved.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stepper = CoroutineStepper(collector, 0.toByte())
                        // The state is set to 1 before collectWith runs, so that resuming saved
                        // lands in the branch that only checks the result.
                        saved.label = 1
                        delegate.collectWith(stepper, saved)
                        // The value returned by collectWith is not inspected. This path always
                        // reports suspension to the caller.
                        outcome = flag
                    }
                    1 -> {
                        // When resumed after delegate finished collecting, a failed result is
                        // rethrown here. Otherwise emission ends with Unit.
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            else -> {
                val saved: MappedEmitContinuation
                if (continuation is MappedEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    saved = continuation
                    saved.label -= Int.MIN_VALUE
                } else {
                    saved = MappedEmitContinuation(this, continuation)
                }
                val result = saved.result
                val outcome: Any?
                when (saved.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stepper = CoroutineStepper(collector, 6.toByte())
                        saved.label = 1
                        delegate.collectWith(stepper, saved)
                        outcome = flag
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }
}
