/*
 * Holds the UI methods of the chat screen and the helpers they use. ChatScaffold and
 * ChatScreenRoute obtain view models by key and pass their state and callbacks down into the
 * message list, top bar, status chips, scrolling list and floating live view. AnnotatedTextContent
 * and LinkText render text through either a plain path or a path for links and inline content.
 * Every UI method follows one pattern with its composer: it builds a change mask from the caller's
 * flags, reuses cached objects unless a key check fires or the cached value is v40.a, and stores a
 * lambda holding its arguments on the scope from composer.r. Parents repack their own masks into
 * each child's slot order, so parameter order and bit positions must change together. The
 * remaining code is independent utilities: SVG path strings, a blend-mode table, a Cache-Control
 * parser, JSON parsers, trace bookkeeping around context elements, an ancestor search for
 * bring-into-view, and locked compare-and-set on the fields of a future.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.net.Uri;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nearly everything here is static. The instance methods at the end read and write fields only of
 * the objects passed to them and never touch state of this class, so an instance of any concrete
 * subclass can run them.
 */
public abstract class ChatUtils {
    public static final pk NegativeOne = new pk(-1.0F);
    public static final pk PositiveOne = new pk(1.0F);

    public static final m33 DefaultHeadlineStyle = m33.HeadlineMedium;

    public static final f30 ChatFontFamilyPrimary;
    public static final f30 ChatFontFamilyMono;
    public static final f30 ChatFontFamilySerif;
    public static final p12 EmptyCommandRegistry;

    public static final nk0 RemovedTaskMarker;
    public static final nk0 ClosedEmptyMarker;
    public static final nk0 NullMarker;
    public static final nk0 UninitializedMarker;
    public static final StackTraceElement[] EmptyStackTrace;

    /**
     * DefaultCornerStyle is the shape argument that StatusChip and JumpToLatestBar pass to
     * withBackground.
     */
    public static final bx0 DefaultCornerStyle;
    public static final cg2 DefaultCornerShape;
    public static final float DefaultCornerSize;
    public static final float DefaultIconSize;
    public static final StackTraceElement[] NoStackTrace;
    public static final nk0 NoThreadElements;
    public static final he2 CountThreadElements;
    public static final he2 FindThreadElement;
    public static final he2 UpdateThreadState;

    static {
        m30 unusedContent = new m30((byte) 1);
        new f30(759698998, false, unusedContent);
        m30 primaryContent = new m30((byte) 2);
        // Each font family pairs an int key with content built from its own byte tag. The static
        // block creates them at class load, so they exist before any static method here can run.
        ChatFontFamilyPrimary = new f30(486633673, false, primaryContent);
        m30 monoContent = new m30((byte) 11);
        ChatFontFamilyMono = new f30(-366978541, false, monoContent);
        m30 serifContent = new m30((byte) 22);
        ChatFontFamilySerif = new f30(-1113831266, false, serifContent);
        EmptyCommandRegistry = new p12();
        RemovedTaskMarker = new nk0("REMOVED_TASK", (byte) 1);
        ClosedEmptyMarker = new nk0("CLOSED_EMPTY", (byte) 1);
        NullMarker = new nk0("NULL", (byte) 1);
        UninitializedMarker = new nk0("UNINITIALIZED", (byte) 1);
        // A zero-length array holds no elements, so one instance can be shared by every caller
        // that needs an empty stack trace; NoStackTrace below is another such array.
        EmptyStackTrace = new StackTraceElement[0];
        DefaultCornerStyle = new bx0((byte) 2);
        DefaultCornerShape = cg2.CornerFull;
        DefaultCornerSize = 8.0F;
        DefaultIconSize = 24.0F;
        NoStackTrace = new StackTraceElement[0];
        // updateThreadContext returns this object when there are no elements, and
        // restoreThreadContext tests for it by reference. It therefore has to stay this single
        // instance; an equal copy would not match.
        NoThreadElements = new nk0("NO_THREAD_ELEMENTS", (byte) 1);
        // Three fold operations passed to the context's q method: CountThreadElements by
        // countThreadElements, FindThreadElement by restoreThreadContext, and UpdateThreadState by
        // updateThreadContext. The byte tags 8, 9 and 10 keep the three apart.
        CountThreadElements = new he2((byte) 8);
        FindThreadElement = new he2((byte) 9);
        UpdateThreadState = new he2((byte) 10);
    }

