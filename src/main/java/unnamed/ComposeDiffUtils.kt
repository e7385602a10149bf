/*
 * Collects unrelated top-level helpers: text hit-testing over packed float positions, code point
 * classification, snapshot observer wiring, keyed remembering backed by a saveable registry,
 * composable hosts, input method surrounding text, and a line diff. The diff path runs through
 * computeTextDiff. It splits both texts with splitLines, trims the common prefix and suffix,
 * aligns the middle with a longest common subsequence table when that fits a cell budget, and
 * folds unchanged runs into rows from unchangedGap. parseDiffLines turns unified patch text into
 * the same DiffLine rows. The composable functions share one pattern: they build dirty bits from
 * composer.h, composer.f or composer.d, run their body or call composer.Q when composer.N reports
 * nothing to do, then attach a restart lambda to the scope from composer.r(). unwrapSnapshot and
 * restoreSnapshotState are used as a pair around work, and the second one is given what the
 * snapshot's e() returned before the first ran.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.DragEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import java.io.File
import java.io.IOException
import java.util.Arrays

// Positions are packed as two floats: x in the high 32 bits, y in the low 32 bits.
fun findOffsetIndex(paragraph: bk1, position: Long, slop: SelectionSlop?): Int {
    // Without a slop object every bound below is exact; with one, each bound is widened by its f()
    // value on both sides.
    val tolerance: Float = if (slop != null) slop.f() else 0.0f
    // The line is chosen from the low 32 bits of the packed position; the high 32 bits are only
    // checked against horizontal bounds in the next step.
    val line: Int = paragraph.e(Float.fromBits(position.toInt()))
    // Returns -1 when the low-half value lies below f(line) minus tolerance or above b(line) plus
    // tolerance, or when the high-half value lies below -tolerance or above paragraph.d plus
    // tolerance. Example: with tolerance 4, f(line) 10 and b(line) 30, a low-half value of 7 still
    // hits the line but 35 does not.
    return if (Float.fromBits(position.toInt()) < paragraph.f(line) - tolerance || Float.fromBits(position.toInt()) > paragraph.b(line) + tolerance || Float.fromBits((position shr 32).toInt()) < -tolerance || Float.fromBits((position shr 32).toInt()) > paragraph.d + tolerance) -1 else line
}

fun requireFrameClock(context: s80): FrameClock? {
    // Looks the clock up in the context under JobKey.e0; when no element is stored there, clock is
    // null.
    val clock = context.n(JobKey.e0) as FrameClock?
    if (clock != null) {
        return clock
    }
    // Reports the absence through Preconditions.r; if that call returns, the caller receives null.
    Preconditions.r("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

fun navigatorNameOf(navigatorClass: Class<*>): String? {
    // This class-keyed cache is shared by all calls, so the annotation is read by reflection only
    // on the first successful lookup per navigator class.
    val names = NavigatorNameCache.b
    var name: String? = names.get(navigatorClass) as String?
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        // A missing annotation and an empty value are both reported through Preconditions.g and
        // leave the cache untouched, so a later call repeats the lookup.
        if (name == null || name.length <= 0) {
            Preconditions.g("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
            return null
        }
        // Only non-empty names reach the cache.
        names.put(navigatorClass, name)
    }
    return name
}

fun findLineIndex(state: LayoutInput, position: Long, slop: SelectionSlop?): Int {
    // Returns -1 while no text layout is available; the same happens below when coordinates are
    // absent.
    val layout: TextFieldSemantics = state.d() ?: return -1
    val paragraph = layout.a.b
    val coordinates = state.c() ?: return -1
    // Converts the incoming position into the layout's own coordinate space before hit-testing, so
    // findOffsetIndex compares it with paragraph bounds in matching units.
    val local: Long = coordinates.t(position)
    val line: Int = findOffsetIndex(paragraph, local, slop)
    if (line != -1) {
        val top =
            paragraph.f(line)
        // Queries paragraph.g at a point built by OffsetMath.a from the local position and the
        // line's vertical middle, the mean of b(line) and f(line). Example: f(line) 10 and b(line)
        // 30 give 20, so a position near a line edge still resolves inside that line.
        return paragraph.g(OffsetMath.a(local, (paragraph.b(line) + top) / 2.0f, 1))
    }
    return -1
}

fun dragEventPackedPosition(wrapper: DragEventWrapper): Long {
    val event = wrapper.g as DragEvent
    val x = event.x
    val y = event.y
    // Masking the low half with 0xffffffff stops a negative y, whose raw bits sign-extend when
    // widened to Long, from overwriting the x bits. Example: y = -1.0f has raw bits 0xbf800000,
    // which without the mask would fill the high 32 bits with ones.
    return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
}

fun offsetForPosition(state: LayoutInput, point: OffsetProvider, granularity: Int): Long {
    // The strategy passed to paragraph.h is fixed to vo1.y for every call.
    val strategy = vo1.y
    val layout = state.d()
    val paragraph: bk1? = if (layout != null) layout.a.b else null
    val coordinates = state.c()
    // Returns pu2.b when either the layout or its coordinates are unavailable. Otherwise the point
    // provider receives coordinates.t(0L), the transformed origin, and paragraph.h resolves its
    // result with the given granularity.
    return if (paragraph == null || coordinates == null) pu2.b else paragraph.h(
        point.j(coordinates.t(0L)),
        granularity,
        strategy
    )
}

fun rangeBetweenPositions(state: LayoutInput, start: OffsetProvider, end: OffsetProvider, granularity: Int): Long {
    val startRange = offsetForPosition(state, start, granularity)
    // The end offset is not computed at all when the start already hits the pu2.c case; both
    // failures fall back to pu2.b.
    if (pu2.c(startRange)) {
        return pu2.b
    }
    val endRange = offsetForPosition(state, end, granularity)
    // Keeps the high 32 bits of the start range and the low 32 bits of the end range. Example: a
    // start range packed as (5, 9) and an end range of (12, 20) combine into (5, 20).
    return if (pu2.c(endRange)) {
        pu2.b
    } else IntOffsetFactory.a(
        (startRange shr 32).toInt(),
        (endRange and 0xffffffffL).toInt()
    )
}

/**
 * Returns the parent data only when it is an f82; any other type, or null, yields null.
 */
fun rowColumnParentDataOf(measurable: ValueHolder): f82? {
    val data = measurable.j()
    return if (data is f82) data else null
}

/**
 * Missing parent data counts as weight 0.
 */
fun weightOf(data: f82?): Float {
    return data?.a ?: 0.0f
}

fun isWordBoundary(layout: TextCursorMapper, offset: Int): Boolean {
    val paragraph = layout.b
    val line: Int = paragraph.d(offset)
    // At g(line) or at paragraph.c(line, false), h(offset) is compared with a(offset); at any
    // other offset, a is compared at offset and at offset - 1. offset - 1 is therefore only read
    // away from those two positions.
    return if (offset == layout.g(line) || offset == paragraph.c(line, false)) layout.h(
        offset
    ) != layout.a(offset) else layout.a(offset) != layout.a(offset - 1)
}

fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val type: Int = Character.getType(codePoint)
    // The seven type codes are the Character punctuation categories: connector, dash, end, final
    // quote, initial quote, other and start.
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun isWhitespaceCodePoint(codePoint: Int): Boolean {
    // Adds code point 160, the no-break space, which Character.isWhitespace does not count as
    // whitespace.
    return Character.isWhitespace(codePoint) || codePoint == 160
}

