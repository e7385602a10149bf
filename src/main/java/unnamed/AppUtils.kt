/*
 * Groups static helpers, all reached through the companion object. The JSON readers build on each
 * other: the value-or-default forms call the *OrNull forms, which check presence and JSON null
 * before reading. buildJsonObject, toJsonCompatible, toJsonCompatibleUnwrap and jsonObjectToMap
 * convert between org.json values and Kotlin maps, lists and sets. View, node and coordinate
 * helpers walk parent chains (findTagDepth feeds findAncestorWithTag, and getNodeCoordinator feeds
 * getOwner, requestAutofillForNode and isPointInBounds), and many helpers pack two 32-bit values
 * into one Long, high half first. The screen-building functions read values with zt.K and rebuild
 * and store them with zt.f0 when they are v40.a or their inputs changed, and at the end zt.r()
 * receives an object holding the same arguments; the two suspending animation helpers keep their
 * progress in a continuation object so a suspended call can resume where it stopped.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.HandwritingGesture
import androidx.core.graphics.drawable.IconCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Abstract holder whose instance side has just two open defaults; every shared helper lives in the
 * companion object.
 */
abstract class AppUtils {

    /**
     * Throws IllegalStateException with an empty message on every call, so only a subclass that
     * overrides it can return a value.
     */
    open fun unsupported(): Any? {
        throw IllegalStateException("")
    }

    /**
     * Rejects every Slot2 unless a subclass overrides it.
     */
    open fun canHandle(p: Slot2): Boolean {
        return false
    }

    companion object {
        /**
         * Builds a two-level ChainedFlow over list: wz1 goes into a HybridCache, list is combined
         * with wk0.f by Lists.z0 and wrapped as a source, and these travel with a ContextHolder2
         * and the chosen context in one ChainState.
         */
        @JvmStatic
        fun flowOfList(list: List<*>, b: b90, wz1: wz): ChainedFlow {
            val ao = HybridCache(RuntimeHolder(wz1, 4.toByte()))
            // When b.f() has nothing under key j2.d0, k adds an InstanceHolder(null) to it so the
            // chain always carries such an element; createEffectScope applies the same rule.
            val s: s80 = if (b.f().n(j2.d0) == null) {
                b.f().k(InstanceHolder(null))
            } else {
                b.f()
            }
            val au = ContextHolder2(16.toByte())
            val list1 = Lists.z0(wk0.f, list)
            val list2 = ArrayUtils.R(SourceWrapper(list1, null, 22.toByte()))
            val nb = ChainState(ao, list2, au, s)
            // The ChainState is wrapped twice in ChainedFlow with the same byte 3, and both layers
            // are returned as one value.
            val qq = ChainedFlow(nb, 3.toByte())
            return ChainedFlow(qq, 3.toByte())
        }

        /**
         * Output depends on device settings: the system default zone picks the wall-clock time and
         * the default locale picks the MEDIUM date and SHORT time layout, so the same millis can
         * print differently on two devices.
         */
        @JvmStatic
        fun formatDateTime(l: Long): String {
            val id = ZoneId.systemDefault()
            val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(Locale.getDefault())
            val s = formatter.format(Instant.ofEpochMilli(l).atZone(id))
            return s
        }

        /**
         * Returns a value only for a present, non-null member that is already a Number; a numeric
         * string such as "1.5" or a boolean gives null, and an Int or Long member is widened to
         * Double.
         */
        @JvmStatic
        fun optDoubleOrNull(obj: JSONObject, s: String): Double? {
            if (obj.has(s)) {
                if (!obj.isNull(s)) {
                    val o = obj.opt(s)
                    val number: Number? = if (o is Number) o else null
                    if (number != null) {
                        return number.toDouble()
                    }
                } else {
                    return null
                }
            }
            return null
        }

        /**
         * Applies a gesture only through its fallback text: with text present, yu.j receives
         * FallbackAction(text, 1) and 5 is returned, matching
         * InputConnection.HANDWRITING_GESTURE_RESULT_FALLBACK; without it nothing is sent and 3,
         * HANDWRITING_GESTURE_RESULT_FAILED, comes back.
         */
        @JvmStatic
        fun handleHandwritingGesture(gesture: HandwritingGesture, yu: StateAdapter): Int {
            val fallbackText = gesture.fallbackText
            if (fallbackText != null) {
                yu.j(FallbackAction(fallbackText, 1))
                return 5
            }
            return 3
        }

        /**
         * Returns the depth, counting view0 as 0, of the highest ancestor whose tag under key i
         * equals the first non-null tag found on the way up. Views with no tag are stepped over,
         * and the walk stops at the first different tag or at a parent that is not a View.
         * Example: tags A, none, A, B from view0 upward give 2. With no tag anywhere the result is
         * Integer.MAX_VALUE.
         */
        @JvmStatic
        fun findTagDepth(view0: View?, i: Int): Int {
            var i1 = 0
            var o: Any? = null
            var view = view0
            var i2 = Integer.MAX_VALUE
            while (view != null) {
                val tag: Any? = view.getTag(i)
                if (tag != null) {
                    if (o == null) {
                        o = tag
                    } else if (tag != o) {
                        return i2
                    }
                    // Only matching levels update the result, so untagged ancestors above the last
                    // match do not raise it.
                    i2 = i1
                }
                i1++
                val parent = ValueProvider.b(view)
                view = if (parent is View) parent else null
            }
            return i2
        }

        /**
         * Matcher.find(i) resets the matcher and searches from index i, so earlier matcher state
         * is discarded; null means no match at or after i.
         */
        @JvmStatic
        fun findMatchResult(matcher: Matcher, i: Int, sequence: CharSequence): RegexMatch? {
            if (!matcher.find(i)) {
                return null
            }
            return RegexMatch(matcher, sequence)
        }

        /**
         * First follows k() to the last mapper in that chain, then, if that mapper is an mp1,
         * follows its B links to their end; the last non-null link is returned, and v0 itself when
         * its k() is null.
         */
        @JvmStatic
        fun findRoot(v0: CoordinateMapper): CoordinateMapper {
            var v: CoordinateMapper? = v0.k()
            var v2 = v0
            while (v != null) {
                val root = v
                v = v.k()
                v2 = root
            }
            var mp: mp1 = v2 as? mp1 ?: return v2
            while (true) {
                val next = mp.B ?: return mp
                mp = next
            }
        }

        /**
         * Picks the view to treat as the anchor for view0. A detached view is returned as is.
         * Otherwise n is the shallower of the row and section tag depths, and the walk upward
         * stops at the first view carrying a captured value, or at depth n, where the view is used
         * only if its parent is a ViewGroup and the child below it otherwise. If neither stop is
         * reached, for example when no tag exists and n is Integer.MAX_VALUE, the result is the
         * child of the topmost View, or view0 when it has no View parent.
         */
        @JvmStatic
        fun findAncestorWithTag(view0: View): View {
            if (!view0.isAttachedToWindow) {
                return view0
            }
            val n = Math.min(findTagDepth(view0, R.id.row_id_tag), findTagDepth(view0, R.id.section_id_tag))
            var i = 0
            var view: View? = view0
            var view1: View = view0
            var view2: View = view0
            while (view != null) {
                if (i == n) {
                    return if (view.getParent() is ViewGroup) view else view1
                }
                if (getTaggedValue(view) != null) {
                    return view
                }
                i++
                val parent: ViewParent? = ValueProvider.b(view)
                val view3: View? = if (parent is View) parent else null
                // view1 and view2 trail one and two levels behind view, supplying the fallback
                // child at depth n and the final answer when the walk runs out.
                view2 = view1
                view1 = view
                view = view3
            }
            return view2
        }

        /**
         * Reads a WeakReference stored under R.id.tag_captured_value; null comes back when the tag
         * is absent, is not a WeakReference, or its referent has been collected.
         */
        @JvmStatic
        fun getTaggedValue(view: View): r40? {
            val reference = view.getTag(R.id.tag_captured_value) as? WeakReference<*>
            if (reference != null) {
                return reference.get() as r40?
            }
            return null
        }

        /**
         * Android resource ids carry their package in the top byte, so any value up to 0xFFFFFF,
         * negatives included, cannot name a resource and is printed as decimal. Larger ids are
         * looked up through the resources of hk.a, giving a full name such as package:type/entry,
         * with the decimal form again when the lookup throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getResourceNameOrId(hk: ContextHolder, i: Int): String {
            if (i <= 0xFFFFFF) {
                return i.toString()
            }
            return try {
                val a: Context = hk.a
                a.getResources().getResourceName(i)
            } catch (e: Resources.NotFoundException) {
                i.toString()
            }
        }

        @JvmStatic
        fun wrapInFlow(zm: SequenceElement): SequenceOps {
            return we2.b0(zm, FlowWrapper(3.toByte()))
        }

        /**
         * Chooses between fu.a(i) and fu.h(i): a is used only for non-empty text where b.d(i)
         * equals b.d at a neighbour on either side. The i != 0 and i != length checks keep i - 1
         * and i + 1 in range before they are read; empty text always takes h.
         */
        @JvmStatic
        fun getBoundaryRange(fu: ClickHandlerState, i: Int): r52 {
            val a = fu.a
            val b = fu.b
            if (a.a.g.length != 0) {
                val d = b.d(i)
                if (i != 0 && d == b.d(i - 1) || (i != a.a.g.length && d == b.d(i + 1))) {
                    return fu.a(i)
                }
            }
            return fu.h(i)
        }

        /**
         * Although it returns a Long, the member is parsed as an ISO-8601 instant by
         * optInstantMillis; missing, null or unparseable values all give 0, so 0 cannot be told
         * apart from the epoch itself.
         */
        @JvmStatic
        fun optLongValue(obj: JSONObject, s: String): Long {
            val l = optInstantMillis(obj, s)
            if (l != null) {
                return l
            }
            return 0L
        }

        /**
         * Numbers are turned into strings first and normally fail to parse. Any Throwable from
         * Instant.parse, such as DateTimeParseException for text without an offset, is caught into
         * a d62 and mapped to null instead of escaping.
         */
        @JvmStatic
        fun optInstantMillis(obj: JSONObject, s: String): Long? {
            val s1 = optStringOrNull(obj, s) ?: return null
            val o1: Any = try {
                Instant.parse(s1).toEpochMilli()
            } catch (e: Throwable) {
                d62(e)
            }
            return if (o1 is d62) null else o1 as Long
        }

        /**
         * 0 stands for missing, null and non-numeric members alike; call optIntOrNull when those
         * cases must be told apart.
         */
        @JvmStatic
        fun optIntValue(obj: JSONObject, s: String): Int {
            val integer = optIntOrNull(obj, s)
            return integer ?: 0
        }

        /**
         * Narrows any Number with toInt, so 3.9 becomes 3 and a Long beyond the Int range keeps
         * only its low 32 bits; a string such as "7" gives null.
         */
        @JvmStatic
        fun optIntOrNull(obj: JSONObject, s: String): Int? {
            if (obj.has(s)) {
                if (!obj.isNull(s)) {
                    val o = obj.opt(s)
                    val number: Number? = if (o is Number) o else null
                    if (number != null) {
                        return number.toInt()
                    }
                } else {
                    return null
                }
            }
            return null
        }

        /**
         * Reports the state of the element stored under j2.d0 in b.f() through its b(); a context
         * without that element counts as active.
         */
        @JvmStatic
        fun isScopeActive(b: b90): Boolean {
            val g = b.f().n(j2.d0) as g41?
            if (g != null) {
                return g.b()
            }
            return true
        }

        /**
         * Compares raw bit patterns: the two 32-bit halves of e must match and e must equal f, g
         * and h. Example: createCornerRadii with 4.0f in both halves packs the same value into all
         * four slots, so this returns true. Because bits are compared, 0.0f and -0.0f count as
         * different.
         */
        @JvmStatic
        fun isUniform(h: ColorValue): Boolean {
            val l = h.e
            return l ushr 32 == (0xFFFFFFFFL and l) && l == h.f && l == h.g && l == h.h
        }

        /**
         * Each pair's f is cast to String and its g converted by toJsonCompatible; a null g is
         * stored as JSONObject.NULL so the key stays present, and a repeated key keeps the last
         * value.
         */
        @JvmStatic
        fun buildJsonObject(vararg mus: JsonPair): JSONObject {
            val obj = JSONObject()
            for (mu in mus) {
                obj.put(mu.f as String, toJsonCompatible(mu.g))
            }
            return obj
        }

        /**
         * Unlike buildJsonObject, pairs whose g is null are dropped, so the key is absent rather
         * than JSON null.
         */
        @JvmStatic
        fun buildJsonObjectNonNull(vararg mus: JsonPair): JSONObject {
            val obj = JSONObject()
            for (mu: JsonPair in mus) {
                val f: String = mu.f as String
                val g: Any? = mu.g
                if (g != null) {
                    obj.put(f, toJsonCompatible(g))
                }
            }
            return obj
        }

        /**
         * 0 is returned for missing, null and non-numeric members alike.
         */
        @JvmStatic
        fun optLongOrZero(obj: JSONObject, s: String): Long {
            val l = optLongOrNull(obj, s)
            if (l != null) {
                return l
            }
            return 0L
        }

        /**
         * Narrows any Number with toLong, so 2.7 becomes 2; a numeric string gives null.
         */
        @JvmStatic
        fun optLongOrNull(obj: JSONObject, s: String): Long? {
            if (obj.has(s)) {
                if (!obj.isNull(s)) {
                    val o = obj.opt(s)
                    val number: Number? = if (o is Number) o else null
                    if (number != null) {
                        return number.toLong()
                    }
                } else {
                    return null
                }
            }
            return null
        }

        /**
         * Resolves the share_universal_link string through ComposeRuntime.l with zt, then appends
         * a ref query parameter through Uri.Builder, which encodes the value and adds it even if
         * the link already carries a ref parameter.
         */
        @JvmStatic
        fun buildShareLink(zt: zt0): String {
            val s = ComposeRuntime.l(R.string.share_universal_link, zt)
            val s1 = Uri.parse(s).buildUpon().appendQueryParameter("ref", "io.example.tinyagents").build().toString()
            return s1
        }

        /**
         * Copies set in iteration order into a new LinkedHashSet, leaving out only the first
         * element for which n31.w(element, o) is true; later matches are kept. The input is not
         * modified, and with no match the copy equals the original.
         */
        @JvmStatic
        fun removeFirstOccurrence(set: Set<*>, o: Any?): LinkedHashSet<Any?> {
            val set1: LinkedHashSet<Any?> = LinkedHashSet<Any?>(MapUtils.i0(set.size))
            var removed = false
            for (o1 in set) {
                var keep = true
                if (!removed && n31.w(o1, o)) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    set1.add(o1)
                }
            }
            return set1
        }

