/*
 * Two pointer-input suspend lambdas over a ScopedNode receiver. Variant 0 awaits a release using a
 * captured CoroutineAction and returns that result. Variant 1 waits for events in a loop that only
 * leaves by suspending, and tells a Subscriber about each one. create builds a fresh instance and
 * keeps the node in label, and invokeSuspend casts it back from there on every run and resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendInvokeLambda : SuspendLambdaBase, SuspendFunction2 {
    @JvmField var invoked: Boolean = false
    /**
     * Holds the ScopedNode receiver passed to create, stored as a Continuation-typed value.
     */
    @JvmField var label: Continuation<Any?>? = null
    @JvmField val variant: Byte
    @JvmField val receiver: Any?

    constructor(receiver: Any?, completion: Continuation<Any?>?, variant: Byte) : super(completion) {
        this.variant = variant
        this.receiver = receiver
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val owner = p1 as ScopedNode
        val continuation = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(continuation, owner) as SuspendInvokeLambda).invokeSuspend(Unit)
            else -> {
                (create(continuation, owner) as SuspendInvokeLambda).invokeSuspend(Unit)
                // The else variant's invokeSuspend only ever returns by suspending, so invoke
                // reports COROUTINE_SUSPENDED without looking at its result.
                COROUTINE_SUSPENDED
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> SuspendInvokeLambda(this.receiver as CoroutineAction?, completion, 0.toByte()).also { it.label = receiver as Continuation<Any?>? }
            else -> SuspendInvokeLambda(this.receiver as Subscriber?, completion, 1.toByte()).also { it.label = receiver as Continuation<Any?>? }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var res = result
        val flag = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(res)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(res)
                    val node = label as ScopedNode
                    val pass = receiver as CoroutineAction
                    invoked = true
                    // The result of awaitRelease is returned as is, whether it is an immediate
                    // value or the suspension marker.
                    res = CoroutineBuilders.awaitRelease(node, pass, this)
                    if (res === flag) res = flag
                }
                return res
            }
            else -> {
                val node: ScopedNode
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    node = label as ScopedNode
                    // On resume, result is the event that awaitEvent suspended for, and it is
                    // handled by the loop below.
                    ResultChecks.throwOnFailure(res)
                } else {
                    ResultChecks.throwOnFailure(res)
                    node = label as ScopedNode
                    label = node as Continuation<Any?>
                    invoked = true
                    res = node.awaitEvent(CoroutineAction.Initial, this)
                    if (res === flag) return flag
                }
                // Reports every event until the coroutine suspends.
                do {
                    val event = res as PointerSnapshot
                    (receiver as Subscriber).invoke(!EventFilters.test(event))
                    label = node as Continuation<Any?>
                    invoked = true
                    // Events that are already available are handled in this loop without
                    // suspending. The first suspension leaves with the marker, and the next resume
                    // comes back through the invoked branch with the node restored from label.
                    res = node.awaitEvent(CoroutineAction.Initial, this)
                } while (res !== flag)
                return flag
            }
        }
    }
}