fun isWordCodePoint(codePoint: Int): Boolean {
    if (isWhitespaceCodePoint(codePoint)) {
        val type: Int = Character.getType(codePoint)
        // Returns true only for whitespace that is not a paragraph separator (type 14), a line
        // separator (type 13) or a line feed (10); all other code points, non-whitespace included,
        // yield false.
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

fun unwrapSnapshot(snapshot: wj2?): wj2 {
    if (snapshot is o23) {
        // Reuses the snapshot only when its t field equals ComposerNodeFactory.f(); its r field is
        // cleared here, and restoreSnapshotState later writes the saved value back.
        if (snapshot.t == ComposerNodeFactory.f()) {
            snapshot.r = null
            return snapshot
        }
    }
    if (snapshot is p23) {
        // The p23 case mirrors the o23 case through its i and h fields.
        if (snapshot.i == ComposerNodeFactory.f()) {
            snapshot.h = null
            return snapshot
        }
    }
    // Any other snapshot, null included, is replaced by a new one from SnapshotRuntime.e, which
    // j() enters. restoreSnapshotState later sees a different object and releases it.
    val created: wj2 = SnapshotRuntime.e(snapshot, null, false)
    created.j()
    return created
}

fun modifierOrDefault(composer: zt0, modifier: ComposeModifier): ComposeModifier {
    // Returns the modifier unchanged when b accepts LayoutNodeTag(13), so no group is opened in
    // that case.
    if (modifier.b(LayoutNodeTag(13))) {
        return modifier
    }
    // Every path after R reaches p(false), which keeps the group calls paired around the call to
    // a.
    composer.R(1219399079, 0, null, null)
    // Calls modifier.a with a ComposeModifierAction bound to this composer and with
    // ModifierCompanion.a.
    val folded = modifier.a(ComposeModifierAction(composer, 9), ModifierCompanion.a) as ComposeModifier
    composer.p(false)
    return folded
}

/**
 * Wraps modifierOrDefault in a group that W opens and p(false) closes, so any group it opens stays
 * nested under a fixed key.
 */
fun modifierInGroup(composer: zt0, modifier: ComposeModifier): ComposeModifier {
    composer.W(439770924)
    val folded = modifierOrDefault(composer, modifier)
    composer.p(false)
    return folded
}

/**
 * Runs block with observer attached. It either swaps observer into the current o23 snapshot in
 * place or enters a new snapshot built for it.
 */
fun runInSnapshot(observer: ReadObserver, block: ValueProvider2): Any? {
    val current: wj2? = SnapshotRuntime.b.i() as wj2?
    if (current is o23) {
        // The in-place path is taken only when the current snapshot is an o23 whose t equals
        // ComposerNodeFactory.f().
        if (current.t == ComposerNodeFactory.f()) {
            val previousReadObserver: DispatchFunction? = current.r
            val previousWriteObserver: DispatchFunction? = current.s
            try {
                // r is replaced by SnapshotRuntime.i of the observer and the previous r value, and
                // s is written back with its own previous value.
                current.r = SnapshotRuntime.i(observer, previousReadObserver, true)
                current.s = previousWriteObserver
                return block.a()
            } finally {
                current.r = previousReadObserver
                current.s = previousWriteObserver
            }
        }
    }
    // When the current snapshot is null or a ql1, a new o23 is built with it (or null) as the
    // first argument; any other snapshot creates one through u(observer).
    val snapshot: wj2 = if (current != null && current !is ql1) {
        current.u(observer)
    } else {
        o23(current as? ql1, observer, null, true, false)
    }
    // Cleanup order: wj2.q restores the previous snapshot first, then c() is called on the one
    // created here. Each step sits in its own finally, so both run when block throws.
    return try {
        val previous = snapshot.j()
        try {
            block.a()
        } finally {
            wj2.q(previous)
        }
    } finally {
        snapshot.c()
    }
}

/**
 * Reads unified patch text into DiffLine rows without line numbers; header lines are dropped.
 */
fun parseDiffLines(patch: String): ArrayList<DiffLine> {
    val lines = splitLines(patch)
    val result = ArrayList<DiffLine>()
    for (line in lines) {
        // The +++ and --- header checks come before the single + and - checks, so file headers are
        // not taken as added or removed lines.
        val isNewFileHeader = StringComparisons.K(line, "+++", false)
        var parsed: DiffLine? = null
        if (!isNewFileHeader && !StringComparisons.K(line, "---", false) && !StringComparisons.K(line, "diff ", false) && !StringComparisons.K(line, "index ", false)) {
            // Hunk headers become Gap rows that keep their full text.
            if (StringComparisons.K(line, "@@", false)) {
                parsed = DiffLine(DiffLineType.Gap, line, null, null)
            } else if (StringComparisons.K(line, "+", false)) {
                parsed = DiffLine(DiffLineType.Added, line.substring(1), null, null)
            } else if (StringComparisons.K(line, "-", false)) {
                parsed = DiffLine(DiffLineType.Removed, line.substring(1), null, null)
            } else if (!StringComparisons.K(line, "\\", false)) {
                // Context lines pass through StringUtils.Z with a single space.
                parsed = DiffLine(DiffLineType.Same, StringUtils.Z(line, " "), null, null)
            }
        }
        if (parsed != null) {
            result.add(parsed)
        }
    }
    return result
}

/**
 * Combines two chars as the first char code times 128 plus the second char code. Example: "AB" at
 * index 0 gives 65 * 128 + 66 = 8386. index + 1 must lie within the string.
 */
fun twoCharsToInt(text: String, index: Int): Int {
    return (text[index].code shl 7) + text[index + 1].code
}

/**
 * Moves the caller's changed bits 0x70 into 0x1c00 by shifting left 6, and always sets 0x180.
 * Example: changed 0x40 becomes 0x1000, giving 0x1180. The inputs array is copied before use.
 */
fun rememberArrayKeyed(inputs: Array<Any?>, init: ValueProvider2, composer: zt0, changed: Int): Any? {
    return rememberKeyedValue(
        inputs.copyOf(inputs.size),
        DefaultHolder.l,
        init,
        composer,
        0x180 or (changed shl 6 and 0x1c00)
    )
}

fun rememberKeyedValue(
    inputs: Array<Any?>,
    saver: ValueProviderHolder,
    init: ValueProvider2,
    composer: zt0,
    changed: Int
): Any? {
    // The slot key is the composer's T value written in base 36. Example: 1295 becomes "zz".
    val compositeKey: Long = composer.T
    val key: String = compositeKey.toString(36)
    val registry: SaveableRegistry? = composer.j(SaveableRegistryKey.a) as SaveableRegistry?
    var cached: Any? = composer.K()
    val empty = v40.a
    // On first composition only, a value saved in the registry under this key is restored through
    // the saver's h function. When there is no registry or nothing saved, init supplies the value.
    if (cached === empty) {
        val saved: Any? = registry?.f(key)
        val restored: Any? = if (saved != null) (saver.h as DispatchFunction).j(saved) else null
        val initial: Any? = restored ?: init.a()
        val record = SavedRecord(saver, registry, key, initial, inputs)
        composer.f0(record)
        cached = record
    }
    val record = cached as SavedRecord
    var value: Any? = null
    // The stored value is reused only when the inputs match the record's j array element by
    // element; any difference, or a stored null, calls init again.
    if (inputs.contentEquals(record.j)) {
        value = record.i
    }
    if (value == null) {
        value = init.a()
    }
    // Uses or rather than ||, so all six comparison calls run on every composition no matter which
    // one reports a change.
    val invalid: Boolean =
        composer.h(record) or composer.h(saver) or composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
    var effect: Any? = composer.K()
    // A new TaskRunnable is remembered on first composition and whenever any compared value
    // changed; ComposeHelpers.p then receives the current one.
    if (invalid || effect === empty) {
        val update = TaskRunnable(record, saver, registry, key, value, inputs)
        composer.f0(update)
        effect = update
    }
    ComposeHelpers.p(effect as ValueProvider2, composer)
    return value
}

/**
 * Behaves like rememberArrayKeyed, except that the caller's saver is used and the changed bits
 * shift left 3, moving bits 0x380 into 0x1c00. Example: changed 0x100 becomes 0x800, giving 0x980.
 */
fun rememberKeyedValueNoMask(
    inputs: Array<Any?>,
    saver: ValueProviderHolder,
    init: ValueProvider2,
    composer: zt0,
    changed: Int
): Any? {
    return rememberKeyedValue(inputs.copyOf(inputs.size), saver, init, composer, 0x180 or (changed shl 3 and 0x1c00))
}

fun ensureViewOf(node: ModifierNode): View {
    // When the node chain's f.s flag is false, the condition is reported through Assertions.b
    // before the view is looked up.
    if (!(node as NodeChain).f.s) {
        Assertions.b("Cannot get View because the Modifier node is not currently attached.")
    }
    return NodeUnwrapper.a(AppUtils.j0(node)) as View
}

/**
 * A BEFORE or AFTER value for next wins outright; ON keeps whatever current holds. Example:
 * current AFTER with next ON gives AFTER, while current AFTER with next BEFORE gives BEFORE.
 */
fun resolveBoundaryAlignment(current: Placement, next: Placement): Placement {
    return when (next) {
        Placement.BEFORE -> Placement.BEFORE
        Placement.ON -> when (current) {
            Placement.BEFORE -> Placement.BEFORE
            Placement.ON -> Placement.ON
            Placement.AFTER -> Placement.AFTER
        }
        Placement.AFTER -> Placement.AFTER
    }
}

/**
 * Reverses unwrapSnapshot. previous is the snapshot that was current before, current is what
 * unwrapSnapshot returned, and readObserver is what previous.e() returned.
 */
fun restoreSnapshotState(previous: wj2?, current: wj2, readObserver: DispatchFunction?) {
    // When both are the same object, unwrapSnapshot reused it and only cleared its r or h field,
    // so that field gets readObserver back and nothing is released.
    if (previous === current) {
        if (previous is o23) {
            previous.r = readObserver
            return
        }
        if (previous is p23) {
            previous.h = readObserver
            return
        }
        // Reuse of any other snapshot type is reported through Preconditions.l.
        Preconditions.l(previous, "Non-transparent snapshot was reused: ")
        return
    }
    // A separate snapshot was created, so wj2.q restores previous before c() is called on the
    // created one.
    wj2.q(previous)
    current.c()
}

/**
 * Runs block and maps IOException failures to other exceptions; exceptions of any other type
 * propagate unchanged.
 */
suspend fun readFileOrThrow(file: File, block: suspend () -> Any?): Any? {
    try {
        return block()
    } catch (e: IOException) {
        // An IOException that is not a g90 is rethrown as ComposeRuntime.q(file, e) on every
        // branch of the existence and permission checks.
        if (e !is g90) {
            throw if (file.exists()) {
                if (file.isFile) {
                    if (file.canRead()) {
                        if (file.canWrite()) ComposeRuntime.q(file, e) else ComposeRuntime.q(file, e)
                    } else {
                        if (file.canWrite()) ComposeRuntime.q(file, e) else ComposeRuntime.q(file, e)
                    }
                } else {
                    if (file.canRead()) {
                        if (file.canWrite()) ComposeRuntime.q(file, e) else ComposeRuntime.q(file, e)
                    } else {
                        if (file.canWrite()) ComposeRuntime.q(file, e) else ComposeRuntime.q(file, e)
                    }
                }
            } else {
                ComposeRuntime.q(file, e)
            }
        }
        // A g90 is wrapped in a new g90 whose message names the file, with the original exception
        // as cause.
        throw g90("Corruption in file $file", e)
    }
}

/**
 * Fills the surrounding-text fields of EditorInfo, capped at 2048 chars, with the selection kept
 * inside the window.
 */
fun setImeSurroundingText(info: EditorInfo, sequence: CharSequence) {
    val sdkInt = Build.VERSION.SDK_INT
    // From API level 30 on, the work is delegated to q1.h.
    if (sdkInt >= 30) {
        q1.h(info, sequence)
        return
    }
    if (sdkInt >= 30) {
        q1.h(info, sequence)
        return
    }
    var initialSelStart: Int = info.initialSelStart
    var initialSelEnd: Int = info.initialSelEnd
    // After this swap, initialSelEnd holds the smaller bound and initialSelStart the larger.
    // Example: start 2 and end 5 become start 5 and end 2, while start 5 and end 2 stay as they
    // are.
    if (initialSelStart <= initialSelEnd) {
        val swap = initialSelEnd
        initialSelEnd = initialSelStart
        initialSelStart = swap
    }
    val length: Int = sequence.length
    // A selection that starts before 0 or ends past the text is stored as no text, with both
    // positions 0.
    if (initialSelEnd < 0 || initialSelStart > length) {
        storeSurroundingText(
            info,
            null,
            0,
            0
        )
        return
    }
    val inputVariation: Int = info.inputType and 0xfff
    // Password fields never expose their text
    if (inputVariation == 129 || inputVariation == 225 || inputVariation == 18) {
        storeSurroundingText(
            info,
            null,
            0,
            0
        )
        return
    }
    // Short text is stored whole, with the selection head at the smaller bound and the end at the
    // larger one.
    if (length <= 2048) {
        storeSurroundingText(
            info,
            sequence,
            initialSelEnd,
            initialSelStart
        )
        return
    }
    // Longer text is cut to a 2048-char window. A selection longer than 1024 chars is left out of
    // the window, which leaves only a caret.
    val selectionLength: Int = initialSelStart - initialSelEnd
    val keptSelection = if (selectionLength > 1024) 0 else selectionLength
    val textAfter = sequence.length - initialSelStart
    val budget = 2048 - keptSelection
    // The text after the selection gets what remains once the text before has reserved up to 80
    // percent of the budget. Example: length 5000 and selection 3000 to 3010 give a budget of 2038
    // and a before reserve of 1630, so after = min(1990, 408) = 408.
    var after = Math.min(
        textAfter,
        budget - Math.min(initialSelEnd, (budget * 0.8).toInt())
    )
    // The text before takes what the after part left, limited to the chars that exist. In the
    // example, before = min(3000, 1630) = 1630, so the window starts at 1370.
    var before: Int =
        Math.min(initialSelEnd, budget - after)
    var start = initialSelEnd - before
    // Moves the start past a low surrogate so that no surrogate pair is split at the window's left
    // edge.
    if (Character.isLowSurrogate(sequence[start])) {
        start += 1
        before -= 1
    }
    // Drops a trailing high surrogate for the same reason at the right edge.
    if (Character.isHighSurrogate(sequence[initialSelStart + after - 1])) {
        after -= 1
    }
    // Selection positions are relative to the window. In the example the head is 1630 and the end
    // 1640, and the window covers 1370 to 3418, which is 2048 chars.
    val selectionEnd = before + keptSelection
    val total = selectionEnd + after
    // When the selection was left out, the before and after parts are joined directly; otherwise
    // one contiguous slice covers the before part, the selection and the after part.
    storeSurroundingText(
        info,
        if (keptSelection != selectionLength) TextUtils.concat(
            sequence.subSequence(start, start + before),
            sequence.subSequence(initialSelStart, after + initialSelStart)
        ) else sequence.subSequence(start, total + start), before, selectionEnd
    )
}

fun storeSurroundingText(info: EditorInfo, sequence: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    // Creates the extras bundle on first use so the puts below have a target.
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // The keys are the EditorInfoCompat extras names. The text is stored as a new
    // SpannableStringBuilder, and a null sequence stores null.
    info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        if (sequence != null) SpannableStringBuilder(sequence) else null)
    info.extras.putInt(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
        selectionHead
    )
    info.extras.putInt(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
        selectionEnd
    )
}

/**
 * Passes the class name, an at sign and the identity hash in lowercase hex, zero-padded to seven
 * digits, to b02.i. Anonymous classes use their full name because they have no simple name.
 * Example: identity hash 255 formats as 00000ff.
 */
fun identityLabel(value: Any): String {
    return b02.i(
        if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName,
        "@",
        String.format("%07x", *Arrays.copyOf(arrayOf<Any?>(System.identityHashCode(value)), 1))
    )
}

fun splitLines(text: String): List<String> {
    // Empty text returns wk0.f without splitting. Otherwise StringComparisons.I receives the text
    // along with "\r\n" and "\n", and StringUtils.c0 then splits the result on '\n'.
    return if (text.length == 0) wk0.f else {
        val lines: List<String> = StringUtils.c0(
            StringComparisons.I(
                text,
                "\r\n",
                "\n"
            ), charArrayOf('\n'), 0, 6
        )
        // A trailing newline leaves an empty last element, which is dropped
        if ((Lists.v0(lines) as CharSequence).length == 0) Lists.l0(
            lines
        ) else lines
    }
}

/**
 * Multiplies two packed float pairs component by component: high half by high half and low half by
 * low half. Example: (2, 3) times (4, 0.5) gives (8, 1.5).
 */
fun multiplyFloatPair(first: Long, second: Long): Long {
    return Float.fromBits((first shr 32).toInt())
        .times(Float.fromBits((second shr 32).toInt())).toRawBits().toLong() shl 32 or (Float.fromBits(
        first.toInt()
    ).times(Float.fromBits(second.toInt())).toRawBits().toLong() and 0xffffffffL)
}

fun constraintsToSize(constraints: Long): Long {
    // Passes the four x60 reads in the order j, h, i, g, so the result equals insetsForDirection
    // with a horizontal orientation.
    return ConstraintsFactory.a(
        x60.j(constraints),
        x60.h(constraints),
        x60.i(constraints),
        x60.g(constraints)
    )
}

fun pointFToPacked(point: PointF): Long {
    // Uses the same packing as dragEventPackedPosition: x in the high half, y in the low half,
    // with the low half masked.
    return point.x.toRawBits().toLong() shl 32 or (point.y.toRawBits().toLong() and 0xffffffffL)
}

fun ensureSlotSpacing(slot: ContentSlot, content: f30, composer: zt0, changed: Int) {
    composer.X(-954926513)
    // The slot argument sets bit 4 when composer.h reports it changed, and bit 2 otherwise.
    val dirty: Int = changed or (if (composer.h(slot)) 4 else 2)
    // The body is skipped only when dirty has 2 and 0x10 set and the 1 bit clear. Example: changed
    // 0x10 with an unchanged slot gives 0x12, which skips; a changed slot gives 0x14, which runs.
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        SlotContent.d(slot, content, composer, dirty and 0x7e)
    } else {
        composer.Q()
    }
    // The restart lambda captures the original changed value, not dirty, so a restart repeats the
    // comparisons.
    val scope = composer.r()
    if (scope != null) {
        scope.d =
            ContentLambda(slot, content, changed, 1)
    }
}