        /**
         * JSONObject.isNull is true for a missing key as well as for JSON null, so both give null;
         * a present value that is not an object also gives null through optJSONObject.
         */
        @JvmStatic
        fun optJsonObjectOrNull(obj: JSONObject, s: String): JSONObject? {
            return if (obj.isNull(s)) null else obj.optJSONObject(s)
        }

        /**
         * Mirrors the context preparation in flowOfList: an InstanceHolder(null) is added through
         * k only when s has no j2.d0 element, so the scope is always built on a context that has
         * one.
         */
        @JvmStatic
        fun createEffectScope(s: s80): CoroutineScopeImpl {
            return if (s.n(j2.d0) == null) CoroutineScopeImpl(s.k(InstanceHolder(null))) else CoroutineScopeImpl(s)
        }

        /**
         * Optionally widens the selection packed in l (start in the high 32 bits, end in the low)
         * across a run of code points accepted by ByteTable.M, then sends yu.j a collapsed
         * SelectionRange at the end offset with a td0 built from pu2.d of the range. Text edges
         * read as code point 10. If the run lies before start and the code point at end passes
         * ByteTable.L or K, start moves back; in the mirrored case end moves forward. Example:
         * start 5, end 5 with three M code points before offset 5 gives start 2.
         */
        @JvmStatic
        fun adjustSelectionToWord(l0: Long, ad1: AnnotatedText, z1: Boolean, yu: StateAdapter) {
            var l = l0
            if (z1 == true) {
                val i0 = pu2.c
                var i = (l shr 32).toInt()
                var i1 = (l and 0xFFFFFFFFL).toInt()
                var n = if (i > 0) Character.codePointBefore(ad1, i) else 10
                var n2 = if (i1 < ad1.g.length) Character.codePointAt(ad1, i1) else 10
                if (ByteTable.M(n) && (ByteTable.L(n2) || ByteTable.K(n2))) {
                    while (true) {
                        // Stepping by Character.charCount keeps surrogate pairs whole; the loop
                        // stops at offset 0 or just after the first code point that fails M.
                        i -= Character.charCount(n)
                        if (i == 0) {
                            break
                        }
                        n = Character.codePointBefore(ad1, i)
                        if (!ByteTable.M(n)) {
                            break
                        }
                    }
                    l = OffsetFactory.a(i, i1)
                } else if (ByteTable.M(n2) && (ByteTable.L(n) || ByteTable.K(n))) {
                    while (true) {
                        // end advances until the text end or the first code point that fails M, so
                        // the new end sits just before it.
                        i1 += Character.charCount(n2)
                        if (i1 != ad1.g.length) {
                            n2 = Character.codePointAt(ad1, i1)
                            if (ByteTable.M(n2)) {
                                continue
                            }
                        }
                        l = OffsetFactory.a(i, i1)
                        break
                    }
                }
            }
            // The cursor lands at the end offset whether or not widening happened, and also when
            // z1 is false.
            val cursor = (l and 0xFFFFFFFFL).toInt()
            val jf = SelectionRange(cursor, cursor)
            val d = pu2.d(l)
            val ujs = arrayOf<uj0>(jf, td0(d, 0))
            val listX = ArrayHolder(ujs)
            yu.j(listX)
        }

