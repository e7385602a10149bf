/*
 * Runs a two-step coroutine body. It first calls draggableState.d with the initial velocity and an
 * oj2 update callback, then computes a snap target from the anchors and settles onto it through
 * s40.l. Label 1 resumes after the first step with its pc result, and label 2 returns the settle
 * result. A shared p42 holder carries the offset between the two steps and is cleared before the
 * second.
 */
package unnamed

class SnapOffsetAnimator(
    @JvmField val draggableState: sj2,
    @JvmField val initialVelocity: Float,
    @JvmField val onDelta: nl2,
    @JvmField val scope: sa2,
    completion: u70?,
) : ko2(2, completion), ht0 {

    @JvmField
    var offsetRef: p42? = null

    @JvmField
    var label: Byte = 0

    /**
     * f always builds a new instance through r and runs it from label 0.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as b90
        return (r(completion as u70, coroutineScope) as SnapOffsetAnimator).t(d43.a)
    }

    override fun r(completion: u70?, value: Any?): u70 {
        return SnapOffsetAnimator(draggableState, initialVelocity, onDelta, scope, completion)
    }

    override fun t(result: Any?): Any? {
        val currentLabel = label.toInt()
        val suspended = c90.COROUTINE_SUSPENDED
        val offset: p42?
        val approachResult: Any?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    g30.S(result)
                    return result
                }
                c.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            offset = offsetRef
            g30.S(result)
            approachResult = result
        } else {
            g30.S(result)
            val constraint = tf1.b
            r30.i(constraint, 0.0f, initialVelocity)
            val newOffset = p42()
            // Multiplying signum by 0 makes the start offset 0, or -0 for a negative velocity, and
            // NaN only for a NaN velocity; onDelta receives this value before the approach.
            newOffset.f = Math.signum(initialVelocity) * 0.0f
            val initial = newOffset.f
            onDelta.j(initial)
            val remaining = newOffset.f
            val onUpdate = oj2(newOffset, onDelta, 0)
            offset = newOffset
            offsetRef = newOffset
            label = 1
            approachResult = draggableState.d(scope, remaining, initialVelocity, onUpdate, this)
            if (approachResult === suspended) {
                return suspended
            }
        }
        val state = approachResult as pc
        val layoutInfo = draggableState.a
        val velocity = (state.a() as Number).toFloat()
        val anchors = layoutInfo.g as e5
        val current = anchors.e()
        val target = tf1.E(anchors.b(), current, velocity, layoutInfo.h as x0, layoutInfo.i as x3)
        // A target that anchors.a rejects falls back to the value of anchors.h.
        val resolved = if (!(anchors.a.j(target) as Boolean)) anchors.h.getValue() else target
        // The distance from the current position to the resolved anchor: if c gives 300 for
        // resolved and current is 120, snapOffset is 180.
        val snapOffset = anchors.b().c(resolved) - current
        // A NaN offset passes this message to w01.c.
        if (snapOffset.isNaN()) {
            w01.c("calculateSnapOffset returned NaN. Please use a valid value.")
        }
        offset!!.f = snapOffset
        val settleState = c33.v(state, 0.0f, 0.0f, 30)
        val decay = draggableState.b
        val onUpdate = oj2(offset, onDelta, 1)
        // offsetRef is cleared and label is set to 2 before the final call, so a resume simply
        // returns the settle result.
        offsetRef = null
        label = 2
        return s40.l(scope, snapOffset, snapOffset, settleState, decay, onUpdate, this)
    }
}