/**
 * Follows the same skip and restart pattern as ensureSlotSpacing, keyed on the binding.
 */
fun ensureBinding(binding: ContentBinding, content: f30, composer: zt0, changed: Int) {
    composer.X(2080741862)
    val dirty: Int = changed or (if (composer.h(binding)) 4 else 2)
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        SlotContent.e(binding, content, composer, dirty and 0x7e)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d =
            ContentLambdaTwo(binding, content, changed, 1)
    }
}

/**
 * Hosts a dialog for state when it has content; onDismiss is forwarded but takes no part in the
 * skip check.
 */
fun dialogStateHost(
    state: DialogState,
    title: String?,
    onAction: DialogCallback,
    onDismiss: ValueProvider2,
    composer: zt0,
    changed: Int
) {
    val key: Int? = state.h
    composer.X(398682930)
    // Uses three 3-bit slots: state at 4/2, title at 32/16 and onAction at 256/128.
    val dirty: Int =
        (if (composer.f(state)) 4 else 2) or changed or (if (composer.f(title)) 32 else 16) or (if (composer.h(onAction)) 256 else 128)
    // Skips only when all three report unchanged (bits 2, 16 and 128), the caller has set 0x400
    // and the 1 bit is clear. The mask 0x493 selects exactly those bits for comparison with 0x492.
    if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
        val content: DialogContent? = state.l
        // With no content, the restart lambda is registered with tag 0 and the function returns
        // before the holder and flag slots are read.
        if (content == null) {
            val scope = composer.r()
            if (scope != null) {
                scope.d =
                    DialogLambda(state, title, onAction, onDismiss, changed, 0)
            }
            return
        }
        // Both remembered values are keyed on state.h, so a new key discards the previous
        // UpdateHolder and creates a fresh one.
        val keyChanged = composer.f(key)
        var cachedHolder: Any? = composer.K()
        val empty = v40.a
        if (keyChanged || cachedHolder === empty) {
            cachedHolder = UpdateHolder()
            composer.f0(cachedHolder)
        }
        val holder = cachedHolder as UpdateHolder
        // A second comparison on the same key pairs with the flag's own slot; a key change resets
        // the flag to false.
        val keyChangedForFlag = composer.f(key)
        var cachedFlag: Any? = composer.K()
        if (keyChangedForFlag || cachedFlag === empty) {
            cachedFlag = MutableStateFlag.d(false)
            composer.f0(cachedFlag)
        }
        val flag = cachedFlag as rl1
        // DialogHost.s receives onDismiss, content.c and a composable lambda that captures
        // content, title, holder, onAction and the flag.
        DialogHost.s(
            onDismiss,
            content.c,
            ComposableHelpers.O(
                1425301392,
                DialogContentLambda(content, title, holder, onAction, flag, 0),
                composer
            ),
            composer,
            390,
            0
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d =
            DialogLambda(state, title, onAction, onDismiss, changed, 1)
    }
}

