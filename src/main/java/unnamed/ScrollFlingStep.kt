/*
 * Runs one fling with the owner's resolved fling behavior in the given scroll scope and stores the
 * value the fling returns in the shared float ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollFlingStep(
    private val owner: FlingNode,
    private val state: Ref.FloatRef,
    private val initialVelocity: Float,
) {
    suspend fun invoke(scrollScope: FlingScrollScope) {
        val flingScope = FlingScope(owner, scrollScope, 0)
        val behavior = owner.resolvedFlingBehavior
        state.element = behavior.fling(flingScope, initialVelocity, defaultFlingReport)
    }
}
