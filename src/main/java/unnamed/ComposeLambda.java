/*
 * Packs many three-argument callbacks into one class. Each instance holds a byte selector and two
 * captured values, and invoke switches on the selector to run one body. Most bodies are composable
 * content. They ask composer.shouldRender whether to draw, call skipToGroupEnd when it says no,
 * and otherwise emit layout nodes with the same sequence: start the node, create or reuse it, set
 * its properties, then close its group. Click handlers are cached in the composer's remembered
 * slots and rebuilt only when their inputs change. Kind 14 returns a modifier driven by an
 * animated value, and kind 16 sets a typeface span on text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Several composable lambda bodies in one class; {@link #kind} selects the body that runs.
 */
public final class ComposeLambda implements Callback3 {
    /**
     * Selector read by invoke. Values 0 to 18 have their own bodies. Any other byte value,
     * negative ones included, runs the default token-row body.
     */
    public final byte kind;
    /**
     * First captured value. Each body casts it to a different type, for example a Spannable for
     * kind 16 and a list of skills for kind 17.
     */
    public final Object payload;
    /**
     * Second captured value. Like payload, each body casts it to its own type, so it must match
     * what the selected body expects.
     */
    public final Object context;

    /**
     * Always selects kind 14. The animated-modifier body then takes context as the state source
     * and payload as the callback that turns a state reader into a modifier.
     */
    public ComposeLambda(Callback0 context, Callback1 payload) {
        kind = 14;
        this.context = context;
        this.payload = payload;
    }