    /**
     * Renders annotated text either as one plain text node or through
     * TextWithLinksAndInlineContent. The plain path is taken only when no annotation carries the
     * inline-content tag over a range inside the text and ql2.k finds no links. Otherwise the text
     * is held in a cached state object and passed on together with an updater built over that
     * state. When a selection registrar is present, a uc2 controller is built and handed to
     * whichever path runs.
     */
    public static final void AnnotatedTextContent(ad text, zi1 modifier, xu2 style, dt0 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Map inlineContent, zt0 composer, int changed, int changed1) {
        // composer.X opens with a constant key. The matching composer.r call at the end is reached
        // on every path, including the skip branch, before the lambda holding the arguments is
        // stored.
        composer.X(-1343466571);
        int dirty;
        // Each argument owns a three-bit slot starting at bit 1: text at bits 1-3, modifier at
        // 4-6, style at 7-9, and so on. If the caller left a slot at zero in changed, the composer
        // is consulted and the slot gets 4 when the check returns true or 2 when it returns false.
        // A slot the caller already filled is kept as given. Example: changed 0 with
        // composer.f(text) false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Functional arguments and the map are checked with composer.h, data values with
            // composer.f, and primitives with d (int) or g (boolean). The same split recurs
            // throughout this class.
            dirty |= composer.h(onTextLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.d(minLines) ? 8388608 : 4194304;
        }
        // inlineContent fills slot 9 (bits 25-27). Bits 28 and 29 are forced on, so the tenth slot
        // always reads as settled without a composer check.
        int dirtyAll = ((0x6000000 & changed) == 0 ? dirty | (composer.h(inlineContent) ? 67108864 : 33554432) : dirty)
                | 0x30000000;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // A second mask starts again at bit 1 for one more argument, which is checked here as
            // null. Bit 3 of changed1 (value 8) chooses composer.h over composer.f for it.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.f(null) : composer.h(null)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skip test: 0x12492493 keeps bit 0 plus the low bit of each of ten slots, and 306783378
        // is 0x12492492, the value when every slot has that low bit set, as the 2 written for an
        // unchanged argument does. Any slot reading 4 breaks the equality and forces the body to
        // run. So does a dirty1 whose two low bits are not exactly 2.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            k50.b0(minLines, maxLines);
            // A null registrar leaves selectionController null. textModifier then builds the sr2
            // element rather than the gc2 element that carries the controller.
            ud2 selectionRegistrar = (ud2) composer.j(vd2.a);
            ng empty = v40.a;
            uc2 selectionController;
            if (selectionRegistrar != null) {
                composer.W(1588272647);
                long selectionBackground = ((ru2) composer.j(su2.a)).b;
                // The selectable id comes from u40.V, given the registrar as its only input, a
                // saver built from a save action and a restore action, and a cached initializer.
                // The Number it returns is read as a long.
                Object[] inputs = {selectionRegistrar};
                i saveAction = new i(selectionRegistrar, (byte) 4);
                x0 restoreAction = new x0((byte) 27);
                g92 saver = new g92(saveAction, restoreAction, (byte) 1);
                boolean registrarChanged = composer.h(selectionRegistrar);
                // Cache pattern used throughout the class: the value read by composer.K is reused
                // unless a key check returned true or the value is the v40.a marker. Only then is
                // a new object built and passed to composer.f0. Here the initializer is rebuilt
                // only when composer.h reports a different registrar.
                Object cachedInit = composer.K();
                if (registrarChanged || cachedInit == empty) {
                    cachedInit = new rj(selectionRegistrar, (byte) 0);
                    composer.f0(cachedInit);
                }
                long selectableId = ((Number) u40.V(inputs, saver, (ss0) cachedInit, composer, 0)).longValue();
                // Bitwise | instead of || makes all three composer checks run on every pass, so
                // the sequence of composer calls is the same whether or not an earlier check
                // fired.
                boolean controllerChanged = composer.e(selectableId) | composer.f(selectionRegistrar)
                        | composer.e(selectionBackground);
                Object cachedController = composer.K();
                if (controllerChanged || cachedController == empty) {
                    // The controller depends on the id, the registrar and the selection background
                    // colour. A change in any of the three builds a new uc2.
                    cachedController = new uc2(selectableId, selectionRegistrar, selectionBackground);
                    composer.f0(cachedController);
                }
                selectionController = (uc2) cachedController;
                composer.p(false);
            } else {
                composer.W(1588900273);
                composer.p(false);
                selectionController = null;
            }
            mu1 noInlineContent = cd.a;
            int length = text.g.length();
            List annotations = text.f;
            boolean hasInlineContent;
            // Labeled block: the first annotation whose item is an en2, whose tag is the
            // inline-content string, and whose start and end bd.b accepts against 0..length sets
            // hasInlineContent and leaves both the loop and the block. Null annotations, or no
            // match, fall through to false.
            inlineSearch: {
                if (annotations != null) {
                    int size = annotations.size();
                    for (int index = 0; index < size; index++) {
                        zc range = (zc) annotations.get(index);
                        if (range.a instanceof en2 && "androidx.compose.foundation.text.inlineContent".equals(range.d)
                                && bd.b(0, length, range.b, range.c)) {
                            hasInlineContent = true;
                            break inlineSearch;
                        }
                    }
                }
                hasInlineContent = false;
            }
            // ql2.k checks for links here, and TextWithLinksAndInlineContent calls it again on the
            // text it receives.
            boolean hasLinks = ql2.k(text);
            rr0 fontFamilyResolver = (rr0) composer.j(o50.k);
            // Plain path: a single layout node with measure policy o7.f and the modifier from
            // textModifier. It passes no placeholders, no placeholder callback and no text-change
            // callback.
            if (!hasInlineContent && !hasLinks) {
                composer.W(1589148149);
                zj.a(text, style, fontFamilyResolver, null, softWrap, composer);
                zi1 outer = textModifier(modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                        fontFamilyResolver, null, null, selectionController, null);
                // Node sequence repeated throughout the class. The key hash and local map are read
                // and the modifier goes through u40.P, then composer.Z runs. If composer.S is set,
                // k is called with factory n61.U; otherwise i0 is called. The j2 values F, E, D
                // and G are then written through ml2.k, with ml2.i between them, and
                // composer.p(true) closes the node.
                o7 measurePolicy = o7.f;
                int compositeKeyHash = Long.hashCode(composer.T);
                zi1 materialized = u40.P(composer, outer);
                ww1 localMap = composer.l();
                composer.Z();
                if (composer.S) {
                    composer.k(n61.U);
                } else {
                    composer.i0();
                }
                ml2.k(j2.F, composer, measurePolicy);
                ml2.k(j2.E, composer, localMap);
                ml2.i(composer);
                ml2.k(j2.D, composer, materialized);
                Integer callerPathKey = compositeKeyHash;
                ml2.k(j2.G, composer, callerPathKey);
                // p(true) matches the node started by Z. The p(false) that follows matches the
                // W(1589148149) branch key opened for this path.
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(1590195670);
                // (dirtyAll & 0xe) == 4 means the text slot reported a change. The state object is
                // then rebuilt from the new argument, and any value written into the old state is
                // dropped.
                int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                Object cachedState = composer.K();
                if (textChanged != 0 || cachedState == empty) {
                    cachedState = pk2.d(text);
                    composer.f0(cachedState);
                }
                rl1 textState = (rl1) cachedState;
                // currentText is read from the state, not from the parameter, so the text passed
                // on is whatever was last stored in textState.
                ad currentText = (ad) textState.getValue();
                boolean stateChanged = composer.f(textState);
                Object cachedUpdater = composer.K();
                if (stateChanged || cachedUpdater == empty) {
                    // The oa updater (tag 6) is keyed on the state object. A new one is built only
                    // when composer.f reports that object as different.
                    cachedUpdater = new oa(textState, (byte) 6);
                    composer.f0(cachedUpdater);
                }
                dt0 onTextChanged = (dt0) cachedUpdater;
                // Repacks this call's slots into the callee's parameter order. Modifier moves from
                // bits 4-6 (>> 3) to bits 1-3, the callee's first slot, and style moves from bits
                // 7-9 (<< 9) to bits 16-18 (0x70000), its sixth. Overflow, softWrap, maxLines and
                // minLines all move left by 6 through shifted. In the second mask, the tenth slot
                // goes from bits 28-30 to bits 7-9, and dirty1's slot goes to bits 13-15.
                int shifted = dirtyAll << 6;
                TextWithLinksAndInlineContent(modifier, currentText, onTextLayout, hasInlineContent, inlineContent,
                        style, overflow, softWrap, maxLines, minLines, fontFamilyResolver, selectionController,
                        onTextChanged, composer,
                        dirtyAll >> 3 & 0x38e | dirtyAll >> 12 & 0xe000 | dirtyAll << 9 & 0x70000 | 0x380000 & shifted
                        | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                        dirtyAll >> 21 & 0x380 | dirty1 << 12 & 0xe000);
                composer.p(false);
            }
        } else {
            // Skip branch: composer.Q replaces the whole body, so no cache reads and no node calls
            // happen on this pass.
            composer.Q();
        }
        // The lambda stored on the scope holds every argument plus the original changed and
        // changed1, not the computed masks.
        z32 scope = composer.r();
        if (scope != null) {
            scope.d = new uj(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                    inlineContent, changed, changed1);
        }
    }

    /**
     * Sends an ACTION_VIEW intent for s1. When mn2.K accepts s1 against "/" and s is non-null, s
     * is put in front: s "base" with s1 "/a" gives "base/a". With s null, s1 is parsed as it
     * stands. Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context
     * start the activity. If no app can handle the URI, ActivityNotFoundException is caught and
     * nothing happens.
     */
    public static final void launchViewIntent(Context context, String s, String s1) {
        String target;
        if (mn2.K(s1, "/", false) && s != null) {
            target = s.concat(s1);
        } else target = s1;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)).addFlags(268435456));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Renders a plain string, with optional selection support and an optional background task.
     * Bits of defaults select fallbacks applied inside the body: 0x10 sets overflow to 1, 0x20
     * sets softWrap to true, and 0x80 sets minLines to 1. maxLines has no fallback. Without a
     * selection controller a tu2 element is attached directly; with one, the string is wrapped in
     * ad and passed through textModifier.
     */
    public static final void LinkText(String text, zi1 modifier, xu2 style, int overflow, boolean softWrap,
            int maxLines, int minLines, zt0 composer, int changed, int defaults) {
        composer.X(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        uc2 selectionController = null;
        // A set default bit fills that slot with both bits (0xc00 for the fourth slot, 0x6000 for
        // overflow) instead of consulting the composer, because the value actually used is
        // substituted later.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.d(minLines) ? 8388608 : 4194304;
        }
        // Slot 9 (bits 25-26) is always marked settled. Default bit 0x200 also settles slot 10
        // (0x36000000 in total). Otherwise slot 10 is checked against null, and bit 30 of changed
        // chooses composer.h or composer.f.
        int dirtyAll = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            dirtyAll = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyAll |= ((0x40000000 & changed) == 0 ? composer.f(null) : composer.h(null)) ? 536870912 : 268435456;
        }
        // The defaults are substituted only inside this branch, so the skip test sees the flags,
        // not the substituted values. Example: defaults 0x30 with changed 0 gives overflow 1 and
        // softWrap true here, while the mask holds 0x6000 | 0x30000 for those two slots.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            k50.b0(minLines, maxLines);
            ud2 selectionRegistrar = (ud2) composer.j(vd2.a);
            if (selectionRegistrar != null) {
                composer.W(356427477);
                long selectionBackground = ((ru2) composer.j(su2.a)).b;
                Object[] inputs = {selectionRegistrar};
                i saveAction = new i(selectionRegistrar, (byte) 4);
                x0 restoreAction = new x0((byte) 27);
                g92 saver = new g92(saveAction, restoreAction, (byte) 1);
                boolean registrarChanged = composer.h(selectionRegistrar);
                Object cachedInit = composer.K();
                ng empty = v40.a;
                if (registrarChanged || cachedInit == empty) {
                    cachedInit = new rj(selectionRegistrar, (byte) 1);
                    composer.f0(cachedInit);
                }
                long selectableId = ((Number) u40.V(inputs, saver, (ss0) cachedInit, composer, 0)).longValue();
                boolean controllerChanged = composer.e(selectableId) | composer.f(selectionRegistrar)
                        | composer.e(selectionBackground);
                Object cachedController = composer.K();
                if (controllerChanged || cachedController == empty) {
                    cachedController = new uc2(selectableId, selectionRegistrar, selectionBackground);
                    composer.f0(cachedController);
                }
                selectionController = (uc2) cachedController;
                composer.p(false);
            } else {
                composer.W(357055103);
                composer.p(false);
            }
            rr0 fontFamilyResolver = (rr0) composer.j(o50.k);
            Executor executor = (Executor) composer.j(zj.a);
            // When composer.j(zj.a) yields an Executor and zj.b accepts the text length, a yj task
            // built from style, layout direction, text, density, font resolver and softWrap is
            // submitted. If the executor refuses it with RejectedExecutionException, the exception
            // is ignored and rendering continues without the task.
            if (executor != null && zj.b(text.length())) {
                composer.W(-1250263182);
                w51 layoutDirection = (w51) composer.j(o50.n);
                yd0 density = (yd0) composer.j(o50.h);
                try {
                    executor.execute(new yj(style, layoutDirection, text, density, fontFamilyResolver, softWrap));
                } catch (RejectedExecutionException ignored) {
                }
                composer.p(false);
            } else {
                composer.W(-1248455541);
                composer.p(false);
            }
            zi1 outer;
            // Without selection, the tu2 element is built straight from the String and its
            // resolved parameters. With selection, the string is wrapped in a new ad and passed
            // through textModifier, which reads the font resolver from composer.j again.
            if (selectionController == null) {
                composer.W(358076243);
                composer.p(false);
                outer = modifier.d(new tu2(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines));
            } else {
                composer.W(357432497);
                outer = textModifier(modifier, new ad(text), style, null, overflow, softWrap, maxLines, minLines,
                        (rr0) composer.j(o50.k), null, null, selectionController, null);
                composer.p(false);
            }
            o7 measurePolicy = o7.f;
            int compositeKeyHash = Long.hashCode(composer.T);
            zi1 materialized = u40.P(composer, outer);
            ww1 localMap = composer.l();
            composer.Z();
            if (composer.S) {
                composer.k(n61.U);
            } else composer.i0();
            ml2.k(j2.F, composer, measurePolicy);
            ml2.k(j2.E, composer, localMap);
            ml2.i(composer);
            ml2.k(j2.D, composer, materialized);
            Integer callerPathKey = compositeKeyHash;
            ml2.k(j2.G, composer, callerPathKey);
            composer.p(true);
        } else {
            composer.Q();
        }
        z32 scope = composer.r();
        // When the body ran, the lambda captures the substituted overflow, softWrap and minLines
        // together with the original defaults bits.
        if (scope != null) scope.d = new tj(text, modifier, style, overflow, softWrap, maxLines, minLines, changed, defaults);
    }

    /**
     * Top-level chat frame. It obtains a tw0 view model through a factory keyed on app, and reads
     * the bots, the selected id, app.g.d and the bot-details map as state. It picks the selected
     * bot, or the fallback from bots.c(), and builds the drawer content and main content from it.
     * An info sheet and a start-new-chat confirmation follow, each driven by a Boolean state
     * object that is cached without keys.
     */
    public static final void ChatScaffold(me app, dt0 navigate, zt0 composer, int changed) {
        composer.X(-1150044376);
        // Two slots: app at bits 1-3 and navigate at bits 4-6. The skip test masks bits 0, 1 and 4
        // and compares them with 18 (bits 1 and 4). With both arguments unchanged, dirty holds 2 |
        // 16 = 18 and the body may be skipped; a 4 or 32 in either slot forces it.
        int dirty = (composer.h(app) ? 4 : 2) | changed | (composer.h(navigate) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W(-1386046171);
            e83 initializers = new e83((byte) 1);
            int appDirty = dirty & 0xe;
            // appChanged is 1 when app's slot reads 4 or composer.h(app) returns true. That
            // decides whether the qh factory is rebuilt.
            int appChanged = appDirty != 4 && !composer.h(app) ? 0 : 1;
            Object cachedFactory = composer.K();
            ng empty = v40.a;
            if (appChanged != 0 || cachedFactory == empty) {
                cachedFactory = new qh(app, (byte) 2);
                composer.f0(cachedFactory);
            }
            dt0 factory = (dt0) cachedFactory;
            initializers.a(t42.a(tw0.class), factory);
            // The e83 set registers the factory under tw0's class and yields the x2 object that
            // nk2.y receives below.
            x2 viewModelFactory = initializers.b();
            composer.p(false);
            f83 owner = cd1.a(composer);
            // Without a view-model owner, the message goes to c.r and the method returns at once.
            if (owner == null) {
                c.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            j90 extras = ok2.e(owner);
            // No key string is passed for tw0, unlike the chat view models, so this lookup depends
            // only on the class, the owner and the factory.
            tw0 host = (tw0) nk2.y(t42.a(tw0.class), owner, null, viewModelFactory, extras, composer);
            rl1 botsState = k50.x(host.c, composer);
            lm2 selectedIdState = k50.x(host.d, composer);
            rl1 configState = k50.x(app.g.d, composer);
            lm2 botDetailsState = k50.x(app.k.g, composer);
            nm bots = (nm) botsState.getValue();
            String selectedId = (String) selectedIdState.getValue();
            // bots.a looks up the selected id. When it yields null, g00.p0 over bots.c() supplies
            // the fallback. The result can still be null, and the sheet and dialog conditions
            // below test for that.
            zl bot = bots.a(selectedId);
            if (bot == null) {
                bot = (zl) g00.p0(bots.c());
            }
            yi0 drawer = yn1.c(composer);
            // The b90 scope and the two Boolean states are cached with no key, so each is built
            // only on a pass where the cached value is v40.a. The Booleans start as FALSE.
            Object cachedScope = composer.K();
            if (cachedScope == empty) {
                cachedScope = nc3.y(composer);
                composer.f0(cachedScope);
            }
            b90 scope = (b90) cachedScope;
            Object cachedInfoOpen = composer.K();
            if (cachedInfoOpen == empty) {
                cachedInfoOpen = pk2.d(Boolean.FALSE);
                composer.f0(cachedInfoOpen);
            }
            rl1 infoOpen = (rl1) cachedInfoOpen;
            Object cachedConfirmNew = composer.K();
            if (cachedConfirmNew == empty) {
                cachedConfirmNew = pk2.d(Boolean.FALSE);
                composer.f0(cachedConfirmNew);
            }
            rl1 confirmNew = (rl1) cachedConfirmNew;
            // drawerOpen compares the drawer's current value with zi0.Open. The lw0 close object
            // is rebuilt when either the scope or the drawer check reports a change.
            boolean drawerOpen = (zi0) drawer.b.h.getValue() == zi0.Open;
            boolean closeChanged = composer.h(scope) | composer.f(drawer);
            Object cachedClose = composer.K();
            if (closeChanged || cachedClose == empty) {
                cachedClose = new lw0(scope, drawer, (byte) 0);
                composer.f0(cachedClose);
            }
            yh2.a(drawerOpen, (ss0) cachedClose, composer, 0);
            boolean hostChanged = composer.h(host);
            Object cachedEffect = composer.K();
            if (hostChanged || cachedEffect == empty) {
                cachedEffect = new yu0(host, (byte) 3);
                composer.f0(cachedEffect);
            }
            dt0 onCleared = (dt0) cachedEffect;
            // m40.f receives the constant d43.a as its first argument, so that argument never
            // differs between passes. The yu0 object it is given is rebuilt only when host
            // changes.
            m40.f(d43.a, null, onCleared, composer, 6);
            zl layout = bot;
            f30 drawerContent = g30.O(1604982785,
                    new mw0(layout, host, scope, drawer, navigate, botsState, configState), composer);
            // The drawer content and the main content both receive the same layout bot, scope,
            // drawer and navigate. The main content also receives infoOpen and confirmNew, the
            // states that gate the sheet and the dialog below.
            nw0 content = new nw0(layout, scope, drawer, app, navigate, host, botsState, infoOpen, confirmNew);
            yn1.a(drawerContent, null, drawer, false, 0L, g30.O(-1600447930, content, composer), composer, 196614);
            // The info sheet needs infoOpen set and a non-null bot. Its details come from the
            // bot-details map under the bot's a field; when that key is absent, Map.get yields
            // null and null is passed.
            if ((Boolean) infoOpen.getValue() && layout != null) {
                composer.W(-14665996);
                nm currentBots = (nm) botsState.getValue();
                lt details = (lt) ((Map) botDetailsState.getValue()).get(layout.a);
                Object cachedDismiss = composer.K();
                if (cachedDismiss == empty) {
                    cachedDismiss = new k60(infoOpen, (byte) 10);
                    composer.f0(cachedDismiss);
                }
                ss0 onDismiss = (ss0) cachedDismiss;
                // (dirty & 0x70) == 32 means navigate's slot reported a change, which rebuilds the
                // rh callback.
                int navigateChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedNavigate = composer.K();
                if (navigateChanged != 0 || cachedNavigate == empty) {
                    cachedNavigate = new rh(navigate, infoOpen, (byte) 1);
                    composer.f0(cachedNavigate);
                }
                dt0 onNavigate = (dt0) cachedNavigate;
                boolean resetChanged = composer.h(host) | composer.h(layout);
                Object cachedReset = composer.K();
                if (resetChanged || cachedReset == empty) {
                    cachedReset = new pi(host, layout, infoOpen, (byte) 14);
                    composer.f0(cachedReset);
                }
                ss0 onReset = (ss0) cachedReset;
                int navFlags = nm.j;
                // app's slot moves from bits 1-3 to bits 10-12 (dirty << 9, masked 0x1c00),
                // BotInfoSheet's fourth parameter. 0x7000 adds bits 12-14, which cover the
                // onDismiss slot that BotInfoSheet never fills itself.
                BotInfoSheet(layout, currentBots, details, app, onDismiss, onNavigate, onReset, composer,
                        0x7000 | dirty << 9 & 0x1c00);
                composer.p(false);
            } else {
                composer.W(-14260454);
                composer.p(false);
            }
            if ((Boolean) confirmNew.getValue() && layout != null) {
                composer.W(-14203848);
                // This is the same "chat:" + bot id string that ChatScreenRoute passes to nk2.y,
                // so the confirmation dialog looks up its fu under that bot's chat key.
                String chatKey = "chat:".concat(layout.a);
                composer.W(-1385929427);
                e83 chatInitializers = new e83((byte) 1);
                // The qs factory (tag 1) is rebuilt when app's slot read 4 or composer.h(app) is
                // true, or when composer.h reports a different bot.
                boolean chatFactoryChanged = (appDirty == 4 || composer.h(app)) | composer.h(layout);
                Object cachedChatFactory = composer.K();
                if (chatFactoryChanged || cachedChatFactory == empty) {
                    cachedChatFactory = new qs(app, layout, (byte) 1);
                    composer.f0(cachedChatFactory);
                }
                dt0 chatFactory = (dt0) cachedChatFactory;
                chatInitializers.a(t42.a(fu.class), chatFactory);
                x2 chatViewModelFactory = chatInitializers.b();
                composer.p(false);
                f83 chatOwner = cd1.a(composer);
                if (chatOwner == null) {
                    c.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                j90 chatExtras = ok2.e(chatOwner);
                fu chatViewModel = (fu) nk2.y(t42.a(fu.class), chatOwner, chatKey, chatViewModelFactory, chatExtras,
                        composer);
                // The dialog body begins with the bot's c field, followed by the fixed explanation
                // of what a new chat does.
                String message = layout.c.concat(" starts fresh. This chat moves to past chats, where you can read or continue it.");
                boolean chatChanged = composer.h(chatViewModel);
                Object cachedConfirm = composer.K();
                if (chatChanged || cachedConfirm == empty) {
                    cachedConfirm = new wz(chatViewModel, confirmNew, (byte) 12);
                    composer.f0(cachedConfirm);
                }
                ss0 onConfirm = (ss0) cachedConfirm;
                Object cachedCancel = composer.K();
                if (cachedCancel == empty) {
                    cachedCancel = new k60(confirmNew, (byte) 9);
                    composer.f0(cachedCancel);
                }
                // Confirm uses wz (tag 12), rebuilt whenever the chat view model changes. Cancel
                // uses a k60 over confirmNew that is cached with no key.
                f20.g("Start a new chat?", message, "New chat", onConfirm, (ss0) cachedCancel, false, composer, 24966, 32);
                composer.p(false);
            } else {
                composer.W(-13679142);
                composer.p(false);
            }
        } else composer.Q();
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new ze(app, navigate, changed);
    }

    /**
     * Main chat screen for one bot. It obtains the fu view model under "chat:" + bot id, collects
     * its UI, draft and staged-attachment state, and builds every callback the message list needs,
     * each cached against the objects it captures. It then emits a full-size box holding
     * ChatMessageList and, when the live session belongs to this bot, a LivePip. The attachment
     * sheet, attachment preview and tool-call dialog follow, each shown only while its state holds
     * a value.
     */
    public static final void ChatScreenRoute(me app, zl bot, nm bots, dt0 navigate, zi1 modifier, zt0 composer,
            int changed) {
        String botName = bot.c;
        String botId = bot.a;
        Iterable toolGroups = bots.e;
        composer.X(1605038139);
        // modifier's slot is hard-set to 0x6000 (settled) rather than checked. The skip test
        // compares bit 0 and the low bits of five slots (0x2493) with 9362 (0x2492), so a change
        // in app, bot, bots or navigate forces the body.
        int dirty = changed | (composer.h(app) ? 4 : 2) | (composer.f(bot) ? 32 : 16) | (composer.f(bots) ? 256 : 128)
                | (composer.h(navigate) ? 2048 : 1024) | 0x6000;
        zi1 appliedModifier;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            String chatKey = "chat:".concat(botId);
            composer.W(548400864);
            e83 initializers = new e83((byte) 1);
            int appDirty = dirty & 0xe;
            int appChanged = appDirty != 4 && !composer.h(app) ? 0 : 1;
            int botDirty = dirty & 0x70;
            // The qs factory (tag 0) is rebuilt when app reported a change, through slot value 4
            // or h(app), or when bot's slot reads 32.
            int factoryChanged = appChanged | (botDirty != 32 ? 0 : 1);
            Object cachedFactory = composer.K();
            ng empty = v40.a;
            if (factoryChanged != 0 || cachedFactory == empty) {
                cachedFactory = new qs(app, bot, (byte) 0);
                composer.f0(cachedFactory);
            }
            dt0 factory = (dt0) cachedFactory;
            initializers.a(t42.a(fu.class), factory);
            x2 viewModelFactory = initializers.b();
            composer.p(false);
            f83 owner = cd1.a(composer);
            if (owner == null) {
                c.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            j90 extras = ok2.e(owner);
            fu viewModel = (fu) nk2.y(t42.a(fu.class), owner, chatKey, viewModelFactory, extras, composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object cachedOpen = composer.K();
            if (viewModelChanged || cachedOpen == empty) {
                cachedOpen = new rs(viewModel, (byte) 0);
                composer.f0(cachedOpen);
            }
            // m40.f gets botId as its first argument, so a different bot hands it a different
            // value along with the rs object (tag 0) cached on the view model.
            m40.f(botId, null, (dt0) cachedOpen, composer, 0);
            rl1 uiState = k50.x(viewModel.e, composer);
            lm2 draftState = k50.x(viewModel.g, composer);
            lm2 stagedState = k50.x(viewModel.i, composer);
            Context context = (Context) composer.j(v6.b);
            Object cachedScope = composer.K();
            if (cachedScope == empty) {
                cachedScope = nc3.y(composer);
                composer.f0(cachedScope);
            }
            b90 scope = (b90) cachedScope;
            x81 listState = z81.a(composer);
            Object cachedPreview = composer.K();
            if (cachedPreview == empty) {
                cachedPreview = pk2.d(null);
                composer.f0(cachedPreview);
            }
            rl1 previewAttachment = (rl1) cachedPreview;
            Object cachedToolCall = composer.K();
            if (cachedToolCall == empty) {
                cachedToolCall = pk2.d(null);
                composer.f0(cachedToolCall);
            }
            rl1 openToolCall = (rl1) cachedToolCall;
            Object cachedSheetOpen = composer.K();
            if (cachedSheetOpen == empty) {
                cachedSheetOpen = pk2.d(Boolean.FALSE);
                composer.f0(cachedSheetOpen);
            }
            rl1 attachSheetOpen = (rl1) cachedSheetOpen;
            // jumpTarget is the live chat's b only when its a equals this bot's id. A live chat
            // for another bot, or no live chat, gives null.
            ls liveChat = (ls) k50.x((i32) app.p.j, composer).getValue();
            Integer jumpTarget;
            if (liveChat != null) {
                if (!liveChat.a.equals(botId)) {
                    liveChat = null;
                }
                if (liveChat != null) {
                    jumpTarget = liveChat.b;
                } else {
                    jumpTarget = null;
                }
            } else {
                jumpTarget = null;
            }
            List items = ((ut) uiState.getValue()).b;
            Boolean hasMore = ((ut) uiState.getValue()).e;
            // The dt object is rebuilt when the target, the UI state, the list state or app
            // changes. nc3.m receives the target, the current items and hasMore alongside it.
            boolean jumpChanged = composer.f(jumpTarget) | composer.f(uiState) | composer.f(listState)
                    | (appDirty == 4 || composer.h(app));
            Object cachedJump = composer.K();
            if (jumpChanged || cachedJump == empty) {
                cachedJump = new dt(jumpTarget, listState, app, uiState, null);
                composer.f0(cachedJump);
            }
            nc3.m(jumpTarget, items, hasMore, (ht0) cachedJump, composer);
            // The m object (tag 15) passed to nc3.k is keyed only on the target and app.
            boolean clearChanged = composer.f(jumpTarget) | (appDirty == 4 || composer.h(app));
            Object cachedClear = composer.K();
            if (clearChanged || cachedClear == empty) {
                cachedClear = new m(jumpTarget, app, null, (byte) 15);
                composer.f0(cachedClear);
            }
            nc3.k((ht0) cachedClear, composer, jumpTarget);
            // Two launchers come from yh2.T: one for the i2 contract built with byte 1 and one for
            // the contract built with byte 0. Each has its own rs callback over the view model
            // (tags 1 and 2), rebuilt when the view model changes.
            i2 fileContract = new i2((byte) 1);
            boolean fileResultChanged = composer.h(viewModel);
            Object cachedFileResult = composer.K();
            if (fileResultChanged || cachedFileResult == empty) {
                cachedFileResult = new rs(viewModel, (byte) 1);
                composer.f0(cachedFileResult);
            }
            xe1 fileLauncher = yh2.T(fileContract, (dt0) cachedFileResult, composer);
            i2 mediaContract = new i2((byte) 0);
            boolean mediaResultChanged = composer.h(viewModel);
            Object cachedMediaResult = composer.K();
            if (mediaResultChanged || cachedMediaResult == empty) {
                cachedMediaResult = new rs(viewModel, (byte) 2);
                composer.f0(cachedMediaResult);
            }
            xe1 mediaLauncher = yh2.T(mediaContract, (dt0) cachedMediaResult, composer);
            lm2 pipState = k50.x(app.q.b, composer);
            // pipPreference starts as FALSE until app.d.h supplies a value. The uh watch callback
            // is rebuilt when that state, app, bot or navigate changes.
            rl1 pipPreference = k50.v((gp0) app.d.h, Boolean.FALSE, composer, 48);
            boolean watchChanged = composer.f(pipPreference) | (appDirty == 4 || composer.h(app)) | botDirty == 32;
            int navigateDirty = dirty & 0x1c00;
            // navigateDirty == 2048 means navigate's slot (bits 10-12) read 4, a reported change.
            boolean watchChangedAll = watchChanged | navigateDirty == 2048;
            Object cachedWatch = composer.K();
            if (watchChangedAll || cachedWatch == empty) {
                cachedWatch = new uh(app, bot, navigate, pipPreference);
                composer.f0(cachedWatch);
            }
            dt0 onWatchLive = (dt0) cachedWatch;
            r03 toolPolicy = bots.f;
            // The actions object is rebuilt only when the bot name, bots.f or the tool groups
            // change. Inside, the e lists of all groups are gathered, tools whose g flag is set
            // are kept, and their a values form the enabled set. Example: groups holding A with g
            // true and B with g false give the set {A}.
            boolean actionsChanged = composer.f(botName) | composer.f(toolPolicy) | composer.f(toolGroups);
            Object cachedActions = composer.K();
            if (actionsChanged || cachedActions == empty) {
                r03 currentPolicy = bots.f;
                ArrayList tools = new ArrayList<>();
                for (vq group : (Iterable<vq>) toolGroups) {
                    g00.i0(group.e, tools);
                }
                ArrayList enabledTools = new ArrayList<>();
                int toolCount = tools.size();
                int toolIndex = 0;
                while (toolIndex < toolCount) {
                    Object tool = tools.get(toolIndex);
                    toolIndex++;
                    if (((q03) tool).g) {
                        enabledTools.add(tool);
                    }
                }
                ArrayList enabledNames = new ArrayList<>(h00.g0(enabledTools, 10));
                int enabledCount = enabledTools.size();
                int enabledIndex = 0;
                while (enabledIndex < enabledCount) {
                    Object tool = enabledTools.get(enabledIndex);
                    enabledIndex++;
                    enabledNames.add(((q03) tool).a);
                }
                Set enabledSet = g00.O0(enabledNames);
                ft decideMode = ft.m;
                // gt binds the view model's decide method, given by name and JVM descriptor: int,
                // boolean, String and boolean parameters with a void return.
                gt onDecide = new gt(4, viewModel, fu.class, "decide", "decide(IZLjava/lang/String;Z)V", 0);
                i onAnswer = new i(viewModel, (byte) 6);
                oa onOpenToolCall = new oa(openToolCall, (byte) 15);
                rs onRetry = new rs(viewModel, (byte) 3);
                cf onNavigate = new cf(navigate, (byte) 2);
                ts onOpenLink = new ts(app, context, (byte) 0);
                cachedActions = new js(botName, currentPolicy, enabledSet, false, decideMode, onDecide, onAnswer,
                        onOpenToolCall, onRetry, onNavigate, onOpenLink);
                composer.f0(cachedActions);
            }
            js actions = (js) cachedActions;
            jo0 fillMaxSize = ki2.c;
            ig1 boxPolicy = kn.c(j2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, fillMaxSize);
            composer.Z();
            if (composer.S) {
                composer.k(n61.U);
            } else {
                composer.i0();
            }
            ml2.k(j2.F, composer, boxPolicy);
            ml2.k(j2.E, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ml2.k(j2.G, composer, callerPathKey);
            ml2.i(composer);
            ml2.k(j2.D, composer, materialized);
            // These values are read from their state objects at this point, so each pass hands
            // ChatMessageList the current UI state, draft and staged list.
            ut state = (ut) uiState.getValue();
            boolean modelReady = bots.d.c;
            boolean restricted = bots.g;
            String draft = (String) draftState.getValue();
            List staged = (List) stagedState.getValue();
            boolean draftChanged = composer.h(viewModel);
            Object cachedSetDraft = composer.K();
            if (draftChanged || cachedSetDraft == empty) {
                // n and c6 bind view-model methods by name and JVM descriptor, such as setDraft
                // taking a String. Each binding is rebuilt only when composer.h(viewModel) is
                // true.
                cachedSetDraft = new n(1, viewModel, fu.class, "setDraft", "setDraft(Ljava/lang/String;)V", 0, (byte) 2);
                composer.f0(cachedSetDraft);
            }
            dt0 onDraftChange = (dt0) cachedSetDraft;
            Object cachedOpenSheet = composer.K();
            if (cachedOpenSheet == empty) {
                cachedOpenSheet = new na(attachSheetOpen, (byte) 10);
                composer.f0(cachedOpenSheet);
            }
            ss0 onOpenAttachSheet = (ss0) cachedOpenSheet;
            boolean removeChanged = composer.h(viewModel);
            Object cachedRemove = composer.K();
            if (removeChanged || cachedRemove == empty) {
                cachedRemove = new n(1, viewModel, fu.class, "removeStaged", "removeStaged(Ljava/lang/String;)V", 0, (byte) 3);
                composer.f0(cachedRemove);
            }
            dt0 onRemoveStaged = (dt0) cachedRemove;
            boolean sendChanged = composer.h(viewModel) | composer.h(scope) | composer.f(listState);
            Object cachedSend = composer.K();
            if (sendChanged || cachedSend == empty) {
                // onSend captures the view model, the cached b90 scope and the list state, and is
                // rebuilt if any of the three changes.
                cachedSend = new db(viewModel, scope, listState, (byte) 5);
                composer.f0(cachedSend);
            }
            dt0 onSend = (dt0) cachedSend;
            boolean stopChanged = composer.h(viewModel);
            Object cachedStop = composer.K();
            if (stopChanged || cachedStop == empty) {
                cachedStop = new c6(0, viewModel, fu.class, "stop", "stop()V", 0, (byte) 3);
                composer.f0(cachedStop);
            }
            ss0 onStop = (ss0) cachedStop;
            boolean withdrawChanged = composer.h(viewModel);
            Object cachedWithdraw = composer.K();
            if (withdrawChanged || cachedWithdraw == empty) {
                cachedWithdraw = new n(1, viewModel, fu.class, "withdraw", "withdraw(Ljava/lang/String;)V", 0, (byte) 4);
                composer.f0(cachedWithdraw);
            }
            dt0 onWithdraw = (dt0) cachedWithdraw;
            boolean loadOlderChanged = composer.h(viewModel);
            Object cachedLoadOlder = composer.K();
            if (loadOlderChanged || cachedLoadOlder == empty) {
                cachedLoadOlder = new c6(0, viewModel, fu.class, "loadOlder", "loadOlder()V", 0, (byte) 4);
                composer.f0(cachedLoadOlder);
            }
            ss0 onLoadOlder = (ss0) cachedLoadOlder;
            Object cachedShowPreview = composer.K();
            if (cachedShowPreview == empty) {
                cachedShowPreview = new oa(previewAttachment, (byte) 16);
                composer.f0(cachedShowPreview);
            }
            dt0 onPreviewAttachment = (dt0) cachedShowPreview;
            boolean openFileChanged = composer.h(viewModel) | composer.h(context);
            Object cachedOpenFile = composer.K();
            if (openFileChanged || cachedOpenFile == empty) {
                cachedOpenFile = new l(viewModel, context, (byte) 14);
                composer.f0(cachedOpenFile);
            }
            dt0 onOpenFile = (dt0) cachedOpenFile;
            boolean contextChanged = composer.h(context);
            Object cachedOpenUrl = composer.K();
            if (contextChanged || cachedOpenUrl == empty) {
                cachedOpenUrl = new ct(context, (byte) 0);
                composer.f0(cachedOpenUrl);
            }
            dt0 onOpenUrl = (dt0) cachedOpenUrl;
            boolean yoloChanged = composer.h(viewModel);
            Object cachedTurnOffYolo = composer.K();
            if (yoloChanged || cachedTurnOffYolo == empty) {
                cachedTurnOffYolo = new x3(viewModel, (byte) 9);
                composer.f0(cachedTurnOffYolo);
            }
            ss0 onTurnOffYolo = (ss0) cachedTurnOffYolo;
            ut defaultState = ut.l;
            // Only bot's slot is forwarded: bits 4-6 shift right 3 to bits 1-3. 0x30000000 marks
            // ChatMessageList's tenth slot, onOpenAttachSheet, as settled, because that callback
            // is cached with no key. The callee checks every other slot itself.
            ChatMessageList(bot, state, modelReady, restricted, actions, draft, staged, listState, onDraftChange,
                    onOpenAttachSheet, onRemoveStaged, onSend, onStop, onWithdraw, onLoadOlder, onPreviewAttachment,
                    onOpenFile, onOpenUrl, onWatchLive, onTurnOffYolo, null, composer, 0x30000000 | dirty >> 3 & 0xe);
            sx1 liveSession = (sx1) pipState.getValue();
            // The live view appears only when the session's b equals this bot's id. A session for
            // another bot is treated as absent.
            if (liveSession == null || !liveSession.b.equals(botId)) {
                liveSession = null;
            }
            wi1 defaultModifier = wi1.a;
            if (liveSession == null) {
                composer.W(775683043);
                composer.p(false);
            } else {
                composer.W(775683044);
                boolean expandChanged = (appDirty == 4 || composer.h(app)) | navigateDirty == 2048
                        | composer.h(liveSession);
                Object cachedExpand = composer.K();
                if (expandChanged || cachedExpand == empty) {
                    cachedExpand = new pi(app, navigate, liveSession, (byte) 3);
                    composer.f0(cachedExpand);
                }
                ss0 onExpand = (ss0) cachedExpand;
                // The close callback binds app.q's close method by name and is rebuilt only when
                // composer.h reports a different app.q.
                jb1 pipController = app.q;
                boolean controllerChanged = composer.h(pipController);
                Object cachedClose = composer.K();
                if (controllerChanged || cachedClose == empty) {
                    c6 closeReference = new c6(0, pipController, jb1.class, "close", "close()V", 0, (byte) 2);
                    composer.f0(closeReference);
                    cachedClose = closeReference;
                }
                ss0 onClose = (ss0) cachedClose;
                zi1 pipModifier = sb0.o(defaultModifier);
                hv0.b(composer);
                hv0.b(composer);
                hv0.b(composer);
                hv0.b(composer);
                // Flags 8 | appDirty pass app's slot through and set bit 3. That makes LivePip
                // compare app with composer.h instead of composer.f.
                LivePip(app, liveSession, onExpand, onClose, tf1.V(pipModifier, 8.0F, 8.0F, 8.0F, 72.0F), composer,
                        8 | appDirty);
                composer.p(false);
            }
            composer.p(true);
            // The three overlays follow the box's closing p(true). Each runs only while its state
            // holds true or a non-null value, and each branch has its own W key.
            if ((Boolean) attachSheetOpen.getValue()) {
                composer.W(-175363232);
                Object cachedDismiss = composer.K();
                if (cachedDismiss == empty) {
                    cachedDismiss = new na(attachSheetOpen, (byte) 12);
                    composer.f0(cachedDismiss);
                }
                f20.s((ss0) cachedDismiss, null,
                        g30.O(-230654344, new ll(fileLauncher, mediaLauncher, attachSheetOpen, (byte) 1), composer),
                        composer, 390, 2);
                composer.p(false);
            } else {
                composer.W(-174833721);
                composer.p(false);
            }
            // A non-null attachment shows the preview. Its download object j (tag 16) is keyed on
            // the view model and the attachment; its dismiss object na (tag 8) wraps
            // previewAttachment.
            kh attachment = (kh) previewAttachment.getValue();
            if (attachment == null) {
                composer.W(-174817385);
                composer.p(false);
            } else {
                composer.W(-174817384);
                boolean downloadChanged = composer.h(viewModel) | composer.h(attachment);
                Object cachedDownload = composer.K();
                if (downloadChanged || cachedDownload == empty) {
                    cachedDownload = new j(viewModel, attachment, (byte) 16);
                    composer.f0(cachedDownload);
                }
                ss0 onDownload = (ss0) cachedDownload;
                Object cachedDismiss = composer.K();
                if (cachedDismiss == empty) {
                    cachedDismiss = new na(previewAttachment, (byte) 8);
                    composer.f0(cachedDismiss);
                }
                nc3.j(attachment, onDownload, (ss0) cachedDismiss, composer, 384);
                composer.p(false);
            }
            // A non-null tool call opens the dialog from u40.i. The xz2 submit object captures the
            // call, the view model and openToolCall, and the bot name is passed alongside it.
            d03 toolCall = (d03) openToolCall.getValue();
            if (toolCall == null) {
                composer.W(-174683341);
                composer.p(false);
            } else {
                composer.W(-174683340);
                boolean submitChanged = composer.h(toolCall) | composer.h(viewModel);
                Object cachedSubmit = composer.K();
                if (submitChanged || cachedSubmit == empty) {
                    cachedSubmit = new xz2(toolCall, viewModel, openToolCall, (byte) 4);
                    composer.f0(cachedSubmit);
                }
                ht0 onSubmit = (ht0) cachedSubmit;
                Object cachedDismiss = composer.K();
                if (cachedDismiss == empty) {
                    cachedDismiss = new na(openToolCall, (byte) 9);
                    composer.f0(cachedDismiss);
                }
                u40.i(toolCall, botName, onSubmit, (ss0) cachedDismiss, composer, 3072);
                composer.p(false);
            }
            // When the body ran, the lambda stored below receives wi1.a as its modifier; when the
            // body was skipped, it receives the original argument.
            appliedModifier = defaultModifier;
        } else {
            composer.Q();
            appliedModifier = modifier;
        }
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new ss(app, bot, bots, navigate, appliedModifier, changed, (byte) 0);
    }

    /**
     * Centred column shown for an empty conversation. It contains f20.e given the bot name at size
     * 72, the name in the typography's f style, and a subtitle in its j style using the s colour.
     * The subtitle is bot.d unless fn2.U accepts it, in which case a fixed prompt is shown.
     */
    public static final void EmptyChatPlaceholder(zl bot, zi1 modifier, zt0 composer, int changed) {
        composer.X(-379175822);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed (value 8) switches the bot comparison from composer.f to
            // composer.h. ChatMessageList passes dirtyAll & 0xe, which is its own bot slot
            // including that bit.
            dirty = changed | (((changed & 8) == 0 ? composer.f(bot) : composer.h(bot)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            hv0.b(composer);
            zi1 padding = tf1.S(modifier, 32.0F);
            qk centerHorizontally = j2.u;
            hv0.b(composer);
            a10 columnPolicy = y00.a(new og(12.0F, true, new c((byte) 3)), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, padding);
            composer.Z();
            if (composer.S) {
                composer.k(n61.U);
            } else composer.i0();
            ml2.k(j2.F, composer, columnPolicy);
            ml2.k(j2.E, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ml2.k(j2.G, composer, callerPathKey);
            ml2.i(composer);
            ml2.k(j2.D, composer, materialized);
            f20.e(bot.c, null, 72.0F, composer, 0, 2);
            String name = bot.c;
            gj0 typography = n33.a;
            xu2 titleStyle = ((l33) composer.j(typography)).f;
            cu2.b(name, null, 0L, 0L, hs0.k, null, 0L, null, new pr2(3), 0L, 0, false, 0, 0, titleStyle, composer,
                    1572864, 0, 129982);
            String description = bot.d;
            String subtitle = fn2.U(description) ? "Ask anything to get started." : description;
            xu2 bodyStyle = ((l33) composer.j(typography)).j;
            cu2.b(subtitle, null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, new pr2(3), 0L, 0, false, 0,
                    0, bodyStyle, composer, 0, 0, 130042);
            composer.p(true);
        } else composer.Q();
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new rz(bot, modifier, changed);
    }

    /**
     * Builds an SVG path string for a rounded rectangle whose top-left corner is (x, y). It starts
     * at (x + radius, y) and uses relative commands: h and v for straight edges of width −
     * 2·radius and height − 2·radius, and a for quarter arcs of the given radius with sweep flag
     * 1, going clockwise. z closes the path. Example: x 0, y 0, width 100, height 40, radius 8
     * give M8,0, h84, an arc to +8,+8, then v24, and so on. A radius over half a side makes that
     * side's run negative.
     */
    public static final String roundedRectPath(float x, float y, float width, float height, float radius) {
        float diameter = 2.0F * radius;
        float innerW = width - diameter;
        float innerH = height - diameter;
        float negativeRadius = -radius;
        StringBuilder builder = b02.m("M", x + radius, ",", y, "h");
        b02.v(builder, innerW, "a", radius, ",");
        b02.v(builder, radius, " 0 0,1 ", radius, ",");
        b02.v(builder, radius, "v", innerH, "a");
        b02.v(builder, radius, ",", radius, " 0 0,1 ");
        b02.v(builder, negativeRadius, ",", radius, "h");
        b02.v(builder, -innerW, "a", radius, ",");
        b02.v(builder, radius, " 0 0,1 ", negativeRadius, ",");
        b02.v(builder, negativeRadius, "v", -innerH, "a");
        b02.v(builder, radius, ",", radius, " 0 0,1 ");
        return builder.append(radius).append(",").append(negativeRadius).append("z").toString();
    }

    /**
     * Full-height column. A box above shows a progress indicator while state.f is Loading,
     * EmptyChatPlaceholder when there are no items and state.e is false, and JumpToLatestBar
     * otherwise. Below it, a padded column stacks ConnectionStatus and the n31.i input, whose
     * placeholder is "Message " plus the bot name. Two masks cover the twenty callbacks and
     * values; modifier has no slot.
     */
    public static final void ChatMessageList(zl bot, ut state, boolean modelReady, boolean restricted, js actions,
            String draft, List staged, x81 listState, dt0 onDraftChange, ss0 onOpenAttachSheet, dt0 onRemoveStaged,
            dt0 onSend, ss0 onStop, dt0 onWithdraw, ss0 onLoadOlder, dt0 onPreviewAttachment, dt0 onOpenFile,
            dt0 onOpenUrl, dt0 onWatchLive, ss0 onTurnOffYolo, zi1 modifier, zt0 composer, int changed) {
        sk center = j2.l;
        composer.X(-1046330224);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(bot) : composer.h(bot)) ? 4 : 2) | changed;
        } else dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modelReady) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(restricted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.f(actions) : composer.h(actions)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(draft) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.f(staged) : composer.h(staged)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(listState) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onDraftChange) ? 67108864 : 33554432;
        }
        // After this line, dirtyAll holds the first ten slots, bot through onOpenAttachSheet, at
        // bits 1-30.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.h(onOpenAttachSheet) ? 536870912 : 268435456)
                : dirty;
        // The second mask ignores changed and is rebuilt from composer.h results on every pass.
        // The exception is slot 6 (onPreviewAttachment, bits 16-17), which is hard-set to 0x30000
        // because ChatScreenRoute caches that callback with no key.
        int dirty1 = 0x30000 | (composer.h(onRemoveStaged) ? 4 : 2) | (composer.h(onSend) ? 32 : 16)
                | (composer.h(onStop) ? 256 : 128) | (composer.h(onWithdraw) ? 2048 : 1024)
                | (composer.h(onLoadOlder) ? 16384 : 8192) | (composer.h(onOpenFile) ? 1048576 : 524288)
                | (composer.h(onOpenUrl) ? 8388608 : 4194304) | (composer.h(onWatchLive) ? 67108864 : 33554432)
                | (composer.h(onTurnOffYolo) ? 536870912 : 268435456);
        zi1 appliedModifier;
        // The body is skipped only when both masks have the low bit of every slot set and bit 0 of
        // dirtyAll is clear. A single callback reported as changed forces the whole list to run.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            zi1 columnModifier = sb0.o(ki2.c);
            a10 columnPolicy = y00.a(yh2.i, j2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, columnModifier);
            composer.Z();
            // The node factory and the four j2 values are read into locals once and reused for the
            // three nodes emitted in this method.
            boolean inserting = composer.S;
            gv0 nodeFactory = n61.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else composer.i0();
            ef setMeasurePolicy = j2.F;
            ml2.k(setMeasurePolicy, composer, columnPolicy);
            ef setLocalMap = j2.E;
            ml2.k(setLocalMap, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ef setCompositeKeyHash = j2.G;
            ml2.k(setCompositeKeyHash, composer, callerPathKey);
            ml2.i(composer);
            ef setModifier = j2.D;
            ml2.k(setModifier, composer, materialized);
            zi1 weighted = new d71(1.0F, true);
            jo0 fillMaxWidth = ki2.a;
            zi1 boxModifier = weighted.d(fillMaxWidth);
            ig1 boxPolicy = kn.c(j2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            ww1 boxLocalMap = composer.l();
            zi1 boxMaterialized = u40.P(composer, boxModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else composer.i0();
            ml2.k(setMeasurePolicy, composer, boxPolicy);
            ml2.k(setLocalMap, composer, boxLocalMap);
            b02.r(boxKeyHash, composer, setCompositeKeyHash, composer);
            ml2.k(setModifier, composer, boxMaterialized);
            ms status = state.f;
            ms loading = ms.Loading;
            wi1 base = wi1.a;
            qn boxScope = qn.a;
            // Loading takes priority: a list that already has items still shows only the indicator
            // while state.f is ms.Loading.
            if (status == loading) {
                composer.W(-2011914814);
                h12.a(ki2.g(boxScope.a(base, center), 24.0F), ((p00) composer.j(r00.a)).s, 2.0F, 0L, 0, 0.0F,
                        composer, 0);
                composer.p(false);
            } else if (state.b.isEmpty() && !state.e) {
                composer.W(-2011905468);
                EmptyChatPlaceholder(bot, boxScope.a(base, center), composer, dirtyAll & 0xe);
                composer.p(false);
            } else {
                composer.W(-2011902860);
                ut defaultUiState = ut.l;
                int shifted1 = dirty1 >> 3;
                // Repack for JumpToLatestBar: state moves from bits 4-6 to 1-3, actions from 13-15
                // to 4-6, and listState from 22-24 to 7-9. From the second mask, onLoadOlder,
                // onOpenFile and onOpenUrl each shift right by 3. 0x6000 settles
                // onPreviewAttachment's slot, and defaults 128 (0x80) makes the callee use its own
                // default modifier.
                JumpToLatestBar(state, actions, listState, onLoadOlder, onPreviewAttachment, onOpenFile, onOpenUrl,
                        null, composer,
                        dirtyAll >> 3 & 0xe | dirtyAll >> 9 & 0x70 | dirtyAll >> 15 & 0x380 | shifted1 & 0x1c00
                        | 0x6000 | shifted1 & 0x70000 | shifted1 & 0x380000, 128);
                composer.p(false);
            }
            composer.p(true);
            hv0.b(composer);
            zi1 padded = tf1.U(fillMaxWidth, 12.0F, 0.0F, 2);
            hv0.b(composer);
            zi1 bottomModifier = sb0.s(tf1.W(padded, 0.0F, 0.0F, 0.0F, 8.0F, 7));
            hv0.b(composer);
            a10 bottomPolicy = y00.a(new og(8.0F, true, new c((byte) 3)), j2.u, composer, 48);
            int bottomKeyHash = Long.hashCode(composer.T);
            ww1 bottomLocalMap = composer.l();
            zi1 bottomMaterialized = u40.P(composer, bottomModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else composer.i0();
            ml2.k(setMeasurePolicy, composer, bottomPolicy);
            ml2.k(setLocalMap, composer, bottomLocalMap);
            b02.r(bottomKeyHash, composer, setCompositeKeyHash, composer);
            ml2.k(setModifier, composer, bottomMaterialized);
            ut defaultState = ut.l;
            int shiftedDirty = dirtyAll >> 3;
            int shifted15 = dirty1 >> 15;
            // state, modelReady and restricted move together from bits 4-12 to bits 1-9 (mask
            // 0x3fe). onWatchLive and onTurnOffYolo drop 15 bits from the second mask into slots 4
            // and 5.
            ConnectionStatus(state, modelReady, restricted, onWatchLive, onTurnOffYolo, composer,
                    shiftedDirty & 0x3fe | shifted15 & 0x1c00 | shifted15 & 0xe000);
            String placeholder = "Message ".concat(bot.c);
            boolean sending = state.d;
            List pending = state.c;
            zi1 inputModifier = ki2.l(base, 720.0F);
            int shifted24 = dirty1 << 24;
            // draft comes from bits 16-18 (>> 15), onDraftChange from 25-27 (>> 21), modelReady
            // from 7-9 (<< 6), staged from 19-21 (>> 3) and onOpenAttachSheet from 28-30 (>> 6).
            // onRemoveStaged and onSend come from the second mask (<< 24). placeholder, sending
            // and pending are values computed here and get no forwarded slot.
            n31.i(draft, onDraftChange, placeholder, sending, modelReady, staged, pending, onOpenAttachSheet,
                    onRemoveStaged, onSend, onStop, onWithdraw, inputModifier, composer,
                    dirtyAll >> 15 & 0xe | dirtyAll >> 21 & 0x70 | dirtyAll << 6 & 0xe000 | shiftedDirty & 0x70000
                    | dirtyAll >> 6 & 0x1c00000 | shifted24 & 0xe000000 | shifted24 & 0x70000000);
            composer.p(true);
            composer.p(true);
            appliedModifier = base;
        } else {
            composer.Q();
            appliedModifier = modifier;
        }
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new us(bot, state, modelReady, restricted, actions, draft, staged,
                listState, onDraftChange, onOpenAttachSheet, onRemoveStaged, onSend, onStop, onWithdraw, onLoadOlder,
                onPreviewAttachment, onOpenFile, onOpenUrl, onWatchLive, onTurnOffYolo, appliedModifier, changed);
    }

    /**
     * Top bar row of height 56. It holds a menu button, a title group and an optional new-chat
     * button. The title group is clickable only when bot is non-null. It shows f20.e for the bot
     * at size 32, the bot's name or a fixed fallback, an optional one-line subtitle, and a
     * trailing pe.d() icon.
     */
    public static final void ChatTopBar(zl bot, nm bots, ss0 onOpenMenu, ss0 onOpenBotMenu, ss0 onNewChat,
            zt0 composer, int changed) {
        composer.X(-1192100010);
        // Only four slots are filled here: bot, bots, onOpenMenu and onOpenBotMenu.
        int dirty = changed | (composer.f(bot) ? 4 : 2) | (composer.f(bots) ? 32 : 16)
                | (composer.h(onOpenMenu) ? 256 : 128) | (composer.h(onOpenBotMenu) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            zi1 barModifier = b02.d(composer, ki2.c(ki2.a, 56.0F), 4.0F, 0.0F, 2);
            rk centerVertically = j2.r;
            h82 rowPolicy = g82.a(yh2.g, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, barModifier);
            composer.Z();
            boolean inserting = composer.S;
            gv0 nodeFactory = n61.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else composer.i0();
            ef setMeasurePolicy = j2.F;
            ml2.k(setMeasurePolicy, composer, rowPolicy);
            ef setLocalMap = j2.E;
            ml2.k(setLocalMap, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ef setCompositeKeyHash = j2.G;
            ml2.k(setCompositeKeyHash, composer, callerPathKey);
            ml2.i(composer);
            ef setModifier = j2.D;
            ml2.k(setModifier, composer, materialized);
            wo2 icons = pe.a;
            // dirty & 0x380 forwards onOpenMenu's slot (bits 7-9) unchanged, since it is also the
            // third argument of f20.j. 0x30 settles the description string's slot.
            f20.j((gz0) pe.b.getValue(), "Open the menu", onOpenMenu, null, false, 0L, 0L, 24.0F, composer,
                    dirty & 0x380 | 0x30, 120);
            zi1 titleModifier = kq1.h(composer, composer,
                    sb0.j(tf1.C(b02.d(composer, i82.a(), 4.0F, 0.0F, 2), k72.a(14.0F)), bot != null, "Bot menu",
                            new d72(0), onOpenBotMenu, 8), 4.0F, 4.0F);
            hv0.b(composer);
            h82 titleRowPolicy = g82.a(new og(8.0F, true, new c((byte) 3)), centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.T);
            ww1 titleLocalMap = composer.l();
            zi1 titleMaterialized = u40.P(composer, titleModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else composer.i0();
            ml2.k(setMeasurePolicy, composer, titleRowPolicy);
            ml2.k(setLocalMap, composer, titleLocalMap);
            b02.r(titleKeyHash, composer, setCompositeKeyHash, composer);
            ml2.k(setModifier, composer, titleMaterialized);
            if (bot != null) {
                composer.W(-1788734037);
                f20.e(bot.c, null, 32.0F, composer, 0, 2);
            } else composer.W(383862948);
            composer.p(false);
            d71 weight = new d71(1.0F, false);
            a10 columnPolicy = y00.a(yh2.i, j2.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            ww1 columnLocalMap = composer.l();
            zi1 columnMaterialized = u40.P(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else composer.i0();
            ml2.k(setMeasurePolicy, composer, columnPolicy);
            ml2.k(setLocalMap, composer, columnLocalMap);
            b02.r(columnKeyHash, composer, setCompositeKeyHash, composer);
            ml2.k(setModifier, composer, columnMaterialized);
            // A null bot gives the fixed fallback title, with no f20.e, no subtitle and no
            // trailing icon, and the new-chat button is hidden as well.
            String title = bot != null ? bot.c : "Tiny Agents";
            gj0 typography = n33.a;
            xu2 titleStyle = ((l33) composer.j(typography)).h;
            cu2.b(title, null, 0L, 0L, hs0.j, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                    24960, 110526);
            // Subtitle choice: bot.j set gives "Replying…". Otherwise a positive bot.k + bot.l
            // gives "Waiting for you". Otherwise there is no subtitle. Example: j false, k 0, l 2
            // shows "Waiting for you".
            String str = null;
            if (bot != null) {
                if (bot.j) {
                    str = "Replying\u2026";
                } else if ((bot.k + bot.l) > 0) {
                    str = "Waiting for you";
                }
            }
            if (str != null) {
                composer.W(-222105868);
                xu2 subtitleStyle = ((l33) composer.j(typography)).l;
                cu2.b(str, null, ((p00) composer.j(r00.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        subtitleStyle, composer, 0, 24576, 114682);
                composer.p(false);
            } else {
                composer.W(-221970770);
                composer.p(false);
            }
            composer.p(true);
            if (bot != null) {
                composer.W(-1788706005);
                f20.c(pe.d(), null, null, ((p00) composer.j(r00.a)).s, 16.0F, composer, 48, 4);
            } else composer.W(384793444);
            composer.p(false);
            composer.p(true);
            // The new-chat button needs a bot and a clear bots.g, the same flag ChatScreenRoute
            // passes on as restricted.
            if (bot != null && !bots.g) {
                composer.W(1609776362);
                f20.j((gz0) pe.p.getValue(), "New chat", onNewChat, null, false, 0L, 0L, 0.0F, composer, 432, 248);
            } else composer.W(-1636494200);
            composer.p(false);
            composer.p(true);
        } else composer.Q();
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new ss(bot, bots, onOpenMenu, onOpenBotMenu, onNewChat, changed);
    }

    /**
     * Clipped row with an optional coloured dot, an optional icon, the text and an optional action
     * label. Bits of defaults choose fallbacks: 2 drops the dot, 4 hides the icon, 8 drops the
     * label, and 0x10 uses a cached oe object as the action. Example: ConnectionStatus passes 28
     * for the reconnecting chip, which keeps the dot while icon, label and action fall back.
     */
    public static final void StatusChip(String text, l00 dotColor, boolean showIcon, String actionLabel,
            ss0 onAction, zt0 composer, int changed, int defaults) {
        composer.X(-1716934855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else dirty = changed;
        int dotDefault = defaults & 2;
        l00 dot = dotColor;
        if (dotDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(dotColor) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(showIcon) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String label = actionLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(actionLabel) ? 2048 : 1024;
        }
        int actionDefault = defaults & 0x10;
        ss0 action = onAction;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAction) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (dotDefault != 0) {
                dot = null;
            }
            if (iconDefault != 0) {
                showIcon = false;
            }
            if (labelDefault != 0) {
                label = null;
            }
            if (actionDefault != 0) {
                Object cachedAction = composer.K();
                if (cachedAction == v40.a) {
                    cachedAction = new oe((byte) 18);
                    composer.f0(cachedAction);
                }
                action = (ss0) cachedAction;
            }
            j72 pillShape = k72.a;
            zi1 base = wi1.a;
            zi1 clipped = tf1.C(base, pillShape);
            gj0 colors = r00.a;
            // The action reaches only sb0.j, and sb0.j is applied only when a label exists. A chip
            // without a label never receives onAction, even when one was passed.
            zi1 chipModifier = kq1.h(composer, composer,
                    withBackground(clipped, ((p00) composer.j(colors)).I, DefaultCornerStyle)
                            .d(label != null ? sb0.j(base, false, label, new d72(0), action, 9) : base),
                    12.0F, 8.0F);
            hv0.b(composer);
            h82 rowPolicy = g82.a(new og(8.0F, true, new c((byte) 3)), j2.r, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, chipModifier);
            composer.Z();
            if (composer.S) {
                composer.k(n61.U);
            } else composer.i0();
            ml2.k(j2.F, composer, rowPolicy);
            ml2.k(j2.E, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ml2.k(j2.G, composer, callerPathKey);
            ml2.i(composer);
            ml2.k(j2.D, composer, materialized);
            if (dot != null) {
                composer.W(-567446141);
                // (dirty >> 3) & 14 moves the dot slot (bits 4-6) into f20.t's first slot.
                f20.t(dot.a, null, composer, (dirty >> 3) & 14);
            } else composer.W(-410947731);
            composer.p(false);
            if (showIcon) {
                composer.W(-567445025);
                wo2 icons = pe.a;
                f20.c(pe.o(), null, null, b1.b, 16.0F, composer, 48, 4);
            } else composer.W(-410855475);
            composer.p(false);
            gj0 typography = n33.a;
            xu2 textStyle = ((l33) composer.j(typography)).n;
            cu2.b(text, null, ((p00) composer.j(colors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 14, 0, 131066);
            if (label != null) {
                composer.W(-410707791);
                xu2 labelStyle = ((l33) composer.j(typography)).n;
                // (dirty >> 9) & 14 moves the label's slot (bits 10-12) into the first slot of
                // cu2.b, which receives the label as its text.
                cu2.b(label, null, 0L, 0L, hs0.j, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        (dirty >> 9) & 14 | 1572864, 0, 131006);
            } else composer.W(-410619379);
            composer.p(false);
            composer.p(true);
        } else composer.Q();
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new at(text, dot, showIcon, label, action, changed, defaults);
    }

    /**
     * Scrolling message list with a jump button. Items are wrapped in a pf1 rows list that is
     * rebuilt when the items change. The key of the last row, hasMore, and an object over the list
     * state and atEnd are handed to nc3.l. While atEnd reads false, a button is placed at the
     * bottom centre, and its j object uses the cached b90 scope and the list state.
     */
    public static final void JumpToLatestBar(ut state, js actions, x81 listState, ss0 onLoadOlder,
            dt0 onPreviewAttachment, dt0 onOpenFile, dt0 onOpenUrl, zi1 modifier, zt0 composer, int changed,
            int defaults) {
        List items = state.b;
        composer.X(1079292544);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(listState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLoadOlder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPreviewAttachment) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onOpenFile) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onOpenUrl) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        zi1 appliedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // Eight slots: 0x492493 compared with 4793490 (0x492492) checks bit 0 and the low bits of
        // slots 1-8. modifier's slot is settled by default bit 0x80 when the caller passes 128, as
        // ChatMessageList does.
        if (composer.N(dirty & 1, (dirty & 0x492493) != 4793490)) {
            zi1 base = wi1.a;
            if (modifierDefault != 0) {
                appliedModifier = base;
            }
            boolean itemsChanged = composer.f(items);
            Object cachedRows = composer.K();
            ng empty = v40.a;
            if (itemsChanged || cachedRows == empty) {
                cachedRows = new pf1(items);
                composer.f0(cachedRows);
            }
            List rows = (List) cachedRows;
            // atEnd is built only on the pass where the cached value is v40.a. lk2.b receives a ws
            // over the list state of that pass.
            Object cachedAtEnd = composer.K();
            if (cachedAtEnd == empty) {
                cachedAtEnd = lk2.b(new ws(listState, (byte) 0));
                composer.f0(cachedAtEnd);
            }
            lm2 atEnd = (lm2) cachedAtEnd;
            // lastKey is null for an empty rows list or a null last row. Any new last row changes
            // the key given to nc3.l.
            zv2 lastRow = (zv2) g00.p0(rows);
            String lastKey = lastRow != null ? lastRow.getKey() : null;
            Boolean hasMore = state.e;
            int listDirty = dirty & 0x380;
            int listChanged = listDirty == 256 ? 1 : 0;
            Object cachedFollow = composer.K();
            if (listChanged != 0 || cachedFollow == empty) {
                cachedFollow = new m(listState, atEnd, null, (byte) 16);
                composer.f0(cachedFollow);
            }
            nc3.l(lastKey, hasMore, (ht0) cachedFollow, composer);
            jo0 fillMaxSize = ki2.c;
            zi1 boxModifier = appliedModifier.d(fillMaxSize);
            ig1 boxPolicy = kn.c(j2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, boxModifier);
            composer.Z();
            boolean inserting = composer.S;
            gv0 nodeFactory = n61.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else composer.i0();
            ef setMeasurePolicy = j2.F;
            ml2.k(setMeasurePolicy, composer, boxPolicy);
            ef setLocalMap = j2.E;
            ml2.k(setLocalMap, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ef setCompositeKeyHash = j2.G;
            ml2.k(setCompositeKeyHash, composer, callerPathKey);
            ml2.i(composer);
            ef setModifier = j2.D;
            ml2.k(setModifier, composer, materialized);
            hv0.b(composer);
            hv0.b(composer);
            hu1 contentPadding = new hu1(16.0F, 12.0F, 16.0F, 12.0F);
            hv0.b(composer);
            og spacing = new og(16.0F, true, new c((byte) 3));
            // The xs content object is rebuilt when any captured argument reports a change. For
            // state and actions, a slot reading changed counts, and so does the slot's extra bit
            // (8 for state, 0x40 for actions) together with a true composer.h result. rows is
            // always checked with composer.h; the callbacks count only when their slot read 4.
            boolean contentChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state)) | composer.h(rows)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.h(actions)) | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048;
            Object cachedContent = composer.K();
            if (contentChanged || cachedContent == empty) {
                cachedContent = new xs(state, rows, onPreviewAttachment, onOpenFile, actions, onOpenUrl, onLoadOlder);
                composer.f0(cachedContent);
            }
            // dirty >> 3 & 0x70 moves listState's slot from bits 7-9 to bits 4-6 for g30.d. The
            // padding is 16 by 12 and the spacing between rows is 16.
            g30.d(dirty >> 3 & 0x70 | 0xc06, 480, null, spacing, null, null, (dt0) cachedContent, composer, listState,
                    fillMaxSize, contentPadding, true, false);
            if (!(Boolean) atEnd.getValue()) {
                composer.W(-1556478764);
                Object cachedScope = composer.K();
                if (cachedScope == empty) {
                    cachedScope = nc3.y(composer);
                    composer.f0(cachedScope);
                }
                b90 scope = (b90) cachedScope;
                sk bottomCenter = j2.o;
                zi1 aligned = qn.a.a(base, bottomCenter);
                hv0.b(composer);
                zi1 buttonModifier = withBackground(tf1.C(ki2.g(tf1.W(aligned, 0.0F, 0.0F, 0.0F, 8.0F, 7), 36.0F), k72.a),
                        ((p00) composer.j(r00.a)).G, DefaultCornerStyle);
                d72 role = new d72(0);
                boolean scrollChanged = composer.h(scope) | listDirty == 256;
                Object cachedScroll = composer.K();
                if (scrollChanged || cachedScroll == empty) {
                    cachedScroll = new j(scope, listState, (byte) 17);
                    composer.f0(cachedScroll);
                }
                zi1 clickable = sb0.j(buttonModifier, false, "Jump to the latest message", role, (ss0) cachedScroll, 9);
                ig1 iconBoxPolicy = kn.c(j2.l, false);
                int iconKeyHash = Long.hashCode(composer.T);
                ww1 iconLocalMap = composer.l();
                zi1 iconMaterialized = u40.P(composer, clickable);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else composer.i0();
                ml2.k(setMeasurePolicy, composer, iconBoxPolicy);
                ml2.k(setLocalMap, composer, iconLocalMap);
                b02.r(iconKeyHash, composer, setCompositeKeyHash, composer);
                ml2.k(setModifier, composer, iconMaterialized);
                wo2 icons = pe.a;
                f20.c(pe.d(), "Jump to the latest message", null, 0L, 16.0F, composer, 48, 12);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1555813752);
                composer.p(false);
            }
            composer.p(true);
        } else composer.Q();
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) recomposeScope.d = new ys(state, actions, listState, onLoadOlder, onPreviewAttachment,
                onOpenFile, onOpenUrl, appliedModifier, changed, defaults);
    }

    /**
     * Draws every entry of paragraph.h in list order onto the same canvas with the same brush,
     * alpha, shadow, decoration and draw style. After each entry, canvas.g is called with 0 and
     * that entry's f before the next entry is drawn.
     */
    public static final void drawItems(bk1 paragraph, rq canvas, ko brush, float alpha, xf2 shadow, qs2 decoration,
            g30 drawStyle) {
        ArrayList infos = paragraph.h;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            ou1 info = (ou1) infos.get(i);
            info.a.f(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.g(0.0F, info.a.f);
        }
    }

    /**
     * StatusChip and JumpToLatestBar call this with DefaultCornerStyle as the shape. The dj
     * element holds the colour and the shape.
     */
    public static final zi1 withBackground(zi1 modifier, long color, ag2 shape) {
        return modifier.d(new dj(color, shape));
    }

    /**
     * Returns null without measuring anything when shouldMeasure yields false. Otherwise each
     * measurable is measured from the layout rectangle of its link range and paired with the
     * offset object of that range, in input order. Every measurable's parent data must be a qu2;
     * any other type throws ClassCastException at the cast.
     */
    public static final ArrayList measureLinkPlaceables(List measurables, ss0 shouldMeasure) {
        if ((Boolean) shouldMeasure.a()) {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
                eg1 measurable = (eg1) measurables.get(index);
                Object parentData = measurable.j();
                d02 linkInfo = ((qu2) parentData).a;
                ku2 linkScope = (ku2) linkInfo.f;
                zc range = (zc) linkInfo.g;
                fu2 layoutResult = (fu2) linkScope.a.getValue();
                qy0 bounds;
                if (layoutResult == null) {
                    v52 offset = new v52((byte) 21);
                    bounds = new qy0(0, 0, offset);
                } else {
                    zc visibleRange = ku2.c(range, layoutResult);
                    if (visibleRange == null) {
                        v52 offset = new v52((byte) 22);
                        bounds = new qy0(0, 0, offset);
                    } else {
                        c21 rect = i20.d0(layoutResult.i(visibleRange.b, visibleRange.c).c());
                        // Example: rect a 10, b 20, c 60, d 38 gives width 50 and height 18.
                        // Before layout, or when ku2.c finds no visible range, the size is 0 by 0,
                        // with v52 offset objects tagged 21 and 22 for those two cases.
                        int rectWidth = rect.c - rect.a;
                        int rectHeight = rect.d - rect.b;
                        iu2 offset = new iu2(rect, (byte) 0);
                        bounds = new qy0(rectWidth, rectHeight, offset);
                    }
                }
                int width = bounds.f;
                int height = bounds.g;
                // Width and height are each passed twice to r30.r. The placeable is paired with
                // bounds.h, the offset object chosen above.
                ux1 placeable = measurable.e(r30.r(width, width, height, height));
                placeables.add(new mu1(placeable, (ss0) bounds.h));
            }
            return placeables;
        }
        return null;
    }

    public static final zi1 withCallback(zi1 modifier, dt0 callback) {
        return modifier.d(new z60(callback));
    }

    /**
     * Resolves url to an in-app route when possible. app.g.b() is put in front of url when mn2.K
     * accepts url against "/" and the base is non-null, and we.a receives that string and the
     * base. A non-null route goes to app.p.g's j method with null as the first argument. Otherwise
     * launchViewIntent opens the original url and applies the same prefix rule there.
     */
    public static final void openLink(me app, Context context, String url) {
        String baseUrl = app.g.b();
        ue route = we.a(mn2.K(url, "/", false) && baseUrl != null ? baseUrl.concat(url) : url, baseUrl);
        if (route != null) {
            ((om2) app.p.g).j(null, route);
            return;
        }
        launchViewIntent(context, baseUrl, url);
    }

    public static yp parseCacheControl(bw0 headers) {
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = nk2.j(headers, index);
            String value = nk2.l(headers, index);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            // Trace for "max-age=60, private". tokenEnd stops at '=' (index 7), so the directive
            // is "max-age", and the parameter is scanned up to ',' at index 10, giving "60" with
            // pos 10. The next pass starts on ',' and yields an empty directive that matches
            // nothing, moving pos to 11. The last pass reads " private" to the end and passes it
            // through fn2.i0 before matching.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (fn2.O("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = fn2.i0(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // A directive ended by '=' takes a parameter. One ended by ',', by ';' or by the
                // end of the string has none, and the else branch steps past the delimiter.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = qc3.a;
                    int valueLength = value.length();
                    // Spaces and tabs after '=' are skipped before the parameter starts.
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char ch = value.charAt(tokenEnd);
                        if (ch != ' ' && ch != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // Quoted parameter: the text from after the opening quote up to the index
                    // fn2.R returns for '"' is taken without an fn2.i0 call, and pos moves one
                    // past that index.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = fn2.R(value, '"', tokenEnd, 4);
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // Unquoted parameter: runs to the next ',' or ';' or to the end of the
                        // string, and goes through fn2.i0.
                        int remainingLength = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= remainingLength) {
                                pos = value.length();
                                break;
                            }
                            if (fn2.O(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = fn2.i0(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // No parameter: tokenEnd moves one past the delimiter. At the end of the
                    // string this sets pos to length + 1, which ends the outer while.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // qc3.p receives the parameter, which is null for a bare directive, and -1 as
                    // its second argument.
                    maxAgeSeconds = qc3.p(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = qc3.p(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE as the second argument to qc3.p, unlike
                    // the -1 used by the other numeric directives.
                    maxStaleSeconds = qc3.p(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = qc3.p(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String cacheControlValue = !canUseHeaderValue ? null : headerValue;
        return new yp(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControlValue);
    }

    /**
     * Undoes what updateThreadContext returned. NoThreadElements needs nothing. Any state that is
     * not an nv2 runs the FindThreadElement fold on the context and ends one trace section. An nv2
     * state ends one trace section for each entry of its c array.
     */
    public static final void restoreThreadContext(s80 context, Object oldState) {
        if (oldState != NoThreadElements) {
            if (!(oldState instanceof nv2)) {
                context.q(FindThreadElement, null);
                Trace.endSection();
                return;
            }
            nv2 state = (nv2) oldState;
            k13[] elements = state.c;
            // Example: c of length 3 ends a section while index steps 2, 1 and 0, three times in
            // all; an empty array ends none. The entries themselves are never read.
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    Trace.endSection();
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    public static zi1 selectable(zi1 modifier, boolean selected, d72 role, ss0 onClick) {
        return modifier.d(new dc2(selected, null, null, true, role, onClick));
    }

    /**
     * The element depends on selection. With no controller, an sr2 element that carries
     * onTextChanged is chained after wi1.a. With a controller, a gc2 element that carries the
     * controller is chained after the controller's g. onTextChanged therefore reaches the element
     * only when selectionController is null.
     */
    public static final zi1 textModifier(zi1 modifier, ad text, xu2 style, dt0 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, rr0 fontFamilyResolver, List placeholders,
            dt0 onPlaceholderLayout, uc2 selectionController, dt0 onTextChanged) {
        if (selectionController == null) {
            sr2 element = new sr2(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
                    placeholders, onPlaceholderLayout, onTextChanged);
            return modifier.d(wi1.a).d(element);
        }
        gc2 element = new gc2(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
                placeholders, onPlaceholderLayout, selectionController);
        return modifier.d(selectionController.g).d(element);
    }

    /**
     * Folds the context with CountThreadElements starting from a boxed 0. updateThreadContext
     * calls this when it is given null.
     */
    public static final Object countThreadElements(s80 context) {
        Integer zero = 0;
        return context.q(CountThreadElements, zero);
    }

    /**
     * Maps 0-28 to the android.graphics.BlendMode constants in the order shown. Any other value,
     * such as -1 or 29, falls back to SRC_OVER, the same result as 3. BlendMode exists only from
     * Android API level 29, so callers must run on that level or newer.
     */
    public static final BlendMode toBlendMode(int mode) {
        if (mode == 0) {
            return BlendMode.CLEAR;
        }
        if (mode == 1) {
            return BlendMode.SRC;
        }
        if (mode == 2) {
            return BlendMode.DST;
        }
        if (mode == 3) {
            return BlendMode.SRC_OVER;
        }
        if (mode == 4) {
            return BlendMode.DST_OVER;
        }
        if (mode == 5) {
            return BlendMode.SRC_IN;
        }
        if (mode == 6) {
            return BlendMode.DST_IN;
        }
        if (mode == 7) {
            return BlendMode.SRC_OUT;
        }
        if (mode == 8) {
            return BlendMode.DST_OUT;
        }
        if (mode == 9) {
            return BlendMode.SRC_ATOP;
        }
        if (mode == 10) {
            return BlendMode.DST_ATOP;
        }
        if (mode == 11) {
            return BlendMode.XOR;
        }
        if (mode == 12) {
            return BlendMode.PLUS;
        }
        if (mode == 13) {
            return BlendMode.MODULATE;
        }
        if (mode == 14) {
            return BlendMode.SCREEN;
        }
        if (mode == 15) {
            return BlendMode.OVERLAY;
        }
        if (mode == 16) {
            return BlendMode.DARKEN;
        }
        if (mode == 17) {
            return BlendMode.LIGHTEN;
        }
        if (mode == 18) {
            return BlendMode.COLOR_DODGE;
        }
        if (mode == 19) {
            return BlendMode.COLOR_BURN;
        }
        if (mode == 20) {
            return BlendMode.HARD_LIGHT;
        }
        if (mode == 21) {
            return BlendMode.SOFT_LIGHT;
        }
        if (mode == 22) {
            return BlendMode.DIFFERENCE;
        }
        if (mode == 23) {
            return BlendMode.EXCLUSION;
        }
        if (mode == 24) {
            return BlendMode.MULTIPLY;
        }
        if (mode == 25) {
            return BlendMode.HUE;
        }
        if (mode == 26) {
            return BlendMode.SATURATION;
        }
        if (mode == 27) {
            return BlendMode.COLOR;
        }
        if (mode == 28) {
            return BlendMode.LUMINOSITY;
        }
        return BlendMode.SRC_OVER;
    }

    /**
     * Prepares the context's elements and returns a state for restoreThreadContext. null is
     * replaced by the count from countThreadElements. A zero count returns NoThreadElements. Any
     * other Integer wraps the count and the context in an nv2 and folds UpdateThreadState over it.
     * Any other object begins one trace section and returns d43.a.
     */
    public static final Object updateThreadContext(s80 context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = countThreadElements(context);
        }
        // This is a reference comparison. Integer.valueOf, which autoboxing also uses, returns a
        // cached instance for small values, so a zero boxed that way is the same object and
        // matches.
        if (countOrElement == Integer.valueOf(0)) {
            return NoThreadElements;
        }
        if (countOrElement instanceof Integer) {
            nv2 state = new nv2(((Number) countOrElement).intValue(), context);
            return context.q(UpdateThreadState, state);
        }
        Trace.beginSection(null);
        return d43.a;
    }

    public static final zi1 withElement(zi1 modifier, p93 value) {
        return modifier.d(new m11(value));
    }

    /**
     * Opens a sheet through f20.s with onDismiss, whose content qw0 receives bots.g as the
     * restriction flag along with the bot, bots, navigate, details, app and onReset.
     */
    public static final void BotInfoSheet(zl bot, nm bots, lt details, me app, ss0 onDismiss, dt0 navigate,
            ss0 onReset, zt0 composer, int changed) {
        composer.X(536127559);
        // Six slots are filled here; slot 5 (onDismiss, bits 13-15) is skipped. ChatScaffold's
        // 0x7000 sets bits 12-14, so that slot arrives already marked. The skip test compares bit
        // 0 and the low bits of seven slots (0x92493) with 599186 (0x92492).
        int dirty = changed | (composer.f(bot) ? 4 : 2) | (composer.f(bots) ? 32 : 16) | (composer.f(details) ? 256 : 128)
                | (composer.h(app) ? 2048 : 1024) | (composer.h(navigate) ? 131072 : 65536)
                | (composer.h(onReset) ? 1048576 : 524288);
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean restricted = bots.g;
            f20.s(onDismiss, null,
                    g30.O(1803486501, new qw0(restricted, bot, bots, navigate, details, app, onReset), composer),
                    composer, 390, 2);
        } else {
            composer.Q();
        }
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new mw0(bot, bots, details, app, onDismiss, navigate, onReset, changed);
        }
    }

    /**
     * Stacks status chips. It shows a Reconnecting chip when state.f is ms.Reconnecting, a
     * no-model chip when modelReady is false, and a chip when state.j is set. A row then holds at
     * most one browser chip and one computer chip, found by scanning the tool calls of assistant
     * messages. Every chip branch, shown or not, has its own W key followed by p(false).
     */
    public static final void ConnectionStatus(ut state, boolean modelReady, boolean restricted, dt0 onWatchLive,
            ss0 onTurnOffYolo, zt0 composer, int changed) {
        composer.X(-1539722338);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modelReady) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(restricted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onWatchLive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onTurnOffYolo) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            ms status = state.f;
            List messages = state.a;
            if (status == ms.Reconnecting) {
                composer.W(2090555830);
                long warningColor = b1.b;
                // Defaults 28 keep the warning dot and let icon, label and action fall back. Flags
                // 6 settle the constant text's slot.
                StatusChip("Reconnecting", new l00(warningColor), false, null, null, composer, 6, 28);
            } else {
                composer.W(382775108);
            }
            composer.p(false);
            if (!modelReady) {
                composer.W(382799474);
                StatusChip("No model can run right now. Set one up in the web app under Settings, Models.", null,
                        false, null, null, composer, 6, 30);
                composer.p(false);
            } else {
                composer.W(382909028);
                composer.p(false);
            }
            // When restricted is true the label is null, and StatusChip then never receives
            // onTurnOffYolo. The chip still shows, with its icon. 0xe000 & dirty forwards
            // onTurnOffYolo's slot (bits 13-15) to StatusChip's fifth slot, and defaults 2 drops
            // the dot.
            if (state.j) {
                composer.W(382942911);
                StatusChip("YOLO mode: tools run without asking", null, true, restricted ? null : "Turn off",
                        onTurnOffYolo, composer, 0xe000 & dirty | 0x186, 2);
                composer.p(false);
            } else {
                composer.W(383076676);
                composer.p(false);
            }
            hv0.b(composer);
            h82 rowPolicy = g82.a(new og(8.0F, true, new c((byte) 3)), j2.q, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, wi1.a);
            composer.Z();
            if (composer.S) {
                composer.k(n61.U);
            } else {
                composer.i0();
            }
            ml2.k(j2.F, composer, rowPolicy);
            ml2.k(j2.E, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ml2.k(j2.G, composer, callerPathKey);
            ml2.i(composer);
            ml2.k(j2.D, composer, materialized);
            boolean noMessages = messages.isEmpty();
            s03 running = s03.Running;
            ch1 assistant = ch1.Assistant;
            ng empty = v40.a;
            // Scans for the first assistant message with a tool call whose b mn2.K accepts against
            // "browser_" and whose ck2.w(...).a is Running. The labeled break stops after that
            // hit, so at most one browser chip appears. With no hit, only W(226684488) runs, and
            // the p(false) after the block closes whichever W was opened.
            browserBanner: {
                if (!noMessages) {
                    browserMessages:
                    for (ns message : (List<ns>) messages) {
                        if (message.b == assistant) {
                            List toolCalls = message.h;
                            if (!toolCalls.isEmpty()) {
                                Iterator iterator = toolCalls.iterator();
                                d03 toolCall;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue browserMessages;
                                    }
                                    toolCall = (d03) iterator.next();
                                } while (!mn2.K(toolCall.b, "browser_", false) || ck2.w(toolCall, false).a != running);
                                composer.W(-823975155);
                                long liveColor = b1.a;
                                l00 dotColor = new l00(liveColor);
                                int watchChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                                Object cachedWatch = composer.K();
                                if (watchChanged != 0 || cachedWatch == empty) {
                                    cachedWatch = new cf(onWatchLive, (byte) 3);
                                    composer.f0(cachedWatch);
                                }
                                StatusChip("Browser is live", dotColor, false, "Watch", (ss0) cachedWatch, composer,
                                        3078, 4);
                                break browserBanner;
                            }
                        }
                    }
                }
                composer.W(226684488);
            }
            composer.p(false);
            // Same scan for "computer_" calls. Here a call also counts when its d is
            // AwaitingTakeover, even if not running, because && binds tighter than || in the while
            // condition. Example: a computer_ call that is done and awaiting takeover shows the
            // chip.
            computerBanner: {
                if (!messages.isEmpty()) {
                    computerMessages:
                    for (ns message : (List<ns>) messages) {
                        if (message.b == assistant) {
                            List toolCalls = message.h;
                            if (!toolCalls.isEmpty()) {
                                Iterator iterator = toolCalls.iterator();
                                d03 toolCall;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue computerMessages;
                                    }
                                    toolCall = (d03) iterator.next();
                                } while (!mn2.K(toolCall.b, "computer_", false)
                                        || ck2.w(toolCall, false).a != running && toolCall.d != t03.AwaitingTakeover);
                                composer.W(-823970097);
                                long liveColor = b1.a;
                                l00 dotColor = new l00(liveColor);
                                int watchChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                                Object cachedWatch = composer.K();
                                if (watchChanged != 0 || cachedWatch == empty) {
                                    cachedWatch = new cf(onWatchLive, (byte) 4);
                                    composer.f0(cachedWatch);
                                }
                                StatusChip("Computer is live", dotColor, false, "Watch", (ss0) cachedWatch, composer,
                                        3078, 4);
                                break computerBanner;
                            }
                        }
                    }
                }
                composer.W(226843208);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new zs(state, modelReady, restricted, onWatchLive, onTurnOffYolo, changed);
        }
    }

    /**
     * Emits one layout node for text with links, inline content or both. A ku2 link scope is
     * cached when ql2.k finds links. A provider yields the text to lay out: through the link scope
     * when there are links, or the text as given. With inline content, a placeholder state and a
     * callback over it are added. The node's modifier comes from textModifier, and its measure
     * policy is cb1 without inline content or k9 with it. Inside the node the link scope, then the
     * inline composables, are emitted.
     */
    public static final void TextWithLinksAndInlineContent(zi1 modifier, ad text, dt0 onTextLayout,
            boolean hasInlineContent, Map inlineContent, xu2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, rr0 fontFamilyResolver, uc2 selectionController, dt0 onTextChanged, zt0 composer,
            int changed, int changed1) {
        composer.X(-2118572703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onTextLayout) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(hasInlineContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(inlineContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(style) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.d(overflow) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(softWrap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(maxLines) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(minLines) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(fontFamilyResolver) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(selectionController) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onTextChanged) ? 2048 : 1024;
        }
        int dirtyAll1 = (changed1 & 0x6000) == 0
                ? dirty1 | (((0x8000 & changed1) == 0 ? composer.f(null) : composer.h(null)) ? 16384 : 8192)
                : dirty1;
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll1 & 0x2493) != 9362)) {
            boolean hasLinks = ql2.k(text);
            ng empty = v40.a;
            ku2 linkScope;
            if (hasLinks) {
                composer.W(145641571);
                // (dirty & 0x70) == 32 means the text slot (bits 4-6) reported a change, so a new
                // link scope is built for the new text.
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedScope = composer.K();
                if (textChanged != 0 || cachedScope == empty) {
                    cachedScope = new ku2(text);
                    composer.f0(cachedScope);
                }
                linkScope = (ku2) cachedScope;
                composer.p(false);
            } else {
                composer.W(145707228);
                composer.p(false);
                linkScope = null;
            }
            ss0 textProvider;
            // ql2.k is called again here. The j provider is keyed on the text slot and the link
            // scope, while the x3 provider used without links depends only on the text slot.
            if (ql2.k(text)) {
                composer.W(145905443);
                boolean providerChanged = (dirty & 0x70) == 32 | composer.f(linkScope);
                Object cachedProvider = composer.K();
                if (providerChanged || cachedProvider == empty) {
                    cachedProvider = new j(linkScope, text, (byte) 8);
                    composer.f0(cachedProvider);
                }
                textProvider = (ss0) cachedProvider;
                composer.p(false);
            } else {
                composer.W(146002721);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cachedProvider = composer.K();
                if (textChanged != 0 || cachedProvider == empty) {
                    cachedProvider = new x3(text, (byte) 7);
                    composer.f0(cachedProvider);
                }
                textProvider = (ss0) cachedProvider;
                composer.p(false);
            }
            mu1 inlinePair;
            dt0 onPlaceholderLayout;
            // With inline content and a non-empty map, every matching range is copied into a new
            // zc whose item is the en2's a. A null or empty map gives cd.a. No inline content at
            // all gives an mu1 of two nulls, which leaves inlineComposables null and skips cd.a
            // below.
            if (hasInlineContent) {
                if (inlineContent != null) {
                    mu1 noInlineContent = cd.a;
                    if (!inlineContent.isEmpty()) {
                        int length = text.g.length();
                        List annotations = text.f;
                        List inlineRanges;
                        if (annotations != null) {
                            int capacity = annotations.size();
                            ArrayList matched = new ArrayList<>(capacity);
                            inlineRanges = matched;
                            int size = annotations.size();
                            for (int index = 0; index < size; index++) {
                                zc range = (zc) annotations.get(index);
                                Object item = range.a;
                                int end = range.c;
                                int start = range.b;
                                String tag = range.d;
                                if (item instanceof en2 && "androidx.compose.foundation.text.inlineContent".equals(tag)
                                        && bd.b(0, length, start, end)) {
                                    String alternateText = ((en2) range.a).a;
                                    matched.add(new zc(start, end, alternateText, tag));
                                }
                            }
                        } else {
                            inlineRanges = wk0.f;
                        }
                        ArrayList placeholderList = new ArrayList<>();
                        ArrayList contentList = new ArrayList<>();
                        int size = inlineRanges.size();
                        for (int index = 0; index < size; index++) {
                            if (inlineContent.get(((zc) inlineRanges.get(index)).a) != null) {
                                xm1.b();
                                return;
                            }
                        }
                        inlinePair = new mu1(placeholderList, contentList);
                    } else {
                        inlinePair = cd.a;
                    }
                } else {
                    inlinePair = cd.a;
                }
                onPlaceholderLayout = null;
            } else {
                onPlaceholderLayout = null;
                inlinePair = new mu1(null, null);
            }
            // placeholders goes to both zj.a and textModifier. It is null when there is no inline
            // content.
            List placeholders = (List) inlinePair.f;
            List inlineComposables = (List) inlinePair.g;
            rl1 placeholderState;
            // placeholderState is created only with inline content, starting from null, and only
            // on the pass where the cached value is v40.a. The oa callback (tag 7) and the na
            // wrapper (tag 2) for the k9 policy are both keyed on it.
            if (hasInlineContent) {
                composer.W(146318828);
                Object cachedState = composer.K();
                if (cachedState == empty) {
                    cachedState = pk2.d(null);
                    composer.f0(cachedState);
                }
                placeholderState = (rl1) cachedState;
                composer.p(false);
            } else {
                composer.W(146406588);
                composer.p(false);
                placeholderState = null;
            }
            if (hasInlineContent) {
                composer.W(146499837);
                boolean stateChanged = composer.f(placeholderState);
                Object cachedCallback = composer.K();
                if (stateChanged || cachedCallback == empty) {
                    cachedCallback = new oa(placeholderState, (byte) 7);
                    composer.f0(cachedCallback);
                }
                onPlaceholderLayout = (dt0) cachedCallback;
                composer.p(false);
            } else {
                composer.W(146571260);
                composer.p(false);
            }
            // textDirty moves the text slot from bits 4-6 to bits 1-3 for cd.a, whose first
            // argument is the text.
            int textDirty = dirty >> 3 & 0xe;
            zj.a(text, style, fontFamilyResolver, placeholders, softWrap, composer);
            // The text that is laid out comes from textProvider, not straight from the parameter.
            ad displayedText = (ad) textProvider.a();
            // vj wraps the link scope and onTextLayout. (dirty & 0x380) == 256 means
            // onTextLayout's slot reported a change.
            boolean layoutChanged = composer.h(linkScope) | (dirty & 0x380) == 256;
            Object cachedLayout = composer.K();
            if (layoutChanged || cachedLayout == empty) {
                cachedLayout = new vj(linkScope, onTextLayout, (byte) 0);
                composer.f0(cachedLayout);
            }
            zi1 outer = textModifier(modifier, displayedText, style, (dt0) cachedLayout, overflow, softWrap, maxLines,
                    minLines, fontFamilyResolver, placeholders, onPlaceholderLayout, selectionController, onTextChanged);
            Object measurePolicy;
            // Both measure-policy branches cache a wj over the link scope, with tag 0 or 1, and
            // that scope is null when the text has no links. Only the inline branch adds the
            // placeholder provider.
            if (!hasInlineContent) {
                composer.W(147779703);
                boolean scopeChanged = composer.h(linkScope);
                Object cachedShouldMeasure = composer.K();
                if (scopeChanged || cachedShouldMeasure == empty) {
                    cachedShouldMeasure = new wj(linkScope, (byte) 0);
                    composer.f0(cachedShouldMeasure);
                }
                ss0 shouldMeasureLinks = (ss0) cachedShouldMeasure;
                measurePolicy = new cb1(shouldMeasureLinks, (byte) 0);
                composer.p(false);
            } else {
                composer.W(147956465);
                boolean scopeChanged = composer.h(linkScope);
                Object cachedShouldMeasure = composer.K();
                if (scopeChanged || cachedShouldMeasure == empty) {
                    cachedShouldMeasure = new wj(linkScope, (byte) 1);
                    composer.f0(cachedShouldMeasure);
                }
                ss0 shouldMeasureLinks = (ss0) cachedShouldMeasure;
                boolean stateChanged = composer.f(placeholderState);
                Object cachedPlaceholders = composer.K();
                if (stateChanged || cachedPlaceholders == empty) {
                    cachedPlaceholders = new na(placeholderState, (byte) 2);
                    composer.f0(cachedPlaceholders);
                }
                ss0 placeholderProvider = (ss0) cachedPlaceholders;
                measurePolicy = new k9(shouldMeasureLinks, placeholderProvider, (byte) 1);
                composer.p(false);
            }
            int compositeKeyHash = Long.hashCode(composer.T);
            ww1 localMap = composer.l();
            zi1 materialized = u40.P(composer, outer);
            composer.Z();
            if (composer.S) {
                composer.k(n61.U);
            } else {
                composer.i0();
            }
            ml2.k(j2.F, composer, measurePolicy);
            ml2.k(j2.E, composer, localMap);
            Integer callerPathKey = compositeKeyHash;
            ml2.k(j2.G, composer, callerPathKey);
            ml2.i(composer);
            ml2.k(j2.D, composer, materialized);
            // Inside the open node, linkScope.a(0, composer) runs when links exist, then cd.a runs
            // with the inline composables. Each branch pairs its W key with the p(false) that
            // follows.
            if (linkScope == null) {
                composer.W(-433557001);
            } else {
                composer.W(-291080374);
                linkScope.a(0, composer);
            }
            composer.p(false);
            if (inlineComposables == null) {
                composer.W(-433506223);
            } else {
                composer.W(-433506222);
                cd.a(text, inlineComposables, composer, textDirty);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new sj(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow,
                    softWrap, maxLines, minLines, fontFamilyResolver, selectionController, onTextChanged, changed,
                    changed1);
        }
    }

    /**
     * Floating live view for a session. It obtains an rc1 view model keyed by session kind and id,
     * and reads its frame state, a stored corner preference and a corner held during dragging. It
     * computes the aspect ratio from the frame size and passes all of it, with the title and the
     * expand and close callbacks, into the u6.h content.
     */
    public static final void LivePip(me app, sx1 session, ss0 onExpand, ss0 onClose, zi1 modifier, zt0 composer,
            int changed) {
        String kind = session.a;
        composer.X(-1723419486);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(app) : composer.h(app)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(session) : composer.h(session)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onExpand) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The key joins kind and session.b, so kind "browser" with b "7" gives
            // "live-pip:browser:7", and each pair gets its own key.
            String viewModelKey = "live-pip:" + kind + ":" + session.b;
            composer.W(1651259441);
            e83 initializers = new e83((byte) 1);
            // The factory is rebuilt when a slot reads 4, or when its extra bit (8 for app, 0x40
            // for session) is set and composer.h reports a change. ChatScreenRoute sets bit 3, so
            // app always goes through composer.h.
            int factoryChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(app)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.h(session)) ? 0 : 1);
            Object cachedFactory = composer.K();
            ng empty = v40.a;
            if (factoryChanged != 0 || cachedFactory == empty) {
                cachedFactory = new l(app, session, (byte) 29);
                composer.f0(cachedFactory);
            }
            dt0 factory = (dt0) cachedFactory;
            initializers.a(t42.a(rc1.class), factory);
            x2 viewModelFactory = initializers.b();
            composer.p(false);
            f83 owner = cd1.a(composer);
            if (owner == null) {
                c.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            j90 extras = ok2.e(owner);
            rc1 viewModel = (rc1) nk2.y(t42.a(rc1.class), owner, viewModelKey, viewModelFactory, extras, composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object cachedEffect = composer.K();
            if (viewModelChanged || cachedEffect == empty) {
                cachedEffect = new kb1(viewModel, (byte) 0);
                composer.f0(cachedEffect);
            }
            // m40.f gets the view model itself as its first argument, together with the kb1 object
            // over it.
            m40.f(viewModel, null, (dt0) cachedEffect, composer, 8);
            rl1 frameState = k50.x(viewModel.g, composer);
            lm2 cornerPreference = k50.v((gp0) app.d.i, rx1.TopEnd, composer, 48);
            Object cachedDragCorner = composer.K();
            if (cachedDragCorner == empty) {
                cachedDragCorner = pk2.d(null);
                composer.f0(cachedDragCorner);
            }
            rl1 dragCorner = (rl1) cachedDragCorner;
            // A corner held in dragCorner overrides the stored preference. The preference state
            // starts at rx1.TopEnd until app.d.i supplies a value.
            rx1 corner = (rx1) dragCorner.getValue();
            if (corner == null) {
                corner = (rx1) cornerPreference.getValue();
            }
            Object cachedOffset = composer.K();
            if (cachedOffset == empty) {
                cachedOffset = pk2.d(new tq1(0L));
                composer.f0(cachedOffset);
            }
            rl1 offsetState = (rl1) cachedOffset;
            Object cachedSize = composer.K();
            if (cachedSize == empty) {
                cachedSize = new vu1(0);
                composer.f0(cachedSize);
            }
            vu1 sizeHolder = (vu1) cachedSize;
            yd0 density = (yd0) composer.j(o50.h);
            // frameSize packs the width in the high 32 bits and the height in the low 32. Example:
            // width 1280 and height 720 give 1.7777778, which k50.s receives with bounds 0.5 and
            // 1.7777778. A zero or negative dimension uses 1.6 instead.
            long frameSize = viewModel.e.c();
            int frameWidth = (int) (frameSize >> 32);
            int frameHeight = (int) (frameSize & 0xffffffffL);
            float aspectRatio = frameWidth > 0 && frameHeight > 0
                    ? k50.s((float) frameWidth / frameHeight, 0.5F, 1.7777778F) : 1.6F;
            // A kind of "browser" gives the title "Browser"; any other kind gives "Computer".
            String title = kind.equals("browser") ? "Browser" : "Computer";
            u6.h(modifier.d(ki2.c), null,
                    g30.O(-1533543796, new lb1(density, corner, aspectRatio, sizeHolder, offsetState, app, dragCorner,
                            title, onExpand, onClose, frameState, viewModel), composer), composer, 3072);
        } else {
            composer.Q();
        }
        z32 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new bk(app, session, onExpand, onClose, modifier, changed, (byte) 1);
        }
    }

    /**
     * Searches, starting from self.f.j, for a node of type un. It walks the j chain within the
     * current layout node, then moves to layoutNode.u() and restarts at that node's J.e, until it
     * finds a match or runs out of layout nodes. A found un gets r0 with this node's coordinates
     * and a j built from boundsProvider and those coordinates. c90.COROUTINE_SUSPENDED is passed
     * back to the caller. Every other outcome, including an unattached node or no match, returns
     * d43.a.
     */
    public static final Object bringIntoView(nd0 node, ss0 boundsProvider, v70 continuation) {
        if (((yi1) node).f.s) {
            yi1 self = (yi1) node;
            if (!self.f.s) {
                t01.b("visitAncestors called on an unattached node");
            }
            yi1 current = self.f.j;
            n61 layoutNode = s40.j0(node);
            yi1 found;
            search: while (true) {
                found = null;
                if (layoutNode == null) {
                    break;
                }
                // Layout nodes whose J.f.i lacks the 0x80000 bit are passed over without walking
                // their chain.
                if ((layoutNode.J.f.i & 0x80000) != 0) {
                    for (; current != null; current = current.j) {
                        if ((current.h & 0x80000) != 0) {
                            found = current;
                            tl1 stack = null;
                            while (found != null) {
                                if (found instanceof un) {
                                    break search;
                                }
                                // For an od0 carrying the bit, its u children with the bit are
                                // examined. Exactly one child is followed directly by continue.
                                // With two or more, a tl1 stack is created with room for 16, the
                                // first child held in found is pushed, and every later child is
                                // pushed after it.
                                if ((found.h & 0x80000) != 0 && found instanceof od0) {
                                    yi1 child = ((od0) found).u;
                                    int count = 0;
                                    for (; child != null; child = child.k) {
                                        if ((child.h & 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new tl1(new yi1[16]);
                                                }
                                                if (found != null) {
                                                    stack.b(found);
                                                    found = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // When the node was neither an un nor a single-child od0, found is
                                // replaced by s40.d0(stack), and the inner while runs until that
                                // yields null.
                                found = s40.d0(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.u();
                if (layoutNode != null) {
                    ip1 nodes = layoutNode.J;
                    if (nodes != null) {
                        current = nodes.e;
                        continue;
                    }
                }
                current = null;
            }
            un parent = (un) found;
            if (parent != null) {
                mp1 coordinates = s40.i0(node);
                Object result = parent.r0(coordinates, new j(boundsProvider, coordinates, (byte) 14), continuation);
                if (result == c90.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return d43.a;
    }

    /**
     * Builds an SVG path for a full circle. It moves to the leftmost point (centerX − radius,
     * centerY) and draws two relative half arcs with large-arc flag 1 and sweep flag 0: first
     * 2·radius along x, then −2·radius back. Example: centre 12,12 and radius 10 start at 2,12,
     * reach 22,12 and return to 2,12. The path ends without z.
     */
    public static final String circlePath(float centerX, float centerY, float radius) {
        StringBuilder builder = b02.m("M", centerX - radius, ",", centerY, "a");
        b02.v(builder, radius, ",", radius, " 0 1,0 ");
        b02.v(builder, 2.0F * radius, ",0a", radius, ",");
        return builder.append(radius).append(" 0 1,0 ").append(-2.0F * radius).append(",0").toString();
    }

    public static final zi1 withWrapper(zi1 modifier, ro0 value) {
        return modifier.d(new b43(value));
    }

    /**
     * Turns one message JSON object into an ns. It reads plain fields, attachments, an optional
     * peer and author, and tool calls with their nested vault, credentials, takeover, sources,
     * code, questions and answers, then reasoning, status and trailing fields. Each nested object
     * read through s40.Z is null-checked, and a missing one leaves its field null. Array entries
     * that are not objects are skipped.
     */
    public static ns parseMessage(JSONObject json) {
        String id = s40.o0(json, "id", "");
        String roleName = s40.o0(json, "role", "");
        // Only "user" and "marker" map to their own roles. Every other string, "" included,
        // becomes Assistant.
        ch1 role = roleName.equals("user") ? ch1.User : roleName.equals("marker") ? ch1.Marker : ch1.Assistant;
        String text = s40.o0(json, "text", "");
        JSONArray attachmentsJson = s40.m(json, "attachments");
        int attachmentCount = attachmentsJson.length();
        ArrayList attachments = new ArrayList<>(attachmentCount);
        int attachmentLength = attachmentsJson.length();
        for (int index = 0; index < attachmentLength; index++) {
            // optJSONObject returns null for an entry that is not a JSON object, and that entry is
            // skipped. The list is sized to the array length, so it can end up shorter than its
            // capacity.
            JSONObject attachmentJson = attachmentsJson.optJSONObject(index);
            if (attachmentJson != null) {
                String uploadId = s40.o0(attachmentJson, "uploadId", "");
                String kind = s40.p0(attachmentJson, "kind");
                // A null kind becomes "file", and a null mimeType below becomes
                // "application/octet-stream".
                if (kind == null) {
                    kind = "file";
                }
                String name = s40.o0(attachmentJson, "name", "");
                String mimeType = s40.p0(attachmentJson, "mimeType");
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
                long size = s40.V(attachmentJson, "size");
                Integer width = s40.Q(attachmentJson, "width");
                Integer height = s40.Q(attachmentJson, "height");
                String status = s40.p0(attachmentJson, "status");
                attachments.add(new kh(uploadId, kind, name, mimeType, size, width, height, status));
            }
        }
        String requestId = s40.p0(json, "requestId");
        JSONObject peerJson = s40.Z(json, "peer");
        ps peer;
        if (peerJson != null) {
            String peerKind = s40.o0(peerJson, "kind", "");
            String peerName = s40.p0(peerJson, "name");
            // The display name is the peer's name, or its hostName when name is null.
            String displayName = peerName == null ? s40.o0(peerJson, "hostName", "") : peerName;
            peer = new ps(peerKind, displayName);
        } else {
            peer = null;
        }
        JSONObject authorJson = s40.Z(json, "author");
        ks author;
        if (authorJson != null) {
            int authorId = s40.P(authorJson, "id");
            String authorName = s40.o0(authorJson, "name", "");
            author = new ks(authorName, authorId);
        } else {
            author = null;
        }
        JSONArray toolCallsJson = s40.m(json, "toolCalls");
        int toolCallCount = toolCallsJson.length();
        ArrayList toolCalls = new ArrayList<>(toolCallCount);
        int toolCallLength = toolCallsJson.length();
        for (int index = 0; index < toolCallLength; index++) {
            JSONObject toolCallJson = toolCallsJson.optJSONObject(index);
            if (toolCallJson != null) {
                String toolId = s40.o0(toolCallJson, "id", "");
                String toolName = s40.o0(toolCallJson, "name", "");
                JSONObject argsJson = s40.Z(toolCallJson, "args");
                Map args = argsJson != null ? s40.t0(argsJson) : xk0.f;
                String statusName = s40.p0(toolCallJson, "status");
                // Linear search over t03.n, calling equals on each entry's f with the status name
                // as argument. When no entry matches, the loop ends with match null and the status
                // falls back to Done.
                Iterator statuses = t03.n.iterator();
                Object match;
                do {
                    if (!statuses.hasNext()) {
                        match = null;
                        break;
                    }
                    match = statuses.next();
                } while (!((t03) match).f.equals(statusName));
                t03 toolStatus = (t03) match;
                if (toolStatus == null) {
                    toolStatus = t03.Done;
                }
                String output = s40.p0(toolCallJson, "output");
                Long durationMs = s40.W(toolCallJson, "durationMs");
                Long waitedMs = s40.W(toolCallJson, "waitedMs");
                Integer taskId = s40.Q(toolCallJson, "taskId");
                String approval = s40.p0(toolCallJson, "approval");
                Long expiresAt = s40.W(toolCallJson, "expiresAt");
                JSONObject vaultJson = s40.Z(toolCallJson, "vault");
                l63 vault;
                if (vaultJson != null) {
                    JSONObject cardJson = s40.Z(vaultJson, "card");
                    String handle = s40.o0(vaultJson, "handle", "");
                    String label = s40.o0(vaultJson, "label", "");
                    String vaultKind = s40.o0(vaultJson, "kind", "");
                    String tool = s40.o0(vaultJson, "tool", "");
                    String target = s40.o0(vaultJson, "target", "");
                    String last4;
                    String brand;
                    if (cardJson != null) {
                        brand = s40.p0(cardJson, "brand");
                        last4 = s40.p0(cardJson, "last4");
                    } else {
                        brand = null;
                        last4 = null;
                    }
                    String username = s40.p0(vaultJson, "username");
                    boolean grantable = s40.p(vaultJson, "grantable", false);
                    ArrayList env = s40.q0(s40.m(vaultJson, "env"));
                    ArrayList hosts = s40.q0(s40.m(vaultJson, "hosts"));
                    vault = new l63(handle, label, vaultKind, tool, target, brand, last4, username, grantable, env, hosts);
                } else {
                    vault = null;
                }
                JSONObject credentialsJson = s40.Z(toolCallJson, "credentials");
                l90 credentials;
                if (credentialsJson != null) {
                    String credentialStatus = s40.o0(credentialsJson, "status", "");
                    String origin = s40.o0(credentialsJson, "origin", "");
                    String title = s40.o0(credentialsJson, "title", "");
                    String purpose = s40.o0(credentialsJson, "purpose", "");
                    JSONArray fieldsJson = s40.m(credentialsJson, "fields");
                    int fieldCount = fieldsJson.length();
                    ArrayList fields = new ArrayList<>(fieldCount);
                    int fieldLength = fieldsJson.length();
                    for (int fieldIndex = 0; fieldIndex < fieldLength; fieldIndex++) {
                        JSONObject fieldJson = fieldsJson.optJSONObject(fieldIndex);
                        if (fieldJson != null) {
                            String key = s40.o0(fieldJson, "key", "");
                            String fieldLabel = s40.o0(fieldJson, "label", "");
                            String type = s40.p0(fieldJson, "type");
                            if (type == null) {
                                type = "text";
                            }
                            boolean required = s40.p(fieldJson, "required", false);
                            fields.add(new k90(key, fieldLabel, type, required));
                        }
                    }
                    ArrayList filled = s40.q0(s40.m(credentialsJson, "filled"));
                    String savedHandle = s40.p0(credentialsJson, "savedHandle");
                    credentials = new l90(credentialStatus, origin, title, purpose, fields, filled, savedHandle);
                } else {
                    credentials = null;
                }
                JSONObject takeoverJson = s40.Z(toolCallJson, "takeover");
                fp2 takeover;
                if (takeoverJson != null) {
                    String takeoverStatus = s40.o0(takeoverJson, "status", "");
                    String reason = s40.o0(takeoverJson, "reason", "");
                    takeover = new fp2(takeoverStatus, reason);
                } else {
                    takeover = null;
                }
                JSONArray sourcesJson = s40.m(toolCallJson, "sources");
                int sourceCount = sourcesJson.length();
                ArrayList sources = new ArrayList<>(sourceCount);
                int sourceLength = sourcesJson.length();
                for (int sourceIndex = 0; sourceIndex < sourceLength; sourceIndex++) {
                    JSONObject sourceJson = sourcesJson.optJSONObject(sourceIndex);
                    if (sourceJson != null) {
                        String url = s40.o0(sourceJson, "url", "");
                        String sourceTitle = s40.o0(sourceJson, "title", "");
                        sources.add(new hl2(url, sourceTitle));
                    }
                }
                JSONObject codeJson = s40.Z(toolCallJson, "code");
                oy code;
                if (codeJson != null) {
                    String threadId = s40.o0(codeJson, "threadId", "");
                    String harness = s40.o0(codeJson, "harness", "");
                    String codeTitle = s40.p0(codeJson, "title");
                    String cwd = s40.p0(codeJson, "cwd");
                    String codeUrl = s40.o0(codeJson, "url", "");
                    code = new oy(threadId, harness, codeTitle, cwd, codeUrl);
                } else {
                    code = null;
                }
                ArrayList questions;
                // has and isNull, both JSONObject methods, separate a missing or JSON-null
                // questions key, which leaves questions null, from a present array, which gives a
                // list that may be empty. Answers follow the same rule. Example: "questions": []
                // gives an empty list, while no key gives null.
                if (toolCallJson.has("questions") && !toolCallJson.isNull("questions")) {
                    JSONArray questionsJson = s40.m(toolCallJson, "questions");
                    int questionCount = questionsJson.length();
                    questions = new ArrayList<>(questionCount);
                    int questionLength = questionsJson.length();
                    for (int questionIndex = 0; questionIndex < questionLength; questionIndex++) {
                        JSONObject questionJson = questionsJson.optJSONObject(questionIndex);
                        if (questionJson != null) {
                            String question = s40.o0(questionJson, "question", "");
                            String description = s40.p0(questionJson, "description");
                            JSONArray optionsJson = s40.m(questionJson, "options");
                            int optionCount = optionsJson.length();
                            ArrayList options = new ArrayList<>(optionCount);
                            int optionLength = optionsJson.length();
                            for (int optionIndex = 0; optionIndex < optionLength; optionIndex++) {
                                JSONObject optionJson = optionsJson.optJSONObject(optionIndex);
                                if (optionJson != null) {
                                    String optionLabel = s40.o0(optionJson, "label", "");
                                    String optionDescription = s40.p0(optionJson, "description");
                                    options.add(new x22(optionLabel, optionDescription));
                                }
                            }
                            boolean multiple = s40.p(questionJson, "multiple", false);
                            questions.add(new wt1(question, description, options, multiple));
                        }
                    }
                } else {
                    questions = null;
                }
                ArrayList answers;
                if (toolCallJson.has("answers") && !toolCallJson.isNull("answers")) {
                    JSONArray answersJson = s40.m(toolCallJson, "answers");
                    int answerCount = answersJson.length();
                    answers = new ArrayList<>(answerCount);
                    int answerLength = answersJson.length();
                    for (int answerIndex = 0; answerIndex < answerLength; answerIndex++) {
                        JSONObject answerJson = answersJson.optJSONObject(answerIndex);
                        if (answerJson != null) {
                            ArrayList selected = s40.q0(s40.m(answerJson, "selected"));
                            String answerText = s40.p0(answerJson, "text");
                            answers.add(new vt1(selected, answerText));
                        }
                    }
                } else {
                    answers = null;
                }
                toolCalls.add(new d03(toolId, toolName, args, toolStatus, output, durationMs, waitedMs, taskId,
                        approval, expiresAt, vault, credentials, takeover, sources, code, questions, answers));
            }
        }
        String reasoning = s40.p0(json, "reasoning");
        // An empty reasoning string is stored as null, the same as a missing one.
        String reasoningText = reasoning != null && reasoning.length() > 0 ? reasoning : null;
        String statusName = s40.o0(json, "status", "");
        fh1 status;
        // Four names have their own status. Any other string, "" included, falls to Done.
        switch (statusName) {
            case "stopped":
                status = fh1.Stopped;
                break;
            case "streaming":
                status = fh1.Streaming;
                break;
            case "error":
                status = fh1.Error;
                break;
            case "unanswered":
                status = fh1.Unanswered;
                break;
            default:
                status = fh1.Done;
                break;
        }
        String error = s40.p0(json, "error");
        String model = s40.p0(json, "model");
        long createdAt = s40.V(json, "createdAt");
        String marker = s40.p0(json, "marker");
        boolean quiet = s40.p(json, "quiet", false);
        ArrayList sent = s40.q0(s40.m(json, "sent"));
        return new ns(id, role, text, attachments, requestId, peer, author, toolCalls, reasoningText, status, error,
                model, createdAt, marker, quiet, sent);
    }

    /**
     * Flat mapping of one conversation JSON object into an lz, read in the constructor's argument
     * order, with an optional pr object. Fields read with p0 can be null; fields read with o0 are
     * given "" as the third argument.
     */
    public static lz parseConversation(JSONObject json) {
        String id = s40.o0(json, "id", "");
        String instanceId = s40.o0(json, "instanceId", "");
        String kind = s40.o0(json, "kind", "");
        String title = s40.o0(json, "title", "");
        String cwd = s40.p0(json, "cwd");
        String model = s40.p0(json, "model");
        String parentId = s40.p0(json, "parentId");
        long createdAt = s40.N(json, "createdAt");
        long updatedAt = s40.N(json, "updatedAt");
        boolean working = s40.p(json, "working", false);
        boolean archived = s40.p(json, "archived", false);
        int cursor = s40.P(json, "cursor");
        String preview = s40.p0(json, "preview");
        int queuedCount = s40.P(json, "queuedCount");
        boolean turnInterrupted = s40.p(json, "turnInterrupted", false);
        String repoRoot = s40.p0(json, "repoRoot");
        String permissionMode = s40.p0(json, "permissionMode");
        String externalUrl = s40.p0(json, "externalUrl");
        boolean unread = s40.p(json, "unread", false);
        String projectId = s40.p0(json, "projectId");
        JSONObject pullRequestJson = s40.Z(json, "pr");
        jv2 pullRequest;
        if (pullRequestJson != null) {
            // jv2 takes loop before number, the reverse of the order they are read here.
            int number = s40.P(pullRequestJson, "number");
            String loop = s40.o0(pullRequestJson, "loop", "");
            pullRequest = new jv2(loop, number);
        } else {
            pullRequest = null;
        }
        return new lz(id, instanceId, kind, title, cwd, model, parentId, createdAt, updatedAt, working, archived,
                cursor, preview, queuedCount, turnInterrupted, repoRoot, permissionMode, externalUrl, unread,
                projectId, pullRequest);
    }

    /**
     * Returns the t field when the measurable's parent data is an a61. Any other parent data, null
     * included, fails the instanceof test and gives null.
     */
    public static final Object layoutId(eg1 measurable) {
        Object parentData = measurable.j();
        a61 layoutIdData;
        if (parentData instanceof a61) {
            layoutIdData = (a61) parentData;
        } else {
            layoutIdData = null;
        }
        if (layoutIdData != null) {
            return layoutIdData.t;
        }
        return null;
    }

    /**
     * Builds an icon of size 24 by 24. Every stroke path is added with a dl2 over l00.b as its
     * fourth argument and width 2, then every fill path with that dl2 as its third argument and
     * width 0. Stroke paths are added before fill paths.
     */
    public static final gz0 buildIcon(String name, String[] strokePaths, List fillPaths) {
        fz0 builder = new fz0(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        for (String path : strokePaths) {
            fz0.a(builder, q63.a(path), 0, null, new dl2(l00.b), 2.0F, 1, 1, 15454);
        }
        for (String path : (List<String>) fillPaths) {
            fz0.a(builder, q63.a(path), 0, new dl2(l00.b), null, 0.0F, 0, 0, 16374);
        }
        return builder.b();
    }

    /**
     * Unlike the with… helpers, this takes no base modifier and returns a new z51 directly.
     */
    public static final zi1 tagModifier(String tag) {
        return new z51(tag);
    }

    /**
     * putNext and putThread write waiter fields without any lock, unlike the three cas methods
     * below, which lock on the future.
     */
    public void putNext(t0 waiter, t0 next) {
        waiter.b = next;
    }

    public void putThread(t0 waiter, Thread thread) {
        waiter.a = thread;
    }

    // Swaps the listeners for the tombstone entry when they still equal the expected value.
    public boolean casListeners(u0 future, q0 expect) {
        q0 tombstone = q0.b;
        // The check and the write happen under the future's monitor, so among callers that lock on
        // the same future only one can see expect and replace it. The comparison is by reference.
        synchronized (future) {
            if (future.g != expect) {
                return false;
            }
            future.g = tombstone;
        }
        return true;
    }

    /**
     * Same locked compare-then-write, on field f. When f is not the exact expect object, it
     * returns false and leaves f unchanged.
     */
    public boolean casValue(u0 future, Object expect, Object update) {
        synchronized (future) {
            if (future.f != expect) {
                return false;
            }
            future.f = update;
        }
        return true;
    }

    /**
     * Same locked compare-then-write, on field h, which holds a t0 like the waiters that putNext
     * and putThread fill in.
     */
    public boolean casWaiters(u0 future, t0 expect, t0 update) {
        synchronized (future) {
            if (future.h != expect) {
                return false;
            }
            future.h = update;
        }
        return true;
    }
}
