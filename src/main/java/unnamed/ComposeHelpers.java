/*
 * Collects static helpers for a Compose-style runtime: shared constants built in one static
 * initializer, parsing of JSON into a Bundle2, modifier-chain builders, slot-table and offset-list
 * utilities, a channel factory, and remember helpers that cache values in the composer's slots.
 * The composable functions share one protocol. Each opens a restart group, folds argument changes
 * into a dirty bitmask, then either emits nodes or skips to the group end, and finally registers a
 * restart block with its arguments. Remembered values are read in call order and replaced when a
 * key changed or the slot holds EMPTY.token, so the sequence of remember calls must stay stable
 * between compositions.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds only static members; its static initializer assigns every constant field before the first
 * access to any of them completes.
 */
public abstract class ComposeHelpers {
    /**
     * A single Symbol instance shared by the whole process, so code that receives it can recognise
     * it by reference rather than by content.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN", (byte) 1);
    /**
     * Despite their names, these six fields hold ContentLambda objects, each built in the static
     * block from an integer key, a false flag and a tagged body; slowSpring is the placeholder
     * content that ImagePreview hands to PlaceContent.
     */
    public static final ContentLambda fastSpring;
    public static final ContentLambda slowSpring;
    public static final ContentLambda mediumSpring;
    public static final ContentLambda bouncySpring;
    public static final ContentLambda snappySpring;
    public static final ContentLambda gentleSpring;
    /**
     * Shared default objects created once in the static block and handed out as the same instances
     * to every reader rather than allocated per use.
     */
    public static final Codec noOpHandler;
    public static final FocusState defaultFocusState;
    public static final TaggedHandler defaultKeyboard;
    public static final DragEventWrapper defaultTransition;
    /**
     * Zero-length array kept as one shared instance, so callers needing an empty stack trace avoid
     * allocating a new one each time.
     */
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * Four-byte constant tables, each ending in a zero byte; tagQ and tagR hold equal bytes yet
     * are distinct arrays, so a reference comparison between them is false.
     */
    public static final byte[] tagM;
    public static final byte[] tagN;
    public static final byte[] tagO;
    public static final byte[] tagP;
    public static final byte[] tagQ;
    public static final byte[] tagR;
    public static final byte[] tagS;
    public static final ColorRole defaultColorRole;
    /**
     * Assigned in the static block rather than at the declaration, so these floats are not
     * compile-time constants and reads go through the fields instead of being inlined.
     */
    public static final float defaultStrokeWidth;
    public static final float defaultIconSize;
    public static final float defaultAlpha;
    public static final PathEffect emptyPathEffect;
    public static final TaggedProvider defaultLocale;

    static {
        // None of these values refers to another field of this class, so the assignments inside
        // the block can be reordered without changing any result.
        fastSpring = new ContentLambda(210148896, false, new NodeKey((byte) 4));
        slowSpring = new ContentLambda(636288403, false, new TaggedContent((byte) 0));
        mediumSpring = new ContentLambda(-1357803046, false, new TaggedContent((byte) 1));
        bouncySpring = new ContentLambda(-251744386, false, new TaggedComposable((byte) 20));
        snappySpring = new ContentLambda(1152124800, false, new TaggedComposable((byte) 21));
        gentleSpring = new ContentLambda(-1290088443, false, new NodeKey((byte) 16));
        noOpHandler = new Codec((byte) 21);
        defaultFocusState = new FocusState();
        defaultKeyboard = new TaggedHandler((byte) 2);
        defaultTransition = new DragEventWrapper(new TaggedCallback((byte) 13), (byte) 23);
        emptyStackTrace = new StackTraceElement[0];
        tagM = new byte[]{48, 49, 53, 0};
        tagN = new byte[]{48, 49, 48, 0};
        tagO = new byte[]{48, 48, 57, 0};
        tagP = new byte[]{48, 48, 53, 0};
        tagQ = new byte[]{48, 48, 49, 0};
        tagR = new byte[]{48, 48, 49, 0};
        tagS = new byte[]{48, 48, 50, 0};
        defaultColorRole = ColorRole.OnSurfaceVariant;
        defaultStrokeWidth = 4.0F;
        defaultIconSize = 32.0F;
        defaultAlpha = 1.0F;
        emptyPathEffect = new PathEffect();
        defaultLocale = new TaggedProvider((byte) 18);
    }

    /**
     * Builds a Bundle2 from five JSON values. id, name and baseBranch fall back to an empty string
     * when missing, while defaultInstanceId goes through optStringOrNull and may stay null. The
     * third argument joins the nested repo owner and repo name around "/" through
     * ComposeSupport.join3.
     */
    public static Bundle2 fromJson(JSONObject jSONObject) {
        JSONObject repo = AppUtils.optJsonObjectOrNull(jSONObject, "repo");
        // When optJsonObjectOrNull yields null, an empty object takes its place, so the owner and
        // name lookups below still run and fall back to empty strings instead of failing on null.
        if (repo == null) {
            repo = new JSONObject();
        }
        return new Bundle2(AppUtils.optStringOrDefault(jSONObject, "id", ""), AppUtils.optStringOrDefault(jSONObject, "name", ""),
                ComposeSupport.join3(AppUtils.optStringOrDefault(repo, "owner", ""), "/", AppUtils.optStringOrDefault(repo, "name", "")),
                AppUtils.optStringOrDefault(jSONObject, "baseBranch", ""), AppUtils.optStringOrNull(jSONObject, "defaultInstanceId"));
    }

    /**
     * Searches a binary tree of CompoundKey nodes depth first. A node matches when its first
     * equals slotKey and its second equals tag; otherwise its first subtree is searched, then its
     * second. Any object that is not a CompoundKey, null included, ends that branch with null.
     * Example: a root whose first is (k, "a") and second is (k, "b"), searched for k and "b",
     * fails at the root, returns null from the left node, and returns the right node. Recursion
     * depth equals nesting depth.
     */
    public static final Object findCompoundKey(Object obj, SlotKey slotKey, String tag) {
        CompoundKey compoundKey;
        if (obj instanceof CompoundKey) {
            compoundKey = (CompoundKey) obj;
        } else {
            compoundKey = null;
        }
        if (compoundKey != null) {
            Object second = compoundKey.second;
            Object first = compoundKey.first;
            if (ColorUtils.areEqual(first, slotKey) && ColorUtils.areEqual(second, tag)) {
                return obj;
            }
            Object found = findCompoundKey(first, slotKey, tag);
            // The second branch is searched only when the first yields nothing, so when several
            // nodes match, the one reached first through first-links wins.
            return found == null ? findCompoundKey(second, slotKey, tag) : found;
        }
        return null;
    }

    /**
     * Element order follows chain order: the nested-scroll element lands after every element
     * already in modifier.
     */
    public static ModifierChain appendModifier(ModifierChain modifier, ScrollConnection connection) {
        return modifier.then(new NestedScrollElement(connection));
    }

    /**
     * Produces a saveable ScrollPosition. A StateFactory is cached in the current slot and handed
     * to rememberSaveable as the initialiser, with ScrollPosition.SAVER for the saved form and an
     * empty input array, so no key can reset the state.
     */
    public static final ScrollPosition rememberState(CompositionWriter composer) {
        Object[] inputs = new Object[0];
        // The key is the constant 0, so this check can differ from an earlier pass only if the
        // stored key differs; the EMPTY.token test below covers a slot that holds nothing yet.
        boolean changed = composer.changedInt(0);
        Object factory = composer.rememberedValue();
        if (changed || factory == EMPTY.token) {
            factory = new StateFactory((byte) 6);
            composer.updateRememberedValue(factory);
        }
        ValueProvider2 init = (ValueProvider2) factory;
        return (ScrollPosition) ComposeDiffUtils.rememberSaveable(inputs, ScrollPosition.SAVER, init, composer, 0);
    }

