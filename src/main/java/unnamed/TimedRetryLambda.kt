/*
 * Runs one of two actions driven by a packed Long. Variant 0 wraps packedDuration in a
 * TimeQuantity and passes it to ChatRepository.moveTo with Wrapper.defaultSpec. Variant 1 splits
 * it into two 32-bit ints and, after SuspendHelpers.pause(150L), invokes the SuspendFunction2 held
 * in a MutableValueHolder with them. The variant is fixed by which constructor built the instance,
 * and create copies it along with the captures.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedRetryLambda : AbstractContinuation, SuspendFunction2 {
    @JvmField val variant: Byte
    @JvmField val packedDuration: Long
    @JvmField val holder: Any?
    @JvmField var invoked: Boolean = false

    /**
     * A constructor taking the holder last builds variant 1, while the one taking the repository
     * first builds variant 0.
     */
    constructor(packedDuration: Long, completion: Continuation<Any?>?, holder: MutableValueHolder?) : super(2, completion) {
        this.variant = 1.toByte()
        this.packedDuration = packedDuration
        this.holder = holder
    }

    constructor(repository: ChatRepository?, packedDuration: Long, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 0.toByte()
        this.holder = repository
        this.packedDuration = packedDuration
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as LaunchScope
        val continuation = p2 as Continuation<Any?>
        return (create(continuation, coroutineScope) as TimedRetryLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> TimedRetryLambda(holder as ChatRepository?, packedDuration, completion)
            else -> TimedRetryLambda(packedDuration, completion, holder as MutableValueHolder?)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flag = COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            var outcome: Any? = Unit
            if (invoked) {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                ResultChecks.throwOnFailure(result)
                val repo = holder as ChatRepository?
                val quantity = TimeQuantity(packedDuration)
                val spec = Wrapper.defaultSpec
                invoked = true
                // outcome stays Unit unless moveTo suspended, in which case the marker is returned
                // and the resume ends in the invoked branch.
                if (ChatRepository.moveTo(repo, quantity, spec, this, 12) === flag) outcome = flag
            }
            return outcome
        }
        val self: ValueHolder = holder as MutableValueHolder
        if (invoked) {
            if (!invoked) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The high 32 bits become w and the low 32 bits become h. For example,
            // 0x0000000A00000014 gives w = 10 and h = 20.
            val w = (packedDuration shr 32).toInt()
            val h = (packedDuration and 0xFFFFFFFFL).toInt()
            // If either half is not positive, or the holder has no action, the lambda returns Unit
            // without pausing and invoked stays false.
            if (!(w > 0 && h > 0) || self.getValue() as SuspendFunction2? == null) return Unit
            invoked = true
            if (SuspendHelpers.pause(150L, this) === flag) return flag
        }
        // The action is read again after the pause, so the value held at that moment is the one
        // invoked. If it is null, nothing runs.
        val action = self.getValue() as SuspendFunction2?
        if (action != null) {
            action.invoke((packedDuration shr 32).toInt(), (packedDuration and 0xFFFFFFFFL).toInt())
        }
        return Unit
    }
}
