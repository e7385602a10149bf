/*
 * Holds three pointer-gesture coroutines in one suspendable lambda, chosen by variant. Variant 0
 * awaits a press and passes it, with the captured callbacks, to ScopeLauncher.processPress.
 * Variant 1 awaits a press and then a change on that pointer, and feeds the changes to a
 * DragCallback. Variant 2 runs a press/release cycle that launches start, press and end steps and
 * reports a tap. invoke builds a fresh copy through create, which also stores the ScopedNode
 * receiver, and then runs it. Across suspensions, state keeps the resume point, while continuation
 * and first keep the locals still needed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PipelineLambda : SuspendLambdaBase, SuspendFunction2 {
    /**
     * This is the resume point within the chosen variant. 0 is a fresh run, and any value the
     * variant does not handle throws.
     */
    @JvmField var state: Byte = 0
    /**
     * create places the ScopedNode receiver here. It is then reused to carry the node, or in
     * variant 2 the launched job, across a suspension, and it is cleared before the final call.
     */
    @JvmField var continuation: Continuation<Any?>? = null
    @JvmField val variant: Byte
    /**
     * In variant 0 this is the captured CallbackFunction. Variants 1 and 2 use it only as a
     * scratch slot for a FloatHolder or a LaunchedJob across a suspension.
     */
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField val third: FunctionValue?
    @JvmField val fourth: FunctionValue?
    @JvmField val fifth: Any?

    constructor(
        p1: CallbackFunction?,
        p2: InputPointerManager?,
        p3: SuspendFunction2?,
        p4: SuspendSession?,
        p5: GestureTarget?,
        completion: Continuation<Any?>?
    ) : super(completion) {
        // The first constructor always builds variant 0. The second takes its variant from tag.
        variant = 0.toByte()
        this.first = p1
        this.second = p2
        this.third = p3
        this.fourth = p4
        this.fifth = p5
    }

    /**
     * This constructor leaves first null. Its positional arguments must match the casts used by
     * the tag's branch in invokeSuspend.
     */
    constructor(p1: Any?, p2: FunctionValue?, p3: FunctionValue?, p4: Any?, completion: Continuation<Any?>?, tag: Byte) : super(completion) {
        variant = tag
        this.second = p1
        this.third = p2
        this.fourth = p3
        this.fifth = p4
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopedNode
        val continuation = p2 as Continuation<Any?>
        // The current instance acts as a factory: the copy from create does the work, so this
        // instance's state is never advanced here.
        return (create(continuation, scope) as PipelineLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        val lambda = when (variant.toInt()) {
            0 -> PipelineLambda(
                first as CallbackFunction?,
                second as InputPointerManager?,
                third as SuspendFunction2?,
                fourth as SuspendSession?,
                fifth as GestureTarget?,
                completion
            )
            // Variant 1 is read back as Holder, DragCallback and two CallbackFunctions. In
            // invokeSuspend only second and third are used.
            1 -> PipelineLambda(
                second as Holder?,
                third as DragCallback?,
                fourth as CallbackFunction?,
                fifth as CallbackFunction?,
                completion,
                1.toByte()
            )
            else -> PipelineLambda(
                second as LaunchScope?,
                third as GestureHandler?,
                fourth as TapHandler?,
                fifth as InteractionState?,
                completion,
                2.toByte()
            )
        }
        // The receiver, which is the ScopedNode from invoke, is kept in continuation. State 0 of
        // every variant reads it back from there.
        lambda.continuation = receiver as Continuation<Any?>?
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val flag = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val node: ScopedNode
                val pressed: Any?
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The node is read and stored again, so that a resume at state 1 can still
                        // find it after awaitPress suspends.
                        node = continuation as ScopedNode
                        continuation = node as Continuation<Any?>
                        state = 1
                        pressed = CoroutineBuilders.awaitPress(node, false, CoroutineAction.Initial, this)
                        if (pressed === flag) return flag
                    }
                    1 -> {
                        node = continuation as ScopedNode
                        ResultChecks.throwOnFailure(result)
                        pressed = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                val change = pressed as PointerChange
                val callback = first as CallbackFunction
                val manager = second as InputPointerManager
                val handler = third as SuspendFunction2
                val session = fourth as SuspendSession
                val target = fifth as GestureTarget
                // continuation is cleared and state set to 2 before processPress. A resume then
                // only rethrows a failure and finishes with Unit.
                continuation = null
                state = 2
                if (ScopeLauncher.processPress(node, change, callback, manager, handler, session, target, this) !== flag) {
                    return Unit
                }
                return flag
            }
            1 -> {
                val onDrag = third as DragCallback
                val node: ScopedNode
                val amountHolder: FloatHolder
                val moved: Any?
                if (state.toInt() == 0 || state.toInt() == 1) {
                    val down: Any?
                    if (state.toInt() == 0) {
                        ResultChecks.throwOnFailure(result)
                        node = continuation as ScopedNode
                        continuation = node as Continuation<Any?>
                        state = 1
                        down = CoroutineBuilders.awaitPressDefault(node, this, 2)
                        if (down === flag) return flag
                    } else {
                        node = continuation as ScopedNode
                        ResultChecks.throwOnFailure(result)
                        down = result
                    }
                    val downChange = down as PointerChange
                    // The onSlop action writes into amountHolder while awaitChange runs. The
                    // holder is also kept in first, so state 2 can recover it after a suspension.
                    amountHolder = FloatHolder()
                    val pointerId = downChange.id
                    val pointerType = downChange.type
                    val onSlop = Action(amountHolder, 16.toByte())
                    continuation = node as Continuation<Any?>
                    first = amountHolder
                    state = 2
                    moved = ScopeLauncher.awaitChange(node, pointerId, pointerType, onSlop, this)
                    if (moved === flag) return flag
                } else if (state.toInt() == 2) {
                    amountHolder = first as FloatHolder
                    node = continuation as ScopedNode
                    ResultChecks.throwOnFailure(result)
                    moved = result
                } else if (state.toInt() == 3) {
                    ResultChecks.throwOnFailure(result)
                    result as Boolean
                    return Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }

                // A null change means awaitChange ended without a change, so the gesture finishes
                // and no drag callback runs.
                val change = moved as PointerChange?
                if (change == null) return Unit
                ((second as Holder).content as FloatHolder).value = 0.0f
                val amount = amountHolder.value
                // The first callback receives the amount gathered by onSlop. Later changes on the
                // same pointer reach onDrag through the ChangeHandler passed to trackChanges.
                onDrag.invoke(change, amount)
                val pointerId = change.id
                val handler = ChangeHandler(onDrag, 24.toByte())
                continuation = null
                first = null
                state = 3
                // The Boolean from trackChanges is discarded. State 3 likewise only checks for
                // failure and returns Unit.
                val tracked = ScopeLauncher.trackChanges(node, pointerId, handler, this)
                if (tracked !== flag) {
                    tracked as Boolean
                    return Unit
                }
                return flag
            }
            else -> {
                val scope = second as LaunchScope
                val interaction = fifth as InteractionState
                val job: JobHandle
                val released: Any?
                if (state.toInt() == 0 || state.toInt() == 1) {
                    val node: ScopedNode
                    val down: Any?
                    val launched: LaunchedJob
                    if (state.toInt() == 0) {
                        ResultChecks.throwOnFailure(result)
                        node = continuation as ScopedNode
                        // The start step is launched before waiting for a press. Its job is kept
                        // in first, so a resume at state 1 still has it.
                        launched = JobLauncher.launch(scope, null, StartStep(interaction, null, 0.toByte()), 1)
                        continuation = node as Continuation<Any?>
                        first = launched
                        state = 1
                        down = CoroutineBuilders.awaitPressDefault(node, this, 3)
                        if (down === flag) return flag
                        job = launched
                    } else {
                        launched = first as LaunchedJob
                        job = launched
                        node = continuation as ScopedNode
                        ResultChecks.throwOnFailure(result)
                        down = result
                    }
                    val downChange = down as PointerChange
                    downChange.consume()
                    val handler = third as GestureHandler
                    // The press step is launched only when the handler is not the emptyGesture
                    // instance, and it is passed the start job.
                    if (handler !== CoroutineBuilders.emptyGesture) {
                        CoroutineBuilders.launchAfter(scope, job, PressStep(handler, interaction, downChange, null, 0.toByte()))
                    }
                    // Before awaiting release, continuation holds the launched job rather than the
                    // node, because only the job is needed afterwards. State 2 reads it back as a
                    // JobHandle.
                    continuation = launched as Continuation<Any?>
                    first = null
                    state = 2
                    released = CoroutineBuilders.awaitRelease(node, CoroutineAction.Main, this)
                    if (released === flag) return flag
                } else if (state.toInt() == 2) {
                    job = continuation as JobHandle
                    ResultChecks.throwOnFailure(result)
                    released = result
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }

                val change = released as PointerChange?
                if (change == null) {
                    CoroutineBuilders.launchAfter(scope, job, EndStep(interaction, null, 0.toByte()))
                    return Unit
                }
                change.consume()
                CoroutineBuilders.launchAfter(scope, job, EndStep(interaction, null, 1.toByte()))
                val listener = fourth as TapHandler
                val position = change.position
                listener.invoke(TimeQuantity(position))
                return Unit
            }
        }
    }
}