    /**
     * Returns the bitmap for filePath. The value starts as whatever the app container's cache
     * already holds for that path, possibly null, and later switches to the value the remembered
     * TaggedLoader produces through produceState. The loader is rebuilt whenever the cache
     * instance or the path changes, and produceState is keyed on the path, so a new path restarts
     * loading while the cached entry serves as the immediate value.
     */
    public static final Bitmap rememberBitmap(String filePath, CompositionWriter composer) {
        BitmapCache cache = ((AppContainer) composer.currentValueOf(UiKit.localContainer)).bitmapCache;
        Bitmap bitmap = (Bitmap) ((BitmapMap) cache.entries).get(filePath);
        // The non-short-circuit | is required: both changed calls must run on every pass so that
        // each records its key in its own slot. With ||, a true first result would skip the second
        // call and shift every later slot.
        boolean changed = composer.changedInstance(cache) | composer.changed(filePath);
        Object loader = composer.rememberedValue();
        if (changed || loader == EMPTY.token) {
            loader = new TaggedLoader(cache, filePath, null, (byte) 2);
            composer.updateRememberedValue(loader);
        }
        return (Bitmap) StateProducers.produceState(bitmap, filePath, (DialogCallback) loader, composer, 0).getValue();
    }

    /**
     * Consumes the slot that belongs to group. The stored object is swapped for EMPTY.token before
     * the comparison, so the slot is cleared whether or not it matched. The match is tested by
     * reference, not equals, and a mismatch is reported through Logger.fail with both values in
     * the message.
     */
    public static final void checkSlotSync(SlotWriter writer, int group, Object obj) {
        int index = writer.slotIndex(group);
        Object[] slots = writer.slots;
        Object object = slots[index];
        slots[index] = EMPTY.token;
        if (obj == object) {
            return;
        }
        Logger.fail("Slot table is out of sync (expected " + obj + ", got " + object + ")");
    }

    /**
     * Deletes entries from a list sorted by OffsetEntry.offset. It starts where
     * binarySearchByOffset places offset and stops at the first entry whose offset is at least
     * limit, or at the end. Example: offsets [2,5,7,9] with offset 4 and limit 8 remove 5 and 7,
     * leaving [2,9]. When limit is not above offset, nothing is removed.
     */
    public static final void removeBefore(ArrayList arrayList, int offset, int limit) {
        int index = binarySearchByOffset(offset, arrayList);
        // A negative result encodes -(insertionPoint + 1); adding 1 and negating recovers the
        // insertion point. Example: -2 becomes -1 and then 1, the index of the first entry larger
        // than offset.
        if (index < 0) {
            int insertion = index + 1;
            index = -insertion;
        }
        // Removing at a fixed index shifts the next entry into the same position, which is why
        // index never advances inside the loop.
        while (index < arrayList.size() && ((OffsetEntry) arrayList.get(index)).offset < limit) {
            arrayList.remove(index);
        }
    }

    /**
     * Builds the scrolling modifier stack for state in a fixed order: a clip shape matching the
     * orientation, then a ScrollableElement that reads state and its interaction tracker, then a
     * ScrollingLayoutElement that receives the raw vertical flag. The clip precedes the scrolling
     * elements in the chain, so it wraps them.
     */
    public static ModifierChain applyOrientation(ModifierChain modifier, ScrollPosition state, boolean vertical) {
        ScrollOrientation verticalOrientation = ScrollOrientation.Vertical;
        ScrollOrientation orientation;
        if (vertical) {
            orientation = verticalOrientation;
        } else {
            orientation = ScrollOrientation.Horizontal;
        }
        InteractionTracker interactions = state.interactions;
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // The orientation is compared by reference to the Vertical constant to pick the clip
        // shape, so vertical == true always yields the vertical clip and false the horizontal one.
        return modifier.then(orientation == verticalOrientation ? ModifierOps.clip(base, ScrollClipShapes.vertical) : ModifierOps.clip(base, ScrollClipShapes.horizontal))
                .then(new ScrollableElement(null, null, interactions, orientation, state, null, true, false, true)).then(new ScrollingLayoutElement(state, vertical));
    }

    /**
     * Shrinks a size packed into a long, with width float bits in the high 32 bits and height in
     * the low 32, by amount on each axis, flooring each result at 0. Example: width 10, height 3
     * and amount 5 give width 5 and height 0. A negative amount enlarges both axes.
     */
    public static final long subtractPackedSize(float amount, long packed) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
        // The height bits are masked to 32 bits before the OR; otherwise a set sign bit in the
        // height would sign-extend and overwrite the width half with ones.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * The handlers go into GestureElement in the order start handler, scroll configuration, end
     * handler, matching this method's parameter order except that dragState comes first.
     */
    public static final ModifierChain appendGestureModifier(ModifierChain modifier, DragState dragState, Processor startHandler, ScrollConfig scrollConfig, Processor endHandler) {
        return modifier.then(new GestureElement(dragState, startHandler, scrollConfig, endHandler));
    }