        /**
         * Encodes one bit pair per argument into i1: zt.h or zt.f returning true adds the higher
         * bit (4, 32, 256, 2048), false the lower (2, 16, 128, 1024), OR-ed over the caller's i.
         * The body runs through FailureChecks.O with a pl built from the arguments and
         * ValueProvider.h(l, zt), unless zt.N reports it may be skipped, in which case zt.Q is
         * called.
         */
        @JvmStatic
        fun renderWithState(l: l81, zi: zi1, x: x71, o: o81, zt: zt0, i: Int) {
            zt.X(1055276397)
            val i1 = (if (zt.h(l)) 4 else 2) or i or (if (zt.f(zi)) 32 else 16) or (if (zt.f(x)) 256 else 128) or (if (zt.f(o)) 2048 else 1024)
            // 0x493 picks bit 0 and the four lower bits; the value 1170 (0x492) arises only when
            // every check gave its lower bit and bit 0 of i is clear. Example: zt.h(l) true gives
            // 4 instead of 2, the masked value becomes 1168 and the second argument is true.
            if (zt.N(i1 and 1, (i1 and 0x493) != 1170)) {
                val rl = ValueProvider.h(l, zt)
                FailureChecks.e(FailureChecks.O(-933153643, pl(x, zi, o, rl, 2.toByte()), zt), zt, 6)
            } else {
                zt.Q()
            }
            // When zt.r() returns a value, its d receives an lf1 holding the same arguments and i,
            // so this function can be run again later with identical inputs.
            val z1 = zt.r()
            if (z1 != null) {
                z1.d = lf1(l, zi, x, o, i, 7.toByte())
            }
        }

        /**
         * Recursively converts org.json values into plain Kotlin values: null and JSONObject.NULL
         * become null, objects become LinkedHashMap via jsonObjectToMap, arrays become ArrayList
         * with each element converted, and anything else passes through. Nesting depth sets the
         * recursion depth.
         */
        @JvmStatic
        fun toJsonCompatibleUnwrap(o: Any?): Any? {
            return when {
                o == null || o == JSONObject.NULL -> null
                o is JSONObject -> jsonObjectToMap(o)
                o is JSONArray -> {
                    val list = ArrayList<Any?>(o.length())
                    for (i in 0 until o.length()) {
                        list.add(toJsonCompatibleUnwrap(o.opt(i)))
                    }
                    list
                }

                else -> o
            }
        }

        /**
         * Builds the People screen from a loader keyed "people", a Boolean value that gates the
         * add-guest dialog and a Member? value that drives the removal confirmation. Each value
         * comes from zt.K and is rebuilt and stored with zt.f0 only when it is v40.a or its inputs
         * changed, so it survives repeated calls on the same zt.
         */
        @JvmStatic
        fun peopleScreen(me1: PeopleModel, ss: ss0, zt: zt0, i: Int) {
            zt.X(-1813568031)
            val i1 = (if (zt.h(me1)) 4 else 2) or i or (if (zt.h(ss)) 32 else 16)
            // 0x13 picks bit 0 and the lower bits for me1 and ss; 18 (0x12) means neither check
            // reported a change and bit 0 is clear.
            if (zt.N(i1 and 1, (i1 and 0x13) != 18)) {
                val i2 = i1 and 0xe
                // i2 == 4 means the caller's flags already mark me1 as changed; otherwise
                // zt.h(me1) decides, and a change rebuilds the o60 that feeds the loader.
                val modelChanged = i2 == 4 || zt.h(me1)
                var o = zt.K()
                val a = v40.a
                if (modelChanged || o === a) {
                    o = o60(me1, null, 1.toByte())
                    zt.f0(o)
                }
                // Loaders.rememberLoaded ties the loaded state to the key "people" and the o60
                // processor stored above.
                val w = Loaders.rememberLoaded("people", o as Processor, zt, 6)
                var o1 = zt.K()
                if (o1 === a) {
                    // Starts false; the add-guest dialog below is built only while this reads
                    // true.
                    o1 = ValueProvider.d(false)
                    zt.f0(o1)
                }
                val rl = o1 as rl1
                var o2 = zt.K()
                if (o2 === a) {
                    // Holds the Member chosen for removal, or null when no confirmation is
                    // pending.
                    o2 = ValueProvider.d(null)
                    zt.f0(o2)
                }
                val rl2 = o2 as rl1
                AppComponents.screen(
                    "People", ss, null, null, FailureChecks.O(-2079542138, i60(rl, 4.toByte()), zt),
                    FailureChecks.O(1320334550, ow1(w, rl, rl2, 0.toByte()), zt), zt, (i1 and 0x70) or 0x36006, 12
                )
                val w1: w52
                // Both branches call zt.W with a distinct number and end with zt.p(false), so the
                // calls on zt stay balanced whichever branch runs.
                if (rl.getValue() as Boolean) {
                    zt.W(-1609390756)
                    var o3 = zt.K()
                    if (o3 === a) {
                        // Three independent empty-string values are kept and passed together to
                        // g60 with the loader, the model and the dialog flag.
                        o3 = ValueProvider.d("")
                        zt.f0(o3)
                    }
                    val rl3 = o3 as rl1
                    var o4 = zt.K()
                    if (o4 === a) {
                        o4 = ValueProvider.d("")
                        zt.f0(o4)
                    }
                    val rl4 = o4 as rl1
                    var o5 = zt.K()
                    if (o5 === a) {
                        o5 = ValueProvider.d("")
                        zt.f0(o5)
                    }
                    val rl5 = o5 as rl1
                    var o6 = zt.K()
                    if (o6 === a) {
                        o6 = k60(rl, 29.toByte())
                        zt.f0(o6)
                    }
                    w1 = w
                    AppComponents.dialog(
                        o6 as ss0, "Add a guest",
                        FailureChecks.O(-449129212, g60(w1, me1, rl3, rl4, rl5, rl, 2.toByte()), zt), zt, 438, 0
                    )
                    zt.p(false)
                } else {
                    w1 = w
                    zt.W(-1608401887)
                    zt.p(false)
                }
                val value = rl2.getValue() as Member?
                if (value == null) {
                    zt.W(-1608371911)
                    zt.p(false)
                } else {
                    zt.W(-1608371910)
                    val c2 = value.displayName
                    // The title prefers displayName and falls back to handle; with displayName
                    // null and handle guest1 it reads "Remove guest1?".
                    val s = b02.i("Remove ", c2 ?: value.handle, "?")
                    // The confirm action l7 is rebuilt when the loader, model or member changes,
                    // so it captures the current member.
                    val z1 = zt.h(w1) or (i2 == 4 || zt.h(me1)) or zt.h(value)
                    var o3 = zt.K()
                    if (z1 || o3 === a) {
                        val l = l7(w1, rl2, me1, value, 14.toByte())
                        zt.f0(l)
                        o3 = l
                    }
                    val ss1 = o3 as ss0
                    var o4 = zt.K()
                    // The pw1 built on rl2 is created once and reused as the second action passed
                    // to confirmDialog.
                    if (o4 === a) {
                        o4 = pw1(rl2, 0.toByte())
                        zt.f0(o4)
                    }
                    AppComponents.confirmDialog(
                        s, "They are signed out at once and lose the chats shared with them.", "Remove", ss1,
                        o4 as ss0, true, zt, 221616, 0
                    )
                    zt.p(false)
                }
            } else {
                zt.Q()
            }
            val z1 = zt.r()
            if (z1 != null) {
                // As in renderWithState, zt.r() receives an af holding the same arguments for a
                // later repeat run.
                z1.d = af(me1, ss, i, 9.toByte())
            }
        }

        /**
         * Returns a fresh LinkedHashSet in the old order; o goes at the end unless an equal
         * element already exists, in which case the copy simply equals set.
         */
        @JvmStatic
        fun plusElement(set: Set<*>, o: Any?): LinkedHashSet<Any?> {
            val set1: LinkedHashSet<Any?> = LinkedHashSet<Any?>(MapUtils.i0(set.size + 1))
            set1.addAll(set)
            set1.add(o)
            return set1
        }

        /**
         * Animates a value toward 6.0f when z1 is true and 0.0f when false under the label
         * DpAnimation, and a colour toward a.a or a.b under ColorAnimation, then draws through
         * tf1.b with a wb1 combining both animations.
         */
        @JvmStatic
        fun animatedIndicator(z1: Boolean, zi: zi1, a: a32, zt: zt0, i: Int) {
            zt.X(408580840)
            // No term here sets 16, the slot belonging to zi, so that bit in the test against
            // 74898 (0x12492) comes only from the caller's i.
            val i1 = i or (if (zt.g(z1)) 4 else 2) or 0x180 or (if (zt.g(true)) 2048 else 1024) or (if (zt.f(a)) 16384 else 8192) or 0x30000
            val zi2: zi1
            if (zt.N(i1 and 1, (0x12493 and i1) != 74898)) {
                zt.S()
                val a1 = wi1.a
                // With bit 0 of i set and zt.x() false the caller's zi is kept; otherwise it is
                // replaced by wi1.a, and the replacement is what the repeat registration receives.
                if ((i and 1) != 0 && !zt.x()) {
                    zt.Q()
                    zi2 = zi
                } else {
                    zi2 = a1
                }
                zt.q()
                val f = if (z1) 6.0f else 0.0f
                val wl = k50.c0(nj1.FastSpatial, zt)
                val a2 = ib.a
                val lm = ib.b(jg0(f), yh2.Q, wl, null, "DpAnimation", zt, 0, 8)
                val a3: Long
                if (z1) {
                    a3 = a.a
                } else if (!z1) {
                    a3 = a.b
                } else {
                    a3 = a.d
                }
                zt.W(1194696477)
                val wl1 = k50.c0(nj1.DefaultEffects, zt)
                // The b33 wrapping the colour target is rebuilt only when l00.e(a3) changes
                // between runs.
                val f1 = zt.f(l00.e(a3))
                var o = zt.K()
                val a4 = v40.a
                if (f1 || o === a4) {
                    val s = l00.e(a3)
                    val j = jb.j
                    val mb1 = mb(s, 2.toByte())
                    val created = b33(j, mb1)
                    zt.f0(created)
                    o = created
                }
                val b = o as b33
                val lm1 = ib.b(l00(a3), b, wl1, null, "ColorAnimation", zt, 0, 8)
                zt.p(false)
                val zi3 = tf1.S(ki2.m(zi2.d(a1).d(a1)), 2.0f)
                val p = u6.p
                val zi4 = zi3.d(ji2(p, p, p, p, false))
                // wb1 is rebuilt when either animation object changes, so the draw step reads the
                // current pair.
                val z2 = zt.f(lm1) or zt.f(lm)
                var o1 = zt.K()
                if (z2 || o1 === a4) {
                    o1 = wb1(lm1, lm, 10.toByte())
                    zt.f0(o1)
                }
                tf1.b(zi4, o1 as Processor, zt, 0)
            } else {
                zt.Q()
                zi2 = zi
            }
            val z3 = zt.r()
            if (z3 != null) {
                z3.d = cz(z1, zi2, a, i, 5.toByte())
            }
        }