/**
 * Hosts content under a ProvidedValueHolder that is linked to the holder of an enclosing call,
 * read through LocalRegistry.a.
 */
fun providedValueHost(
    key: Any?,
    index: Int,
    values: ProvidedValues,
    content: f30,
    composer: zt0,
    changed: Int
) {
    composer.X(872548579)
    // Slots: key at 4/2, index at 32/16 via composer.d, and values at 256/128. The skip check uses
    // the same 0x493 mask as dialogStateHost.
    val dirty: Int =
        changed or (if (composer.h(key)) 4 else 2) or (if (composer.d(index)) 32 else 16) or (if (composer.h(values)) 256 else 128)
    if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
        // A new holder is created only when key or values change. index is written on every
        // composition because it does not key the holder.
        val invalid: Boolean = composer.f(key) or composer.f(values)
        var cachedHolder: Any? = composer.K()
        val empty = v40.a
        if (invalid || cachedHolder === empty) {
            cachedHolder = ProvidedValueHolder(key, values)
            composer.f0(cachedHolder)
        }
        val holder = cachedHolder as ProvidedValueHolder
        holder.c = index
        val parentState = holder.g
        val local = LocalRegistry.a
        val parent: ProvidedValueHolder? = composer.j(local) as ProvidedValueHolder?
        val snapshot: wj2? = currentSnapshot()
        // Captures e() of the current snapshot before unwrapSnapshot clears or replaces it, so
        // that restoreSnapshotState can put it back.
        val readObserver: DispatchFunction? = snapshot?.e()
        val unwrapped: wj2 = unwrapSnapshot(snapshot)
        try {
            // Runs only when the enclosing holder differs from the one recorded in g. When d is
            // above 0, b() is called on the previous e, a() on the new parent, and e is updated.
            if (parent !== parentState.value as ProvidedValueHolder?) {
                parentState.value = parent
                if (holder.d > 0) {
                    val previousParent = holder.e
                    if (previousParent != null) {
                        previousParent.b()
                    }
                    if (parent != null) {
                        parent.a()
                    }
                    holder.e = parent
                }
            }
        } finally {
            // Restores the snapshot even when the parent update throws.
            restoreSnapshotState(snapshot, unwrapped, readObserver)
        }
        // The callback passed to ComposeHelpers.f is remembered per holder, so a new holder gets a
        // new ProvidedValueCallback.
        val holderChanged = composer.f(holder)
        var cachedCallback: Any? = composer.K()
        if (holderChanged || cachedCallback === empty) {
            cachedCallback = ProvidedValueCallback(holder, 6)
            composer.f0(cachedCallback)
        }
        ComposeHelpers.f(holder, cachedCallback as DispatchFunction, composer)
        // Provides this holder to content through the local, so nested providedValueHost calls
        // read it as their parent.
        CompositionProvider.b(
            local.a(holder),
            content,
            composer,
            56
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ProvidedValueList(key, index, values, content, changed)
    }
}