    /**
     * Maps an integer code to a Bitmap.Config. Codes 0 to 4 select the configs below in turn. Any
     * other code, negative ones included, falls back to ARGB_8888, the same as 0. RGBA_F16 and
     * HARDWARE exist only from Android API level 26.
     */
    public static final Bitmap.Config toBitmapConfig(int i2) {
        if (i2 == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i2 == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i2 == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (i2 == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (i2 == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Re-expresses rect in target's local space. Its top-left goes through the root of source into
     * window coordinates, then through target.toLocal, and the original size is kept. When either
     * coordinate holder is detached, the result is BoundsRect.ZERO.
     */
    public static final BoundsRect computeViewport(BoundsRect rect, LayoutCoords source, LayoutCoords target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = rect.topLeft();
            return Geometry.rectOf(target.toLocal(AppUtils.rootOf(source).toWindow(topLeft)), rect.size());
        }
        return BoundsRect.ZERO;
    }

    /**
     * Shows a scaffold whose top bar and content come from remembered lambdas. FrameTopBarLambda
     * gets the scroll behavior and transform, and FrameContentLambda gets the image. The
     * scaffold's modifier carries the behavior's nested-scroll connection, and its background
     * comes from the theme's scaffoldBackground color.
     */
    public static final void ImageFrame(ImageSource bitmap, ValueProvider2 transform, CompositionWriter composer, int changed) {
        composer.startRestartGroup(-1000473476);
        // Bit 0 comes from changed and is passed to shouldExecute on its own. The image slot adds
        // 4 when the image changed and 2 when it is equal; the transform slot adds 32 or 16.
        // Example: both unchanged with bit 0 clear gives 2|16 = 18, so (dirty & 19) == 18 and the
        // body is skipped.
        int dirty = changed | (composer.changed(bitmap) ? 4 : 2) | (composer.changedInstance(transform) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            TopBarScrollBehavior scrollBehavior = TopBars.rememberScrollBehavior(composer);
            AppUtils.scaffold(appendModifier(ModifierCompanion.INSTANCE, scrollBehavior.connection),
                    ComposableLambdas.rememberLambda(1840792640, new FrameTopBarLambda(scrollBehavior, transform, (byte) 0), composer), null, null, null, 0,
                    ((AppColors) composer.currentValueOf(Theme.LocalColors)).scaffoldBackground, 0L, null,
                    ComposableLambdas.rememberLambda(500155211, new FrameContentLambda(bitmap, (byte) 0), composer), composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changed bits, not dirty, so a restart
            // asks the composer about each argument again.
            scope.block = new FrameRestartLambda((byte) 0, changed, bitmap, transform);
        }
    }

    /**
     * Resolves default arguments and forwards everything to Chips.chip. changed packs a three-bit
     * field per argument slot above bit 0, and defaults marks omitted arguments: bit 8 is the
     * leading content and bit 256 the container color. The defaults branch resets the modifier,
     * shape and insets to fixed or theme values, while only the leading content and container
     * color consult their defaults bits.
     */
    public static final void ProgressBarRow(ValueProvider2 progress, ContentLambda labelLeft, ModifierChain modifier, ContentLambda leadingContent, ContentLambda content, ContentLambda backgroundColor, ShapeSpec topPadding, long containerColor, long labelColor, long leadingColor, long trailingColor, InsetSpec padding, CompositionWriter composer, int changed, int defaults) {
        composer.startRestartGroup(94478519);
        int dirty;
        // For each slot, a non-zero field in changed means the caller already supplied the state.
        // Only an empty field makes the composer compare the argument, adding the higher value of
        // the slot's pair (4, 32, 2048 and so on) when it changed and the lower one (2, 16, 1024
        // and so on) when it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(labelLeft) ? 32 : 16;
        }
        // OR-ing 384 sets both bits of the modifier slot without consulting the composer, so that
        // slot reads as unchanged in the skip test below; 3456 does the same for the following
        // slot when the leading content is defaulted.
        int dirtyWithModifier = dirty | 384;
        int leadingDefault = defaults & 8;
        ContentLambda leading;
        if (leadingDefault != 0) {
            dirtyWithModifier = dirty | 3456;
            leading = leadingContent;
        } else if ((changed & 3072) == 0) {
            leading = leadingContent;
            dirtyWithModifier |= composer.changedInstance(leadingContent) ? 2048 : 1024;
        } else {
            leading = leadingContent;
        }
        // 24576 marks one slot with both bits, and 4194304 and 268435456 set the lower bit of
        // their slots, so these slots read as unchanged without the composer being asked.
        int dirtyAll = dirtyWithModifier | 24576;
        if ((196608 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirtyAll |= composer.changedInstance(backgroundColor) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirtyAll |= 4194304;
        }
        if ((100663296 & changed) == 0) {
            int colorBits;
            // The container-color slot is compared only when its default is not requested. When
            // bit 256 of defaults is set, the slot is recorded as unchanged (33554432), because
            // the value is replaced from the theme below.
            if ((defaults & 256) == 0 && composer.changedLong(containerColor)) {
                colorBits = 67108864;
            } else {
                colorBits = 33554432;
            }
            dirtyAll |= colorBits;
        }
        if ((805306368 & changed) == 0) {
            dirtyAll |= 268435456;
        }
        InsetSpec insets;
        ModifierChain actualModifier;
        ShapeSpec shape;
        // 306783379 selects bit 0 plus the lower bit of every slot. The body is skipped only when
        // that selection equals 306783378, meaning bit 0 is clear and every slot reads as
        // unchanged or has both bits set.
        if (composer.shouldExecute(dirtyAll & 1, (306783379 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int passed;
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                shape = topPadding;
                // The masks drop slot fields for arguments whose values may have been substituted.
                // 0xfe3fffff clears bits 22-24, 0xf03fffff also clears 25-27 when the container
                // color was defaulted, and 0x8fffffff clears 28-30, so Chips.chip compares those
                // arguments itself.
                passed = ((defaults & 256) != 0 ? dirtyAll & 0xf03fffff : 0xfe3fffff & dirtyAll) & 0x8fffffff;
                insets = padding;
            } else {
                if (leadingDefault != 0) {
                    leading = null;
                }
                shape = ShapeTokens.shapeFor(ColorToken.containerShape, composer);
                int masked = 0xfe3fffff & dirtyAll;
                if ((defaults & 256) != 0) {
                    containerColor = Theme.colorFor(ColorToken.containerColor, composer);
                    masked = dirtyAll & 0xf03fffff;
                }
                // labelColor, leadingColor and trailingColor are overwritten from the theme on
                // this path whatever values the caller passed, unlike the container color, which
                // is replaced only under its defaults bit.
                labelColor = Theme.colorFor(ColorToken.labelColor, composer);
                leadingColor = Theme.colorFor(ColorToken.leadingColor, composer);
                trailingColor = Theme.colorFor(ColorToken.trailingColor, composer);
                insets = new InsetSpec(7);
                actualModifier = ModifierCompanion.INSTANCE;
                passed = masked & 0x8fffffff;
            }
            composer.endDefaults();
            // 0x7ffffffe clears bit 0 and bit 31 of the forwarded changed bits.
            Chips.chip(progress, labelLeft, actualModifier, leading, content, backgroundColor, shape, containerColor, labelColor, leadingColor, trailingColor, insets, composer, passed & 0x7ffffffe, 3456);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            shape = topPadding;
            insets = padding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, leading content, shape and insets
            // together with the original changed and defaults bits, so a restart re-enters this
            // method with the values chosen on this pass.
            scope.block = new ChipRestartLambda(progress, labelLeft, actualModifier, leading, content, backgroundColor, shape, containerColor, labelColor, leadingColor, trailingColor, insets, changed, defaults);
        }
    }

    /**
     * Thin wrapper around ChipList: it remembers DefaultTransitions.DEFAULT once in its first
     * slot, with no key, and passes it as the onTransition argument, forwarding every other
     * argument unchanged.
     */
    public static final void SheetContent(SheetState sheetParams, ModifierChain modifier, Processor transitionSpec, SheetConfig config, Processor keyOf, ContentLambda content, CompositionWriter composer, int changed) {
        int dirty;
        composer.startRestartGroup(511725103);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sheetParams) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(config) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(keyOf) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the lower bit of each of the six slots; the body is skipped when the
        // selection equals 74898.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object value = composer.rememberedValue();
            if (value == EMPTY.token) {
                value = DefaultTransitions.DEFAULT;
                composer.updateRememberedValue(value);
            }
            // The dirty bits are re-laid out for ChipList's seven slots. The first five copy
            // through, slot 5 gets 196608 (both bits, so the fixed onTransition reads as
            // unchanged), and content's field moves from bits 16-18 up to 19-21 through the shift
            // of 3.
            ChipList(sheetParams, modifier, transitionSpec, config, keyOf, (Processor) value, content, composer,
                    (dirty & 14) | 196608 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | ((dirty << 3) & 3670016));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetContentRestart(sheetParams, modifier, transitionSpec, config, keyOf, content, changed);
        }
    }

    /**
     * Composes a keyed layout of sheet entries so that the current, incoming and target values can
     * be composed side by side. entries is an ordered SnapshotList of values, contents maps each
     * value to a remembered composable, and holder tracks sheetState and config. Each pass
     * reconciles entries with the state and rebuilds contents if a needed value lacks a lambda. It
     * then computes a TransitionSpec, decides whether the decoration is visible, and emits one
     * layout node holding a movable group per entry.
     */
    public static final void ChipList(SheetState sheetState, ModifierChain modifier, Processor transitionSpec, SheetConfig config, Processor keyOf, Processor onTransition, ContentLambda content, CompositionWriter composer, int changed) {
        composer.startRestartGroup(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(config) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(keyOf) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onTransition) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599187 covers bit 0 and the lower bit of seven slots; a result equal to 599186 means
        // nothing requires the body to run.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            LayoutInfo layoutInfo = (LayoutInfo) composer.currentValueOf(CompositionLocals.layoutInfo);
            int stateBits = dirty & 14;
            // stateBits == 4 means the sheetState slot reads as changed, which rebuilds holder,
            // entries and contents on the same pass.
            boolean stateChanged = stateBits == 4;
            Object value = composer.rememberedValue();
            Codec a = EMPTY.token;
            if (stateChanged || value == a) {
                value = new TransitionHolder(sheetState, config);
                composer.updateRememberedValue(value);
            }
            TransitionHolder holder = (TransitionHolder) value;
            boolean stateChanged2 = stateBits == 4;
            Object entriesValue = composer.rememberedValue();
            if (stateChanged2 || entriesValue == a) {
                // A newly created list starts with only the current value.
                Object[] initial = {sheetState.current.read()};
                SnapshotList created = new SnapshotList();
                entriesValue = created;
                created.addAll(ArrayUtils.asList(initial));
                composer.updateRememberedValue(entriesValue);
            }
            SnapshotList entries = (SnapshotList) entriesValue;
            SnapshotValue incoming = sheetState.incoming;
            SnapshotValue target = sheetState.target;
            StateHolder current = sheetState.current;
            // contents is also discarded whenever the incoming value differs from the last pass;
            // the | keeps the changed call running on every pass so its slot stays in step.
            boolean contentsChanged = stateBits == 4 | composer.changed(incoming.getValue());
            Object contentsValue = composer.rememberedValue();
            if (contentsChanged || contentsValue == a) {
                long[] emptyGroup = ScatterDefaults.emptyGroup;
                contentsValue = new ContentMap();
                composer.updateRememberedValue(contentsValue);
            }
            ContentMap contents = (ContentMap) contentsValue;
            // Ensures the current value is present: if it was dropped, entries collapses to just
            // that value.
            if (!entries.contains(current.read())) {
                entries.clear();
                entries.add(current.read());
            }
            // Settled state, with current equal to target and nothing incoming. entries shrinks to
            // exactly [current], contents is cleared under the condition below so the lambdas get
            // rebuilt, and holder picks up the latest config, which happens only in this branch.
            if (ColorUtils.areEqual(current.read(), target.getValue()) && incoming.getValue() == null) {
                if (entries.size() != 1 || !ColorUtils.areEqual(entries.get(0), current.read())) {
                    entries.clear();
                    entries.add(current.read());
                }
                if (contents.size != 1 || contents.matches(current.read())) {
                    contents.clear();
                }
                holder.config = config;
            }
            Object incomingValue = incoming.getValue();
            // An incoming value different from current replaces the entry with the same key, or is
            // appended when no key matches. Example: entries [A, B] with incoming B2, where
            // keyOf(B2) equals keyOf(B), give [A, B2]; an unrelated C gives [A, B, C].
            if (incomingValue != null && !incomingValue.equals(current.read())) {
                ListIterator iterator = entries.listIterator();
                int index = 0;
                while (true) {
                    // index counts positions so it can be used with get and set after the loop; it
                    // becomes -1 when no entry's key matches.
                    ListCursor cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ColorUtils.areEqual(keyOf.invoke(cursor.next()), keyOf.invoke(incomingValue))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    entries.add(incomingValue);
                } else if (!ColorUtils.areEqual(entries.get(index), incomingValue)) {
                    entries.set(index, incomingValue);
                }
            }
            // While moving toward a different target, the target entry is kept last. It is
            // appended if missing; otherwise it is removed and re-added unless it is already last
            // and equal. Example: [T, A] with target T becomes [A, T].
            if (!ColorUtils.areEqual(current.read(), target.getValue())) {
                ListIterator iterator = entries.listIterator();
                int index = 0;
                while (true) {
                    ListCursor cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ColorUtils.areEqual(keyOf.invoke(cursor.next()), keyOf.invoke(target.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    entries.add(target.getValue());
                } else if (!ColorUtils.areEqual(entries.get(index), target.getValue()) || index != entries.size() - 1) {
                    ColorUtils.areEqual(target.getValue(), entries.get(index));
                    entries.remove(index);
                    entries.add(target.getValue());
                }
            }
            Object incomingNow = incoming.getValue();
            boolean incomingChanged = composer.changed(incomingNow);
            Object pairValue = composer.rememberedValue();
            // pair is null when nothing is incoming; otherwise it is a TransitionPair of holder,
            // target and incoming, rebuilt only when the incoming value changes.
            if (incomingChanged || pairValue == a) {
                if (incomingNow != null) {
                    pairValue = new TransitionPair(holder, target.getValue(), incomingNow);
                } else {
                    pairValue = null;
                }
                composer.updateRememberedValue(pairValue);
            }
            TransitionPair pair = (TransitionPair) pairValue;
            // (dirty & 458752) == 131072 tests whether the onTransition slot reads as changed.
            boolean pairChanged = composer.changed(pair) | (dirty & 458752) == 131072;
            Object intercepted = composer.rememberedValue();
            if (pairChanged || intercepted == a) {
                // Only a null result from onTransition lets the pass continue; any non-null result
                // goes to Errors.throwUnsupported and the method returns at once.
                if (pair != null && onTransition.invoke(pair) != null) {
                    Errors.throwUnsupported();
                    return;
                }
                composer.updateRememberedValue(null);
                intercepted = null;
            }
            if (intercepted != null) {
                Errors.throwUnsupported();
                return;
            }
            // When contents already holds lambdas for target, current and any incoming value, the
            // existing lambdas are reused. The two branches use different replace-group keys, so
            // switching between them replaces that part of the slot table instead of misreading
            // it.
            if (contents.containsKey(target.getValue()) && contents.containsKey(current.read()) && (incomingNow == null || contents.containsKey(incomingNow))) {
                composer.startReplaceGroup(-297322234);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-302069574);
                contents.clear();
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    Object entry = entries.get(i);
                    // Each lambda captures the entry, sheetState, pair, transitionSpec, holder,
                    // the whole entries list and content. rememberLambda is called once per entry,
                    // so the entry count decides how many slots this group holds.
                    contents.put(entry, ComposableLambdas.rememberLambda(427839334, new TransitionEntryLambda(entry, sheetState, pair, transitionSpec, holder, entries, content), composer));
                }
                composer.end(false);
            }
            SheetSnapshot snapshot = sheetState.snapshot();
            Object incomingForSpec = incoming.getValue();
            boolean specChanged = composer.changed(holder) | composer.changed(snapshot) | composer.changed(incomingForSpec);
            Object specValue = composer.rememberedValue();
            if (specChanged || specValue == a) {
                // The spec is computed by transitionSpec from holder and cached until holder, the
                // state snapshot or the incoming value changes.
                specValue = (TransitionSpec) transitionSpec.invoke(holder);
                composer.updateRememberedValue(specValue);
            }
            TransitionSpec spec = (TransitionSpec) specValue;
            SheetState holderState = holder.state;
            boolean holderChanged = composer.changed(holder);
            Object visibleValue = composer.rememberedValue();
            if (holderChanged || visibleValue == a) {
                // visible starts false for each new holder and is sticky. It turns false when
                // holder's state is settled, true once the spec's progress is non-null, and
                // otherwise keeps its last value.
                visibleValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableValue visible = (MutableValue) visibleValue;
            MutableValue progressState = States.rememberUpdated(spec.progress, composer);
            if (ColorUtils.areEqual(holderState.current.read(), holderState.target.getValue())) {
                visible.setValue(Boolean.FALSE);
            } else if (progressState.getValue() != null) {
                visible.setValue(Boolean.TRUE);
            }
            boolean isVisible = (Boolean) visible.getValue();
            ModifierChain decoration = ModifierCompanion.INSTANCE;
            SheetTransition transition;
            // The transition and decorated modifier exist only while visible. When hidden,
            // transition is null and decoration stays the empty chain, but SheetDecorElement is
            // still appended with that null transition.
            if (isVisible) {
                composer.startReplaceGroup(1353077497);
                transition = ColorUtils.createTransition(holder.state, Defaults.transitionLabel, null, composer, 0, 2);
                boolean transitionChanged = composer.changed(transition);
                Object decorated = composer.rememberedValue();
                if (transitionChanged || decorated == a) {
                    DragPhase phase = (DragPhase) progressState.getValue();
                    decorated = ModifierOps.decorate(decoration);
                    composer.updateRememberedValue(decorated);
                }
                decoration = (ModifierChain) decorated;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1353343539);
                composer.end(false);
                transition = null;
            }
            ModifierChain combined = modifier.then(decoration.then(new SheetDecorElement<>(transition, progressState, holder)));
            Object policyValue = composer.rememberedValue();
            if (policyValue == a) {
                // The measure policy is remembered with no key, so it keeps the holder it was
                // first built with.
                policyValue = new SheetMeasurePolicy(holder);
                composer.updateRememberedValue(policyValue);
            }
            SheetMeasurePolicy policy = (SheetMeasurePolicy) policyValue;
            // The compound key hash and local map are captured before the node starts and then
            // applied to it. The key hash is written only while inserting, while the policy, local
            // map and modifier go through Updaters.set on every pass.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposeDiffUtils.materializeModifier(composer, combined);
            UiNodeSupport.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(LayoutConstants.setMeasurePolicy, composer, policy);
            Updaters.set(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeKey setKeyHash = LayoutConstants.setCompositeKeyHash;
            if (composer.inserting) {
                composer.apply(setKeyHash, keyHash);
            }
            Updaters.finishUpdate(composer);
            Updaters.set(LayoutConstants.setModifier, composer, materialized);
            composer.startReplaceGroup(758586195);
            int count = entries.size();
            for (int i = 0; i < count; i++) {
                Object entry = entries.get(i);
                // Each entry sits in a movable group keyed by keyOf(entry). When entries are
                // reordered, for instance when the target moves to the end, each entry keeps its
                // composition state instead of being matched by position.
                composer.startMovableGroup(1420119555, keyOf.invoke(entry));
                DialogCallback entryContent = (DialogCallback) contents.get(entry);
                // An entry with no lambda in contents still gets a replace group, with its own
                // key, so each movable group has the same depth of nesting.
                if (entryContent == null) {
                    composer.startReplaceGroup(1074069702);
                } else {
                    composer.startReplaceGroup(1420120731);
                    entryContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            // end(true) closes the layout node opened by startReusableNode; the end(false) before
            // it closes the replace group around the entry loop.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetRestartLambda(sheetState, modifier, transitionSpec, config, keyOf, onTransition, content, changed);
        }
    }

    /**
     * Picks a channel implementation from a capacity code and an overflow policy. Bits of mask
     * mark defaulted arguments: bit 1 forces capacity 0 and bit 2 forces SUSPEND. Capacity -2 uses
     * ChannelDefaults.defaultBufferSize, -1 is the conflated case, 0 has no buffer and
     * Integer.MAX_VALUE is unbounded whatever the policy. Any other capacity buffers that many
     * elements. Apart from Integer.MAX_VALUE and -1, a non-SUSPEND policy yields a
     * ConflatedBufferedChannel, sized 1 for the codes 0 and -2.
     */
    public static BufferedChannel createChannel(int capacity, int mask, OverflowPolicy onBufferOverflow) {
        // Example: createChannel(5, 1, DROP_OLDEST) ignores the 5, and because the policy is not
        // SUSPEND it returns ConflatedBufferedChannel(1, DROP_OLDEST).
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = mask & 2;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new BufferedChannel(capacity);
                        }
                        return new ConflatedBufferedChannel(capacity, onBufferOverflow);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE);
                }
                if (onBufferOverflow == suspend) {
                    return new BufferedChannel(0);
                }
                return new ConflatedBufferedChannel(1, onBufferOverflow);
            }
            // -1 with SUSPEND becomes a one-element channel that drops the oldest element; any
            // other policy is rejected through Checks.fail.
            if (onBufferOverflow == suspend) {
                OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                return new ConflatedBufferedChannel(1, dropOldest);
            }
            Checks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (onBufferOverflow == suspend) {
            Object closedMarker = BufferedChannel.closedMarker;
            ChannelCapacity.companion.getClass();
            int bufferSize = ChannelDefaults.defaultBufferSize;
            return new BufferedChannel(bufferSize);
        }
        return new ConflatedBufferedChannel(1, onBufferOverflow);
    }

    /**
     * Keeps a DisposableEffectImpl for processor in the current slot, replacing it only when obj
     * changes. processor is not a key, so passing a different processor alone leaves the old
     * effect in place.
     */
    public static final void rememberUpdatedRef(Object obj, Processor processor, CompositionWriter composer) {
        boolean changed = composer.changed(obj);
        Object value = composer.rememberedValue();
        if (changed || value == EMPTY.token) {
            value = new DisposableEffectImpl(processor);
            composer.updateRememberedValue(value);
        }
        DisposableEffectImpl effect = (DisposableEffectImpl) value;
    }

    /**
     * Two-key form of rememberUpdatedRef; both changed calls run on every pass because | does not
     * short-circuit.
     */
    public static final void rememberPair(Object obj, Object obj2, Processor processor, CompositionWriter composer) {
        boolean changed = composer.changed(obj) | composer.changed(obj2);
        Object value = composer.rememberedValue();
        if (changed || value == EMPTY.token) {
            value = new DisposableEffectImpl(processor);
            composer.updateRememberedValue(value);
        }
        DisposableEffectImpl effect = (DisposableEffectImpl) value;
    }

    /**
     * Array-keyed form: the key count is compared first, then every element, so a change in length
     * or in any element replaces the effect. The keys are read from a copy of objArr taken on
     * entry.
     */
    public static final void rememberArray(Object[] objArr, Processor processor, CompositionWriter composer) {
        Object[] keys = Arrays.copyOf(objArr, objArr.length);
        boolean changed = composer.changedInt(keys.length);
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        if (!changed && value != EMPTY.token) {
            return;
        }
        composer.updateRememberedValue(new DisposableEffectImpl(processor));
    }

    /**
     * Draws a 330-wide rounded card row: a file icon, a weighted column with outputType as the
     * title and sizeLabel below it in the icon tint, and an optional check icon. The row becomes
     * clickable, labelled "Save " followed by outputType, only when onSaveClicked is non-null.
     */
    public static final void SaveRow(String outputType, String sizeLabel, ValueProvider2 onSaveClicked, ModifierChain modifier, boolean showCheck, CompositionWriter composer, int changed) {
        composer.startRestartGroup(1920250756);
        // 3072 sets both bits of the modifier slot, so it reads as unchanged in the 9363/9362
        // test. The showCheck slot is never compared here and reads as unchanged only when the
        // caller sets it in changed, as AttachmentList does with 24576.
        int dirty = changed | (composer.changed(outputType) ? 4 : 2) | (composer.changed(sizeLabel) ? 32 : 16) | (composer.changedInstance(onSaveClicked) ? 256 : 128) | 3072;
        ModifierChain actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ModifierChain clickModifier = ModifierCompanion.INSTANCE;
            ModifierChain clipped = ModifierOps.clip(Sizing.width(clickModifier, 330.0f), Shapes.rounded(14.0f));
            LocalKey colorsKey = Theme.LocalColors;
            ModifierChain background = Backgrounds.background(clipped, ((AppColors) composer.currentValueOf(colorsKey)).cardBackground, Backgrounds.RECTANGLE);
            // clickModifier starts as the empty chain, so when onSaveClicked is null,
            // background.then(clickModifier) adds nothing and the row stays non-clickable.
            if (onSaveClicked != null) {
                String str = "Save ".concat(outputType);
                SemanticRole role = new SemanticRole(0);
                actualModifier = clickModifier;
                clickModifier = Clickables.clickable(actualModifier, false, str, role, onSaveClicked, 9);
            } else {
                actualModifier = clickModifier;
            }
            ModifierChain padded = Paddings.padded(composer, composer, background.then(clickModifier), 12.0f, 8.0f);
            Spacing.current(composer).getClass();
            RowMeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(8.0f, true, new Checks((byte) 3)), LayoutConstants.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ComposeDiffUtils.materializeModifier(composer, padded);
            UiNodeSupport.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeKey setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeKey setLocalMap = LayoutConstants.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeKey setKeyHash = LayoutConstants.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.finishUpdate(composer);
            NodeKey setModifier = LayoutConstants.setModifier;
            Updaters.set(setModifier, composer, materialized);
            IconRegistry registry = AppIcons.holder;
            UiKit.icon(AppIcons.fileIcon(), null, null, ((AppColors) composer.currentValueOf(colorsKey)).iconTint, 0.0f, composer, 48, 20);
            WeightModifier weight = new WeightModifier(1.0f, false);
            ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(Defaults.top, LayoutConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnModifier = ComposeDiffUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            ComposeSupport.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = TypeScale.LocalTypography;
            // dirty & 14 passes outputType's slot through as the first slot of the text call; the
            // size label's call shifts its own slot down by 3 for the same purpose.
            Texts.text(outputType, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TextStyles) composer.currentValueOf(typographyKey)).titleSmall, composer, dirty & 14, 24960, 110590);
            TextStyleSpec bodyStyle = ((TextStyles) composer.currentValueOf(typographyKey)).bodySmall;
            Texts.text(sizeLabel, null, ((AppColors) composer.currentValueOf(colorsKey)).iconTint, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, bodyStyle, composer, (dirty >> 3) & 14, 24576, 114682);
            composer.end(true);
            // The check icon and the empty alternative use separate replace-group keys, so
            // toggling showCheck swaps that group rather than shifting later slots.
            if (showCheck) {
                composer.startReplaceGroup(-552732321);
                UiKit.icon((VectorIcon) AppIcons.checkIcon.getValue(), null, null, ((AppColors) composer.currentValueOf(colorsKey)).iconTint, 16.0f, composer, 48, 4);
            } else {
                composer.startReplaceGroup(45289282);
            }
            composer.end(false);
            // Closes the row node; the column node was already closed by the end(true) after the
            // two texts.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SaveRowRestart(outputType, sizeLabel, onSaveClicked, actualModifier, showCheck, changed);
        }
    }

    /**
     * Opens a dialog, passing the value named modifier as its first argument and a HeaderRowLambda
     * built from the attachment, modifier and onDismiss as its content. Only attachment and
     * onDismiss are compared into dirty. The 147/146 test also looks at the third slot, which is
     * set only from the caller's $changed.
     */
    public static final void HeaderRow(MessageAttachment attachment, ValueProvider2 onDismiss, ValueProvider2 modifier, CompositionWriter composer, int $changed) {
        composer.startRestartGroup(-1711310946);
        int dirty = (composer.changed(attachment) ? 4 : 2) | $changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            UiBuilders.dialog(modifier, new InsetSpec(3), ComposableLambdas.rememberLambda(1533612199, new HeaderRowLambda(attachment, modifier, onDismiss), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures $changed together with the three arguments.
            scope.block = new HeaderRowLambda(attachment, onDismiss, modifier, $changed);
        }
    }

    /**
     * Keeps a LaunchedEffectImpl bound to the composer's apply coroutine context and to block,
     * replacing it when obj changes. block is not a key, so a new block alone does not replace the
     * effect.
     */
    public static final void rememberStateHolder(DialogCallback block, CompositionWriter composer, Object obj) {
        CoroutineContextRef context = composer.applyCoroutineContext;
        boolean changed = composer.changed(obj);
        Object value = composer.rememberedValue();
        if (changed || value == EMPTY.token) {
            value = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(value);
        }
        LaunchedEffectImpl effect = (LaunchedEffectImpl) value;
    }

    /**
     * Two-key form of rememberStateHolder; either key changing replaces the effect.
     */
    public static final void rememberPairHolder(Object obj, Object obj2, DialogCallback block, CompositionWriter composer) {
        CoroutineContextRef context = composer.applyCoroutineContext;
        boolean changed = composer.changed(obj) | composer.changed(obj2);
        Object value = composer.rememberedValue();
        if (changed || value == EMPTY.token) {
            value = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(value);
        }
        LaunchedEffectImpl effect = (LaunchedEffectImpl) value;
    }

    /**
     * Three-key form; the Boolean key arrives boxed and is compared through the object overload of
     * changed.
     */
    public static final void rememberTripleHolder(Object obj, Object obj2, Boolean bool, DialogCallback block, CompositionWriter composer) {
        CoroutineContextRef context = composer.applyCoroutineContext;
        boolean changed = composer.changed(obj) | composer.changed(obj2) | composer.changed(bool);
        Object value = composer.rememberedValue();
        if (changed || value == EMPTY.token) {
            value = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(value);
        }
        LaunchedEffectImpl effect = (LaunchedEffectImpl) value;
    }

    /**
     * Lays out attachments in a column with 4-unit spacing, aligned to the end when alignEnd is
     * true and to the start otherwise. Items whose kind equals "image" become clickable previews
     * that call onAttachClick; every other kind becomes a SaveRow that calls onSaveClick and shows
     * a formatted size. Items carry no key group, so their remembered state is matched by position
     * in the list.
     */
    public static final void AttachmentList(List attachments, Processor onAttachClick, Processor onSaveClick, ModifierChain modifier, boolean alignEnd, CompositionWriter composer, int changed) {
        NodeKey setModifier = LayoutConstants.setModifier;
        NodeKey setKeyHash = LayoutConstants.setCompositeKeyHash;
        NodeKey setLocalMap = LayoutConstants.setLocalMap;
        NodeKey setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        composer.startRestartGroup(-1659456057);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed makes the list be compared with changedInstance, by reference,
            // instead of changed.
            dirty = (((changed & 8) == 0 ? composer.changed(attachments) : composer.changedInstance(attachments)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAttachClick) ? 32 : 16;
        }
        // 3072 sets both bits of the modifier slot; alignEnd is compared with changedBoolean.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.changedInstance(onSaveClick) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            dirtyAll |= composer.changedBoolean(alignEnd) ? 16384 : 8192;
        }
        ModifierChain actualModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 9363) != 9362)) {
            Spacing.current(composer).getClass();
            ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(4.0f, true, new Checks((byte) 3)), alignEnd ? LayoutConstants.end : LayoutConstants.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ModifierChain materialized = ComposeDiffUtils.materializeModifier(composer, base);
            UiNodeSupport.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, localMap);
            ComposeSupport.updateCompositeKeyHash(hashCode, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, materialized);
            composer.startReplaceGroup(2050660400);
            // The raw List is cast to MessageAttachment per element, so an element of another type
            // fails with ClassCastException as the loop reaches it.
            for (MessageAttachment attachment : (List<MessageAttachment>) attachments) {
                String kind = attachment.kind;
                String name = attachment.name;
                Integer height = attachment.height;
                Integer width = attachment.width;
                boolean isImage = kind.equals("image");
                Codec empty = EMPTY.token;
                if (isImage) {
                    composer.startReplaceGroup(-853987996);
                    // The ratio is width / height only when both are known and height is positive,
                    // otherwise 1, and it is then clamped to 0.5..2.5. Example: 1920 by 1080 gives
                    // 1.78 and stays; 400 by 2000 gives 0.2 and is raised to 0.5.
                    float aspect = width != null && height != null && height.intValue() > 0 ? (float) width.intValue() / height.intValue()
                            : 1.0f;
                    // rememberBitmap can return null before the file is available; the box then
                    // shows the image icon instead of the picture.
                    Bitmap bitmap = rememberBitmap(attachment.path, composer);
                    ModifierChain clipped = ModifierOps.clip(UiBuilders.aspectRatio(Sizing.fillMaxWidth(Sizing.width(base, 240.0f), 0.0f, 1), Ranges.clamp(aspect, 0.5f, 2.5f)), Shapes.rounded(18.0f));
                    LocalKey colorsKey = Theme.LocalColors;
                    ModifierChain background = Backgrounds.background(clipped, ((AppColors) composer.currentValueOf(colorsKey)).cardBackground, Backgrounds.RECTANGLE);
                    String opensDescription = "Open ".concat(name);
                    SemanticRole role = new SemanticRole(5);
                    // The click lambda is rebuilt when onAttachClick's slot reads as changed or
                    // this attachment is a different instance.
                    boolean clickChanged = (dirtyAll & 112) == 32 | composer.changedInstance(attachment);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new AttachmentClickLambda(onAttachClick, attachment, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ModifierChain clickable = Clickables.clickable(background, false, opensDescription, role, (ValueProvider2) onClick, 9);
                    BoxMeasurePolicy layout = Boxes.boxPolicy(LayoutConstants.center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocalMap();
                    ModifierChain boxModifier = ComposeDiffUtils.materializeModifier(composer, clickable);
                    UiNodeSupport.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, layout);
                    Updaters.set(setLocalMap, composer, boxLocals);
                    ComposeSupport.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, boxModifier);
                    if (bitmap != null) {
                        composer.startReplaceGroup(-1065020511);
                        UiCore.image(new AndroidImageBitmap(bitmap), name, Sizing.fillMaxSize, ScaleModes.CROP, composer, 24960);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1064864147);
                        IconRegistry registry = AppIcons.holder;
                        UiKit.icon((VectorIcon) AppIcons.imageIcon.getValue(), null, null, ((AppColors) composer.currentValueOf(colorsKey)).iconTint, 0.0f, composer, 48, 20);
                        composer.end(false);
                    }
                    // end(true) closes the box node, and end(false) closes the image branch's
                    // replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-852838981);
                    long byteSize = attachment.sizeBytes;
                    // Sizes under 1024 bytes print as bytes and sizes under 1,048,576 as whole
                    // kilobytes rounded down by integer division. Larger sizes print in megabytes
                    // with one decimal using Locale.ROOT, so the separator is a period in every
                    // locale. Example: 1536 gives "1 KB" and 5,242,880 gives "5.0 MB".
                    String fileSize = byteSize < 1024L ? byteSize + " B"
                            : byteSize < 1048576L ? byteSize / 1024L + " KB"
                            : String.format(Locale.ROOT, "%.1f MB",
                            Arrays.copyOf(new Object[]{Double.valueOf(byteSize / 1048576.0)}, 1));
                    boolean saveChanged = (dirtyAll & 896) == 256 | composer.changedInstance(attachment);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new AttachmentClickLambda(onSaveClick, attachment, (byte) 1);
                        composer.updateRememberedValue(onSave);
                    }
                    // SaveRow gets no modifier, showCheck set to true, and 24576, which sets both
                    // bits of its showCheck slot.
                    SaveRow(name, fileSize, (ValueProvider2) onSave, null, true, composer, 24576);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttachmentListRestart(attachments, onAttachClick, onSaveClick, actualModifier, alignEnd, changed);
        }
    }

    /**
     * Remembers a nullable state with structural equality and creates a ContentHolder for the
     * slowSpring placeholder through PlaceContent. It then provides that holder under the
     * modalCornerRadius key to PreviewLambda, which also receives the modifier, the state and
     * content.
     */
    public static final void ImagePreview(ModifierChain modifier, LocalKey modalCornerRadius, ContentLambda content, CompositionWriter composer, int changed) {
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modalCornerRadius) ? 32 : 16;
        }
        // The third slot describes the fixed placeholder slowSpring rather than a parameter, yet
        // it is compared with changedInstance like an argument.
        int placeholderBits = changed & 384;
        ContentLambda placeholder = ComposeHelpers.slowSpring;
        if (placeholderBits == 0) {
            dirty |= composer.changedInstance(placeholder) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object value = composer.rememberedValue();
            if (value == EMPTY.token) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                SnapshotValue created = new SnapshotValue(null, policy);
                composer.updateRememberedValue(created);
                value = created;
            }
            MutableValue state = (MutableValue) value;
            // (dirty >> 6) & 14 moves the placeholder's slot down to the first slot position, the
            // one PlaceContent reads for its content.
            ContentHolder holder = PlaceContent(placeholder, composer, (dirty >> 6) & 14);
            UiCore.provideLocal(modalCornerRadius.provides(holder), ComposableLambdas.rememberLambda(274270255, new PreviewLambda(modifier, state, content, holder, (byte) 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewRestart(modifier, modalCornerRadius, content, changed, (byte) 2);
        }
    }

    /**
     * Does not run effect now: it appends a SIDE_EFFECT operation to the composer's pending change
     * list, with effect as its first object argument, to be handled when that list is applied.
     */
    public static final void recordSideEffect(ValueProvider2 effect, CompositionWriter composer) {
        OperationList operations = composer.changeListWriter.changeList.operations;
        operations.push(Operations.SIDE_EFFECT);
        OperationArgs.setObject(operations, 0, effect);
    }

    /**
     * Renders one pending upload as a rounded chip: a spinner while uploading, otherwise an icon
     * chosen from the error state and MIME type. After it come a 144-wide column with the file
     * name and any error text, and a remove button. error is read once before the restart group
     * and drives both the icon and the error line.
     */
    public static final void AttachmentRow(PendingAttachment attachment, ValueProvider2 onRemove, CompositionWriter composer, int changed) {
        UploadFile file = attachment.file;
        String error = attachment.error;
        composer.startRestartGroup(-636783006);
        int dirty = changed | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changedInstance(onRemove) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            RoundedShape shape = Shapes.rounded(14.0f);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ModifierChain clipped = ModifierOps.clip(base, shape);
            LocalKey colorsKey = Theme.LocalColors;
            ModifierChain background = Backgrounds.background(clipped, ((AppColors) composer.currentValueOf(colorsKey)).chipBackground, Backgrounds.RECTANGLE);
            Spacing.current(composer).getClass();
            ModifierChain padded = ModifierOps.padding(background, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            Spacing.current(composer).getClass();
            RowMeasurePolicy rowMeasurePolicy = Rows.rowPolicy(new SpacedArrangement(8.0f, true, new Checks((byte) 3)), LayoutConstants.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain rowModifier = ComposeDiffUtils.materializeModifier(composer, padded);
            UiNodeSupport.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeKey setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeKey setLocalMap = LayoutConstants.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeKey setKeyHash = LayoutConstants.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.finishUpdate(composer);
            NodeKey setModifier = LayoutConstants.setModifier;
            Updaters.set(setModifier, composer, rowModifier);
            if (attachment.isUploading()) {
                composer.startReplaceGroup(193532677);
                Progress.circular(Sizing.size(base, 16.0f), ((AppColors) composer.currentValueOf(colorsKey)).iconTint, 2.0f, 0L, 0, 0.0f, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(193703890);
                VectorIcon fileIcon;
                if (error != null) {
                    IconRegistry registry = AppIcons.holder;
                    fileIcon = AppIcons.errorIcon();
                } else {
                    // A MIME type that starts with "image/" picks the image icon; any other type
                    // gets the generic file icon.
                    boolean isImage = TextMatching.startsWith(file.mimeType, "image/", false);
                    IconRegistry registry = AppIcons.holder;
                    fileIcon = isImage ? (VectorIcon) AppIcons.imageIcon.getValue() : AppIcons.fileIcon();
                }
                long tint;
                // Each tint branch opens its own replace group, so the color lookup sits in a
                // distinct group when the error appears or clears.
                if (error != null) {
                    composer.startReplaceGroup(-547932093);
                    tint = ((AppColors) composer.currentValueOf(colorsKey)).errorColor;
                } else {
                    composer.startReplaceGroup(-547930898);
                    tint = ((AppColors) composer.currentValueOf(colorsKey)).iconTint;
                }
                composer.end(false);
                UiKit.icon(fileIcon, null, null, tint, 16.0f, composer, 48, 4);
                composer.end(false);
            }
            ModifierChain textColumn = Sizing.width(base, 144.0f);
            ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(Defaults.top, LayoutConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnModifier = ComposeDiffUtils.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocals);
            ComposeSupport.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            String fileName = file.name;
            LocalKey typographyKey = TypeScale.LocalTypography;
            Texts.text(fileName, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TextStyles) composer.currentValueOf(typographyKey)).bodySmall, composer, 0, 24960,
                    110590);
            if (error != null) {
                composer.startReplaceGroup(671366530);
                String errorText = attachment.error;
                TextStyleSpec labelStyle = ((TextStyles) composer.currentValueOf(typographyKey)).labelSmall;
                Texts.text(errorText, null, ((AppColors) composer.currentValueOf(colorsKey)).errorColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960,
                        110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(671526490);
                composer.end(false);
            }
            composer.end(true);
            IconRegistry registry = AppIcons.holder;
            // (dirty << 3) & 896 moves onRemove's slot from the second position to the third,
            // matching its place as the third argument of iconButton.
            UiKit.iconButton(AppIcons.closeIcon(), "Remove ".concat(file.name), onRemove, null, false, 0L, 0L, 16.0f, composer, (dirty << 3) & 896, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttachmentRowRestart(attachment, onRemove, changed, (byte) 0);
        }
    }

    /**
     * The parameter is already typed AndroidImageBitmap, so the instanceof test fails only for
     * null, which is reported as UnsupportedOperationException rather than NullPointerException.
     */
    public static final Bitmap asAndroidBitmap(AndroidImageBitmap imageBitmap) {
        if (!(imageBitmap instanceof AndroidImageBitmap)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return imageBitmap.bitmap;
    }

    /**
     * Remembers a ContentHolder for content and a TaggedDisposer for that holder. It then
     * registers the disposer through rememberUpdatedRef keyed on the holder, so each new holder
     * replaces the disposable effect.
     */
    public static final ContentHolder PlaceContent(ContentLambda content, CompositionWriter composer, int changed) {
        // Reads content's slot from changed. Field 0 asks the composer, since 0 ^ 6 = 6 > 4. Field
        // 4 rebuilds without asking, through (4 & 6) == 4. Field 2 gives 2 ^ 6 = 4 and field 6
        // gives 0, so for those two the composer is not asked and nothing is rebuilt.
        boolean contentChanged = (((changed & 14) ^ 6) > 4 && composer.changed(content)) || (changed & 6) == 4;
        Object value = composer.rememberedValue();
        Codec empty = EMPTY.token;
        if (contentChanged || value == empty) {
            value = new ContentHolder(content);
            composer.updateRememberedValue(value);
        }
        ContentHolder holder = (ContentHolder) value;
        boolean holderChanged = composer.changed(holder);
        Object value2 = composer.rememberedValue();
        if (holderChanged || value2 == empty) {
            value2 = new TaggedDisposer(holder, (byte) 10);
            composer.updateRememberedValue(value2);
        }
        rememberUpdatedRef(holder, (Processor) value2, composer);
        return holder;
    }

    /**
     * Wraps color in a new SolidBrush on each call and appends a BorderElement built from width
     * and the shape passed as topPadding.
     */
    public static final ModifierChain drawBorder(float width, long color, ModifierChain modifier, ShapeSpec topPadding) {
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new BorderElement(width, brush, topPadding));
    }

    /**
     * Collects the nearest node on each branch under group: a node group is added and its subtree
     * is not entered, otherwise each direct child is visited. groups stores five ints per group,
     * and the int at offset 3 is the group's span including itself, so end = group + span and each
     * step skips a child's whole subtree. Example: group 10 with span 6 covers 11-15, and a child
     * at 11 with span 3 makes the next child 14.
     */
    public static final void collectLeaves(SlotReader reader, ArrayList arrayList, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if (isNode) {
            arrayList.add(reader.node(group));
            return;
        }
        int end = groups[group * 5 + 3] + group;
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectLeaves(reader, arrayList, child);
        }
    }

    /**
     * Orders null before every non-null value and treats two nulls as equal; otherwise defers to
     * the first value's compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            if (comparable2 == null) {
                return 0;
            }
            return -1;
        } else if (comparable2 == null) {
            return 1;
        } else {
            return comparable.compareTo(comparable2);
        }
    }

    /**
     * Creates the target through source.newEmpty and copies element i into it for each index below
     * the copy's size, so that size, not the source's, bounds the copy. set takes the value first
     * and the index second.
     */
    public static final ValueList copyList(ValueList source) {
        ValueList copy = source.newEmpty();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(source.get(i), i);
        }
        return copy;
    }

    /**
     * Copies until read returns a negative count, through an 8 KiB buffer; a read of 0 bytes
     * writes nothing and loops again. Neither stream is flushed or closed here, and only a null
     * input is checked up front.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (inputStream == null) {
            throw new NullPointerException();
        }
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            read = inputStream.read(buffer);
        }
    }

    /**
     * Builds a new CompositionScope on the composer's apply coroutine context on every call;
     * nothing is stored in the slot table.
     */
    public static final ScopeHandle rememberCoroutineScope(CompositionWriter composer) {
        CoroutineContextRef context = composer.applyCoroutineContext;
        return new CompositionScope(context);
    }

    /**
     * Binary search over a list sorted ascending by OffsetEntry.offset. It returns the index of an
     * entry with exactly offset, or -(insertionPoint + 1) when none matches, so every miss is
     * negative. Example: offsets [2,5,7,9] and offset 4 end with low = 1 and return -2. With
     * duplicate offsets, any one of the matching indices may be returned.
     */
    public static final int binarySearchByOffset(int offset, ArrayList list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            int mid = low + high >>> 1;
            int cmp = ColorUtils.compare(((OffsetEntry) list.get(mid)).offset, offset);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // low now holds the insertion point; incrementing before negating keeps the result
        // negative even when the insertion point is 0.
        low++;
        return -low;
    }
}