        /**
         * tl.h serves as the item count; the last item is read with k(h - 1) and cast to yi1, and
         * null comes back for a null or empty list.
         */
        @JvmStatic
        fun getLastItemOrNull(tl: ObjectArrayList?): yi1? {
            if (tl != null) {
                var h = tl.h
                if (h != 0) {
                    h--
                    return tl.k(h) as yi1
                }
            }
            return null
        }

        /**
         * Splits l into two floats from its high and low 32 bits and packs them back in the same
         * order, then stores that one value in all four of the last slots, so every slot shares
         * the same pair and isUniform turns on whether the two halves match.
         */
        @JvmStatic
        fun createCornerRadii(f: Float, f1: Float, f2: Float, f3: Float, l: Long): ColorValue {
            val upperLeft = java.lang.Float.intBitsToFloat(l.shr(32).toInt())
            val upperRight = java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())
            val l1 = java.lang.Float.floatToRawIntBits(upperLeft).toLong().shl(32) or (java.lang.Float.floatToRawIntBits(upperRight).toLong() and 0xFFFFFFFFL)
            return ColorValue(f, f1, f2, f3, l1, l1, l1, l1)
        }

        /**
         * l is the event time and l1 the reference time, both epoch millis; the gap is truncated
         * to whole seconds and each bucket divides again with truncation. Examples: 45 s gives
         * now, 119 s gives 1m, 7200 s gives 2h, 3 days gives 3d, and 7 days or more prints day and
         * short month in the default zone and locale. A time after l1 gives a negative gap and
         * reads now.
         */
        @JvmStatic
        fun formatRelativeTime(l: Long, l1: Long): String {
            val l2 = (l1 - l) / 1000L
            // A non-positive timestamp gives an empty string; the gap above is computed first but
            // not used in that case.
            if (l <= 0L) {
                return ""
            }
            return when {
                l2 < 60L -> "now"
                l2 < 3600L -> (l2 / 60L).toString() + "m"
                l2 < 86400L -> (l2 / 3600L).toString() + "h"
                l2 < 604800L -> (l2 / 86400L).toString() + "d"
                else -> {
                    val id = ZoneId.systemDefault()
                    val formatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
                    val s = formatter.format(Instant.ofEpochMilli(l).atZone(id))
                    s
                }
            }
        }

        /**
         * Lays out a bar through go2.a, filling defaults where the caller left them: in the
         * default path f1, f2 and f3 become q30.a, q30.b and q30.c, l10 becomes r00.a(l, zt), a
         * becomes an a43 from il2.c(zt), and i0 becomes 2. The resolved values are what the repeat
         * registration at the end records.
         */
        @JvmStatic
        fun barContainer(
            zi: zi1,
            f: f30,
            f1: f30,
            f2: f30,
            f3: f30,
            i0: Int,
            l: Long,
            l10: Long,
            a: a43,
            f4: f30,
            zt: zt0,
            i1: Int
        ) {
            var i = i0
            var l1 = l10
            zt.X(-1211482744)
            // Only zi and l are checked; the fixed bits 0x36d80 and 0x2400000 fill the other
            // parameters' slots.
            val i2 = i1 or (if (zt.f(zi)) 4 else 2) or 0x36d80 or (if (zt.e(l)) 1048576 else 524288) or 0x2400000
            val a1: a43
            val f5: f30
            val f6: f30
            val f7: f30
            if (zt.N(i2 and 1, (0x12492493 and i2) != 306783378)) {
                zt.S()
                val i3: Int
                // The caller's values survive only when bit 0 of i1 is set and zt.x() is false;
                // either way 0xf03fffff clears bits 22 to 27 of the flags before they are shifted
                // for go2.a.
                if ((i1 and 1) != 0 && !zt.x()) {
                    zt.Q()
                    i3 = i2 and 0xf03fffff.toInt()
                    f7 = f1
                    f5 = f2
                    f6 = f3
                    a1 = a
                } else {
                    f7 = q30.a
                    f5 = q30.b
                    f6 = q30.c
                    l1 = r00.a(l, zt)
                    val w = xa3.w
                    val g = il2.c(zt).g
                    val b = il2.c(zt).b
                    a1 = a43(g, b)
                    i3 = i2 and 0xf03fffff.toInt()
                    i = 2
                }
                zt.q()
                val f8 = zt.f(a1)
                var o = zt.K()
                val a2 = v40.a
                // vl1 wraps a1 and is rebuilt when a1 changes; the wb1 combining vl and a1 is
                // rebuilt when either changes and becomes the processor attached to zi by cn.B.
                if (f8 || o === a2) {
                    o = vl1(a1)
                    zt.f0(o)
                }
                val vl = o as vl1
                val z1 = zt.f(vl) or zt.f(a1)
                var o1 = zt.K()
                if (z1 || o1 === a2) {
                    o1 = wb1(vl, a1, 14.toByte())
                    zt.f0(o1)
                }
                // (i3 shr 12) and 0x380 moves flag bits 19 to 21, where l's check landed, down to
                // bits 7 to 9 for go2.a, and 0xc00000 adds two fixed bits.
                go2.a(
                    cn.B(zi, o1 as Processor), null, l, l1, 0.0f, 0.0f,
                    FailureChecks.O(848889571, v92(i, f, f4, f5, f6, vl, f7), zt),
                    zt, ((i3 shr 12) and 0x380) or 0xc00000, 114
                )
            } else {
                zt.Q()
                f7 = f1
                f5 = f2
                f6 = f3
                a1 = a
            }
            val z1 = zt.r()
            if (z1 != null) {
                z1.d = u92(zi, f, f7, f5, f6, i, l, l1, a1, f4, i1)
            }
        }

        /**
         * Uses System.currentTimeMillis() as the reference, so results follow the device clock.
         */
        @JvmStatic
        fun formatRelativeTimeNow(l: Long): String {
            return formatRelativeTime(l, System.currentTimeMillis())
        }

        /**
         * Wraps five of its arguments in f30 holders and combines them with p and i in an r92
         * handed to u6.i. Each holder is rebuilt only when its own flag bits show its argument
         * changed, so unchanged arguments keep the same holder object between runs.
         */
        @JvmStatic
        fun slotLayout(i: Int, f: f30, f1: f30, f2: f30, f3: f30, p: p93, f4: f30, zt: zt0, i1: Int) {
            zt.X(-280287501)
            val i2 = i1 or (if (zt.d(i)) 4 else 2) or (if (zt.h(f)) 32 else 16) or (if (zt.h(f1)) 256 else 128) or
                (if (zt.h(f2)) 2048 else 1024) or (if (zt.h(f3)) 16384 else 8192) or (if (zt.f(p)) 131072 else 65536) or
                (if (zt.h(f4)) 1048576 else 524288)
            // 0x92493 selects bit 0 and the lower bit of every argument's group, f4's 524288
            // included; 599186 (0x92492) means all seven checks gave their lower bit and bit 0 of
            // i1 is clear.
            if (zt.N(i2 and 1, (0x92493 and i2) != 599186)) {
                var o = zt.K()
                val a = v40.a
                // w92 is created once and shared by the f1 holder and r92, so both see the same
                // instance.
                if (o === a) {
                    o = w92()
                    zt.f0(o)
                }
                val w = o as w92
                // (i2 and 0x70) == 32 holds when f's group carries exactly the higher bit, that is
                // zt.h(f) was true and i1 added nothing there; the other holders test their groups
                // the same way.
                val i3 = (i2 and 0x70) == 32
                var o1 = zt.K()
                if (i3 || o1 === a) {
                    val h = h3(f, 5.toByte())
                    o1 = f30(605195056, true, h)
                    zt.f0(o1)
                }
                val ht = o1 as ht0
                val i4 = (i2 and 0x1c00) == 2048
                var o2 = zt.K()
                if (i4 || o2 === a) {
                    val h = h3(f2, 4.toByte())
                    o2 = f30(418899191, true, h)
                    zt.f0(o2)
                }
                val ht1 = o2 as ht0
                val i5 = (0xe000 and i2) == 16384
                var o3 = zt.K()
                if (i5 || o3 === a) {
                    val h = h3(f3, 3.toByte())
                    o3 = f30(338600263, true, h)
                    zt.f0(o3)
                }
                val ht2 = o3 as ht0
                val i6 = (i2 and 0x380) == 256
                var o4 = zt.K()
                if (i6 || o4 === a) {
                    val fk1 = fk(f1, w, 3.toByte())
                    o4 = f30(-1776388365, true, fk1)
                    zt.f0(o4)
                }
                val ht3 = o4 as ht0
                val i7 = (i2 and 0x380000) == 1048576
                var o5 = zt.K()
                if (i7 || o5 === a) {
                    val h = h3(f4, 2.toByte())
                    val f5 = f30(-1731662488, true, h)
                    zt.f0(f5)
                    o5 = f5
                }
                val ht4 = o5 as ht0
                // r92 is rebuilt when p's group shows a change, i's group equals 4, or zt.f
                // reports any holder as changed.
                val z1 = ((i2 and 0x70000) == 131072) or zt.f(ht) or zt.f(ht1) or zt.f(ht2) or ((i2 and 0xe) == 4) or
                    zt.f(ht4) or zt.f(ht3)
                var o6 = zt.K()
                if (z1 || o6 === a) {
                    o6 = r92(p, ht, ht1, ht2, i, ht4, w, ht3)
                    zt.f0(o6)
                }
                u6.i(null, o6 as ht0, zt, 0, 1)
            } else {
                zt.Q()
            }
            val z1 = zt.r()
            if (z1 != null) {
                z1.d = s92(i, f, f1, f2, f3, p, f4, i1)
            }
        }

        /**
         * Asks for autofill on the node's coordinator unless n.x is set or no autofill manager is
         * available. The entry found by n.g in i.a must exist and have l other than -4; its bounds
         * are two Longs at d and d + 1 in c1.c_2, each packing x high and y low, which become
         * left, top, right and bottom of the rectangle k before f.u().requestAutofill(h, g1, k).
         */
        @JvmStatic
        fun requestAutofillForNode(nd: nd0) {
            val n = getNodeCoordinator(nd)
            if (n.x) {
                return
            }
            val autofillManager2 = NodeUnwrapper.a(n).getAutofillManager_2()
            if (autofillManager2 != null) {
                val k = autofillManager2.k
                val i = autofillManager2.i
                val g = n.g
                val n1 = i.a.b(g) as n61?
                if (n1 != null && n1.l != -4) {
                    val c1 = i.c
                    val d = i.d(n1)
                    val bounds = c1.c_2 as LongArray
                    val l = bounds[d]
                    val l10 = bounds[d + 1]

                    val x1 = l.shr(32).toInt()
                    val y1 = l.toInt()
                    val x2 = l10.shr(32).toInt()
                    val y2 = l10.toInt()
                    // k belongs to the manager and is overwritten here on each call.
                    k.set(x1, y1, x2, y2)

                    val f = autofillManager2.f
                    val h = autofillManager2.h
                    val g1 = n.g
                    f.u().requestAutofill(h, g1, k)
                }
            }
        }

        /**
         * Appends node.J.f for the entries of the coordinator's A() list in reverse order, from
         * index h - 1 down to 0. When h exceeds the backing list size nothing is added, and an
         * empty list adds nothing either.
         */
        @JvmStatic
        fun collectLayoutNodes(tl: ObjectArrayList, yi: yi1) {
            val tl2 = getNodeCoordinator(yi).A()
            val size = tl2.h
            val list = tl2.f
            var i = size - 1
            if (i < list.size) {
                while (i >= 0) {
                    val node = list[i] as n61
                    tl.b(node.J.f)
                    i--
                }
            }
        }

        /**
         * Throws NullPointerException when f.m is null. When the coordinator's Q0() is nd itself
         * and np1.g(i) holds, the one reached through A is returned instead, which must also be
         * non-null.
         */
        @JvmStatic
        fun getMeasuredCoordinates(nd: nd0, i: Int): mp1 {
            val m1 = (nd as yi1).f.m!!
            return if (m1.Q0() === nd && np1.g(i)) {
                m1.A!!
            } else m1
        }

        /**
         * Returns a distance from i, i1, i2 and z1. Examples with i = 10, i2 = 20: i1 = 4 with z1
         * false gives 6; i1 = 4 with z1 true gives 10 since 20 - 4 > 10; i1 = 15 with z1 false
         * gives 0; i1 = 15 with z1 true gives 5. When i1 is not below i2 the result is 0 for z1
         * true and i2 - i1, zero or negative, for z1 false.
         */
        @JvmStatic
        fun computeScrollDelta(i: Int, i1: Int, i2: Int, z1: Boolean): Int {
            if (i1 < i2) {
                if (!z1) {
                    if (i1 <= i) {
                        return i - i1
                    }
                } else if (i2 - i1 > i) {
                    return i
                }
                if (!z1) {
                    return if (i2 - i1 > i) i else 0
                }
                if (i1 <= i) {
                    return i - i1
                }
            } else if (z1) {
                return 0
            }
            return i2 - i1
        }

        /**
         * Both attachment checks report through Assertions.b with their message; the coordinates
         * come from getMeasuredCoordinates with i = 2.
         */
        @JvmStatic
        fun requireLayoutCoordinates(nd: nd0): mp1 {
            if (!(nd as yi1).f.s) {
                Assertions.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val mp = getMeasuredCoordinates(nd, 2)
            if (!mp.Q0().s) {
                Assertions.b("LayoutCoordinates is not attached.")
            }
            return mp
        }

        /**
         * Resumable on a tj2: one with the Int.MIN_VALUE bit set in m is a resume of this call, so
         * the bit is cleared and its saved fields reused; any other v gets a new tj2 wrapping it.
         * m = 0 is the first entry, m = 1 the resume after CoroutineLauncher2.c suspended. The
         * result is LinearValue(i - k.f, jj), where k is the p42 shared with the SpecCallback.
         */
        @JvmStatic
        fun animateFloatTo(
            sa: Spec,
            i0: Float,
            j: pc,
            ub: ub0,
            oj: AnimatedFloatUpdater,
            v: Continuation3
        ): Any? {
            var i = i0
            var jj = j
            val tj: tj2
            if (v is tj2 && (v.m and Int.MIN_VALUE) != 0) {
                v.m -= Int.MIN_VALUE
                tj = v
            } else {
                tj = tj2(v)
            }
            val l = tj.l
            val k: p42
            when (tj.m) {
                0 -> {
                    FailureChecks.S(l)
                    k = p42()
                    // z1 is true when jj.a() is not zero, and is passed to the launcher with ub
                    // and the callback.
                    val z1 = !((jj.a() as Number).toFloat() == 0.0f)
                    val c1 = SpecCallback(i, k, sa, oj, 1.toByte())
                    tj.j = jj
                    tj.k = k
                    tj.i = i
                    // jj, k and i are saved and m set to 1 before the launch because a suspended
                    // call comes back through the 1 branch and reads only these fields.
                    tj.m = 1
                    val o = CoroutineLauncher2.c(jj, ub, z1, c1, tj)
                    val c = c90.COROUTINE_SUSPENDED
                    // Returning COROUTINE_SUSPENDED hands control back to the caller; any other
                    // value falls through to compute the result at once.
                    if (o === c) return c
                }

                1 -> {
                    i = tj.i
                    k = tj.k
                    jj = tj.j
                    FailureChecks.S(l)
                }

                else -> {
                    Preconditions.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val f = i - k.f
            val f1 = f
            return LinearValue(f1, jj)
        }

        /**
         * When m is null the exception built by b02.c is thrown; otherwise m's z is returned.
         */
        @JvmStatic
        fun getNodeCoordinator(nd: nd0): n61 {
            val m1 = (nd as yi1).f.m
                ?: throw b02.c("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            return m1.z
        }

        /**
         * Feeds f to sa.a and passes the result to oj.j. A CancellationException from sa.a calls
         * nc1.a() and substitutes 0.0f, so oj.j still runs. Whenever the applied value differs
         * from f by more than 0.5, nc1.a() is called as well: f = 10 with a = 9 gives a gap of 1
         * and triggers it, and after a cancellation any f with magnitude above 0.5 calls it a
         * second time.
         */
        @JvmStatic
        fun applyAnimationValue(
            nc1: AnimationCancelable,
            sa: Spec,
            oj: AnimatedFloatUpdater,
            f: Float
        ) {
            var a: Float
            try {
                a = sa.a(f)
            } catch (e: CancellationException) {
                nc1.a()
                a = 0.0f
            }
            oj.j(a)
            val abs = Math.abs(f - a)
            if (abs > 0.5f) {
                nc1.a()
            }
        }

        /**
         * Same attachment requirement as getNodeCoordinator, plus its own exception when the
         * coordinator's s is null.
         */
        @JvmStatic
        fun getOwner(nd: nd0): ComposeOwner {
            return getNodeCoordinator(nd).s
                ?: throw b02.c("This node does not have an owner.")
        }

        /**
         * Follows the same resume scheme as animateFloatTo, with BoundedFloatContinuation and n as
         * the label. j records k0.a() before the launch; afterwards the current k1.a() is limited
         * by clampToLimit against j, and Sentinels.v builds the returned pc from k1, 0.0f and that
         * value, paired with i - l.f.
         */
        @JvmStatic
        fun animateBoundedFloat(
            sa: Spec,
            i0: Float,
            f0: Float,
            k0: pc,
            z1: z23,
            dt: Processor,
            v: Continuation3
        ): Any? {
            var i = i0
            val f = f0
            val uj: BoundedFloatContinuation
            if (v is BoundedFloatContinuation && (v.n and Int.MIN_VALUE) != 0) {
                v.n -= Int.MIN_VALUE
                uj = v
            } else {
                uj = BoundedFloatContinuation(v)
            }
            val m1 = uj.m
            val l: p42
            val k1: pc
            val j: Float
            when (uj.n) {
                0 -> {
                    FailureChecks.S(m1)
                    l = p42()
                    j = (k0.a() as Number).toFloat()
                    val f1 = i
                    val z2 = !((k0.a() as Number).toFloat() == 0.0f)
                    val c1 = SpecCallback(f, l, sa, dt, 2.toByte())
                    uj.k = k0
                    uj.l = l
                    uj.i = i
                    uj.j = j
                    uj.n = 1
                    val o = CoroutineLauncher2.d(k0, f1, z1, z2, c1, uj)
                    val c = c90.COROUTINE_SUSPENDED
                    if (o === c) return c
                    k1 = k0
                }

                1 -> {
                    j = uj.j
                    i = uj.i
                    l = uj.l
                    k1 = uj.k
                    FailureChecks.S(m1)
                }

                else -> {
                    Preconditions.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Example: j = 3 with k1.a() now 5 gives 3; j = -3 with -5 gives -3; j = 0 always
            // gives 0.
            val v1 = clampToLimit((k1.a() as Number).toFloat(), j)
            val f2 = i - l.f
            val pc1 = Sentinels.v(k1, 0.0f, v1, 29)
            return LinearValue(f2, pc1)
        }

        /**
         * Collections.singleton gives an immutable one-element set that may hold null.
         */
        @JvmStatic
        fun singletonSetOf(o: Any?): Set<Any?> {
            val set = Collections.singleton(o)
            return set
        }

        /**
         * A missing, null or non-array member yields a new empty JSONArray, which is not stored
         * back into obj.
         */
        @JvmStatic
        fun optJsonArrayOrEmpty(obj: JSONObject, s: String): JSONArray {
            val array: JSONArray? = if (obj.isNull(s)) null else obj.optJSONArray(s)
            return array ?: JSONArray()
        }

        /**
         * Mutability differs by size: zero elements return the shared bl0.f set, one returns an
         * immutable singleton, and two or more a new LinkedHashSet where duplicates collapse into
         * the first position.
         */
        @JvmStatic
        fun setOfElements(vararg os: Any?): Set<Any?> {
            return when (os.size) {
                0 -> bl0.f as Set<Any?>
                1 -> singletonSetOf(os[0])
                else -> {
                    val set: MutableSet<Any?> = LinkedHashSet(MapUtils.i0(os.size))
                    for (index in os.indices) {
                        set.add(os[index])
                    }
                    set
                }
            }
        }

        /**
         * Requires bit 2 in yi.h. yi itself is returned if it is an f61; an od0 is searched
         * through its u chain, descending into nested od0 entries with bit 2 set via u and
         * otherwise moving on via k, returning the first f61 found. Everything else gives null.
         */
        @JvmStatic
        fun asLayoutModifier(yi: yi1): f61? {
            if ((yi.h and 2) != 0) {
                if (yi is f61) {
                    return yi
                }
                if (yi is od0) {
                    var u: yi1? = yi.u
                    while (u != null) {
                        if (u is f61) {
                            return u
                        }
                        u = if (u is od0 && (u.h and 2) != 0) u.u else u.k
                    }
                }
            }
            return null
        }

        /**
         * Starts a coroutine that feeds o and later values into om from Sentinels.j, and returns
         * i32(om) at once without waiting for it. The start mode is DEFAULT when ph is oh2.a and
         * UNDISPATCHED for any other ph; the context comes from r30.C over b and the resolved
         * config.
         */
        @JvmStatic
        fun toStateFlow(gp: gp0, b: b90, ph: ph2, o: Any?): i32 {
            val r = resolveChannelConfig(gp)
            val om = Sentinels.j(o)
            val d = r.d as s80
            val b1 = r.b as gp0
            val e: e90 = if (ph == oh2.a) e90.DEFAULT else e90.UNDISPATCHED
            val mz1 = mz(ph, b1, om, o, null)
            val s = r30.C(b, d)
            val z1: z = if (e == e90.LAZY) b91(s, mz1) else em2(s, true)
            z1.k0(e, z1, mz1)
            return i32(om)
        }

        // Falls back to a non-atomic replacing move when an atomic move cannot be done.
        @JvmStatic
        @Throws(IOException::class)
        fun moveFile(file: File, file1: File) {
            // When the retry also fails, r30.e receives the retry's exception and the first one,
            // and the retry's exception is thrown; any other IOException from the first move
            // propagates unchanged.
            val path = file.toPath()
            val path1 = file1.toPath()
            try {
                Files.move(path, path1, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } catch (e: AtomicMoveNotSupportedException) {
                try {
                    Files.move(path, path1, StandardCopyOption.REPLACE_EXISTING)
                } catch (e1: IOException) {
                    r30.e(e1, e)
                    throw e1
                }
            } catch (e: FileAlreadyExistsException) {
                try {
                    Files.move(path, path1, StandardCopyOption.REPLACE_EXISTING)
                } catch (e1: IOException) {
                    r30.e(e1, e)
                    throw e1
                }
            }
        }

        /**
         * Missing or null members give s1; a present non-string value is converted by toString, so
         * 5 gives "5".
         */
        @JvmStatic
        fun optStringOrDefault(obj: JSONObject, s: String, s1: String): String {
            val s2 = optStringOrNull(obj, s)
            return s2 ?: s1
        }

        /**
         * Missing and null keep z1; otherwise optBoolean accepts a Boolean or the strings true and
         * false in any case, and falls back to z1 for anything else.
         */
        @JvmStatic
        fun optBooleanOrDefault(obj: JSONObject, s: String, z1: Boolean): Boolean {
            return if (!obj.has(s)) z1 else if (obj.isNull(s)) z1 else obj.optBoolean(s, z1)
        }

        /**
         * Any present value is returned through toString, so a number gives its numeric text and a
         * nested object its JSON text rather than null.
         */
        @JvmStatic
        fun optStringOrNull(obj: JSONObject, s: String): String? {
            if (!obj.has(s)) return null
            if (obj.isNull(s)) return null
            val o = obj.opt(s)
            return if (o != null) o.toString() else null
        }

        /**
         * With a parent from k(), the parent maps v's bounds via E(v, true). A root uses H(),
         * which packs width high and height low: H() = (1080 shl 32) or 1920 gives (0, 0, 1080,
         * 1920).
         */
        @JvmStatic
        fun computeSize(v: CoordinateMapper): RectangleResult {
            val v1 = v.k()
            if (v1 != null) {
                return v1.E(v, true)
            } else {
                val width = (v.H() shr 32).toInt().toFloat()
                val height = (v.H() and 0xFFFFFFFFL).toInt().toFloat()
                return RectangleResult(0.0f, 0.0f, width, height)
            }
        }

        /**
         * JSON nulls are skipped, so the result can be shorter than the array and indices need not
         * line up; other values go through toString.
         */
        @JvmStatic
        fun toStringList(array: JSONArray): ArrayList<String> {
            val list = ArrayList<String>(array.length())
            for (n in 0 until array.length()) {
                if (!array.isNull(n)) {
                    list.add(array[n].toString())
                }
            }
            return list
        }

        /**
         * Computes v's bounds in the root's space: E gives a rectangle, the optional clip keeps it
         * inside the root's size, and the four corners are mapped through the root's i before
         * taking their min and max, so rotation or skew still yields an axis-aligned box.
         */
        @JvmStatic
        fun computeBoundingRect(v: CoordinateMapper, z1: Boolean): RectangleResult {
            val v1 = findRoot(v)

            val widthInt = (v1.H() shr 32).toInt()
            val heightInt = (v1.H() and 0xFFFFFFFFL).toInt()

            val width = widthInt.toFloat()
            val height = heightInt.toFloat()

            val r = v1.E(v, z1)

            var left = r.a
            // With z1 each edge is clamped into 0..width or 0..height; for example left = -20 with
            // width 1080 becomes 0 and right = 1200 becomes 1080.
            if (z1) left = maxOf(0f, left).coerceAtMost(width)

            var top = r.b
            if (z1) top = maxOf(0f, top).coerceAtMost(height)

            var right = r.c
            if (z1) right = maxOf(0f, right).coerceAtMost(width)

            var bottom = r.d
            if (z1) bottom = maxOf(0f, bottom).coerceAtMost(height)

            // A rectangle with zero width or height, such as one clipped entirely away, returns
            // the shared RectangleResult.e without mapping.
            if (left == right || top == bottom) {
                return RectangleResult.e
            }

            val floatToRawInt = java.lang.Float::floatToRawIntBits

            // Each corner is packed as raw float bits, x high and y low, and the mapped results
            // are unpacked the same way.
            val tl = v1.i((floatToRawInt(left).toLong() shl 32) or (floatToRawInt(top).toLong() and 0xFFFFFFFFL))
            val tr = v1.i((floatToRawInt(right).toLong() shl 32) or (floatToRawInt(top).toLong() and 0xFFFFFFFFL))
            val br = v1.i((floatToRawInt(right).toLong() shl 32) or (floatToRawInt(bottom).toLong() and 0xFFFFFFFFL))
            val bl = v1.i((floatToRawInt(left).toLong() shl 32) or (floatToRawInt(bottom).toLong() and 0xFFFFFFFFL))

            val tlXInt = tl.shr(32).toInt()
            val trXInt = tr.shr(32).toInt()
            val brXInt = br.shr(32).toInt()
            val blXInt = bl.shr(32).toInt()

            val tlYInt = (tl and 0xFFFFFFFFL).toInt()
            val trYInt = (tr and 0xFFFFFFFFL).toInt()
            val brYInt = (br and 0xFFFFFFFFL).toInt()
            val blYInt = (bl and 0xFFFFFFFFL).toInt()

            val tlX = Float.fromBits(tlXInt)
            val trX = Float.fromBits(trXInt)
            val brX = Float.fromBits(brXInt)
            val blX = Float.fromBits(blXInt)

            val tlY = Float.fromBits(tlYInt)
            val trY = Float.fromBits(trYInt)
            val brY = Float.fromBits(brYInt)
            val blY = Float.fromBits(blYInt)

            val minX = minOf(tlX, trX, brX, blX)
            val maxX = maxOf(tlX, trX, brX, blX)
            val minY = minOf(tlY, trY, brY, blY)
            val maxY = maxOf(tlY, trY, brY, blY)

            return RectangleResult(minX, minY, maxX, maxY)
        }

        /**
         * Reports the whole text in one ExtractedText: startOffset 0 with partialStartOffset -1
         * marks a full replacement, and the selection comes from pu2.f and pu2.e of st.b. flags
         * becomes 1, ExtractedText.FLAG_SINGLE_LINE, only when StringUtils.O returns false for the
         * text and '\n'.
         */
        @JvmStatic
        fun toExtractedText(st: st2): ExtractedText {
            val et = ExtractedText()
            val g = st.a.g
            et.text = g
            val i = g.length
            et.startOffset = 0
            et.partialEndOffset = i
            et.partialStartOffset = -1
            val b = st.b
            et.selectionStart = pu2.f(b)
            et.selectionEnd = pu2.e(b)
            et.flags = if (StringUtils.O(st.a.g, '\n')) 0 else 1
            return et
        }

        // Encodes the sorted byte strings list[i1i until i2], from depth i on, as a trie node into po1.
        @JvmStatic
        fun writeTrieNode(
            l: Long,
            po1: NodeWriter,
            i: Int,
            list: ArrayList<Any?>,
            i1i: Int,
            i2: Int,
            list1: ArrayList<Any?>
        ) {
            // Preconditions: the range is non-empty and every entry's d() is at least i; either
            // failure is reported through Preconditions.p and nothing is written.
            if (i1i >= i2) {
                Preconditions.p("Failed requirement.")
            } else {
                for (i3 in i1i until i2) {
                    if ((list[i3] as pp).d() < i) {
                        Preconditions.p("Failed requirement.")
                        return
                    }
                }

                var pp1 = list[i1i] as pp
                val pp2 = list[i2 - 1] as pp

                var i1: Int
                var n: Int
                // An entry whose d() equals i sorts first; its list1 value becomes n, the node's
                // own value, and the range then starts after it. Otherwise n is -1.
                if (i == pp1.d()) {
                    n = (list1[i1i] as Number).toInt()
                    i1 = i1i + 1
                    pp1 = list[i1] as pp
                } else {
                    n = -1
                    i1 = i1i
                }

                // Entries that differ at depth i make a branch node; a shared value at depth i
                // makes a prefix node instead.
                if (pp1.i(i) != pp2.i(i)) {
                    var i3 = 1

                    // Because the range is sorted, counting value changes between neighbours plus
                    // one gives the number of distinct values i3, at least 2 here.
                    for (i4 in i1 + 1 until i2) {
                        if ((list[i4 - 1] as pp).i(i) != (list[i4] as pp).i(i)) {
                            ++i3
                        }
                    }

                    // po1.g / 4 puts g in the same slot units as l, so l1 is where the first child
                    // node starts: this node holds i3 and n, then i3 values and i3 child entries,
                    // 2 * i3 + 2 slots. Example: entries ab, ac and b at depth 0 with po1 empty
                    // and l = 0 give i3 = 2 and l1 = 6.
                    val l1 = po1.g / 4L + l + (i3 shl 1) + 2

                    po1.P(i3)
                    po1.P(n)

                    var index = i1
                    while (true) {
                        if (index >= i2) {
                            break
                        }

                        val i5 = (list[index] as pp).i(i)
                        // Each distinct value is written once, masked to 0..255, in the same order
                        // as the child entries that follow.
                        if (index == i1 || i5 != (list[index - 1] as pp).i(i)) {
                            po1.P(i5.toInt() and 0xFF)
                        }

                        ++index
                    }

                    val po2 = NodeWriter()

                    var start = i1
                    while (true) {
                        if (start >= i2) {
                            // Children are appended to po1 only after every entry of this node is
                            // written, so the offsets computed from po2.g plus l1 land on them.
                            po1.h(po2)
                            break
                        }

                        val i5 = (list[start] as pp).i(i)
                        val i6 = start + 1

                        // end scans forward to the first entry with a different value at depth i,
                        // so start until end forms one group.
                        var end = start + 1
                        while (true) {
                            if (end >= i2) {
                                end = i2
                                break
                            }

                            if (i5 != (list[end] as pp).i(i)) {
                                break
                            }

                            ++end
                        }

                        // A group of one entry that ends right after depth i stores its list1
                        // value inline, as b does in the example. Any other group, such as ab and
                        // ac, writes a negative offset to its child node in po2 and recurses at
                        // depth i + 1 with base l1.
                        if (i6 == end && i + 1 == (list[start] as pp).d()) {
                            po1.P((list1[start] as Number).toInt())
                        } else {
                            po1.P(-((po2.g / 4L + l1).toInt()))
                            writeTrieNode(l1, po2, i + 1, list, start, end, list1)
                        }

                        start = end
                    }
                } else {
                    // For a prefix node, i5 counts the values shared by the first and last entries
                    // from depth i onward; with sorted entries every entry between them shares
                    // them too.
                    val min = Math.min(pp1.d(), pp2.d())
                    var i5 = 0

                    var depth = i
                    while (depth < min && pp1.i(depth) == pp2.i(depth)) {
                        ++i5
                        ++depth
                    }

                    // This node takes 2 header slots, i5 value slots and one slot for either a
                    // value or a child offset, which gives l1.
                    val l1 = po1.g / 4L + l + 2L + i5 + 1L

                    // The prefix length is stored negated, so a non-positive first slot marks a
                    // prefix node while a branch node's first slot is its positive count.
                    po1.P(-i5)
                    po1.P(n)

                    var position = i
                    while (true) {
                        if (position >= i + i5) {
                            // A single entry must end exactly at depth i + i5 and its value is
                            // then written inline, otherwise Preconditions.r reports the failure;
                            // several entries continue in a child node at depth i + i5.
                            if (i1 + 1 == i2) {
                                if (i + i5 == (list[i1] as pp).d()) {
                                    po1.P((list1[i1] as Number).toInt())
                                } else {
                                    Preconditions.r("Check failed.")
                                    return
                                }
                            } else {
                                val po2 = NodeWriter()
                                po1.P(-((po2.g / 4L + l1).toInt()))
                                writeTrieNode(l1, po2, i + i5, list, i1, i2, list1)
                                po1.h(po2)
                            }
                            break
                        }

                        po1.P(pp1.i(position).toInt() and 0xFF)
                        ++position
                    }
                }
            }
        }

        /**
         * Converts by mType: -1 returns the wrapped Icon untouched, skipping the tint steps; 1 and
         * 5 use mObj1 as a Bitmap, 3 as bytes with offset mInt1 and length mInt2, 4 as a content
         * URI string; 2 builds a resource icon and 6 an adaptive icon from a URI. An unknown type
         * is reported through Preconditions.p and gives null.
         */
        @JvmStatic
        fun toPlatformIcon(compat: IconCompat, context: Context?): Icon? {
            val type = compat.mType
            val icon: Icon
            when (type) {
                -1 -> {
                    return compat.mObj1 as Icon?
                }

                1 -> {
                    icon = Icon.createWithBitmap(compat.mObj1 as Bitmap?)
                }

                2 -> {
                    val resPackage: String
                    if (type == -1) {
                        resPackage = (compat.mObj1 as Icon).getResPackage()
                    } else if (type == 2) {
                        // The package comes from mString1 when non-empty, else from the text
                        // before the first ':' of the resource name in mObj1, as in
                        // package:type/entry.
                        val j = compat.mString1
                        resPackage = if (j != null && !TextUtils.isEmpty(j)) {
                            compat.mString1
                        } else {
                            (compat.mObj1 as String).split(":")[0]
                        }
                    } else {
                        Preconditions.q(compat, "called getResPackage() on ")
                        return null
                    }
                    icon = Icon.createWithResource(resPackage, compat.mInt1)
                }

                3 -> {
                    icon = Icon.createWithData(compat.mObj1 as ByteArray?, compat.mInt1, compat.mInt2)
                }

                4 -> {
                    icon = Icon.createWithContentUri(compat.mObj1 as String?)
                }

                5 -> {
                    icon = Icon.createWithAdaptiveBitmap(compat.mObj1 as Bitmap?)
                }

                6 -> {
                    // Below API 30 the URI is read here, so a Context is needed, and a null
                    // context throws IllegalArgumentException.
                    if (Build.VERSION.SDK_INT >= 30) {
                        icon = q1.a(compat.uri)
                    } else if (context == null) {
                        throw IllegalArgumentException("Context is required to resolve the file uri of the icon: " + compat.uri)
                    } else {
                        val uri = compat.uri
                        var `is`: InputStream? = null
                        val scheme = uri.scheme
                        // Only content and file schemes go through the ContentResolver; any other
                        // scheme treats mObj1 as a file path. Open failures are logged and leave
                        // the stream null.
                        if (!"content".equals(scheme) && !"file".equals(scheme)) {
                            try {
                                `is` = FileInputStream(File(compat.mObj1 as String))
                            } catch (e: FileNotFoundException) {
                                Log.w("IconCompat", "Unable to load image from path: $uri", e)
                            }
                        } else {
                            try {
                                `is` = context.getContentResolver().openInputStream(uri)
                            } catch (e: Exception) {
                                Log.w("IconCompat", "Unable to load image from URI: " + uri, e)
                            }
                        }
                        if (`is` != null) {
                            // use closes the stream after decoding, whether or not decoding
                            // throws.
                            icon = `is`.use { Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(it)) }
                        } else {
                            val str = "Cannot load adaptive icon from uri: "
                            val objQ = compat.uri
                            Preconditions.u(objQ, str)
                            return null
                        }
                    }
                }

                else -> {
                    Preconditions.p("Unknown type")
                    return null
                }
            }
            // Tint list and mode are copied only when set; a mode equal to
            // IconCompat.DEFAULT_TINT_MODE is left alone.
            val list = compat.mTintList
            if (list != null) {
                icon.setTintList(list)
            }
            val h = compat.mTintMode
            if (h != IconCompat.DEFAULT_TINT_MODE) {
                icon.setTintMode(h)
            }
            return icon
        }

        /**
         * Cancels the element stored under j2.d0 with e through its c; without one,
         * Preconditions.l reports the scope with the given message.
         */
        @JvmStatic
        fun cancelScope(b: b90, e: CancellationException) {
            val jobz = b.f().n(j2.d0) as g41?
            if (jobz != null) {
                jobz.c(e)
            } else {
                Preconditions.l(b, "Scope cannot be cancelled because it does not have a job: ")
            }
        }

        /**
         * Key order follows obj.keys(), and each value goes through toJsonCompatibleUnwrap, so
         * nested objects and arrays become maps and lists too.
         */
        @JvmStatic
        fun jsonObjectToMap(obj: JSONObject): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            val iterator = obj.keys()
            while (iterator.hasNext()) {
                val s = iterator.next()
                map.put(s, toJsonCompatibleUnwrap(obj.opt(s)))
            }
            return map
        }

        /**
         * Values of 1 or more pass; 0 and negatives are reported through Preconditions.g with the
         * value appended.
         */
        @JvmStatic
        fun requirePositiveParallelism(i: Int) {
            if (i >= 1) {
                return
            }
            val str = "Expected positive parallelism level, but got "
            Preconditions.g(str + i)
        }

        @JvmStatic
        fun subtractTextRange(l: Long, l1: Long): Long {
            var f = pu2.f(l)
            var e = pu2.e(l)
            val f1 = pu2.f(l1)
            val e1 = pu2.e(l)
            if (f1 < e1 && pu2.f(l) < pu2.e(l1)) {
                if (pu2.f(l1) > pu2.f(l) || pu2.e(l) > pu2.e(l1)) {
                    if (pu2.f(l) > pu2.f(l1) || pu2.e(l1) > pu2.e(l)) {
                        val f2 = pu2.f(l1)
                        if (f >= pu2.e(l1) || f2 > f) {
                            e = pu2.f(l1)
                        } else {
                            f = pu2.f(l1)
                            val d = pu2.d(l1)
                            e -= d
                        }
                    } else {
                        // Here l1 lies inside l, so l keeps its start and its end drops by
                        // pu2.d(l1).
                        val d = pu2.d(l1)
                        e -= d
                    }
                } else {
                    // Here l lies inside l1, so the result collapses to an empty range at l1's
                    // start.
                    f = pu2.f(l1)
                    e = f
                }
            } else if (e > pu2.f(l1)) {
                val d = pu2.d(l1)
                f -= d
                val d1 = pu2.d(l1)
                e -= d1
            }
            return OffsetFactory.a(f, e)
        }

        /**
         * f1 == 0 always gives 0. A positive f1 caps f from above and a negative f1 caps it from
         * below: (5, 3) gives 3, (-5, -3) gives -3, and (2, -3) or (-2, 3) return f unchanged.
         */
        @JvmStatic
        fun clampToLimit(f: Float, f1: Float): Float {
            return if (f1 == 0.0f) {
                0.0f
            } else if (f1 > 0.0f && f > f1) {
                f1
            } else {
                if (f1 < 0.0f) if (f < f1) f1 else f else f
            }
        }

        /**
         * Converts Kotlin values for JSONObject.put: null becomes JSONObject.NULL, maps become
         * JSONObject, any Iterable, sets included, becomes JSONArray, and everything else, Kotlin
         * arrays included, passes through unchanged. Conversion recurses into map values and
         * iterable items.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonCompatible(o: Any?): Any? {
            if (o == null) {
                val nullObj: Any = JSONObject.NULL
                return nullObj
            }
            return when (o) {
                is JSONObject -> return o
                is JSONArray -> return o
                is Map<*, *> -> {
                    val obj = JSONObject()
                    o.entries.forEach {
                        // Keys go through toString, so distinct keys with the same text overwrite
                        // each other and the later entry wins.
                        obj.put(it.key.toString(), toJsonCompatible(it.value))
                    }
                    obj
                }
                is Iterable<*> -> {
                    val array = JSONArray()
                    for (item in o) {
                        array.put(toJsonCompatible(item))
                    }
                    return array
                }
                else -> return o
            }
        }

        /**
         * The default capacity is max(1, BufferSizes.b) - 1, so 64 gives 63, with SUSPEND on
         * overflow and uk0.f as context. An hr whose e() is non-null reuses that channel, its
         * overflow and its context f; its own g replaces the capacity unless g is -3, -2 or 0, and
         * in those cases capacity becomes 0 when g is 0 or the overflow differs from SUSPEND, else
         * the default stays.
         */
        @JvmStatic
        fun resolveChannelConfig(gp: gp0): ChannelConfig {
            val b = BufferSizes.b
            var capacity = if (1 >= b) 1 else b
            capacity--
            val onBufferOverflow = ro.SUSPEND

            if (gp is hr) {
                val overflow = gp.h
                val sameChannel = gp.e()
                if (sameChannel != null) {
                    val originalCapacity = gp.g
                    if (originalCapacity != -3 && originalCapacity != -2 && originalCapacity != 0) {
                        capacity = originalCapacity
                    } else if (overflow != onBufferOverflow || originalCapacity == 0) {
                        capacity = 0
                    }
                    val originalContext = gp.f
                    return ChannelConfig(capacity, overflow, originalContext, sameChannel)
                }
            }

            val emptyContext = uk0.f
            return ChannelConfig(capacity, onBufferOverflow, emptyContext, gp)
        }

        /**
         * Tests whether l, a point packed as two float bit patterns with x high and y low, falls
         * inside the node's box. Both the node and the coordinator's g0 must be attached. The
         * origin comes from bcc.K(0L) as floats and the size from rg.v as ints, width high and
         * height low; edges are inclusive. Example: origin (10, 20) and size 100 by 50 accept x
         * 10..110 and y 20..70.
         */
        @JvmStatic
        fun isPointInBounds(rg: RegionNode, l: Long): Boolean {
            if (!rg.f.s) {
                return false
            }
            val bcc = getNodeCoordinator(rg).J.c
            if (!bcc.g0.s) {
                return false
            }

            val origin = bcc.K(0L)
            val f = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
            val f1 = java.lang.Float.intBitsToFloat((origin and 4294967295L).toInt())

            val q = rg.v
            val l1 = q and 4294967295L
            val i1 = l1.toInt()
            val f2 = f1.toFloat() + i1.toFloat()

            val rx = java.lang.Float.intBitsToFloat(l.shr(32).toInt())
            val xMax = (f + (q shr 32).toInt()).toFloat()
            if (!(f <= rx && rx <= xMax)) { return false }

            val ry = java.lang.Float.intBitsToFloat((l and 4294967295L).toInt())
            return f1 <= ry && ry <= f2
        }

        /**
         * Wraps u in a ContinuationBase built with u.e() and runs ht through ValueProvider.k,
         * passing that object twice along with true.
         */
        @JvmStatic
        fun executeInCoroutine(ht: ht0, u: u70): Any? {
            val ka = ContinuationBase(u, u.e())
            return ValueProvider.k(ka, true, ka, ht)
        }
    }
}
