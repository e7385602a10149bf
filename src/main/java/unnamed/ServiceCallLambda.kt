/*
 * Wraps one keyed call on ComposeRuntimeService as a one-argument suspend function. Variant 0
 * calls requestByKey, variant 1 calls updateByKey, and variant 2 or any other value calls
 * sendByKey. invoke ignores this instance's own state: it builds a fresh instance whose completion
 * is the given continuation and starts it. Unlike a lambda that returns Unit, this one passes the
 * service call's value back, both when the call completes at once and when it resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ServiceCallLambda(
    @JvmField val service: ComposeRuntimeService,
    @JvmField val key: String,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : AbstractContinuation(1, completion), Subscriber {

    /**
     * This is false for the first run only. After a suspended call, the resume arrives with the
     * service's value as result.
     */
    @JvmField var invoked: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val cont = p1 as Continuation<Any?>
        return when (variant.toInt()) {
            // Variants outside 0 to 2 are built as variant 3. For example, variant 7 creates an
            // instance with variant 3, which takes the last branch.
            0 -> ServiceCallLambda(service, key, cont, 0.toByte()).invokeSuspend(Unit)
            1 -> ServiceCallLambda(service, key, cont, 1.toByte()).invokeSuspend(Unit)
            2 -> ServiceCallLambda(service, key, cont, 2.toByte()).invokeSuspend(Unit)
            else -> ServiceCallLambda(service, key, cont, 3.toByte()).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var res = result
        val flag = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    if (invoked) {
                        // On resume, result holds the service's value. A failure is rethrown, and
                        // any other value is returned unchanged.
                        ResultChecks.throwOnFailure(res)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(res)
                    invoked = true
                    // res is either the call's value or COROUTINE_SUSPENDED, and both are returned
                    // as they stand. In the suspended case, the value arrives later through a
                    // resume.
                    res = service.requestByKey(key, this)
                    if (res === flag) res = flag
                }
                return res
            }
            1 -> {
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(res)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(res)
                    invoked = true
                    res = service.updateByKey(key, this)
                    if (res === flag) res = flag
                }
                return res
            }
            2 -> {
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(res)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(res)
                    invoked = true
                    res = service.sendByKey(key, this)
                    if (res === flag) res = flag
                }
                return res
            }
            else -> {
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(res)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(res)
                    invoked = true
                    // This branch makes the same sendByKey call as variant 2.
                    res = service.sendByKey(key, this)
                    if (res === flag) res = flag
                }
                return res
            }
        }
    }
}