    /**
     * The caller must pass a payload and context whose types fit the body chosen by kind. A
     * mismatch fails with a ClassCastException at that body's first cast, not here.
     */
    public ComposeLambda(Object payload, Object context, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /** Resolves the typeface of a span item and sets it on the spannable between start and end. */
    private Object applyTypefaceSpan(Object o1, Object o2, Object o3) {
        // Here payload is the text being styled and context is the applier. The three invoke
        // arguments are the span item and its start and end offsets.
        Spannable spannable = (Spannable) this.payload;
        SpanApplier applier = (SpanApplier) this.context;
        SpanItem item = (SpanItem) o1;
        int start = (Integer) o2;
        int end = (Integer) o3;
        FontFamilyRef family = item.family;
        WeightSpec itemWeight = item.weight;
        // A missing weight falls back to NORMAL, and a missing style falls back to 0. The resolver
        // therefore always receives a non-null weight.
        WeightSpec weight = itemWeight == null ? WeightSpec.NORMAL : itemWeight;
        StyleSpec style = item.style;
        int styleValue = style != null ? style.value : 0;
        SynthesisSpec synthesis = item.synthesis;
        // When the item has no synthesis setting, this fixed value is passed in place of one.
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        // The applier's owner is the font host. Its resolver does the lookup, and its
        // resolvedChain may be extended below.
        FontHost host = (FontHost) applier.owner;
        ResolvedFont resolved = ((FontResolver) host.resolver).resolve(family, weight, styleValue, synthesisValue);
        Typeface typeface;
        // resolved is statically a ResolvedFont, so this instanceof test is false only when
        // resolve returns null. In that case a new link holding the result is pushed in front of
        // the previous chain head, and the typeface is taken from that link.
        if (!(resolved instanceof ResolvedFont)) {
            ResolvedLink previous = host.resolvedChain;
            Object linked = (host.resolvedChain = new ResolvedLink(resolved, previous)).typeface;
            // getClass acts as a null check: a null typeface throws NullPointerException here
            // instead of failing later inside setSpan.
            linked.getClass();
            typeface = (Typeface) linked;
        } else {
            Object value = resolved.value;
            // Same null check on the resolved value before it is cast to a Typeface.
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end is
        // not covered by the font span.
        spannable.setSpan(new FontSpan(typeface, (byte) 1), start, end, 33);
        // The callback contract returns Object, so the shared unit marker is returned instead of
        // nothing.
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a column whose only nonzero padding is 16 on the first side. It holds one skill row
     * per element of the payload list, and each row gets a per-skill state derived from the screen
     * state's data.
     */
    private Object renderSkillColumn(Object o1, Object o2, Object o3) {
        List skills = (List) this.payload;
        SkillsScreenState state = (SkillsScreenState) this.context;
        SectionReceiver $this$Column = (SectionReceiver) o1;
        UiComposer composer = (UiComposer) o2;
        int changedFlags = (Integer) o3;
        // Null-checks the receiver. The body never uses it otherwise.
        $this$Column.getClass();
        // Of the change flags, bit 1 is passed on as is. The second argument is false only when
        // bits 0x11 equal exactly 16: flags 16 give false, while 0, 1 and 17 give true. With that,
        // the composer decides whether to emit or skip.
        if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            Dimens.current(composer).getClass();
            UiModifier padded = Modifiers.padding(BaseModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy policy = ColumnLayouts.policy(Arrangements.TOP, UiConstants.START, composer, 0);
            // Long.hashCode folds the 64-bit compound key to an int as (int)(v ^ (v >>> 32)), the
            // form the key-hash setter takes.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = Materializer.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            // After startNode, a new node is created while the composer is inserting and the
            // current one is reused otherwise. Both paths must be followed by the same property
            // setters.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.FACTORY);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are set in this order, with
            // syncKeyHash between the key hash and the modifier. The same order is used for every
            // node in this class.
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // The loop's rows sit in their own group, which is closed with endGroup(false) before
            // endGroup(true) closes the column node opened above.
            composer.startReplaceGroup(-1940846067);
            for (SkillItem skill : (List<SkillItem>) skills) {
                // The row state is looked up per skill, so each row reflects the current screen
                // data for that skill.
                SkillRows.render(skill, SkillStates.stateOf(skill, state.data), state, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Nothing is redrawn; the composer keeps what was emitted on an earlier pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits one menu item per option string in the payload list. Each item is labelled with
     * TextFormat.label and clicks through a SelectAction that writes the option into the selection
     * state.
     */
    private Object renderOptionItems(Object o1, Object o2, Object o3) {
        ArrayList options = (ArrayList) this.payload;
        MutableValueState selection = (MutableValueState) this.context;
        ItemReceiver $this$item = (ItemReceiver) o1;
        UiComposer composer = (UiComposer) o2;
        int changedFlags = (Integer) o3;
        $this$item.getClass();
        int i = 0;
        // The same change-flag rule as the other bodies: the only case that passes false is flags
        // with bit 0x10 set and bit 1 clear.
        if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            int size = options.size();
            while (i < size) {
                Object element = options.get(i);
                i++;
                String option = (String) element;
                String label = TextFormat.label(option);
                // changed is checked for every option before rememberedValue, so the slot reads
                // stay in the same order on each pass.
                boolean changed = composer.changed(option);
                Object value = composer.rememberedValue();
                // rememberedValue returns the EMPTY marker on the first pass. A handler is
                // therefore built the first time and rebuilt only when this option string differs
                // from last time.
                if (changed || value == Composers.EMPTY) {
                    value = new SelectAction(option, selection, (byte) 5);
                    composer.updateRememberedValue(value);
                }
                Callback0 onClick = (Callback0) value;
                IconGroup icons = AppIcons.CORE;
                // The remembered handler is passed as the click action, together with the
                // selection icon and the computed label.
                MenuItems.menuItem(0, 44, onClick, composer, AppIcons.selectionIcon(), null, label, false, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // Fields and shared constants are read into locals once, and every case below uses them.
        byte selector = this.kind;
        String empty = "";
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        EmptyMarker emptyMarker = Composers.EMPTY;
        // Used only by kind 12, as the value passed when its flag test does not force false.
        boolean active = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object context = this.context;
        Object payload = this.payload;
        switch (selector) {
            case 0: {
                // Sidebar loading body: payload is the sidebar state and context a callback. It
                // launches an effect and shows a centered spinner.
                SidebarState sidebar = (SidebarState) payload;
                Callback0 callback = (Callback0) context;
                BoxReceiver $this$SidebarLoadingSkeleton = (BoxReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$SidebarLoadingSkeleton.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The label of the first sidebar entry, or null when there is no entry. It is
                    // given to the effect launched below.
                    SidebarEntry first = (SidebarEntry) ListHelpers.firstOrNull(sidebar.entries);
                    String channelLabel = first != null ? first.label : null;
                    // The effect block wraps the callback and is rebuilt only when the callback
                    // instance changes or nothing is remembered yet.
                    boolean changed = composer.changed(callback);
                    Object value = composer.rememberedValue();
                    if (changed || value == emptyMarker) {
                        value = new EffectBlock(callback, null, (byte) 0);
                        composer.updateRememberedValue(value);
                    }
                    // The remembered block is launched with channelLabel, so the label current on
                    // this pass goes along with it.
                    ComposeHelpers.launchEffect((Callback2) value, composer, channelLabel);
                    SizeModifier fill = Sizes.FILL;
                    Dimens.current(composer).getClass();
                    // The box fills the available space with 12 of padding on every side and
                    // centers its content.
                    UiModifier padded = Modifiers.paddingAll(fill, 12.0F);
                    BoxPolicy policy = BoxLayouts.policy(UiConstants.CENTER, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                    // The spinner is 20 square with stroke width 2, coloured with the palette's
                    // secondary text colour read from the composition local.
                    Progress.spinner(Sizes.size(baseModifier, 20.0F), ((Palette) composer.consume(PaletteLocals.LOCAL)).secondaryText, 2.0F, 0L, 0, 0.0F, composer, 0);
                    // Closes the box node opened by startNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                // Titled content column: payload is an optional title and context is the content
                // slot drawn beneath it.
                String title = (String) payload;
                ContentSlot content = (ContentSlot) context;
                ColumnReceiver $this$Column = (ColumnReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$Column.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The column fills the space, scrolls vertically with a remembered scroll
                    // state, and has horizontal padding 16 and bottom padding 24.
                    UiModifier scrolled = LayoutHelpers.paddingSymmetric(composer, ComposeHelpers.verticalScroll(Sizes.FILL, ComposeHelpers.rememberScroll(composer), true), 16.0F, 0.0F, 2);
                    Dimens.current(composer).getClass();
                    UiModifier padded = Modifiers.padding(scrolled, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    Dimens.current(composer).getClass();
                    AlignmentRule alignment = new AlignmentRule((byte) 3);
                    // Children are spaced 12 apart and aligned to the start edge.
                    ColumnPolicy policy = ColumnLayouts.policy(new SpacedArrangement(12.0F, true, alignment), UiConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                    // The title uses the heading style and weight. When there is no title, an
                    // empty group with a different key is opened and closed instead, so both
                    // branches leave a group at the same place.
                    if (title != null) {
                        composer.startReplaceGroup(-1153573315);
                        TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.LOCAL)).heading;
                        TextViews.text(title, null, 0L, 0L, WeightSpec.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0,
                                131006);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1153471976);
                        composer.endGroup(false);
                    }
                    Integer contentFlags = 6;
                    // The content slot is drawn inside the same column, receiving the shared
                    // ColumnReceiver instance and flags 6.
                    content.invoke(ColumnReceiver.INSTANCE, composer, contentFlags);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                // Tool permission list: payload holds the tools and context maps tool names to the
                // stored choice.
                ArrayList tools = (ArrayList) payload;
                Map permissions = (Map) context;
                SectionReceiver $this$ToolPermissionSection = (SectionReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$ToolPermissionSection.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Dimens.current(composer).getClass();
                    // Only the second padding value, 12, is nonzero. Children are spaced 12 apart.
                    UiModifier padded = Modifiers.padding(BaseModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    Dimens.current(composer).getClass();
                    AlignmentRule alignment = new AlignmentRule((byte) 3);
                    ColumnPolicy policy = ColumnLayouts.policy(new SpacedArrangement(12.0F, true, alignment), UiConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(456727703);
                    int size = tools.size();
                    int i = 0;
                    while (i < size) {
                        Object element = tools.get(i);
                        i++;
                        ToolPermission tool = (ToolPermission) element;
                        // The stored value is looked up by tool name, so two tools with the same
                        // name share one entry.
                        String value = (String) permissions.get(tool.name);
                        if (value == null) {
                            // No stored choice: fall back to the tool's default.
                            if (!tool.dangerous && (tool.readOnly || tool.trusted)) {
                                // Example: a tool that is not dangerous and is read-only gets
                                // "allow". A dangerous tool gets "ask" whatever its other flags.
                                value = "allow";
                            } else {
                                value = "ask";
                            }
                        }
                        // The non-short-circuit | runs both change checks on every pass, so the
                        // composer reads its slots in the same order each time.
                        boolean changed = composer.changedInstance(permissions) | composer.changedInstance(tool);
                        Object value2 = composer.rememberedValue();
                        if (changed || value2 == emptyMarker) {
                            // The handler captures the map and the tool. The row calls it with the
                            // new choice, which goes into the map for this tool.
                            value2 = new MapUpdateAction(permissions, tool, (byte) 11);
                            composer.updateRememberedValue(value2);
                        }
                        // The row shows the stored or default choice and uses the remembered
                        // handler to change it.
                        PermissionRows.render(tool, value, (Callback1) value2, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                // Thread list overlay: payload is the thread list state and context is the
                // new-thread callback.
                ThreadListState threadList = (ThreadListState) payload;
                Callback0 onNewThread = (Callback0) context;
                LayoutReceiver $this$BoxWithConstraints = (LayoutReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$BoxWithConstraints.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The floating "New thread" button appears only when at least one thread
                    // exists. The empty list takes the other branch, whose group key is different
                    // and which emits nothing.
                    if (!threadList.threads.isEmpty()) {
                        composer.startReplaceGroup(-208462654);
                        IconGroup icons = AppIcons.CORE;
                        MenuItems.floatingButton((ImageIcon) AppIcons.NEW_THREAD.getValue(), "New thread", onNewThread, null, false, 0L, 0L, 0.0F, composer, 48, 248);
                    } else {
                        composer.startReplaceGroup(2127636526);
                    }
                    // Closes whichever of the two replace groups was opened just above.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                // Emits one menu action per scan option, labelled by Labels.labelFor. Clicking
                // stores the option in the selection state.
                ScanState scan = (ScanState) payload;
                MutableValueState selection = (MutableValueState) context;
                ItemReceiver $this$item = (ItemReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$item.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    for (String option : (List<String>) scan.options) {
                        String label = Labels.labelFor(option);
                        boolean changed = composer.changed(option);
                        Object value = composer.rememberedValue();
                        // The select handler is rebuilt only when this option string changes or
                        // nothing is remembered yet.
                        if (changed || value == emptyMarker) {
                            value = new SelectAction(option, selection, (byte) 0);
                            composer.updateRememberedValue(value);
                        }
                        MenuItems.menuAction(0, 124, (Callback0) value, composer, null, null, label, false, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                // Audit entry body: it shows a summary line in the small style and then the
                // entry's message.
                AuditEntry audit = (AuditEntry) payload;
                ScanState scan = (ScanState) context;
                ColumnReceiver $this$Column = (ColumnReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$Column.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String host = audit.host;
                    Number port = audit.port;
                    // Joins host plus optional port, the detail and an "Ignored" tag with " · ".
                    // filterNotNull drops a null detail, and the tag is dropped when the key is
                    // not in scan.ignored. With no port, the host is concatenated with the empty
                    // string. For example, a host with no detail and a key that is not ignored
                    // gives a line of just the host part.
                    String line = ListHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{host.concat(port != null ? LayoutHelpers.withNumber(":", port.intValue()) : empty),
                            audit.detail, scan.ignored.contains(audit.key) ? "Ignored" : null}), " \u00b7 ", null, null, null, 62);
                    LocalKey typeLocal = TypeLocals.LOCAL;
                    TextStyleSpec style = ((TypeScale) composer.consume(typeLocal)).small;
                    // The summary uses the palette's secondary text colour.
                    TextViews.text(line, null, ((Palette) composer.consume(PaletteLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 131066);
                    // The message text uses the body style from the same composition local.
                    TextViews.text(audit.message, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 6, 0, ((TypeScale) composer.consume(typeLocal)).body, composer,
                            0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                // Section of selectable models: payload is the section and context maps section
                // keys to sets of selected names.
                ModelSection section = (ModelSection) payload;
                StateMap selections = (StateMap) context;
                ItemReceiver $this$stickyHeader = (ItemReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$stickyHeader.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ArrayList models = section.models;
                    int size = models.size();
                    int i = 0;
                    while (i < size) {
                        Object element = models.get(i);
                        i++;
                        String name = (String) ((Tuple) element).first;
                        // A section without an entry in the map is treated as having an empty set,
                        // so none of its models shows as selected.
                        Set set = (Set) selections.get(section.key);
                        if (set == null) {
                            set = EmptyCollections.SET;
                        }
                        boolean selected = set.contains(name);
                        // All four checks run on every pass through non-short-circuit |. The
                        // toggle is rebuilt when the map, section, set or name changes.
                        boolean changed = composer.changed(selections) | composer.changedInstance(section) | composer.changedInstance(set) | composer.changed(name);
                        Object value = composer.rememberedValue();
                        if (changed || value == emptyMarker) {
                            ToggleAction toggle = new ToggleAction(selections, section, set, name, (byte) 4);
                            composer.updateRememberedValue(toggle);
                            value = toggle;
                        }
                        // Each item shows the model name and whether that name is in the section's
                        // selected set.
                        MenuItems.menuItem(0, 52, (Callback0) value, composer, null, null, name, selected, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                // Slot builder body: payload fills a builder and context is the host that the
                // builder renders into.
                Callback1 build = (Callback1) payload;
                SlotHost host = (SlotHost) context;
                ColumnReceiver $this$item = (ColumnReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The builder is remembered without a key, so the same instance is reused on
                    // every later pass of this body.
                    Object value = composer.rememberedValue();
                    if (value == emptyMarker) {
                        value = new SlotBuilder();
                        composer.updateRememberedValue(value);
                    }
                    SlotBuilder builder = (SlotBuilder) value;
                    // Items from the previous pass are cleared before build refills the builder,
                    // so entries do not pile up across passes.
                    builder.items.clear();
                    build.invoke(builder);
                    builder.render(host, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                // Search field decoration: payload is the current query, context the placeholder
                // style, and o1 the inner text field to draw.
                String query = (String) payload;
                TextStyleSpec labelStyle = (TextStyleSpec) context;
                Callback2 innerTextField = (Callback2) o1;
                UiComposer composer = (UiComposer) o2;
                int dirty = (Integer) o3;
                innerTextField.getClass();
                // When bits 2 and 4 are both clear, the caller gave no change info for the inner
                // field, so it is checked here: 4 means changed and 2 means the same.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 1, 2 and 16. For example, dirty 2|16 gives 18 and
                // passes false, while dirty 4|16 gives 16 and passes true.
                if (composer.shouldRender(dirty & 1, (dirty & 0x13) != 18)) {
                    // The field is 40 high, clipped to the rounded shape, filled with the
                    // palette's field background, and padded 12 horizontally.
                    UiModifier clipped = Modifiers.clip(Sizes.height(baseModifier, 40.0F), Shapes.ROUNDED);
                    LocalKey paletteLocal = PaletteLocals.LOCAL;
                    UiModifier padded = LayoutHelpers.paddingSymmetric(composer, Backgrounds.background(clipped, ((Palette) composer.consume(paletteLocal)).fieldBackground, Backgrounds.DEFAULT_SHAPE), 12.0F, 0.0F, 2);
                    Dimens.current(composer).getClass();
                    AlignmentRule alignment = new AlignmentRule((byte) 3);
                    // The row spaces its children 8 apart and centers them vertically. The node
                    // setters are kept in locals because the inner box reuses them.
                    RowPolicy rowPolicy = RowLayouts.policy(new SpacedArrangement(8.0F, true, alignment), UiConstants.CENTER_VERTICALLY, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiConstants.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeSetter setModifier = UiConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    IconGroup icons = AppIcons.CORE;
                    // The search icon is 16 in size and uses the secondary text colour.
                    MenuItems.icon((ImageIcon) AppIcons.SEARCH.getValue(), null, null, ((Palette) composer.consume(paletteLocal)).secondaryText, 16.0F, composer, 48, 4);
                    // Weight 1 lets the inner box take the width left after the icon. Its content
                    // is centered vertically at the start edge.
                    WeightModifier weighted = new WeightModifier(1.0F, true);
                    BoxPolicy boxPolicy = BoxLayouts.policy(UiConstants.CENTER_START, false);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap innerLocals = composer.currentLocals();
                    UiModifier innerModifier = Materializer.materialize(composer, weighted);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    LayoutHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    // Placeholder shown only while the query is empty.
                    if (query.length() == 0) {
                        composer.startReplaceGroup(-1871429248);
                        TextViews.text("Search", null, ((Palette) composer.consume(paletteLocal)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-1871351407);
                    }
                    composer.endGroup(false);
                    // Only bits 2, 4 and 8 of dirty are passed on, which carries the inner field's
                    // change info to its own call.
                    innerTextField.invoke(composer, dirty & 0xe);
                    // The first endGroup closes the inner box and the second closes the row. This
                    // order matches the two startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                // Error body: payload holds the message and context the retry callback.
                ErrorState error = (ErrorState) payload;
                Callback0 onRetry = (Callback0) context;
                BoxReceiver $this$ErrorState = (BoxReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$ErrorState.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Dimens.current(composer).getClass();
                    BaseModifier modifierBase = BaseModifier.INSTANCE;
                    // The column has 16 of padding on all sides and spaces its children 8 apart.
                    UiModifier padded = Modifiers.paddingAll(modifierBase, 16.0F);
                    Dimens.current(composer).getClass();
                    AlignmentRule alignment = new AlignmentRule((byte) 3);
                    ColumnPolicy policy = ColumnLayouts.policy(new SpacedArrangement(8.0F, true, alignment), UiConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                    String errorMessage = error.message;
                    LocalKey typeLocal = TypeLocals.LOCAL;
                    TextStyleSpec style = ((TypeScale) composer.consume(typeLocal)).body;
                    // The error message is shown in the body style and the secondary text colour.
                    TextViews.text(errorMessage, null, ((Palette) composer.consume(PaletteLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 131066);
                    TextStyleSpec style2 = ((TypeScale) composer.consume(typeLocal)).action;
                    // "Try again" is made clickable to call onRetry, with 8 of vertical padding,
                    // and uses the action text style.
                    TextViews.text("Try again", LayoutHelpers.paddingSymmetric(composer, UiHelpers.clickable(modifierBase, false, null, new ClickRole(0), onRetry, 11), 0.0F, 8.0F, 1), 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 6, 0, 131068);
                    // Closes the column node that holds both texts.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 10: {
                // Server list: payload holds the servers and context the id of the selected
                // server.
                ListState state = (ListState) payload;
                ValueState selectedServer = (MutableValueState) context;
                ItemReceiver $this$LazyColumn = (ItemReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$LazyColumn.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    for (ServerInfo server : (List<ServerInfo>) state.items) {
                        String name = server.name;
                        // A server shows as selected when its id equals the state's current value.
                        // A null state value selects no server.
                        boolean selected = server.id.equals((String) selectedServer.getValue());
                        // Only the exact status string "connected" marks the item as connected.
                        boolean connected = server.status.equals("connected");
                        // The select handler is rebuilt when the selected-server state or this
                        // server instance changes.
                        boolean changed = composer.changed(selectedServer) | composer.changedInstance(server);
                        Object value = composer.rememberedValue();
                        if (changed || value == emptyMarker) {
                            value = new ServerSelectAction(server, selectedServer, (byte) 26);
                            composer.updateRememberedValue(value);
                        }
                        MenuItems.menuItem(0, 20, (Callback0) value, composer, null, null, name, selected, connected);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 11: {
                // Mode list: payload holds the available modes and context the selected mode.
                SettingsState settings = (SettingsState) payload;
                MutableValueState selectedMode = (MutableValueState) context;
                ItemReceiver $this$item = (ItemReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$item.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Null check on the settings before its modes are read.
                    settings.getClass();
                    for (String mode : (List<String>) settings.modes) {
                        // Null check on each mode, because the string switch below cannot take
                        // null.
                        mode.getClass();
                        String label;
                        // Known modes get fixed labels. For example, "acceptEdits" shows as
                        // "Accept edits", while an unknown mode such as "custom" shows as it is.
                        switch (mode) {
                            case "bypassPermissions":
                                label = "Bypass";
                                break;
                            case "plan":
                                label = "Plan";
                                break;
                            case "acceptEdits":
                                label = "Accept edits";
                                break;
                            case "default":
                                label = "Ask";
                                break;
                            default:
                                label = mode;
                                break;
                        }
                        // The item is selected when the mode equals the state's current value.
                        boolean selected = mode.equals((String) selectedMode.getValue());
                        // Both checks run on every pass; the handler is rebuilt when the state or
                        // the mode string changes.
                        boolean changed = composer.changed(selectedMode) | composer.changed(mode);
                        Object value = composer.rememberedValue();
                        if (changed || value == emptyMarker) {
                            value = new SelectAction(mode, selectedMode, (byte) 2);
                            composer.updateRememberedValue(value);
                        }
                        MenuItems.menuItem(0, 52, (Callback0) value, composer, null, null, label, selected, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                ShortcutState state = (ShortcutState) payload;
                // Shortcut list body: payload holds the shortcut state and context the item click
                // callback. o1 is the list state to scroll.
                Callback1 onItemClick = (Callback1) context;
                ListState listState = (ListState) o1;
                UiComposer composer = (UiComposer) o2;
                int dirty = (Integer) o3;
                listState.getClass();
                // When there is no change info for the list state, bit 8 chooses between an
                // instance check and an equality check, and the result sets bit 4 or bit 2.
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.changed(listState) : composer.changedInstance(listState)) ? 4 : 2;
                }
                // Same mask rule as the search field: 18 passes false, and any other mix of bits
                // 1, 2 and 16 passes active, which is true.
                if (composer.shouldRender(dirty & 1, (dirty & 0x13) == 18 ? false : active)) {
                    // dirty << 3 & 0x70 moves the list state's bits 2, 4 and 8 to 16, 32 and 64.
                    // For example, dirty 4 gives flags 8 | 32 = 40.
                    Shortcuts.render(state, listState, onItemClick, composer, 8 | dirty << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 13: {
                // Card content: payload is the state to provide and context the content drawn with
                // it.
                ProvidedState state = (ProvidedState) payload;
                Callback1 content = (Callback1) context;
                CardReceiver $this$Card = (CardReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$Card.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The content is wrapped in a remembered slot lambda under a fixed group key
                    // and drawn with the state provided to it.
                    Providers.provide(state, Lambdas.remember(1703398224, new SlotLambda(content, (byte) 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 14: {
                // Builds a modifier from an animated value that follows the state supplied by stateSource.
                Callback0 stateSource = (Callback0) context;
                Callback1 content = (Callback1) payload;
                UiModifier modifier = (UiModifier) o1;
                UiComposer composer = (UiComposer) o2;
                ((Integer) o3).getClass();
                // Every remembered slot below is read inside this replace group, which is closed
                // with endGroup(false) just before returning.
                composer.startReplaceGroup(759876635);
                Object stateValue = composer.rememberedValue();
                if (stateValue == emptyMarker) {
                    // The state built from stateSource is created only once. Later passes reuse it
                    // even if another source is passed.
                    stateValue = StateFactory.of(stateSource);
                    composer.updateRememberedValue(stateValue);
                }
                ValueState target = (ValueState) stateValue;
                Object animValue = composer.rememberedValue();
                if (animValue == emptyMarker) {
                    // The animated value starts at the target's value at the moment it is first
                    // created. The constant passed here is its threshold.
                    PackedValue initial = (PackedValue) target.getValue();
                    long packed = initial.packed;
                    ValueConverter converter = UiHelpers.PACKED_CONVERTER;
                    PackedValue threshold = new PackedValue(4333543705419175690L);
                    animValue = new AnimatedValue(initial, converter, threshold, 8);
                    composer.updateRememberedValue(animValue);
                }
                AnimatedValue animated = (AnimatedValue) animValue;
                // The effect that drives the animation toward the target is rebuilt only when the
                // animated instance changes.
                boolean changed = composer.changedInstance(animated);
                Object effectValue = composer.rememberedValue();
                if (changed || effectValue == emptyMarker) {
                    effectValue = new SuspendBlock(target, animated, null, (byte) 28);
                    composer.updateRememberedValue(effectValue);
                }
                // Launched with the unit marker instead of a changing input.
                ComposeHelpers.launchEffect((Callback2) effectValue, composer, unit);
                AnimState animState = animated.state;
                boolean stateChanged = composer.changed(animState);
                Object readerValue = composer.rememberedValue();
                if (stateChanged || readerValue == emptyMarker) {
                    // The reader is rebuilt when the animation state changes, so content always
                    // reads the current animated state.
                    readerValue = new StateReader(animState, (byte) 0);
                    composer.updateRememberedValue(readerValue);
                }
                // Unlike the other bodies, this one returns the modifier that content builds, not
                // the unit marker.
                UiModifier result = (UiModifier) content.invoke((Callback0) readerValue);
                composer.endGroup(false);
                return result;
            }

            case 15: {
                // Event list: payload holds the events and context the ids of disabled events.
                List events = (List) payload;
                StateCollection disabledEvents = (StateCollection) context;
                ItemReceiver $this$LazyVertical = (ItemReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$LazyVertical.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    for (EventInfo event : (List<EventInfo>) events) {
                        String name = event.name;
                        // The item is shown as checked when the event's id is in the disabled
                        // collection.
                        boolean contained = disabledEvents.contains(event.id);
                        boolean changed = composer.changedInstance(event);
                        Object value = composer.rememberedValue();
                        if (changed || value == emptyMarker) {
                            // The handler captures the collection and the event, and is rebuilt
                            // only when the event instance changes.
                            value = new PairAction(disabledEvents, event, (byte) 6);
                            composer.updateRememberedValue(value);
                        }
                        MenuItems.menuItem(0, 52, (Callback0) value, composer, null, null, name, contained, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 16:
                // Kinds 16, 17 and 18 are delegated to the private methods above, which read
                // payload and context themselves.
                return applyTypefaceSpan(o1, o2, o3);

            case 17:
                return renderSkillColumn(o1, o2, o3);

            case 18:
                return renderOptionItems(o1, o2, o3);

            default: {
                // Token row: payload is the link callback and context the token shown.
                Callback1 onLink = (Callback1) payload;
                TokenInfo token = (TokenInfo) context;
                ColumnReceiver $this$Column = (ColumnReceiver) o1;
                UiComposer composer = (UiComposer) o2;
                int changedFlags = (Integer) o3;
                $this$Column.getClass();
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Dimens.current(composer).getClass();
                    AlignmentRule alignment = new AlignmentRule((byte) 3);
                    // The row spaces its children 12 apart and centers them vertically. A weight-1
                    // column of texts fills the width left of the link action.
                    RowPolicy rowPolicy = RowLayouts.policy(new SpacedArrangement(12.0F, true, alignment), UiConstants.CENTER_VERTICALLY, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer, baseModifier);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiConstants.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeSetter setModifier = UiConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    WeightModifier weighted = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.TOP, UiConstants.START, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap innerLocals = composer.currentLocals();
                    UiModifier innerModifier = Materializer.materialize(composer, weighted);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    LayoutHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    String name = token.name;
                    String tokenKind = token.kind;
                    LocalKey typeLocal = TypeLocals.LOCAL;
                    TextStyleSpec style = ((TypeScale) composer.consume(typeLocal)).title;
                    // The name uses the emphasis weight and the title style.
                    TextViews.text(name, null, 0L, 0L, WeightSpec.EMPHASIS, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer, 1572864, 24960,
                            110526);
                    String[] parts = new String[5];
                    // A token of kind "other" is described as not usable by bots. Any other kind
                    // gets its formatted kind label.
                    parts[0] = tokenKind.equals("other") ? "Not usable by bots" : TextFormat.kindLabel(tokenKind);
                    parts[1] = token.detail;
                    String suffix = token.suffix;
                    String masked;
                    if (suffix != null) {
                        String prefix = token.prefix;
                        // The key shows as prefix, a dot marker, then suffix, with an empty prefix
                        // when none is set. Without a suffix this part is null and is dropped.
                        masked = LayoutHelpers.join3(prefix != null ? prefix : empty, " \u2022\u2022", suffix);
                    } else {
                        masked = null;
                    }
                    parts[2] = masked;
                    ((Object[]) parts)[3] = ListHelpers.firstOrNull(token.scopes);
                    List labels = TextFormat.LABELS;
                    // The last part is a description of when the token was created.
                    parts[4] = TextFormat.describe(token.created);
                    // filterNotNull drops every missing part before the rest are joined with " ·
                    // ". A token with only a name and kind shows just the kind label.
                    String meta = ListHelpers.joinToString(ArrayHelpers.filterNotNull(parts), " \u00b7 ", null, null, null, 62);
                    TextStyleSpec style2 = ((TypeScale) composer.consume(typeLocal)).caption;
                    TextViews.text(meta, null, ((Palette) composer.consume(PaletteLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, style2,
                            composer, 0, 24960, 110586);
                    // Closes the inner column before the link action, so the action sits beside
                    // the texts in the row and not under them.
                    composer.endGroup(true);
                    // The link handler captures the callback and the token, and is rebuilt when
                    // either changes.
                    boolean changed = composer.changed(onLink) | composer.changedInstance(token);
                    Object value = composer.rememberedValue();
                    if (changed || value == emptyMarker) {
                        value = new PairAction(onLink, token, (byte) 19);
                        composer.updateRememberedValue(value);
                    }
                    // "Link" is enabled only when the kind is not "other", matching the "Not
                    // usable by bots" description above.
                    MenuItems.menuAction(6, 116, (Callback0) value, composer, null, null, "Link", !tokenKind.equals("other"), false);
                    // Closes the row node opened at the start of this body.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
