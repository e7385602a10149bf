/*
 * Runs a three-argument coroutine body chosen by variant. c builds a fresh instance with that
 * variant's receiver and runs it, and t uses the resumed flag as its only resume point. Variant 0
 * calls perform on a CompletionAction, variant 1 calls n with null on a collector, and variant 2
 * runs a ScopedBlock through u40.Z in the scope's context unless the scope is closed.
 */
package unnamed

class LaunchContinuation : ko2, it0 {

    @JvmField
    var resumed: Boolean = false

    @JvmField
    val variant: Byte

    @JvmField
    var receiver: Any? = null

    /**
     * Used for variant 0: the action goes into receiver and the arity is fixed at 3.
     */
    constructor(action: CompletionAction, completion: u70?) : super(3, completion) {
        variant = 0
        receiver = action
    }

    /**
     * Used for variants 1 and 2, whose receiver is set after construction from the first argument
     * of c.
     */
    constructor(arity: Int, completion: u70?, variant: Byte) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * Only first (in variants 1 and 2) and third (the completion) are read; second is never used.
     */
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        val unit = d43.a
        when (variant.toInt()) {
            0 -> {
                val completion = third as u70
                return LaunchContinuation(receiver as CompletionAction, completion).t(unit)
            }
            1 -> {
                val collector = first as hp0
                val completion = third as u70
                val lambda = LaunchContinuation(3, completion, 1)
                lambda.receiver = collector
                return lambda.t(unit)
            }
            else -> {
                val scope = first as CloseableScope
                val completion = third as u70
                val lambda = LaunchContinuation(3, completion, 2)
                lambda.receiver = scope
                return lambda.t(unit)
            }
        }
    }

    override fun t(result: Any?): Any? {
        var outcome: Any? = d43.a
        val suspended = c90.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // resumed stands in for a label: false means first entry, and true means perform
                // suspended earlier, in which case the stored d43.a is returned.
                val started = resumed
                if (started) {
                    if (started) {
                        g30.S(result)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g30.S(result)
                    val action = receiver as CompletionAction
                    resumed = true
                    if (action.perform(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        g30.S(result)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g30.S(result)
                    val collector = receiver as hp0
                    resumed = true
                    // emits null to the collector
                    if (collector.n(null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val scope = receiver as CloseableScope
                val started = resumed
                if (started) {
                    if (started) {
                        g30.S(result)
                        return result
                    }
                    c.r("call to 'resume' before 'invoke' with coroutine")
                } else {
                    g30.S(result)
                    // receiver is cleared before the call, so the scope is kept only in the local;
                    // on resume this branch returns result directly.
                    receiver = null
                    resumed = true
                    // A closed scope reaches c.r with the closed message instead of starting the
                    // block, and t then returns null.
                    if (!scope.closed.get()) {
                        return u40.Z(scope.context, ScopedBlock(scope, null, 2), this)
                    }
                    c.r("This scope has already been closed.")
                }
                return null
            }
        }
    }
}
