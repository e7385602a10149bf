/*
 * Turns touch and key input on a Compose canvas into zoom, pan, scroll and pointer calls on a
 * RemoteViewer, and adds helpers for text fields, spans, JSON values, modifier-node traversal and
 * a timeout. Every pointer helper reads input through awaitAndConsumeEvent, so each event it sees
 * is consumed on the Main pass. The single-pointer helpers loop until the tracked pointer lifts or
 * vanishes, or until a second finger goes down, and report which happened as a DragOrTapResult.
 * detectTransformOrScroll handles gestures with two or more fingers instead. withTimeoutOrNull
 * builds a TimeoutCoroutine and hands it to setupTimeout, which arms the timer and starts the
 * block.
 */
package unnamed

import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.visitAncestors
import androidx.compose.ui.node.visitSubtreeIf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposeOnCompletion
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.intrinsics.startUndispatched
import org.json.JSONArray
import org.json.JSONObject

/**
 * Non-positive times return null without running block. Otherwise the block's value is returned
 * directly if it finishes without suspending; if it suspends, the TimeoutCoroutine resumes the
 * caller later.
 */
suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    // Remembers the coroutine created below so the catch can tell this call's timeout apart from
    // one thrown by a nested timeout.
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn<T?> { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            setupTimeout<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only our own timeout turns into null; foreign timeouts propagate
        if (e.coroutine === coroutine) return null
        throw e
    }
}

/**
 * Positive durations are rounded up to whole milliseconds by adding 999_999 ns before truncating.
 * For example, 1.5 ms gives 2_499_999 ns, which becomes 2 ms. 0.1 ms becomes 1 ms, and exactly 2
 * ms stays 2 ms. Zero or negative durations map to 0, so the call returns null at once.
 */
