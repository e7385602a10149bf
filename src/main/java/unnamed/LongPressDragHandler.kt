/*
 * Runs one pointer gesture from press to release. When enabled, the press point is looked up for
 * an offset. With no offset, the handler waits for a drag or a tap; otherwise it waits up to the
 * long-press timeout, and running out counts as a long press. Taps and long presses record a short
 * change sequence on the layout, drags go to pan or slop handling, and a multi-pointer outcome
 * hands off to the transform gesture.
 */
package unnamed

class LongPressDragHandler(
    private val enabledProvider: () -> Boolean, private val layoutNode: GestureTarget, private val slop: Float,
    private val lastTap: ValueRef<Long?>,
    private val lastTimeRef: TimeRef,
    private val maxTapDistance: Float, private val lastOffsetRef: TimeRef,
    private val hapticFeedback: HapticTrigger
) {

    suspend fun handle(self: CoroutineScope2) {
        val event = self.awaitPointerDown()
        event.consume()
        val enabled = enabledProvider()
        val mark = event.position
        // Null either when disabled or when the layout finds no offset at the press point, and
        // null rules out all tap and long-press recording below.
        val captured = if (enabled) layoutNode.offsetAt(mark) else null
        val previous = TimeRef()
        // Updated with each pointer move while waiting, so drag handling starts from the latest
        // position rather than the press point.
        previous.value = mark
        val initial = if (captured == null) {
            self.awaitDragOrTap(event.id, mark, slop) { previous.value = it }
        } else {
            self.withTimeoutOrNull(self.viewConfiguration().longPressTimeoutMillis()) {
                awaitPressOutcome(event, mark, slop, previous)
            } ?: unnamed.AwaitResult.LongPress
        }
        when (initial) {
            unnamed.AwaitResult.Tap -> if (captured != null) {
                val time = event.uptime
                // a quick second tap near the last one reuses the last offset
                val signal = lastTap.value?.takeIf {
                    // Both the double-tap time window and the maxTapDistance radius must hold; on
                    // the first tap lastTap is null, so the captured offset is used.
                    time - it <= self.viewConfiguration()
                        .doubleTapTimeoutMillis() && OffsetMath.magnitude(
                        OffsetMath.minus(
                            mark,
                            lastTimeRef.value
                        )
                    ) <= maxTapDistance
                }?.let { lastOffsetRef.value } ?: captured.offset
                layoutNode.recordChange(0, signal)
                layoutNode.recordChange(1, signal)
                layoutNode.recordChange(0, signal)
                // Stored for the next tap's comparison; since the stored offset is the reused one,
                // a chain of quick nearby taps keeps the first tap's offset.
                lastTap.value = time
                lastTimeRef.value = mark
                lastOffsetRef.value = signal
            }

            unnamed.AwaitResult.LongPress -> if (captured != null) {
                hapticFeedback.perform()
                val signal = captured.offset
                layoutNode.recordChange(0, signal)
                layoutNode.recordChange(4, signal)
                layoutNode.recordChange(0, signal)
            }

            else -> {}
        }
        // Non-drag outcomes pass straight through; a drag pans when disabled, and otherwise
        // continues from the captured offset and the last tracked position.
        val outcome = if (initial != unnamed.AwaitResult.Drag) initial else if (!enabled) self.awaitDragPan(
            layoutNode,
            event.id
        ) else awaitTouchSlopOrDrag(self, layoutNode, event.id, captured, previous.value)
        if (outcome == unnamed.AwaitResult.Multi)
            awaitTransformGesture(self, layoutNode, enabled, slop)
        self.awaitPointersPressed()
    }

}