/**
 * Provides two locals from DefaultConverters to its content, built from a remembered state and a
 * remembered provider.
 */
fun settingsPanel(modifier: ComposeModifier, content: f30, composer: zt0, changed: Int) {
    composer.X(790527681)
    // The modifier is compared only when the caller left bits 6 empty; otherwise the caller's bits
    // are used as given. Example: changed 4 marks the modifier changed without calling composer.f.
    var dirty: Int = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    // The same rule applies to content in bits 0x30.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        var cachedState: Any? = composer.K()
        val empty = v40.a
        // The state and the provider are created on first composition only, with no keys, and are
        // kept afterwards.
        if (cachedState === empty) {
            val newState = MutableStateHolder(null, vo1.g)
            composer.f0(newState)
            cachedState = newState
        }
        val state = cachedState as rl1
        var cachedProvider: Any? = composer.K()
        if (cachedProvider === empty) {
            cachedProvider = StateLambda(state, 2)
            composer.f0(cachedProvider)
        }
        val provider = cachedProvider as ValueProvider2
        val scopeValue = ComposeHelpers.s(ComposeHelpers.d, composer, 6)
        val updatedProvider = EffectHelpers.W(provider, composer, 2)
        // DefaultConverters.b carries the provider passed through EffectHelpers.W, and
        // DefaultConverters.a carries the scope value. The content lambda captures modifier,
        // state, content, the scope value and the provider.
        CompositionProvider.c(
            arrayOf<AttrScope2>(
                DefaultConverters.b.a(updatedProvider),
                DefaultConverters.a.a(scopeValue)
            ),
            ComposableHelpers.O(
                1070596993,
                ComposeLambda2(modifier, state, content, scopeValue, provider),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.Q()
    }
    val recomposeScope = composer.r()
    if (recomposeScope != null) {
        recomposeScope.d =
            SettingsLambda(modifier, content, changed, 3)
    }
}

/**
 * Chooses one of four bodies depending on whether DefaultConverters.a and DefaultConverters.b are
 * already provided; each body sits in its own group with a distinct W key.
 */
fun moduleEntry(modifier: ComposeModifier, content: f30, composer: zt0, changed: Int) {
    composer.X(155925518)
    val dirty: Int = changed or (if (composer.f(modifier)) 4 else 2)
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val hasFirstLocal = composer.j(DefaultConverters.a) != null
        val hasSecondLocal = composer.j(DefaultConverters.b) != null
        if (hasFirstLocal) {
            if (hasSecondLocal) {
                // With both locals present, a node is emitted inline, and its measure policy,
                // locals, composite hash and modifier are set before content runs.
                composer.W(-1977187922)
                val measurePolicy = TextStylesKt.c(JobKey.h, true)
                val hashCode = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = modifierInGroup(composer, modifier)
                composer.Z()
                // composer.S decides between creating the node through Entry.U and calling i0.
                if (composer.S) {
                    composer.k(Entry.U)
                } else {
                    composer.i0()
                }
                ComposerNodeFactory.k(JobKey.F, composer, measurePolicy)
                ComposerNodeFactory.k(JobKey.E, composer, locals)
                ComposerNodeFactory.k(JobKey.G, composer, hashCode)
                ComposerNodeFactory.i(composer)
                ComposerNodeFactory.k(JobKey.D, composer, materialized)
                // p(true) closes the node and p(false) closes the branch group, in that order.
                content.f(composer, 6)
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(-1976997706)
                EffectHelpers.m(modifier, content, composer, dirty and 0x7e)
                composer.p(false)
            }
        } else if (hasSecondLocal) {
            composer.W(-1976846922)
            SpacingPlacer.d(modifier, content, composer, dirty and 0x7e)
            composer.p(false)
        } else {
            // With neither local present, settingsPanel is called, and it provides both locals.
            composer.W(-1976716505)
            settingsPanel(
                modifier,
                content,
                composer,
                dirty and 0x7e
            )
            composer.p(false)
        }
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d =
            ModuleEntryLambda(modifier, content, changed, 0)
    }
}

/**
 * Collects the view model's four observable values, builds its callbacks, then delegates to
 * settingsContent.
 */
