/*
 * A one-shot suspend lambda over a DensityScope source and a SpreadRenderer scope, where variant
 * selects a single suspending call. Variant 0 calls ScopeActions.perform. Variant 1 calls
 * SuspendHelpers.runWith with a ScopeBlock. Variant 2 calls ScopeLauncher.detect with four
 * callbacks built on scope. invoke always creates a fresh instance with the same captures and runs
 * it, and invoked separates the first run from a resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScopedSuspendLambda : AbstractContinuation, SuspendFunction2 {
    @JvmField val variant: Byte
    @JvmField val source: DensityScope
    @JvmField val scope: SpreadRenderer
    /**
     * This is false only on the first run. Once set, a resume skips the call and just checks the
     * result.
     */
    @JvmField var invoked: Boolean = false

    constructor(source: DensityScope, scope: SpreadRenderer, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.source = source
        this.scope = scope
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as LaunchScope
        val continuation = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            // All three branches behave the same. The LaunchScope receiver reaches create, but
            // create does not use it.
            0 -> (create(continuation, coroutineScope) as ScopedSuspendLambda).invokeSuspend(Unit)
            1 -> (create(continuation, coroutineScope) as ScopedSuspendLambda).invokeSuspend(Unit)
            else -> (create(continuation, coroutineScope) as ScopedSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> ScopedSuspendLambda(source, scope, completion, 0.toByte())
            1 -> ScopedSuspendLambda(source, scope, completion, 1.toByte())
            else -> ScopedSuspendLambda(source, scope, completion, 2.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flag = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // When resumed after the call suspended, a failure is rethrown. Otherwise the
                // call's result is dropped and Unit is returned.
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // invoked is set before the suspending call, so the resume lands in the branch
                    // above instead of repeating the call.
                    invoked = true
                    if (ScopeActions.perform(source, scope, this) === flag) return flag
                }
                return Unit
            }
            1 -> {
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    invoked = true
                    val res = SuspendHelpers.runWith(source, ScopeBlock(scope, null), this)
                    if (res === flag) return flag
                }
                return Unit
            }
            else -> {
                if (invoked) {
                    if (!invoked) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    invoked = true
                    // All four callbacks wrap the same scope, and detect receives them by
                    // position. The byte tags 0 and 1 make the two RendererTask instances
                    // distinct.
                    val onStart = RendererListener(scope, 0.toByte())
                    val onEnd = RendererTask(scope, 0.toByte())
                    val onCancel = RendererTask(scope, 1.toByte())
                    val onDrag = Action(scope, 21.toByte())
                    val res = ScopeLauncher.detect(source, onStart, onEnd, onCancel, onDrag, this)
                    if (res === flag) return flag
                }
                return Unit
            }
        }
    }
}
