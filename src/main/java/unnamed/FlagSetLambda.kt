/*
 * Wraps inner. With tag 0 it runs inner on an Agent and sets the returned agent's done flag before
 * returning that agent; any other tag runs inner on a scope and returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class FlagSetLambda(
    val inner: SuspendFunction2,
    val tag: Byte
) : SuspendFunction2 {

    override suspend fun invoke(p1: Any?): Any? {
        return when (tag.toInt()) {
            0 -> {
                val o = p1 as Agent
                val i = inner.invoke(o) as Agent
                (i.handle.done as AtomicBoolean).set(true)
                i
            }
            else -> {
                val o = p1 as CoroutineScope
                inner.invoke(o)
                Unit
            }
        }
    }
}
