/*
 * Packs sixteen different callback bodies into one two-argument function object: five captured
 * values plus a kind byte fixed at construction, and invoke switches on kind to run the matching
 * body. Most bodies cast the captures and forward them, with the first argument as Composer and a
 * wrapped constant, to a single composable function. Kinds 1, 2, 6 and 8 instead check whether the
 * group may be skipped, reuse remembered objects and emit content themselves. Kind 12 takes a
 * pointer change and a float drag amount in place of a composer. Each kind only works if its
 * captures have the types its branch casts to.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda2 implements SuspendFunction2 {
    // selects which captured body invoke() runs
    public final byte kind;
    /**
     * The type of each field depends on kind; invoke casts them per branch, so a capture of the
     * wrong type for the stored kind fails with ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object first, second, third, fourth, fifth;

    /**
     * Fixes kind at 3 and stores each parameter in the field of the same name, which is the slot
     * case 3 reads (first a ValueProvider2, second the ChatState); the trailing int is not stored.
     */
    public ComposeLambda2(ChatState second, ChatCallbacks third, ValueProvider2 first,
                          ValueProvider2 fourth, ValueProvider2 fifth, int arity) {
        this.kind = 3; this.second = second; this.third = third; this.first = first; this.fourth = fourth; this.fifth = fifth;
    }

    /**
     * Fixes kind at 6 and lays out the captures exactly as case 6 casts them: fifth the base node,
     * first the state the remembered setter writes, second and third the two content emitters,
     * fourth the content handed to the sheet host.
     */
    public ComposeLambda2(ComposeNode fifth, MutableState first, Function2 second,
                          SkillSheetHost third, ValueProvider2 fourth) {
        this.kind = 6; this.fifth = fifth; this.first = first; this.second = second; this.third = third; this.fourth = fourth;
    }

    public ComposeLambda2(Object first, Object second, Object third,
                          Object fourth, Object fifth, byte kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth;
    }

    /**
     * Same as the previous constructor; the int is not stored.
     */
    public ComposeLambda2(Object first, Object second, Object third,
                          Object fourth, Object fifth, int arity, byte kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth;
    }

    /**
     * Puts the Processor in fourth and the plain Object in third, matching kinds 10, 13 and the
     * default branch, which pass fourth ahead of third to their targets.
     */
    public ComposeLambda2(Object first, Object second, Processor fourth,
                          Object third, SlotSpacing fifth, int arity, byte kind) {
        this.kind = kind; this.first = first; this.second = second; this.fourth = fourth; this.third = third; this.fifth = fifth;
    }

    @Override
    public Object invoke(Object s1, Object s2) {
        // Any kind outside 0 to 14 lands in the default branch and renders a screen header, so an
        // unexpected kind does not throw here.
        switch (kind) {
            case 0: {
                ChatUtils.ChatScreenRoute((Navigator) first, (ChatState) second,
                        (ChatCallbacks) third, (Processor) fourth,
                        (ComposeNode) fifth, (Composer) s1,
                        ResultWrapper.wrap(9));
                return Unit.INSTANCE;
            }
            case 1: {
                Observer store = (Observer) first;
                EventSource events = (EventSource) second;
                Insets padding = (Insets) third;
                BotData onShutdown = (BotData) fourth;
                ActionSet content = (ActionSet) fifth;
                Composer composer = (Composer) s1;
                int changed = (Integer) s2;
                // The body runs only when shouldExecute agrees, given the low bit of changed and
                // whether its two low bits differ from 0b10; changed = 2, for example, gives (0,
                // false); when it declines, skipToGroupEnd is called instead of emitting anything.
                if (composer.shouldExecute(changed & 1, (changed & 0b0011) != 0b0010)) {
                    // Non-short-circuit | makes both changed calls run every time; the remembered
                    // lambda must be rebuilt when either store or events differs.
                    boolean dirty = composer.changed(store) | composer.changed(events);
                    Object next = composer.rememberedValue();
                    // EMPTY marks a slot with nothing remembered yet, so the first pass always
                    // builds the StatefulLambda and later passes reuse it until store or events
                    // changes.
                    if (dirty || next == ComposerDefaults.EMPTY) {
                        next = new StatefulLambda(onShutdown, store, events,
                                (byte) 12);
                        composer.updateRememberedValue(next);
                    }
                    // The remembered processor goes to rememberUpdatedRef with store before
                    // ObservedContent is composed with the padding and a content lambda over
                    // content and store.
                    ComposeHelpers.rememberUpdatedRef(store, (Processor) next, composer);
                    ComposeRuntime.ObservedContent(store, padding,
                            ComposableLambdas.composableLambda(-497631156,
                                    new ContentLambda(content, store, (byte) 17), composer),
                            composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Navigator widthSizeClass = (Navigator) first;
                String paddingValues = (String) second;
                String navigationIcon = (String) third;
                Processor navigationIconClick = (Processor) fourth;
                ValueProvider2 actions = (ValueProvider2) fifth;
                Composer s12 = (Composer) s1;
                int s3 = (Integer) s2;
                if (s12.shouldExecute(s3 & 1, (s3 & 0b0011) != 0b0010)) {
                    // The ClickHandler wrapper is rebuilt only when the click processor instance
                    // changes, so FloatMath.labeled keeps receiving the same wrapper while that
                    // processor stays the same.
                    boolean p = s12.changedInstance(navigationIconClick);
                    Object next = s12.rememberedValue();
                    if (p || next == ComposerDefaults.EMPTY) {
                        next = new ClickHandler((Processor) navigationIconClick,
                                (byte) 14);
                        s12.updateRememberedValue(next);
                    }
                    FloatMath.labeled(widthSizeClass, paddingValues, navigationIcon,
                            (ValueProvider2) next,
                            actions, s12, 8);
                } else {
                    s12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ChatUtils.ChatTopBar((ChatState) second, (ChatCallbacks) third,
                        (ValueProvider2) first, (ValueProvider2) fourth, (ValueProvider2) fifth,
                        (Composer) s1,
                        ResultWrapper.wrap(24577));
                return Unit.INSTANCE;
            }
            case 4: {
                MemoryRows.row((Memory) first, (ValueProvider2) second,
                        (SuspendFunction2) third, (ValueProvider2) fourth,
                        (ValueProvider2) fifth, (Composer) s1,
                        ResultWrapper.wrap(49));
                return Unit.INSTANCE;
            }
            case 5: {
                FloatMath.labeled((Navigator) first, (String) second, (String) third,
                        (ValueProvider2) fourth, (ValueProvider2) fifth, (Composer) s1,
                        ResultWrapper.wrap(9));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) s1;
                int code = (Integer) s2;
                if ($composer.shouldExecute(code & 1, (code & 0b0011) != 0b0010)) {
                    // Keyed on nothing: the StateSetter over first is created on the first pass of
                    // this slot and reused on every later pass.
                    Object obj = $composer.rememberedValue();
                    if (obj == ComposerDefaults.EMPTY) {
                        obj = new StateSetter((MutableState) first,
                                (byte) 3);
                        $composer.updateRememberedValue(obj);
                    }
                    // Attaches the remembered setter as an action on the captured base node; the
                    // result is resolved against the composer before the node is started.
                    ComposeNode modifier = CoroutineLauncher.withAction((ComposeNode) fifth, (Processor) obj);
                    IconState style = TextStylesKt.styleFor(JobKey.STYLE_KEY, true);
                    // The composition key is folded to an int with Long.hashCode before being
                    // written under HASH_KEY.
                    int code2 = Long.hashCode($composer.compositionKey);
                    PersistentHashMap localMap = $composer.localScope();
                    ComposeNode materialized = ComposeDiffUtils.resolveModifier($composer, modifier);
                    // Emission order: start the node, create it when the composer is inserting or
                    // reuse the existing one otherwise, write style, locals and key hash, verify,
                    // then set the modifier; both child contents run inside this node and
                    // endGroup(true) closes it.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(Entry.FACTORY);
                    } else {
                        $composer.useNode();
                    }
                    NodeWriter.set(JobKey.ICON_STATE_KEY, $composer, style);
                    NodeWriter.set(JobKey.LOCALS_KEY, $composer, localMap);
                    NodeWriter.set(JobKey.HASH_KEY, $composer, (Integer) code2);
                    NodeWriter.verify($composer);
                    NodeWriter.set(JobKey.MODIFIER_KEY, $composer, materialized);
                    ((Function2) second).invoke($composer, 0);
                    ((SkillSheetHost) third).content((ValueProvider2) fourth, $composer, 6);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PromptRoute.show((Navigator) first, (Prompt) second,
                        (ValueProvider2) third, (ValueProvider2) fourth, (SuspendFunction2) fifth,
                        (Composer) s1,
                        ResultWrapper.wrap(457));
                return Unit.INSTANCE;
            }
            case 8: {
                NotificationState v = (NotificationState) first;
                ValueProvider2 sendTest = (ValueProvider2) second;
                String testHint = (String) third;
                ValueProvider2 enable = (ValueProvider2) fourth;
                ValueProvider2 retry = (ValueProvider2) fifth;
                Composer c = (Composer) s1;
                int s3 = (Integer) s2;
                if (c.shouldExecute(s3 & 1, (s3 & 0b0011) != 0b0010)) {
                    // All three switches below branch on the ordinal of the same kind, so status
                    // text, detail line and action card stay in step; ordinal 3, for example,
                    // shows Off, the hint to allow notifications in settings, and the Allow
                    // notifications card.
                    NotificationKind v1 = v.kind;
                    String p;
                    switch (v1.ordinal()) {
                        // Ordinals 0 and 1 share one status; any ordinal past 7 reaches
                        // Logger.unreachable and the lambda returns null instead of Unit.
                        case 0:
                        case 1:
                            p = "Setting up";
                            break;
                        case 2:
                            p = "On";
                            break;
                        case 3:
                            p = "Off";
                            break;
                        case 4:
                            p = "Needs Google Play services";
                            break;
                        case 5:
                            p = "Your server needs an update";
                            break;
                        case 6:
                            p = "Not working";
                            break;
                        case 7:
                            p = "Not offered";
                            break;
                        default:
                            Logger.unreachable();
                            return null;
                    }
                    String it_elapsed;
                    switch (v1.ordinal()) {
                        case 0:
                        case 1:
                        case 7:
                            // No detail line for ordinals 0, 1 and 7; ordinal 6 shows the message
                            // carried by the state rather than fixed text.
                            it_elapsed = null;
                            break;
                        case 2:
                            it_elapsed = "Through Google";
                            break;
                        case 3:
                            it_elapsed = "Allow notifications for this app in Android settings";
                            break;
                        case 4:
                            it_elapsed = "Phone notifications come through Google Play services, which this phone doesn't have";
                            break;
                        case 5:
                            it_elapsed = "It doesn't send phone notifications yet. Update it (Settings, Updates on the web), then try again.";
                            break;
                        case 6:
                            it_elapsed = v.message;
                            break;
                        default:
                            Logger.unreachable();
                            return null;
                    }
                    SettingsComponents.Caption(p, null,
                            NodeWriter.observe((NotificationSetting) NotificationSettings.statusState.getValue(), c),
                            it_elapsed, c, 512, 2);
                    // Every branch wraps its card in a group with its own key, so moving between
                    // branches replaces the group instead of reusing the previous card's slots;
                    // ordinals 0 and 1 emit an empty group.
                    switch (v1.ordinal()) {
                        case 0:
                        case 1:
                            c.startGroup(1933329391);
                            c.endGroup(false);
                            break;
                        case 2:
                            c.startGroup(-197010665);
                            SettingsComponents.TitledCard("Send test notification", sendTest,
                                    NodeWriter.observe(NotificationSettings.getTestState(), c), testHint, false,
                                    c, 518, 16);
                            c.endGroup(false);
                            break;
                        case 3:
                            c.startGroup(-196700696);
                            SettingsComponents.TitledCard("Allow notifications", enable,
                                    NodeWriter.observe((NotificationSetting) NotificationSettings.allowState.getValue(), c),
                                    "Opens Android settings for this app", false,
                                    c, 3590, 16);
                            c.endGroup(false);
                            break;
                        // Ordinals 4 to 7 all fall here and get the retry card.
                        default:
                            c.startGroup(-196292085);
                            SettingsComponents.TitledCard("Try again", retry,
                                    NodeWriter.observe(NotificationSettings.retryState(), c), null, false,
                                    c, 518, 24);
                            c.endGroup(false);
                            break;
                    }
                    return Unit.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 9: {
                ComposeDiffUtils.SettingsScreen((SettingsViewModel) first, (SettingsState) second,
                        (ValueProvider2) third, (ValueProvider2) fourth, (ValueProvider2) fifth,
                        (Composer) s1,
                        ResultWrapper.wrap(9));
                return Unit.INSTANCE;
            }
            case 10: {
                Arrangement.FeatureScreen((Navigator) first, (FeatureState) second,
                        (Processor) fourth, (ValueProvider2) third,
                        (ValueProvider2) fifth, (Composer) s1,
                        ResultWrapper.wrap(73));
                return Unit.INSTANCE;
            }
            case 11: {
                SkillEditorComponents.SkillEditorForm((BotRef) first, (List) second,
                        (ValueProvider2) third, (BotSettings) fourth, (ValueProvider2) fifth,
                        (Composer) s1,
                        ResultWrapper.wrap(393));
                return Unit.INSTANCE;
            }
            case 12: {
                // vertical drag: mouse wheel report, arrow keys or scrollback, one per line of movement
                PointerInputChange change = (PointerInputChange) s1;
                float dragAmount = (Float) s2;
                // The change is marked consumed before any other work, and the amount is added to
                // the shared accumulator so partial lines carry over between drag events.
                change.consume();
                ScrollAccumulator scrollAccum = (ScrollAccumulator) first;
                ScrollHolder sr = (ScrollHolder) second;
                scrollAccum.accumulated += dragAmount;
                MutableState emulatorState = (MutableState) third;
                TerminalEmulator emu = (TerminalEmulator) emulatorState.getValue();
                // Mouse reporting counts as active for every mode except NONE and X10; while it is
                // active, one line of movement needs two cell heights of drag.
                boolean mouseActive = emu.mouseMode != PointerButtonMode.NONE
                        && emu.mouseMode != PointerButtonMode.X10;
                MutableState rendererState = (MutableState) fourth;
                float cellHeight = ((TerminalRenderer) rendererState.getValue()).cellHeight;
                float lineHeight = cellHeight * (mouseActive ? 2.0f : 1.0f);
                float accum = scrollAccum.accumulated;
                // The cast truncates toward zero and the remainder stays in the accumulator: with
                // cellHeight 20, no mouse reporting and 45 accumulated, lines = 2 and 5 is kept;
                // with -45, lines = -2 and -5 is kept.
                int lines = (int) (accum / lineHeight);
                if (lines != 0) {
                    scrollAccum.accumulated = accum - (lines * lineHeight);
                    TerminalRenderer renderer = (TerminalRenderer) rendererState.getValue();
                    long pos = change.position;
                    Processor sendBytes = (Processor) ((MutableState) fifth).getValue();
                    PointerButtonMode mode = emu.mouseMode;
                    // A positive line count counts as scrolling up; each unit of the absolute
                    // count is sent as a separate event below.
                    boolean isScrollUp = lines > 0;
                    if (mode == PointerButtonMode.NONE || mode == PointerButtonMode.X10) {
                        // On the alternate screen the movement becomes repeated up or down arrow
                        // key bytes, built with the application cursor key flag; on the main
                        // screen the scrollback view moves instead.
                        if (emu.altScreen) {
                            byte[] keyBytes = MessageMapper.keyBytes(
                                    isScrollUp ? ScrollDirection.UP : ScrollDirection.DOWN,
                                    false, false, emu.appCursorKeys, 14);
                            for (int i = 0; i < Math.abs(lines); i++) sendBytes.process(keyBytes);
                        } else {
                            int max = emu.altScreen ? 0 : emu.scrollbackCount;
                            // The new scroll position is the current one plus lines, clamped to 0
                            // through scrollbackCount.
                            sr.state.moveTo(AbstractKeyed.coerceIn(sr.state.current() + lines, 0, max));
                        }
                    } else {
                        // The position packs x as float bits in the high 32 bits and y in the low
                        // 32; each is divided by the cell size, floored and clamped into the grid,
                        // so x = 105 with cellWidth 10 gives col 10 when cols exceeds 10.
                        float f = Float.intBitsToFloat((int) (pos >> 32));
                        int col = AbstractKeyed.coerceIn((int) (float) Math.floor(f / renderer.cellWidth),
                                0, emu.cols - 1);
                        float f2 = Float.intBitsToFloat((int) (pos & 0xFFFFFFFFL));
                        int row = AbstractKeyed.coerceIn((int) (float) Math.floor(f2 / renderer.cellHeight),
                                0, emu.rows - 1);
                        // 64 and 65 are the xterm wheel-up and wheel-down button codes;
                        // sgrMouseMode selects the report encoding.
                        byte[] data = MessageMapper.mouseReport(
                                isScrollUp ? 64 : 65,
                                col, row, emu.sgrMouseMode, false);
                        for (int i = 0; i < Math.abs(lines); i++) sendBytes.process(data);
                    }
                }
                // While the drag has not yet added up to a whole line, nothing is sent and only
                // the accumulator changes.
                return Unit.INSTANCE;
            }
            case 13: {
                Picker item = (Picker) first;
                List selected = (List) second;
                Processor currentLabel = (Processor) fourth;
                String onSelect = (String) third;
                Processor onDismiss = (Processor) fifth;
                Composer $composer = (Composer) s1;
                CoroutineLauncher.PickerRow(item, selected, currentLabel,
                        onSelect, onDismiss, $composer,
                        ResultWrapper.wrap(9));
                return Unit.INSTANCE;
            }
            case 14: {
                // third and fourth must be captured as Float objects for these casts to succeed.
                ColorUtils.drawSlider((ListModel) first,
                        (Range) second,
                        (Float) third, (Float) fourth,
                        (SliderColors) fifth,
                        (Composer) s1,
                        ResultWrapper.wrap(1));
                return Unit.INSTANCE;
            }
            default: {
                // Like kinds 10 and 13, this passes fourth ahead of third, matching the storage
                // order of the last constructor.
                HexUtil.ScreenHeader((Navigator) first, (String) second,
                        (Processor) fourth, (ValueProvider2) third,
                        (ValueProvider2) fifth, (Composer) s1,
                        ResultWrapper.wrap(9));
                return Unit.INSTANCE;
            }
        }
    }
}