suspend fun <T> withTimeoutOrNull(timeout: Duration, block: suspend CoroutineScope.() -> T): T? {
    // Round up to whole milliseconds so that sub-millisecond timeouts still wait
    val timeMillis = if (timeout.isPositive()) {
        (timeout + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else {
        0L
    }
    return withTimeoutOrNull(timeMillis, block)
}

/**
 * val1's raw bits fill the high 32 bits and val2's fill the low 32. The mask stops a negative
 * val2, whose sign bit is set, from sign-extending ones into the high half.
 */
fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Draws the viewer onto a focusable canvas and forwards size changes, key events and gestures to
 * it. Key and gesture input only takes effect while inputEnabled holds.
 */
@Composable
fun RemoteScreen(
    viewer: RemoteViewer,
    inputEnabled: Boolean,
    modifier: Modifier,
    onFramebufferSizeChanged: (suspend (IntSize) -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceContainerLowest,
) {
    // State holders let the long-lived key and pointer handlers read the latest flag and callback
    // without restarting the gesture coroutine.
    val currentInputEnabled = rememberUpdatedState(inputEnabled)
    val currentOnFramebufferSizeChanged = rememberUpdatedState(onFramebufferSizeChanged)
    val focusManager = LocalFocusManager.current
    val framebufferSize = viewer.framebufferSize
    // Re-runs when the framebuffer size or session changes, or when a callback is added or
    // removed. A new callback instance alone does not restart it, because the latest one is read
    // through the state holder.
    LaunchedEffect(framebufferSize, viewer.session, onFramebufferSizeChanged != null) {
        currentOnFramebufferSizeChanged.value?.invoke(framebufferSize)
    }
    Canvas(
        modifier
            .clipToBounds()
            .background(backgroundColor, RectangleShape)
            .onSizeChanged(viewer::onViewSizeChanged)
            .onKeyEvent { event -> currentInputEnabled.value && viewer.onKeyEvent(event) }
            .focusable(true)
            .pointerInput(viewer, PointerInputEventHandler {
                detectViewerGestures(viewer, currentInputEnabled, focusManager)
            })
    ) {
        viewer.draw(this)
    }
}

/**
 * A transform takes priority over everything else. Null and CharSequence values go through the
 * CharSequence overload, Chars are appended as characters, and anything else is appended through
 * toString.
 */
fun <T> StringBuilder.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Returns immediately if nothing is pressed in the current event; otherwise it swallows events
 * until every pointer is up.
 */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    while (currentEvent.changes.any { it.pressed }) {
        awaitAndConsumeEvent()
    }
}

/**
 * Consumes every change so that other handlers of the same event see it as already used.
 */
suspend fun AwaitPointerEventScope.awaitAndConsumeEvent(): PointerEvent {
    val event = awaitPointerEvent(PointerEventPass.Main)
    event.changes.forEach { it.consume() }
    return event
}

/**
 * Reports Tap if the pointer lifts before moving more than touchSlop from downPosition, and Drag
 * once it moves further. With a slop of 8 and a down at (0,0), a move to (6,6) is about 8.49 away,
 * so it returns Drag. onPosition receives every position seen, including the last one.
 */
suspend fun AwaitPointerEventScope.awaitDragOrTap(
    pointerId: PointerId,
    downPosition: Offset,
    touchSlop: Float,
    onPosition: (Offset) -> Unit
): DragOrTapResult {
    while (true) {
        val event = awaitAndConsumeEvent()
        // The two-finger check comes before the pointer lookup, so a second finger wins even in
        // the event where the tracked pointer lifts.
        if (event.countPressedPointers() >= 2) {
            return DragOrTapResult.Multi
        }
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return DragOrTapResult.Done
        val position = change.position
        onPosition(position)
        if (!change.pressed) {
            return DragOrTapResult.Tap
        }
        if ((position - downPosition).getDistance() > touchSlop) {
            return DragOrTapResult.Drag
        }
    }
}

/**
 * Waits without moving anything. Returns Done when the tracked pointer is no longer pressed, or
 * Multi if a second finger goes down first.
 */
suspend fun AwaitPointerEventScope.awaitPointerUp(pointerId: PointerId): DragOrTapResult {
    while (true) {
        val event = awaitAndConsumeEvent()
        if (event.countPressedPointers() >= 2) {
            return DragOrTapResult.Multi
        }
        if (!event.changes.any { it.id == pointerId && it.pressed }) {
            return DragOrTapResult.Done
        }
    }
}

/**
 * Uses min and max so that a reversed selection, whose start lies after its end, still yields the
 * right text.
 */
fun TextFieldValue.getSelectedText(): AnnotatedString =
    annotatedString.subSequence(selection.min, selection.max)

fun TextFieldValue.getTextAfterSelection(maxChars: Int): AnnotatedString {
    val start = selection.max
    val sum = start + maxChars
    // Clamp to the text length when the addition overflows
    val end = if (((start xor sum) and (maxChars xor sum)) < 0) annotatedString.text.length else sum
    return annotatedString.subSequence(start, min(end, annotatedString.text.length))
}

/**
 * Returns up to maxChars characters ending at the selection start. For example, a selection start
 * of 5 with maxChars 3 gives the range 2..5, and a start of 2 with maxChars 5 gives -3, which is
 * clamped to 0.
 */
fun TextFieldValue.getTextBeforeSelection(maxChars: Int): AnnotatedString {
    val end = selection.min
    val difference = end - maxChars
    // Clamp to zero when the subtraction overflows
    val start = if (((maxChars xor end) and (end xor difference)) < 0) 0 else difference
    return annotatedString.subSequence(max(0, start), selection.min)
}

/**
 * True when any LinkAnnotation range overlaps the whole text span 0..length. A null annotation
 * list yields false.
 */
fun AnnotatedString.hasLinkAnnotations(): Boolean {
    val length = text.length
    val ranges = annotations
    if (ranges != null) {
        for (i in ranges.indices) {
            val range = ranges[i]
            if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                return true
            }
        }
    }
    return false
}

/**
 * Null and JSONObject.NULL both become an empty string. Objects and arrays are pretty-printed with
 * a two-space indent, and other values use toString.
 */
fun jsonValueToString(value: Any?): String {
    if (value == null || value == JSONObject.NULL) {
        return ""
    }
    return when (value) {
        is String -> value
        is JSONObject -> value.toString(2)
        is JSONArray -> value.toString(2)
        else -> value.toString()
    }
}

// UTF-8 continuation bytes lie in -128..-65
fun isNotTrailingByte(b: Byte): Boolean = b > -65

/**
 * Each move of the tracked pointer pans the viewer by its delta since the previous event, with the
 * zoom factor fixed at 1. Returns Done on lift or when the pointer vanishes, and Multi when a
 * second finger goes down.
 */
suspend fun AwaitPointerEventScope.awaitPanGesture(
    viewer: RemoteViewer,
    pointerId: PointerId
): DragOrTapResult {
    while (true) {
        val event = awaitAndConsumeEvent()
        if (event.countPressedPointers() >= 2) {
            return DragOrTapResult.Multi
        }
        val change = event.changes.firstOrNull { it.id == pointerId }
        if (change == null || !change.pressed) {
            return DragOrTapResult.Done
        }
        val position = change.position
        viewer.transform(position, position - change.previousPosition, 1.0f)
    }
}

fun PointerEvent.countPressedPointers(): Int = changes.count { it.pressed }

/**
 * With no mapped start position, nothing is sent and the call just waits for the pointer to go up.
 * Otherwise it sends mask 0 and then mask 1 at the start, sends mask 1 at each mapped move, and
 * sends mask 0 at the end.
 */
suspend fun AwaitPointerEventScope.dragWithPrimaryButton(
    viewer: RemoteViewer,
    pointerId: PointerId,
    initialPosition: IntOffset?,
    currentPosition: Offset
): DragOrTapResult {
    if (initialPosition == null) {
        return awaitPointerUp(pointerId)
    }
    // Keeps the last mapped position, so that moves which pointerPositionAt cannot map reuse the
    // previous one.
    var lastPosition: IntOffset = initialPosition
    viewer.sendPointerEvent(0, lastPosition)
    viewer.sendPointerEvent(1, lastPosition)
    try {
        viewer.pointerPositionAt(currentPosition)?.let { lastPosition = it }
        viewer.sendPointerEvent(1, lastPosition)
        while (true) {
            val event = awaitAndConsumeEvent()
            if (event.countPressedPointers() >= 2) {
                return DragOrTapResult.Multi
            }
            // A vanished pointer ends the drag as Done; the finally block still sends the release.
            val change = event.changes.firstOrNull { it.id == pointerId } ?: return DragOrTapResult.Done
            viewer.pointerPositionAt(change.position)?.let { lastPosition = it }
            if (!change.pressed) {
                return DragOrTapResult.Done
            }
            viewer.sendPointerEvent(1, lastPosition)
        }
    } finally {
        // Always release the button, also on cancellation
        viewer.sendPointerEvent(0, lastPosition)
    }
}

/**
 * Converts a line height to pixels. For Sp at a font scale above 1.05, the ratio of line height to
 * font size in sp is kept: 24sp over a 32px font that converts to 16sp gives 24/16*32 = 48px. An
 * Em value multiplies the pixel font size, so 1.5em on 16px is 24px. Any other unit type gives
 * NaN.
 */
fun resolveLineHeightInPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float =
    when (lineHeight.type) {
        TextUnitType.Sp -> {
            // Above this scale font scaling is non-linear, so scale relative to the font size
            if (!(density.fontScale > 1.05)) {
                with(density) { lineHeight.toPx() }
            } else {
                val fontSizeSp = with(density) { fontSize.toSp() }
                lineHeight.value / fontSizeSp.value * fontSize
            }
        }
        TextUnitType.Em -> lineHeight.value * fontSize
        else -> Float.NaN
    }

/**
 * Unspecified adds no span. Exclusive-exclusive spans do not grow over text inserted at either
 * edge.
 */
fun Spannable.setColor(color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp becomes a rounded pixel size, since the false flag means pixels rather than dips. Em becomes
 * a relative multiplier, and any other unit type adds no span.
 */
fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    when (fontSize.type) {
        TextUnitType.Sp -> setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TextUnitType.Em -> setSpan(
            RelativeSizeSpan(fontSize.value),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Maps each Compose locale to its platform Locale to build an Android LocaleList. A null list adds
 * no span.
 */
fun Spannable.setLocaleList(localeList: TextLocaleList?, start: Int, end: Int) {
    if (localeList != null) {
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Arms cancellation on the Delay taken from the caller's context. The completion handler,
 * installed with invokeImmediately, disposes that timer handle once the coroutine finishes.
 * startUndispatched runs block on the current thread until it first suspends, and returns either
 * the result or the suspension marker to withTimeoutOrNull.
 */
fun <U, T : U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // Schedule cancellation of the coroutine once the time is up
    val timeoutHandle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(invokeImmediately = true, handler = DisposeOnCompletion(timeoutHandle))
    return coroutine.startUndispatched(false, coroutine, block)
}

/**
 * Visits Traversable ancestors from nearest outward and calls block only on those whose
 * traverseKey equals key. If block returns false, the non-local return ends the whole walk.
 */
fun DelegatableNode.traverseAncestors(key: Any, block: (TraversableNode) -> Boolean) {
    visitAncestors(Nodes.Traversable) {
        val continueTraversal = if (key == it.traverseKey) block(it) else true
        if (!continueTraversal) return
    }
}

/**
 * A match needs the same traverseKey and exactly the same runtime class as the receiver, not a
 * subclass, which is what makes the unchecked cast hold.
 */
@Suppress("UNCHECKED_CAST")
fun <T : TraversableNode> T.traverseAncestors(block: (T) -> Boolean) {
    visitAncestors(Nodes.Traversable) {
        val continueTraversal =
            if (traverseKey == it.traverseKey && javaClass == it.javaClass) block(it as T) else true
        if (!continueTraversal) return
    }
}

/**
 * The lambda's Boolean decides whether visitSubtreeIf descends below the current node.
 * CancelTraversal returns from the whole function, and SkipSubtreeAndContinueTraversal yields
 * false, so the node's children are skipped while its siblings are still visited. Non-matching
 * nodes are always descended into.
 */
fun Modifier.Node.traverseDescendants(key: String, block: (TraversableNode) -> TraverseDescendantsAction) {
    visitSubtreeIf(Nodes.Traversable) {
        val action = if (key == it.traverseKey) {
            block(it)
        } else {
            TraverseDescendantsAction.ContinueTraversal
        }
        if (action == TraverseDescendantsAction.CancelTraversal) return
        action != TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}

/**
 * Same subtree rules as the key version, but matching uses the receiver's traverseKey together
 * with its exact runtime class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : TraversableNode> T.traverseDescendants(block: (T) -> TraverseDescendantsAction) {
    visitSubtreeIf(Nodes.Traversable) {
        val action = if (traverseKey == it.traverseKey && javaClass == it.javaClass) {
            block(it as T)
        } else {
            TraverseDescendantsAction.ContinueTraversal
        }
        if (action == TraverseDescendantsAction.CancelTraversal) return
        action != TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}

/**
 * Events with a single pressed pointer are ignored, and the call returns once no pointer is
 * pressed. Accumulated zoom and pan from the start of the gesture decide the mode, and each
 * event's own changes are then applied.
 */
suspend fun AwaitPointerEventScope.detectTransformOrScroll(
    viewer: RemoteViewer,
    scrollEnabled: Boolean,
    touchSlop: Float
) {
    var mode = GestureMode.Undecided
    var scrollPosition: IntOffset? = null
    // With a touch slop of 8, each scroll click needs 16 px of travel.
    val scrollStep = 2.0f * touchSlop
    var vertical = true
    var scrollRemainder = 0.0f
    var zoom = 1.0f
    var pan = Offset.Zero
    while (true) {
        val event = awaitAndConsumeEvent()
        val pressedCount = event.countPressedPointers()
        if (pressedCount == 0) {
            return
        }
        if (pressedCount >= 2) {
            val centroid = event.calculateCentroid(useCurrent = true)
            if (centroid.isSpecified) {
                val panChange = event.calculatePan()
                val zoomChange = event.calculateZoom()
                zoom *= zoomChange
                pan += panChange
                // Converts the accumulated zoom into the pixel distance the fingers have spread or
                // pinched. For example, a zoom of 1.1 with a centroid size of 100 gives 10, which
                // exceeds a slop of 8, so the mode becomes Zoom.
                val zoomMotion = abs(1.0f - zoom) * event.calculateCentroidSize(useCurrent = false)
                // Zoom is preferred over pan when both pass the slop. Pan can still turn into Zoom
                // later, while Zoom and Scroll keep their mode until the gesture ends.
                val newMode = if (mode == GestureMode.Undecided) {
                    if (zoomMotion > touchSlop) {
                        GestureMode.Zoom
                    } else if (pan.getDistance() > touchSlop) {
                        if (scrollEnabled && !(viewer.viewport.scale > 1.0f)) {
                            // Two-finger drag at no zoom scrolls along its dominant axis
                            scrollPosition = viewer.scrollPositionAt(centroid - pan)
                            vertical = abs(pan.y) >= abs(pan.x)
                            // Seeds the remainder with the travel before this event, because this
                            // event's change is added in the Scroll branch below. For example, a
                            // pan.y of 20 with a panChange.y of 5 seeds 15, which then becomes 20.
                            scrollRemainder = if (vertical) pan.y - panChange.y else pan.x - panChange.x
                            GestureMode.Scroll
                        } else {
                            GestureMode.Pan
                        }
                    } else {
                        mode
                    }
                } else if (mode == GestureMode.Pan && zoomMotion > touchSlop) {
                    GestureMode.Zoom
                } else {
                    mode
                }
                when (newMode) {
                    GestureMode.Undecided -> {}
                    GestureMode.Zoom -> viewer.transform(centroid, panChange, zoomChange)
                    GestureMode.Pan -> viewer.transform(centroid, panChange, 1.0f)
                    GestureMode.Scroll -> {
                        val position = scrollPosition
                        if (position != null) {
                            scrollRemainder += if (vertical) panChange.y else panChange.x
                            // Emit one wheel-button click per full scroll step
                            while (abs(scrollRemainder) >= scrollStep) {
                                val positive = scrollRemainder > 0.0f
                                val buttonMask = if (vertical) {
                                    if (positive) 8 else 16
                                } else {
                                    if (positive) 32 else 64
                                }
                                viewer.sendPointerEvent(buttonMask, position)
                                viewer.sendPointerEvent(0, position)
                                scrollRemainder -= if (positive) scrollStep else -scrollStep
                            }
                        }
                    }
                }
                // Stored only after a valid centroid, so events without one leave the mode
                // unchanged.
                mode = newMode
            }
        }
    }
}