fun settingsScreen(
    viewModel: SettingsViewModel,
    settingsState: SettingsState,
    onScaffoldAction: ValueProvider2,
    onScaffoldSecondaryAction: ValueProvider2,
    onContentAction: ValueProvider2,
    composer: zt0,
    changed: Int
) {
    composer.X(-1697529716)
    // Uses five 3-bit slots, one per parameter, from viewModel at 4/2 to onContentAction at
    // 16384/8192. For the skip check, 0x2493 masks the unchanged bits of all five plus the 1 bit.
    val dirty: Int =
        changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.f(settingsState)) 32 else 16) or (if (composer.h(onScaffoldAction)) 256 else 128) or (if (composer.h(
            onScaffoldSecondaryAction
        )
        ) 2048 else 1024) or (if (composer.h(onContentAction)) 16384 else 8192)
    if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        val themeState = SnapshotDirective.x(viewModel.c, composer)
        val sessionState = SnapshotDirective.x(viewModel.d, composer)
        val notificationState = SnapshotDirective.x(viewModel.e, composer)
        val textState = SnapshotDirective.x(viewModel.g, composer)
        val context: Context = composer.j(CompositionLocals.b) as Context
        val themeMode = themeState.value as SettingsThemeValue
        val viewModelBits = dirty and 0xe
        val empty = v40.a
        // When the caller already marks the view model changed (bit 4), composer.h is not called.
        // Each callback is rebuilt only when the view model changes or its slot is empty.
        val themeChanged = viewModelBits == 4 || composer.h(viewModel)
        var cachedTheme: Any? = composer.K()
        if (themeChanged || cachedTheme === empty) {
            val reference = ModeFunctionReference(
                1,
                viewModel,
                SettingsViewModel::class.java,
                "setThemeMode",
                "setThemeMode(Lgroot/kit/theme/ThemeMode;)V",
                0,
                12
            )
            composer.f0(reference)
            cachedTheme = reference
        }
        val onThemeModeChange = cachedTheme as DispatchFunction
        val session = sessionState.value as Session
        // This flag is read directly from the view model's nested state rather than through a
        // collected value.
        val enabled = (viewModel.b.j.e.f.value as FlagState).g
        val signOutChanged = viewModelBits == 4 || composer.h(viewModel)
        var cachedSignOut: Any? = composer.K()
        if (signOutChanged || cachedSignOut === empty) {
            val reference = SignOutFunctionReference(
                0,
                viewModel,
                SettingsViewModel::class.java,
                "signOut",
                "signOut()V",
                0,
                18
            )
            composer.f0(reference)
            cachedSignOut = reference
        }
        val onSignOut = cachedSignOut as ValueProvider2
        val resetChanged = viewModelBits == 4 || composer.h(viewModel)
        var cachedReset: Any? = composer.K()
        if (resetChanged || cachedReset === empty) {
            cachedReset = SignOutFunctionReference(
                0,
                viewModel,
                SettingsViewModel::class.java,
                "resetAll",
                "resetAll()V",
                0,
                19
            )
            composer.f0(cachedReset)
        }
        val onResetAll = cachedReset as ValueProvider2
        val notification = notificationState.value as NotificationState?
        val text = textState.value as String?
        val testChanged = viewModelBits == 4 || composer.h(viewModel)
        var cachedTest: Any? = composer.K()
        if (testChanged || cachedTest === empty) {
            cachedTest = SignOutFunctionReference(
                0,
                viewModel,
                SettingsViewModel::class.java,
                "sendTestNotification",
                "sendTestNotification()V",
                0,
                20
            )
            composer.f0(cachedTest)
        }
        val onSendTestNotification = cachedTest as ValueProvider2
        val retryChanged = viewModelBits == 4 || composer.h(viewModel)
        var cachedRetry: Any? = composer.K()
        if (retryChanged || cachedRetry === empty) {
            cachedRetry = SignOutFunctionReference(
                0,
                viewModel,
                SettingsViewModel::class.java,
                "retryPush",
                "retryPush()V",
                0,
                21
            )
            composer.f0(cachedRetry)
        }
        val onRetryPush = cachedRetry as ValueProvider2
        // The context action is keyed on the Context from CompositionLocals.b rather than on the
        // view model.
        val contextChanged = composer.h(context)
        var cachedContextAction: Any? = composer.K()
        if (contextChanged || cachedContextAction === empty) {
            cachedContextAction = ContextFactory(context, 1)
            composer.f0(cachedContextAction)
        }
        val onContextAction = cachedContextAction as ValueProvider2
        // Moves bits into settingsContent's slots. The shift of 3 moves onContentAction from
        // 0xe000 to 0x70000. The shift of 18 moves settingsState from 0x70 to 0x1c00000,
        // onScaffoldAction from 0x380 to 0xe000000 and onScaffoldSecondaryAction from 0x1c00 to
        // 0x70000000. Example: a changed settingsState bit 0x20 becomes 0x800000.
        val shifted = dirty shl 18
        settingsContent(
            themeMode, onThemeModeChange, session, enabled, onSignOut, onContentAction, onResetAll, settingsState,
            onScaffoldAction, onScaffoldSecondaryAction, notification, text, onSendTestNotification, onRetryPush,
            onContextAction, composer,
            (dirty shl 3 and 0x70000) or (0x1c00000 and shifted) or (0xe000000 and shifted) or (shifted and 0x70000000)
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ComposeLambda2(
            viewModel,
            settingsState,
            onScaffoldAction,
            onScaffoldSecondaryAction,
            onContentAction,
            changed,
            9
        )
    }
}

fun settingsContent(
    themeMode: SettingsThemeValue,
    onThemeModeChange: DispatchFunction,
    session: Session,
    enabled: Boolean,
    onSignOut: ValueProvider2,
    onContentAction: ValueProvider2,
    onResetAll: ValueProvider2,
    settingsState: SettingsState,
    onScaffoldAction: ValueProvider2,
    onScaffoldSecondaryAction: ValueProvider2,
    notificationState: NotificationState?,
    detailText: String?,
    onSendTestNotification: ValueProvider2?,
    onRetryPush: ValueProvider2?,
    onContextAction: ValueProvider2?,
    composer: zt0,
    changed: Int
) {
    composer.X(-605233104)
    // Uses ten 3-bit slots for the first ten parameters; unlike settingsPanel, every comparison
    // runs whatever bits the caller passed.
    val dirty: Int = changed or
            (if (composer.d(themeMode.ordinal)) 4 else 2) or
            (if (composer.h(onThemeModeChange)) 32 else 16) or
            (if (composer.f(session)) 256 else 128) or
            (if (composer.g(enabled)) 2048 else 1024) or
            (if (composer.h(onSignOut)) 16384 else 8192) or
            (if (composer.h(onContentAction)) 131072 else 65536) or
            (if (composer.h(onResetAll)) 1048576 else 524288) or
            (if (composer.f(settingsState)) 8388608 else 4194304) or
            (if (composer.h(onScaffoldAction)) 67108864 else 33554432) or
            (if (composer.h(onScaffoldSecondaryAction)) 536870912 else 268435456)
    // The remaining parameters go into a second word, dirty1, whose slots start again at 4/2, and
    // onContextAction's bits are kept separately in contextBits.
    val dirty1: Int = (if (composer.f(notificationState)) 4 else 2) or (if (composer.f(detailText)) 32 else 16) or (if (composer.h(
            onSendTestNotification
        )
    ) 256 else 128) or (if (composer.h(onRetryPush)) 2048 else 1024)
    val contextBits = if (!composer.h(onContextAction)) 8192 else 16384
    // Skips only when every slot in both words reports unchanged and the 1 bit is clear;
    // 0x12492493 and 0x2493 mask the unchanged bits of each word.
    if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || ((dirty1 or contextBits) and 0x2493) != 9362)) {
        composer.S()
        // When the caller sets the 1 bit and composer.x() is false, Q is called between S and q,
        // before the body.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.Q()
        }
        composer.q()
        // The header combines three ComposerNodeFactory.l lookups with settingsState and
        // AppUtils.X.
        val header = SettingsHeaderHolder(
            ComposerNodeFactory.l(2131296269, composer),
            settingsState,
            ComposerNodeFactory.l(2131296279, composer),
            ComposerNodeFactory.l(2131296280, composer),
            AppUtils.X(composer)
        )
        val body = ComposableHelpers.O(
            -1579559941,
            BotEditorLambda(enabled, notificationState, session, onContentAction, onSignOut, onSendTestNotification, detailText, onContextAction, onRetryPush),
            composer
        )
        // dirty shr 12 moves onScaffoldAction's bits from 0xe000000 to 0xe000 and
        // onScaffoldSecondaryAction's bits from 0x70000000 to 0x70000. onResetAll's bits in
        // 0x380000 stay in place, and 0x6000000 is always set.
        val shifted = dirty shr 12
        ComposableHelpers.c(
            themeMode, onThemeModeChange,
            header,
            null,
            onScaffoldAction, onScaffoldSecondaryAction, onResetAll, body,
            composer,
            (dirty and 0xe) or 0x6000000 or (dirty and 0x70) or (0xe000 and shifted) or (
                shifted and 0x70000) or (dirty and 0x380000)
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d =
            SettingsContentLambda(
                themeMode,
                onThemeModeChange,
                session,
                enabled,
                onSignOut,
                onContentAction,
                onResetAll,
                settingsState,
                onScaffoldAction,
                onScaffoldSecondaryAction,
                notificationState,
                detailText,
                onSendTestNotification,
                onRetryPush,
                onContextAction,
                changed
            )
    }
}

