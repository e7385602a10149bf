/*
 * After waiting PressTiming.delay, emits item through gate and then stores it on target: in
 * pressInteraction for tag 0, or in delayedPressInteraction for any other tag.
 */
package unnamed

class DelayedAssignLambda(
    val gate: InteractionSink,
    val item: PressStart,
    val target: ByteTable,
    val tag: Byte
) : SuspendFunction2 {

    override suspend fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                ComposeRuntime.delay(PressTiming.delay)
                gate.emit(item)
                target.pressInteraction = item
            }
            else -> {
                ComposeRuntime.delay(PressTiming.delay)
                gate.emit(item)
                target.delayedPressInteraction = item
            }
        }
        return Unit
    }
}