/**
 * Returns the alignment line's position as measured through the child, or Int.MIN_VALUE when none
 * is known.
 */
fun alignmentLineValue(node: AlignmentLayoutNode, line: o3): Int {
    val child = node.r0()
    if (child == null) {
        Assertions.b("Child of " + node + " cannot be null when calculating alignment line")
    }
    // A line already held in x0().a() is answered from there, and a null entry gives Int.MIN_VALUE
    // without asking the child.
    if (node.x0().a().containsKey(line)) {
        val value = node.x0().a().get(line) as Int?
        if (value != null) {
            return value
        }
    } else {
        // Otherwise the child is asked, and an Int.MIN_VALUE from it is passed through.
        val position: Int = child!!.Z(line)
        if (position != Int.MIN_VALUE) {
            val shallowPlacing = child.s
            val placingForAlignment = node.t
            // child.s and node.t are forced true only for the D0 call and then set back to their
            // earlier values.
            child.s = true
            node.t = true
            node.D0()
            child.s = shallowPlacing
            node.t = placingForAlignment
            // Adds one half of child.z0(): the low 32 bits for ww0 lines and the high 32 bits for
            // any other line. Example: position 12 with z0 packing 5 high and 40 low gives 52 for
            // a ww0 line and 17 otherwise.
            return position + (if (line is ww0) child.z0() and 0xffffffffL else child.z0() shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

fun modifierWithPointerHandler(
    modifier: ComposeModifier,
    handler: PointerInputHandler
): ComposeModifier {
    // Chains a PointerInputModifier built from handler onto modifier through d.
    return modifier.d(PointerInputModifier(handler))
}

fun insetsForDirection(constraints: Long, orientation: c71): Long {
    val minMain: Int
    val maxMain: Int
    val minCross: Int
    val maxCross: Int
    // A horizontal orientation passes j, h, i, g in that order; any other orientation swaps the
    // two pairs to i, g, j, h. Example: values (10, 100, 20, 200) become (20, 200, 10, 100).
    if (orientation === c71.Horizontal) {
        minMain = x60.j(constraints)
        maxMain = x60.h(constraints)
        minCross = x60.i(constraints)
        maxCross = x60.g(constraints)
    } else {
        minMain = x60.i(constraints)
        maxMain = x60.g(constraints)
        minCross = x60.j(constraints)
        maxCross = x60.h(constraints)
    }
    return ConstraintsFactory.a(minMain, maxMain, minCross, maxCross)
}

fun constraintsWithHeight(flags: Int, constraints: Long): Long {
    // The first value is always 0, and the third keeps x60.i only when flags has bit 4 set.
    // Example: flags 5 keeps it, while flags 1 replaces it with 0.
    return ConstraintsFactory.a(
        0,
        x60.h(constraints),
        if ((flags and 4) != 0) x60.i(constraints) else 0,
        x60.g(constraints)
    )
}

/**
 * Splits a selection that spans several items into per-item parts, keyed by item id.
 */
fun splitSpanRanges(
    selection: SpanLayout,
    items: ArrayList<Any?>,
    idOf: DispatchFunction,
    middleSelection: DialogCallback,
    edgeSelection: BotSettings
): SpanRangeList {
    val startId = selection.a.c
    val end = selection.b
    val endId = end.c
    // A selection whose start and end share an id is stored whole under that id.
    if (startId == endId) {
        val ranges = SpanRangeList()
        ranges.i(startId, selection)
        return ranges
    }
    val size = items.size
    var reversed = false
    var startIndex = 0
    var startCursor = 0
    // Searches linearly for the first item whose id matches the start id, giving -1 when none
    // does; the end id is found the same way below.
    while (true) {
        if (startCursor >= size) {
            startIndex = -1
            break
        }
        val item = items.get(startCursor)
        startCursor++
        if ((idOf.j(item) as Number).toLong() == startId) {
            break
        }
        startIndex++
    }
    val endSize = items.size
    var endIndex = 0
    var endCursor = 0
    while (true) {
        if (endCursor >= endSize) {
            endIndex = -1
            break
        }
        val item = items.get(endCursor)
        endCursor++
        if ((idOf.j(item) as Number).toLong() == endId) {
            break
        }
        endIndex++
    }
    // If either id is absent from items, EmptySpanRangeList.a is returned.
    if (startIndex != -1 && endIndex != -1) {
        var index = Math.min(startIndex, endIndex)
        val last = Math.max(startIndex, endIndex)
        // reversed is true when the start item comes after the end item in the list; every part
        // builder receives it.
        if (startIndex > endIndex) {
            reversed = true
        }
        val ranges = SpanRangeList()
        if (index <= last) {
            while (true) {
                val item = items.get(index)
                val id = (idOf.j(item) as Number).toLong()
                // Walks from the lower index to the higher one inclusive. The start item gets
                // edgeSelection with true and the start's b, the end item gets edgeSelection with
                // false and the end's b, and items in between get middleSelection. Example: ids
                // [7, 8, 9] with start 9 and end 7 are reversed; 7 gets the false edge, 8 the
                // middle and 9 the true edge.
                val part: SpanLayout? =
                    if (id == startId) {
                        edgeSelection.q(item, true, selection.a.b, reversed) as SpanLayout?
                    } else if (id == endId) {
                        edgeSelection.q(item, false, end.b, reversed) as SpanLayout?
                    } else {
                        middleSelection.f(item, reversed) as SpanLayout?
                    }
                // Items whose builder returns null get no entry.
                if (part != null) {
                    ranges.i(id, part)
                }
                if (index == last) {
                    return ranges
                }
                index++
            }
        }
        return ranges
    }
    return EmptySpanRangeList.a
}

suspend fun scopeInvoke(scope: CoroutineScope2, block: DialogCallback): Any? {
    // Hands block to scope.m wrapped in a ScopeAction with tag 23.
    return scope.m(ScopeAction(block, null, 23))
}

/**
 * Produces display rows for a file change. Each row carries 1-based old and new line numbers, and
 * unchanged runs away from changes are folded into gap rows.
 */
fun computeTextDiff(input: DiffInput): DiffResult {
    val kind = input.d
    // The kinds binary and tooLarge return a message with wk0.f as lines, without reading the
    // texts.
    if (EffectHelpers.w(kind, "binary")) {
        return DiffResult(
            wk0.f,
            "Binary file. Its contents are not shown."
        )
    }
    if (EffectHelpers.w(kind, "tooLarge")) {
        return DiffResult(
            wk0.f,
            "This file is too large to show here (over 2 MB)."
        )
    }
    val oldText = input.b
    val newText = input.c
    val oldLines = splitLines(oldText)
    val newLines = splitLines(newText)
    // Skip the common prefix and the common suffix
    var prefix = 0
    // Prefix rows are equal in both texts, so they get the same number on both sides.
    while (prefix < oldLines.size && prefix < newLines.size && EffectHelpers.w(oldLines[prefix], newLines[prefix])) {
        prefix += 1
    }
    var oldEnd = oldLines.size
    var newEnd = newLines.size
    // Stops at the prefix so that no line is counted twice. Example: for old [a, a] and new [a],
    // the prefix is 1, and the suffix loop ends at once because newEnd already equals prefix.
    while (oldEnd > prefix && newEnd > prefix && EffectHelpers.w(oldLines[oldEnd - 1], newLines[newEnd - 1])
    ) {
        oldEnd -= 1
        newEnd -= 1
    }
    val lines = ArrayList<DiffLine>(oldLines.size + newLines.size)
    val same: DiffLineType = DiffLineType.Same
    var index = 0
    // index is raised before the row is built, so row k gets number k + 1.
    while (index < prefix) {
        val line: String = oldLines.get(index)
        index += 1
        lines.add(DiffLine(same, line, index, index))
    }
    val oldCount = oldEnd - prefix
    val newCount = newEnd - prefix
    val added: DiffLineType = DiffLineType.Added
    val removed: DiffLineType = DiffLineType.Removed
    // The table holds (oldCount + 1) times (newCount + 1) ints. When the product exceeds
    // 4,000,000, the middle is shown instead as all removals followed by all additions.
    if (oldCount.toLong() * newCount <= 4000000L) {
        // Longest common subsequence table over the changed middle part
        val table = Array(oldCount + 1) { IntArray(newCount + 1) }
        for (row in oldCount - 1 downTo 0) {
            for (col in newCount - 1 downTo 0) {
                // Each cell holds the common subsequence length of the old lines from row onward
                // and the new lines from col onward; the extra last row and column stay 0.
                table[row][col] =
                    if (EffectHelpers.w(oldLines.get(prefix + row), newLines.get(prefix + col))) table[row + 1][col + 1] + 1 else Math.max(
                        table[row + 1][col], table[row][col + 1]
                    )
            }
        }
        // Walks from the top left corner. Equal lines become Same rows. Otherwise a removal is
        // taken when the new side is exhausted or when removing keeps the common length at least
        // as long; failing that, an addition is taken. Ties favour removal, so removed lines come
        // before added ones.
        var i = 0
        var j = 0
        while (true) {
            if (i >= oldCount) {
                if (j >= newCount) {
                    break
                }
            } else if (j < newCount) {
                val oldIndex = prefix + i
                val newIndex = prefix + j
                if (EffectHelpers.w(oldLines.get(oldIndex), newLines.get(newIndex))) {
                    lines.add(DiffLine(same, oldLines.get(oldIndex), oldIndex + 1, newIndex + 1))
                    i++
                    j++
                    continue
                }
            }
            // Example: middle old [x, y] and new [y, z]. x differs from y, and table[1][0] = 1
            // beats table[0][1] = 0, so x is removed; y then matches, and z is added once the old
            // side is done.
            if (i < oldCount && (j == newCount || table[i + 1][j] >= table[i][j + 1])) {
                val oldIndex = prefix + i
                lines.add(DiffLine(removed, oldLines.get(oldIndex), oldIndex + 1, null))
                i++
                continue
            }
            val newIndex = prefix + j
            lines.add(DiffLine(added, newLines.get(newIndex), null, newIndex + 1))
            j++
        }
    } else {
        // Numbering here matches the table path: removed rows carry only the old number and added
        // rows only the new one.
        var oldIndex = prefix
        while (oldIndex < oldEnd) {
            val line: String = oldLines.get(oldIndex)
            oldIndex += 1
            lines.add(DiffLine(removed, line, oldIndex, null))
        }
        var newIndex = prefix
        while (newIndex < newEnd) {
            val line: String = newLines.get(newIndex)
            newIndex += 1
            lines.add(DiffLine(added, line, null, newIndex))
        }
    }
    // Suffix rows take their numbers from oldEnd and newEnd, which differ when lines were added or
    // removed.
    val suffixCount = oldLines.size - oldEnd
    var offset = 0
    while (offset < suffixCount) {
        val line: String = oldLines.get(oldEnd + offset)
        lines.add(
            DiffLine(
                same,
                line,
                oldEnd + offset + 1,
                newEnd + offset + 1
            )
        )
        offset += 1
    }
    // Keep three lines of context around every change
    val visible = BooleanArray(lines.size)
    // Every non-Same row marks itself and up to three rows on either side, clamped to the list.
    var position = 0
    for (line in lines) {
        if (line.a != same) {
            var from: Int = Math.max(0, position - 3)
            val to: Int = Math.min(lines.size - 1, position + 3)
            if (from <= to) {
                while (true) {
                    visible[from] = true
                    if (from == to) break
                    from += 1
                }
            }
        }
        position += 1
    }
    // Each run of unmarked rows is replaced by one gap row, placed before the next marked row.
    // Example: ten rows with a change at row 8 mark rows 5 to 9, so one gap of 5 precedes them.
    val result = ArrayList<DiffLine>()
    var hidden = 0
    var current = 0
    for (line in lines) {
        val next = current + 1
        if (visible[current]) {
            if (hidden > 0) {
                result.add(
                    unchangedGap(
                        hidden
                    )
                )
            }
            result.add(line)
            current = next
            hidden = 0
        } else {
            hidden += 1
            current = next
        }
    }
    // A trailing run becomes a gap only when something was shown, so texts without changes yield
    // an empty row list.
    if (hidden > 0 && !result.isEmpty()) {
        result.add(unchangedGap(hidden))
    }
    return DiffResult(result, null)
}

fun firstOrNullLast(start: cn1): CircularElement? {
    // Iterates the whole sequence from start and keeps the last element.
    val iterator = SequenceExtensions.b0(start, CircularElementSelector(4)).iterator()
    if (iterator.hasNext()) {
        var last = iterator.next()
        while (iterator.hasNext()) {
            last = iterator.next()
        }
        return last as CircularElement
    }
    // An empty sequence is reported through Preconditions.m, and null is returned if that call
    // returns.
    Preconditions.m("Sequence is empty.")
    return null
}

fun connectChannel(
    flow: tt0,
    context: ChannelStart?,
    capacity: Int,
    overflow: ro?,
    defaults: Int
): ChannelConfig {
    // Each set bit of defaults replaces one argument: bit 1 the context with DefaultContext.f, bit
    // 2 the capacity with -3, and bit 4 the overflow with ro.SUSPEND. Example: defaults 6 keeps
    // the given context.
    return flow.b(
        if ((defaults and 1) != 0) DefaultContext.f else context,
        if ((defaults and 2) != 0) -3 else capacity,
        if ((defaults and 4) != 0) ro.SUSPEND else overflow
    )
}

fun unchangedGap(count: Int): DiffLine {
    // Uses the singular for exactly one line. Example: 1 gives "1 unchanged line" and 12 gives "12
    // unchanged lines".
    val text = "$count unchanged " + (if (count == 1) "line" else "lines")
    return DiffLine(DiffLineType.Gap, text, null, null)
}

fun cannotSaveMessage(value: Any?): String {
    // The value is inserted through its string form, which is "null" for null.
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun currentSnapshot(): wj2? {
    // Performs the same lookup runInSnapshot does on entry; the result is null when i() returns
    // null.
    return SnapshotRuntime.b.i() as wj2?
}
