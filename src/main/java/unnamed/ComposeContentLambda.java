/*
 * Dispatches one three-argument call to one of many bodies, chosen by the kind byte fixed when the
 * object is built, with the captured target cast to whatever that body expects. Most bodies are
 * composable content: they take a layout scope, the composer and a changed-flags integer, skip
 * when the composer allows it, and otherwise emit layout nodes, text, icons and remembered click
 * handlers. Kinds 3, 14, 16 and 17 instead return a modifier node built inside a composer group.
 * Kinds 2, 12 and 15 take an error, a value and a coroutine context and react to completion, kind
 * 8 checks and publishes a new selection range as a Boolean, and kinds 16 to 18 are handled by
 * private helpers.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Locale;

// Runs one of several captured content bodies, picked by kind.
public final class ComposeContentLambda implements Composable {

    /**
     * Chooses the branch of invoke; cases 0 to 18 each have a branch and every other byte value,
     * negative ones included, falls to the default item row.
     */
    public final byte kind;
    /**
     * Captured object the chosen branch casts to its own type, so a target that does not match its
     * kind fails with ClassCastException on the first call.
     */
    public final Object target;

    /**
     * The meaning of the three arguments depends on kind: for content bodies they are scope,
     * composer and changed flags, for modifier bodies the input modifier, composer and flags, and
     * for completion bodies error, value and context.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Shared values read once before the switch so each branch can use them; empty is the
        // sentinel the composer returns when a remembered slot has never been written.
        byte kind = this.kind;
        int unchangedBits = 2;
        Theme baseModifier = Theme.instance;
        NodeFactory nodeFactory = Entry.CONSTRUCTOR;
        Codec empty = Sentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured = target;
        // Always false, so a ternary of the form cond ? true : noChange yields just cond.
        boolean noChange = false;
        switch (kind) {
            case 0: {
                final SettingsState settingsState = (SettingsState) captured;
                final RequestKey fu = (RequestKey) arg1;
                final Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                // Calling getClass on the scope throws NullPointerException at once if it is null,
                // before anything is written to the composer.
                fu.getClass();
                // When bits 1 and 2 are both clear the caller did not say whether the scope
                // changed, so it is compared now: 4 marks changed, 2 marks unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(fu) ? 4 : unchangedBits;
                }
                // Bit 0 forces execution; otherwise the masked test allows a skip only for 18,
                // which is bit 4 plus the unchanged mark. Example: flags 16 become 16 | 2 = 18 for
                // an unchanged scope, 18 & 19 == 18, so the body may be skipped; flags 0 become 2,
                // 2 != 18, so it runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The scope argument is padded and then made vertically scrollable with a
                    // scroll state remembered across recompositions, so scrolling position
                    // survives recomposition.
                    ComposeNode scrolled = ComposeHelpers.verticalScroll(HexUtil.applyPadding(ColorRoles.SECONDARY, fu), ComposeHelpers.rememberScrollState(composer), true);
                    ThemeProvider.current(composer).getClass();
                    ThemeProvider.current(composer).getClass();
                    ThemeProvider.current(composer).getClass();
                    ThemeProvider.current(composer).getClass();
                    ComposeNode padded = HexUtil.padding(scrolled, 16.0F, 4.0F, 16.0F, 32.0F);
                    ThemeProvider.current(composer).getClass();
                    // Items in the column are spaced 24 units apart.
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24.0F, true, new Logger((byte) 3));
                    CompositionContext compositionContext = RowLayoutFactory.rememberLayout(spacedArrangement, JobKey.LAYOUT_STRATEGY, composer, 0);
                    // The composer's long key hash is folded into an int by Long.hashCode, which
                    // xors its upper and lower 32 bits, before it is stored on the node.
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentHashMap localScope = composer.currentCompositionLocalScope();
                    ComposeNode toast = ComposeDiffUtils.materialize(composer, padded);
                    LayoutTokens.ROOT.getClass();
                    // Opens a layout node: a fresh node is created from the factory only while the
                    // composer is inserting, otherwise the existing node is reused, and the
                    // layout, local scope, hash and modifier writes below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(JobKey.LAYOUT, composer, compositionContext);
                    NodeWriter.set(JobKey.LOCAL_SCOPE, composer, localScope);
                    Integer compositeKeyHash2 = compositeKeyHash;
                    NodeWriter.set(JobKey.HASH, composer, compositeKeyHash2);
                    // Ends the first batch of node writes; the modifier is set after this call, in
                    // the same order every emitting branch uses.
                    NodeWriter.endUpdate(composer);
                    NodeWriter.set(JobKey.MODIFIER, composer, toast);
                    String title = NodeWriter.stringResource(2131296269, composer);
                    String subtitle = NodeWriter.stringResource(2131296263, composer);
                    // Title, subtitle and header icon come from resources looked up through the
                    // composer.
                    IconResource rememberResource = FailureChecks.rememberResource(2130968596, composer);
                    // The one-element array is filled further down, just before the formatted
                    // string is built from it.
                    Object[] formatArgs = new Object[1];
                    SettingsComponents.AppHeader(title, subtitle, null, rememberResource, composer, 4096);
                    // The row's trailing content is a composable lambda created with a fixed key
                    // around an action that holds settingsState, so the same lambda identity is
                    // kept across recompositions.
                    SettingsComponents.KeyValueRow(NodeWriter.stringResource(2131296262, composer), null, FailureChecks.composableLambda(-246786656, new ComposerAction(settingsState, (byte) 0), composer), composer, 384);
                    ResourceProvider xa1 = (ResourceProvider) composer.consume(NodeKind.LOCAL_STYLE);
                    String s2 = AppUtils.buildShareLink(composer);
                    formatArgs[0] = NodeWriter.stringResource(2131296280, composer);
                    String string = NodeWriter.formatStringResource(2131296261, formatArgs, composer);
                    // The non-short-circuit | makes both comparisons run every time, so each one
                    // reads its own stored slot; the handler is rebuilt when either the consumed
                    // style provider instance or the share link string differs from last time.
                    boolean changed = composer.changedInstance(xa1) | composer.changed(s2);
                    Object rememberedValue = composer.rememberedValue();
                    // The empty sentinel means this slot was never written, so on first
                    // composition the handler is always created and stored.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(xa1, s2, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The formatted heading text is shown with the remembered handler as its click
                    // action.
                    SettingsComponents.Heading(string, null, (Producer) rememberedValue, composer, 0);
                    // Closes the node opened by startNode above; true marks the end of a node
                    // group rather than a plain group.
                    composer.endGroup(true);
                } else {
                    // When skipping, the composer keeps everything emitted last time for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ModelInfo modelInfo = (ModelInfo) captured;
                final VerticalScope c = (VerticalScope) arg1;
                final Composer composer2 = (Composer) arg2;
                final int intValue2 = (Integer) arg3;
                c.getClass();
                // Same skip rule as in case 0 but without the scope comparison: bit 0 forces a
                // run, and flags of exactly 16 in bits 0 and 4 allow a skip; for example 17 & 17 =
                // 17 != 16, so the body runs.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    VerticalAlignment icon = JobKey.ICON;
                    ThemeProvider.current(composer2).getClass();
                    SpacedArrangement spacedArrangement2 = new SpacedArrangement(12.0F, true, new Logger((byte) 3));
                    // Outer row with 12 units of spacing and the icon vertical alignment; the
                    // literal 48 is passed through as the flags argument.
                    RowPolicy rowPolicy = PainterFactory.rememberPainter(spacedArrangement2, icon, composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    PersistentHashMap localScope2 = composer2.currentCompositionLocalScope();
                    ComposeNode toast2 = ComposeDiffUtils.materialize(composer2, baseModifier);
                    LayoutTokens.ROOT.getClass();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeKey layout = JobKey.LAYOUT;
                    NodeWriter.set(layout, composer2, rowPolicy);
                    NodeKey localScope3 = JobKey.LOCAL_SCOPE;
                    NodeWriter.set(localScope3, composer2, localScope2);
                    Integer compositeKeyHash3 = compositeKeyHash2;
                    NodeKey hash = JobKey.HASH;
                    NodeWriter.set(hash, composer2, compositeKeyHash3);
                    NodeWriter.endUpdate(composer2);
                    NodeKey modifierKey = JobKey.MODIFIER;
                    NodeWriter.set(modifierKey, composer2, toast2);
                    // The inner column gets this padding spec as its modifier, so it sits between
                    // nothing on the left and the trailing badge on the right.
                    PaddingSpec paddingSpec = new PaddingSpec(1.0F, true);
                    CompositionContext compositionContext3 = RowLayoutFactory.rememberLayout(Arrangement.START, JobKey.LAYOUT_STRATEGY, composer2, 0);
                    int compositeKeyHash4 = Long.hashCode(composer2.compositeKeyHash);
                    PersistentHashMap localScope4 = composer2.currentCompositionLocalScope();
                    ComposeNode toast3 = ComposeDiffUtils.materialize(composer2, paddingSpec);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeWriter.set(layout, composer2, compositionContext3);
                    NodeWriter.set(localScope3, composer2, localScope4);
                    // For the inner node the hash write goes through StringJoiner.emitGroup, given
                    // the hash key, where the outer node calls NodeWriter.set and endUpdate
                    // itself.
                    StringJoiner.emitGroup(compositeKeyHash4, composer2, hash, composer2);
                    NodeWriter.set(modifierKey, composer2, toast3);
                    // Without a model the first line reads Choose a model and the second line is
                    // left out below.
                    String s = modelInfo != null ? modelInfo.name : "Choose a model";
                    LocalKey textColorKey = LocalColors.KEY;
                    DialogBuilder.build(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ColorScheme) composer2.consume(textColorKey)).textColor, composer2, 0, 0, 131070);
                    // Each branch opens its own group with a distinct key, so the composer can
                    // tell which branch ran last time and replace the right content when modelInfo
                    // switches between null and non-null.
                    if (modelInfo != null) {
                        composer2.startGroup(-1118569902);
                        // Provider and version are joined with a middle dot; for provider P and
                        // version 2 the line reads P · 2.
                        String joined = Lists.joinToString(ByteArrays.listOf(new String[]{modelInfo.provider, modelInfo.version}), " \u00b7 ", null, null, null, 62);
                        ObjectKey secondary = ((ColorScheme) composer2.consume(textColorKey)).secondaryColor;
                        DialogBuilder.build(joined, null, ((Palette) composer2.consume(LocalPalette.KEY)).bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondary, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1118280920);
                        composer2.endGroup(false);
                    }
                    // The first endGroup(true) closes the inner column and the one after the badge
                    // closes the outer row, so the badge sits to the right of the text column.
                    composer2.endGroup(true);
                    IconCollection iconSet = IconSet.INSTANCE;
                    ComposeComponentsKt.TextBadge(IconSet.primaryIcon(), null, null, ((Palette) composer2.consume(LocalPalette.KEY)).bodyText, 0.0F, composer2, 48, 20);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final StateAdapter stateAdapter = (StateAdapter) captured;
                Throwable error = (Throwable) arg1;
                CoroutineContext context = (CoroutineContext) arg3;
                // Completion body: the error, which may be whatever the caller passed, goes to the
                // adapter's reportError and the context argument is not consulted.
                stateAdapter.reportError(error);
                return unit;
            }
            case 3: {
                final Producer producer = (Producer) captured;
                final ComposeNode modifierNode = (ComposeNode) arg1;
                final Composer composer3 = (Composer) arg2;
                ((Integer) arg3).getClass();
                // Builds and returns a clickable modifier instead of Unit; the flags argument is
                // only unboxed, which throws if it is null.
                composer3.startGroup(-756081143);
                ThemeOverride override = (ThemeOverride) composer3.consume(ThemeOverrides.KEY);
                EventChannelHolder eventChannel;
                // When a theme override is present no event channel is remembered and null is
                // passed on; the empty group keeps the group structure the same shape in both
                // branches.
                if (override != null) {
                    composer3.startGroup(-1604682242);
                    composer3.endGroup(false);
                    eventChannel = null;
                } else {
                    composer3.startGroup(-1604549624);
                    Object rememberedValue = composer3.rememberedValue();
                    // The event channel holder is created once on first composition and the same
                    // instance is reused afterwards, since nothing here invalidates it.
                    if (rememberedValue == empty) {
                        rememberedValue = new EventChannelHolder();
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    EventChannelHolder holder = (EventChannelHolder) rememberedValue;
                    composer3.endGroup(false);
                    eventChannel = holder;
                }
                // The producer captured as target becomes the click action, applied on top of the
                // base Theme.instance modifier rather than any modifier argument.
                ComposeNode clickable = Interactions.clickable(Theme.instance, eventChannel, override, true, null, null, producer);
                composer3.endGroup(false);
                return clickable;
            }
            case 4: {
                final SyncSource syncSource = (SyncSource) captured;
                final BoxScope boxScope = (BoxScope) arg1;
                final Composer composer4 = (Composer) arg2;
                final int intValue4 = (Integer) arg3;
                boxScope.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : noChange)) {
                    IconCollection iconSet2 = IconSet.INSTANCE;
                    IconVector primary2 = IconSet.actionIcon();
                    // The refresh reference is rebuilt only when the captured sync source instance
                    // changes, so the banner keeps a stable callback across recompositions.
                    boolean changed2 = composer4.changedInstance(syncSource);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Function reference to the source's no-argument refresh method; the
                        // trailing byte selects which reference body is used.
                        RefreshAction refreshAction = new RefreshAction(0, syncSource, SyncSource.class, "refresh", "refresh()V", 0, (byte) 5);
                        composer4.updateRememberedValue(refreshAction);
                        rememberedValue2 = refreshAction;
                    }
                    // Shows the action icon with the fixed label Refresh and the remembered
                    // reference as its action; 48 and 248 are passed through as flags.
                    ComposeComponentsKt.InfoBanner(primary2, "Refresh", (Producer) (FunctionReference) rememberedValue2, null, false, 0L, 0L, 0.0F, composer4, 48, 248);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final GitHubSync gitHubSync = (GitHubSync) captured;
                final BoxScope boxScope2 = (BoxScope) arg1;
                final Composer composer5 = (Composer) arg2;
                final int intValue5 = (Integer) arg3;
                boxScope2.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : noChange)) {
                    IconCollection iconSet3 = IconSet.INSTANCE;
                    IconVector primary3 = IconSet.actionIcon();
                    boolean changed3 = composer5.changedInstance(gitHubSync);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // Same pattern as case 4 but targeting the captured sync object, with a
                        // different reference byte and the label Refresh from GitHub.
                        RefreshAction refreshAction2 = new RefreshAction(0, gitHubSync, GitHubSync.class, "refresh", "refresh()V", 0, (byte) 8);
                        composer5.updateRememberedValue(refreshAction2);
                        rememberedValue3 = refreshAction2;
                    }
                    ComposeComponentsKt.InfoBanner(primary3, "Refresh from GitHub", (Producer) (FunctionReference) rememberedValue3, null, false, 0L, 0L, 0.0F, composer5, 48, 248);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final MessageState messageState = (MessageState) captured;
                final LayoutScope layoutScope = (LayoutScope) arg1;
                final Composer composer6 = (Composer) arg2;
                final int intValue6 = (Integer) arg3;
                layoutScope.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ThemeProvider.current(composer6).getClass();
                    // Column with 4 units of spacing between header, body and the trailing spacer.
                    SpacedArrangement spacedArrangement3 = new SpacedArrangement(4.0F, true, new Logger((byte) 3));
                    CompositionContext compositionContext4 = RowLayoutFactory.rememberLayout(spacedArrangement3, JobKey.LAYOUT_STRATEGY, composer6, 0);
                    int compositeKeyHash3 = Long.hashCode(composer6.compositeKeyHash);
                    PersistentHashMap localScope5 = composer6.currentCompositionLocalScope();
                    ComposeNode toast4 = ComposeDiffUtils.materialize(composer6, baseModifier);
                    LayoutTokens.ROOT.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    NodeWriter.set(JobKey.LAYOUT, composer6, compositionContext4);
                    NodeWriter.set(JobKey.LOCAL_SCOPE, composer6, localScope5);
                    Integer compositeKeyHash5 = compositeKeyHash3;
                    NodeWriter.set(JobKey.HASH, composer6, compositeKeyHash5);
                    NodeWriter.endUpdate(composer6);
                    NodeWriter.set(JobKey.MODIFIER, composer6, toast4);
                    // A null or blank header emits nothing; either branch opens a group and the
                    // shared endGroup after the if closes whichever was opened.
                    if (!StringUtils.isNullOrBlank(messageState.header)) {
                        composer6.startGroup(-1582919860);
                        Arrangement.heading(messageState.header, true, composer6, 48);
                    } else {
                        composer6.startGroup(-1825833118);
                    }
                    composer6.endGroup(false);
                    // The body is rendered as Markdown only when it is neither null nor blank,
                    // using the same open-in-branch, close-after pattern as the header.
                    if (!StringUtils.isNullOrBlank(messageState.body)) {
                        composer6.startGroup(-1582916645);
                        String body = messageState.body;
                        MarkdownRenderer.Markdown(body, null, 0L, false, composer6, 0, 14);
                    } else {
                        composer6.startGroup(-1825749790);
                    }
                    composer6.endGroup(false);
                    HexUtil.spacer(0, 1, composer6, null);
                    // Closes the column node after the spacer.
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final TagGroup tagGroup = (TagGroup) captured;
                final RowScope rowScope = (RowScope) arg1;
                final Composer composer7 = (Composer) arg2;
                final int intValue7 = (Integer) arg3;
                rowScope.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // One metric row is emitted per tag in list order; the list is used as given,
                    // so duplicate tags produce duplicate rows.
                    for (String next : (List<String>) tagGroup.tags) {
                        String formatted;
                        // Only the first character is upper-cased with the root locale: tag work
                        // becomes Work; an empty tag is kept as is so charAt(0) is never called on
                        // it.
                        if (next.length() > 0) {
                            String first = String.valueOf(next.charAt(0));
                            String upper = first.toUpperCase(Locale.ROOT);
                            formatted = upper + next.substring(1);
                        } else {
                            formatted = next;
                        }
                        // Each row's click handler is remembered and rebuilt when either the tag
                        // group instance or the tag string changes; because this runs inside the
                        // loop, each iteration reads its own remembered slot in order.
                        boolean changed4 = composer7.changedInstance(tagGroup) | composer7.changed(next);
                        Object rememberedValue4 = composer7.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new TagClickHandler(tagGroup, next, (byte) 0);
                            composer7.updateRememberedValue(rememberedValue4);
                        }
                        Producer tagClick = (Producer) rememberedValue4;
                        IconCollection iconSet4 = IconSet.INSTANCE;
                        // The formatted tag is the visible label and the handler receives the
                        // original, uncapitalized tag.
                        ComposeComponentsKt.MetricRow(0, 92, tagClick, composer7, IconSet.actionIcon(), null, formatted, false, false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final AutofillAttributes autofillAttributes = (AutofillAttributes) captured;
                int originalStart = (Integer) arg1;
                int originalEnd = (Integer) arg2;
                // Selection-change body: arguments are start, end and a flag; when the flag is
                // false both offsets are first mapped through the autofill handler's transform.
                boolean isRtl = (Boolean) arg3;
                if (!isRtl) {
                    originalStart = autofillAttributes.autofillHandler.transform(originalStart);
                    originalEnd = autofillAttributes.autofillHandler.transform(originalEnd);
                }
                // When isFieldHidden is false the change is refused at once with FALSE and nothing
                // else is touched.
                if (!autofillAttributes.isFieldHidden) {
                    return Boolean.FALSE;
                }
                long selection = autofillAttributes.textContent.selection;
                int packedValue = Offset.UNSPECIFIED_PACKED;
                // The current selection is packed into one long, start in the upper 32 bits and
                // end in the lower 32; a request equal to it is reported as FALSE. Example: packed
                // value (3 << 32) | 7 matches start 3 and end 7.
                if (originalStart == (int) (selection >> 32) && originalEnd == (int) (selection & 0xffffffffL)) {
                    return Boolean.FALSE;
                }
                int min = Math.min(originalStart, originalEnd);
                HandleMode none = HandleMode.None;
                // Offsets below zero or beyond the text length are rejected: the view state is
                // disabled, its handle set to None, and FALSE is returned without emitting. For
                // text of length 5, range 2 to 6 fails because 6 > 5.
                if (min < 0 || Math.max(originalStart, originalEnd) > autofillAttributes.textContent.text.value.length()) {
                    ContentBinding lt = autofillAttributes.viewState;
                    lt.setEnabled(false);
                    lt.setHandle(none);
                    return Boolean.FALSE;
                }
                // With the flag set or an empty range the view state is disabled and its handle
                // cleared; only a non-empty range with the flag clear enters selection mode.
                if (isRtl || originalStart == originalEnd) {
                    ContentBinding lt = autofillAttributes.viewState;
                    lt.setEnabled(false);
                    lt.setHandle(none);
                } else {
                    autofillAttributes.viewState.enterSelectionMode(true);
                }
                // In both accepted cases a new value with the same text and the requested range is
                // emitted on the session's output channel, and TRUE reports that the selection was
                // applied.
                autofillAttributes.sessionInfo.outputChannel.emit(new TextFieldValue(autofillAttributes.textContent.text, IntOffsetFactory.range(originalStart, originalEnd), null));
                return Boolean.TRUE;
            }
            case 9: {
                final LabelText labelText = (LabelText) captured;
                final LayoutScope labelNode = (LayoutScope) arg1;
                final Composer composer8 = (Composer) arg2;
                final int intValue8 = (Integer) arg3;
                labelNode.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16 ? true : noChange)) {
                    String text = labelText.text;
                    // Label text drawn with the secondary color from the colors local and the body
                    // text style from the palette local.
                    ObjectKey secondary2 = ((ColorScheme) composer8.consume(LocalColors.KEY)).secondaryColor;
                    long bodyText3 = ((Palette) composer8.consume(LocalPalette.KEY)).bodyText;
                    DialogBuilder.build(text, null, bodyText3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondary2, composer8, 0, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final String str2 = (String) captured;
                final LayoutScope c2 = (LayoutScope) arg1;
                final Composer composer9 = (Composer) arg2;
                final int intValue9 = (Integer) arg3;
                c2.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // A plural label is made by appending s to the captured string, so Note
                    // becomes Notes.
                    ComposeComponentsKt.UppercaseLabel(0, 2, composer9, null, str2 + "s");
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final Memory memory = (Memory) captured;
                final VerticalScope c3 = (VerticalScope) arg1;
                final Composer composer10 = (Composer) arg2;
                final int intValue10 = (Integer) arg3;
                c3.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    String text2 = memory.text;
                    String status = memory.status;
                    LocalKey colorsKey = LocalColors.KEY;
                    ObjectKey tertiary = ((ColorScheme) composer10.consume(colorsKey)).tertiaryColor;
                    LocalKey paletteKey;
                    long statusColor;
                    // The main text uses the palette's active text value when status equals active
                    // and body text otherwise; each choice opens its own group closed by the
                    // shared endGroup.
                    if (status.equals("active")) {
                        composer10.startGroup(123457977);
                        paletteKey = LocalPalette.KEY;
                        statusColor = ((Palette) composer10.consume(paletteKey)).activeText;
                    } else {
                        composer10.startGroup(123459296);
                        paletteKey = LocalPalette.KEY;
                        statusColor = ((Palette) composer10.consume(paletteKey)).bodyText;
                    }
                    composer10.endGroup(false);
                    DialogBuilder.build(text2, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, tertiary, composer10, 0, 0, 131066);
                    // A status line is drawn only when status is not active, capitalized on its
                    // first character: archived becomes Archived.
                    if (!status.equals("active")) {
                        composer10.startGroup(-467644550);
                        if (status.length() > 0) {
                            String first = String.valueOf(status.charAt(0));
                            String upper = first.toUpperCase(Locale.ROOT);
                            status = upper + status.substring(1);
                        }
                        // The status line reuses the palette key picked above, which is the same
                        // LocalPalette key in both branches.
                        ObjectKey onSurface = ((ColorScheme) composer10.consume(colorsKey)).onSurfaceColor;
                        long bodyText4 = ((Palette) composer10.consume(paletteKey)).bodyText;
                        DialogBuilder.build(status, null, bodyText4, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, onSurface, composer10, 0, 0, 131066);
                        composer10.endGroup(false);
                    } else {
                        composer10.startGroup(-467488558);
                        composer10.endGroup(false);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final SessionManager sessionManager = (SessionManager) captured;
                Throwable error = (Throwable) arg1;
                Unit value = (Unit) arg2;
                CoroutineContext context = (CoroutineContext) arg3;
                // Completion body: the active reference is cleared before the session is closed,
                // so the closing session is no longer published as active when close runs.
                SessionManager.ACTIVE.set(sessionManager, null);
                sessionManager.close(null);
                return unit;
            }
            case 13: {
                final TaskItem taskItem = (TaskItem) captured;
                final VerticalScope c4 = (VerticalScope) arg1;
                final Composer composer11 = (Composer) arg2;
                final int intValue11 = (Integer) arg3;
                c4.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    VerticalAlignment icon2 = JobKey.ICON;
                    ThemeProvider.current(composer11).getClass();
                    // Row with 8 units of spacing and icon alignment holding the colored divider,
                    // title and subtitle.
                    SpacedArrangement spacedArrangement4 = new SpacedArrangement(8.0F, true, new Logger((byte) 3));
                    RowPolicy rowPolicy2 = PainterFactory.rememberPainter(spacedArrangement4, icon2, composer11, 48);
                    int compositeKeyHash6 = Long.hashCode(composer11.compositeKeyHash);
                    PersistentHashMap localScope6 = composer11.currentCompositionLocalScope();
                    Theme modifier4 = Theme.instance;
                    ComposeNode toast5 = ComposeDiffUtils.materialize(composer11, modifier4);
                    LayoutTokens.ROOT.getClass();
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    NodeWriter.set(JobKey.LAYOUT, composer11, rowPolicy2);
                    NodeWriter.set(JobKey.LOCAL_SCOPE, composer11, localScope6);
                    Integer compositeKeyHash7 = compositeKeyHash6;
                    NodeWriter.set(JobKey.HASH, composer11, compositeKeyHash7);
                    NodeWriter.endUpdate(composer11);
                    NodeWriter.set(JobKey.MODIFIER, composer11, toast5);
                    String status2 = taskItem.status();
                    long paletteToken;
                    // The hashCode switch only narrows the candidates; the equals check in each
                    // case decides. auto_paused and struggling map to the blocked color, scheduled
                    // to the scheduled color, and every other status, including a hash collision
                    // that fails equals, to the palette warning color.
                    switch (status2.hashCode()) {
                        case -1342585410:
                            if (status2.equals("auto_paused")) {
                                // Each color choice opens and closes its own group; the key used
                                // for the two blocked cases is shared, and the warning key is
                                // shared by every fallback path.
                                composer11.startGroup(-915433731);
                                composer11.endGroup(false);
                                paletteToken = ScheduleColors.BLOCKED;
                                break;
                            } else {
                                composer11.startGroup(-915431747);
                                paletteToken = ((Palette) composer11.consume(LocalPalette.KEY)).warningText;
                                composer11.endGroup(false);
                                break;
                            }
                        case -160710483:
                            if (status2.equals("scheduled")) {
                                composer11.startGroup(-915435875);
                                composer11.endGroup(false);
                                paletteToken = ScheduleColors.SCHEDULED;
                                break;
                            } else {
                                composer11.startGroup(-915431747);
                                paletteToken = ((Palette) composer11.consume(LocalPalette.KEY)).warningText;
                                composer11.endGroup(false);
                                break;
                            }
                        case 287341114:
                            if (status2.equals("struggling")) {
                                composer11.startGroup(-915433731);
                                composer11.endGroup(false);
                                paletteToken = ScheduleColors.BLOCKED;
                                break;
                            } else {
                                composer11.startGroup(-915431747);
                                paletteToken = ((Palette) composer11.consume(LocalPalette.KEY)).warningText;
                                composer11.endGroup(false);
                                break;
                            }
                        default:
                            composer11.startGroup(-915431747);
                            paletteToken = ((Palette) composer11.consume(LocalPalette.KEY)).warningText;
                            composer11.endGroup(false);
                            break;
                    }
                    ComposeComponentsKt.ColorDivider(paletteToken, null, composer11, 0);
                    String title = taskItem.title;
                    LocalKey textColorKey2 = LocalColors.KEY;
                    ObjectKey textColor2 = ((ColorScheme) composer11.consume(textColorKey2)).textColor;
                    TextOverflow ellipsis = TextOverflow.Ellipsis;
                    PaddingSpec paddingSpec2 = new PaddingSpec(1.0F, true);
                    // The title takes the remaining width through the padding spec and truncates
                    // with an ellipsis.
                    DialogBuilder.build(title, paddingSpec2, 0L, 0L, ellipsis, null, 0L, null, null, 0L, 2, false, 1, 0, textColor2, composer11, 1572864, 24960, 110524);
                    String subtitle = taskItem.subtitle;
                    ObjectKey dimColor = ((ColorScheme) composer11.consume(textColorKey2)).dimColor;
                    LocalKey paletteKey2 = LocalPalette.KEY;
                    long bodyText5 = ((Palette) composer11.consume(paletteKey2)).bodyText;
                    DialogBuilder.build(subtitle, null, bodyText5, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dimColor, composer11, 0, 0, 131066);
                    // Closes the row, so the summary line below is emitted after the row inside
                    // the outer column.
                    composer11.endGroup(true);
                    String detail = taskItem.detail;
                    String status3 = taskItem.status();
                    String str3;
                    // The labeled block assigns the status text and breaks out on a match; any
                    // status not handled, or a hash match whose equals fails, drops through to the
                    // next-run text after the switch.
                    resolved: {
                        switch (status3.hashCode()) {
                            case -1342585410:
                                if (!status3.equals("auto_paused")) {
                                    break;
                                }
                                // An auto-paused task shows its own pausedMessage rather than a
                                // fixed label.
                                str3 = taskItem.pausedMessage;
                                break resolved;
                            case -995321554:
                                if (status3.equals("paused")) {
                                    str3 = "Paused";
                                    break resolved;
                                }
                                break;
                            case 3089282:
                                if (status3.equals("done")) {
                                    str3 = "Done";
                                    break resolved;
                                }
                                break;
                            case 287341114:
                                if (status3.equals("struggling")) {
                                    str3 = "Last run was blocked";
                                    break resolved;
                                }
                                break;
                            default:
                                break;
                        }
                        Number nextRunMillis = taskItem.nextRunMillis;
                        // For other statuses the line shows Next followed by the formatted next
                        // run time, or null when no next run time is set.
                        str3 = nextRunMillis != null ? "Next ".concat(AppUtils.formatDateTime(nextRunMillis.longValue())) : null;
                    }
                    // Detail and status text are joined with a middle dot, for example Daily
                    // report · Done.
                    String b19 = Lists.joinToString(ByteArrays.listOf(new String[]{detail, str3}), " \u00b7 ", null, null, null, 62);
                    ObjectKey secondary3 = ((ColorScheme) composer11.consume(textColorKey2)).secondaryColor;
                    long bodyText6 = ((Palette) composer11.consume(paletteKey2)).bodyText;
                    ThemeProvider.current(composer11).getClass();
                    // The summary line gets 4 units of padding from the padding helper applied to
                    // the base modifier.
                    DialogBuilder.build(b19, HexUtil.paddingWithDefaults(modifier4, 0.0F, 4.0F, 0.0F, 0.0F, 13), bodyText6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondary3, composer11, 0, 0, 131064);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final ContentSlot contentSlot = (ContentSlot) captured;
                final ComposeNode preactConfig = (ComposeNode) arg1;
                final Composer composer12 = (Composer) arg2;
                ((Integer) arg3).getClass();
                // Builds and returns a composed modifier; the input modifier is wrapped, not
                // drawn.
                composer12.startGroup(-1914520728);
                Density2 currentConfig = (Density2) composer12.consume(NodeKind.LOCAL_DENSITY);
                Object rememberedValue5 = composer12.rememberedValue();
                // A mutable state holding flags of zero is created once and shared by both
                // callbacks below, so what one writes the other can read.
                if (rememberedValue5 == empty) {
                    rememberedValue5 = SnapshotState.mutableStateOf(new Flags(0L));
                    composer12.updateRememberedValue(rememberedValue5);
                }
                MutableState backingState3 = (MutableState) rememberedValue5;
                // The slot callback is rebuilt when the content slot instance changes, and the
                // density callback when the consumed density changes; each holds the same shared
                // state.
                boolean changed5 = composer12.changedInstance(contentSlot);
                Object rememberedValue6 = composer12.rememberedValue();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new BindingLambda(contentSlot, backingState3, (byte) 5);
                    composer12.updateRememberedValue(rememberedValue6);
                }
                Producer hasSlotCallback = (Producer) rememberedValue6;
                boolean changed6 = composer12.changed(currentConfig);
                Object rememberedValue7 = composer12.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new DensityCallback(currentConfig, backingState3, (byte) 0);
                    composer12.updateRememberedValue(rememberedValue7);
                }
                Processor contentCallback = (Processor) rememberedValue7;
                // Both remembered callbacks are handed to ComposeDiffUtils.composed together with
                // the input modifier, and the result is returned after the group is closed.
                ComposeNode preactSlot = ComposeDiffUtils.composed(preactConfig, new ComposeLambda(hasSlotCallback, contentCallback));
                composer12.endGroup(false);
                return preactSlot;
            }
            case 15: {
                final Resource resource = (Resource) captured;
                Throwable error = (Throwable) arg1;
                Unit value = (Unit) arg2;
                CoroutineContext context = (CoroutineContext) arg3;
                // Completion body: the captured resource is closed whatever error or value
                // arrives.
                resource.close();
                return unit;
            }
            case 16:
                // Kinds 16, 17 and 18 delegate to private helpers that each cast the target to
                // their own type.
                return buildPointerHandler(arg1, arg2, arg3);
            case 17:
                return buildOverlay(arg1, arg2, arg3);
            case 18:
                return buildHeader(arg1, arg2, arg3);
            default: {
                // Default body for all remaining kinds: a row with a kind icon, a column of title
                // and summary, and an optional relative update time.
                final Item item = (Item) captured;
                final VerticalScope c5 = (VerticalScope) arg1;
                final Composer composer16 = (Composer) arg2;
                final int intValue13 = (Integer) arg3;
                c5.getClass();
                if (composer16.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ThemeProvider.current(composer16).getClass();
                    SpacedArrangement spacedArrangement6 = new SpacedArrangement(12.0F, true, new Logger((byte) 3));
                    RowPolicy rowPolicy3 = PainterFactory.rememberPainter(spacedArrangement6, JobKey.ICON, composer16, 48);
                    int compositeKeyHash10 = Long.hashCode(composer16.compositeKeyHash);
                    PersistentHashMap localScope9 = composer16.currentCompositionLocalScope();
                    ComposeNode toast8 = ComposeDiffUtils.materialize(composer16, baseModifier);
                    LayoutTokens.ROOT.getClass();
                    composer16.startNode();
                    if (composer16.inserting) {
                        composer16.createNode(nodeFactory);
                    } else {
                        composer16.useNode();
                    }
                    NodeKey layout3 = JobKey.LAYOUT;
                    NodeWriter.set(layout3, composer16, rowPolicy3);
                    NodeKey localScope10 = JobKey.LOCAL_SCOPE;
                    NodeWriter.set(localScope10, composer16, localScope9);
                    Integer compositeKeyHash11 = compositeKeyHash10;
                    NodeKey hash3 = JobKey.HASH;
                    NodeWriter.set(hash3, composer16, compositeKeyHash11);
                    NodeWriter.endUpdate(composer16);
                    NodeKey modifierKey3 = JobKey.MODIFIER;
                    NodeWriter.set(modifierKey3, composer16, toast8);
                    // The leading icon is chosen from the item's kind string.
                    IconVector kindIcon = ChatScreensKt.iconForKind(item.kind);
                    LocalKey paletteKey3 = LocalPalette.KEY;
                    ComposeComponentsKt.TextBadge(kindIcon, null, null, ((Palette) composer16.consume(paletteKey3)).bodyText, 0.0F, composer16, 48, 20);
                    PaddingSpec paddingSpec3 = new PaddingSpec(1.0F, true);
                    // The inner column fills the space between the icon and the optional time, as
                    // in case 1.
                    CompositionContext compositionContext8 = RowLayoutFactory.rememberLayout(Arrangement.START, JobKey.LAYOUT_STRATEGY, composer16, 0);
                    int compositeKeyHash12 = Long.hashCode(composer16.compositeKeyHash);
                    PersistentHashMap localScope11 = composer16.currentCompositionLocalScope();
                    ComposeNode toast9 = ComposeDiffUtils.materialize(composer16, paddingSpec3);
                    composer16.startNode();
                    if (composer16.inserting) {
                        composer16.createNode(nodeFactory);
                    } else {
                        composer16.useNode();
                    }
                    NodeWriter.set(layout3, composer16, compositionContext8);
                    NodeWriter.set(localScope10, composer16, localScope11);
                    StringJoiner.emitGroup(compositeKeyHash12, composer16, hash3, composer16);
                    NodeWriter.set(modifierKey3, composer16, toast9);
                    String title2 = item.title;
                    LocalKey textColorKey3 = LocalColors.KEY;
                    ObjectKey textColor3 = ((ColorScheme) composer16.consume(textColorKey3)).textColor;
                    DialogBuilder.build(title2, null, 0L, 0L, TextOverflow.Ellipsis, null, 0L, null, null, 0L, 2, false, 1, 0, textColor3, composer16, 1572864, 24960, 110526);
                    String b21 = item.last4;
                    String detail = item.detail;
                    String kind2 = item.kind;
                    String str4;
                    // When last4 is set the summary is prefix, a bullet pair and last4, plus a
                    // middle-dot suffix if any: prefix Card, last4 1234 and suffix Home give Card
                    // ••1234 · Home; a null prefix becomes empty and a null suffix adds nothing.
                    if (b21 != null) {
                        String prefix = item.prefix;
                        String blank = "";
                        if (prefix == null) {
                            prefix = "";
                        }
                        String suffix = item.suffix;
                        String suffixPart;
                        if (suffix != null) {
                            suffixPart = " \u00b7 ".concat(suffix);
                        } else {
                            suffixPart = null;
                        }
                        String completed2 = suffixPart != null ? suffixPart : blank;
                        str4 = new StringBuilder(prefix).append(" \u2022\u2022").append(b21).append(completed2).toString();
                    } else if (kind2.equals("identity")) {
                        str4 = Lists.joinToString(ByteArrays.listOf(new String[]{detail, ItemFieldLabels.typeLabel(kind2)}), " \u00b7 ", null, null, null, 62);
                    } else {
                        // Other items list api keys when kind is api_key, otherwise identity keys,
                        // comma separated; an empty key list is passed on as null and an empty
                        // joined result is replaced by No origin yet.
                        String joinedKeys = Lists.joinToString(kind2.equals("api_key") ? item.apiKeys : item.identityKeys, ", ", null, null, null, 62);
                        str4 = Lists.joinToString(ByteArrays.listOf(new String[]{detail, joinedKeys.length() == 0 ? null : joinedKeys}), " \u00b7 ", null, null, null, 62);
                        if (str4.length() == 0) {
                            str4 = "No origin yet";
                        }
                    }
                    List sources = ItemFieldLabels.SOURCES;
                    // The second line joins the summary, the source's display name and Off when
                    // the item is disabled.
                    String b24 = Lists.joinToString(ByteArrays.listOf(new String[]{str4, ItemFieldLabels.providerDisplayName(item.source), item.disabled ? "Off" : null}), " \u00b7 ", null, null, null, 62);
                    ObjectKey secondary4 = ((ColorScheme) composer16.consume(textColorKey3)).secondaryColor;
                    DialogBuilder.build(b24, null, ((Palette) composer16.consume(paletteKey3)).bodyText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, secondary4, composer16, 0, 24960, 110586);
                    composer16.endGroup(true);
                    Number updatedAt = item.updatedAt;
                    // Without an update time an empty group is opened; otherwise the group shows
                    // the time relative to now, and the endGroup after the if closes either one.
                    if (updatedAt == null) {
                        composer16.startGroup(-64083688);
                    } else {
                        composer16.startGroup(-64083687);
                        String b25 = AppUtils.formatRelativeTimeNow(updatedAt.longValue());
                        ObjectKey onSurface2 = ((ColorScheme) composer16.consume(textColorKey3)).onSurfaceColor;
                        DialogBuilder.build(b25, null, ((Palette) composer16.consume(paletteKey3)).bodyText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, onSurface2, composer16, 0, 0, 131066);
                    }
                    composer16.endGroup(false);
                    // Closes the outer row node.
                    composer16.endGroup(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Always builds the kind 12 variant with the session manager as target; the owner argument is
     * not stored.
     */
    public ComposeContentLambda(SessionManager sessionManager, SessionOwner owner) {
        this.kind = 12;
        this.target = sessionManager;
    }

    /**
     * Generic constructor; kind must match the type of target as the chosen branch casts it.
     */
    public ComposeContentLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 18 body: emits a column with 12 units of spacing and then renders the captured
     * composable content inside it, using the same skip rule as the other content bodies.
     */
    private final Object buildHeader(final Object modifier, final Object composer, final Object changed) {
        final ComposableLambda content = (ComposableLambda) this.target;
        final VerticalScope columnScope = (VerticalScope) modifier;
        final Composer composer17 = (Composer) composer;
        final int intValue14 = (Integer) changed;
        columnScope.getClass();
        if (composer17.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
            ThemeProvider.current(composer17).getClass();
            SpacedArrangement spacedArrangement = new SpacedArrangement(12.0F, true, new Logger((byte) 3));
            CompositionContext compositionContext = RowLayoutFactory.rememberLayout(spacedArrangement, JobKey.LAYOUT_STRATEGY, composer17, 0);
            int compositeKeyHash = Long.hashCode(composer17.compositeKeyHash);
            PersistentHashMap localScope = composer17.currentCompositionLocalScope();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer17, Theme.instance);
            LayoutTokens.ROOT.getClass();
            composer17.startNode();
            if (composer17.inserting) {
                composer17.createNode(Entry.CONSTRUCTOR);
            } else {
                composer17.useNode();
            }
            NodeWriter.set(JobKey.LAYOUT, composer17, compositionContext);
            NodeWriter.set(JobKey.LOCAL_SCOPE, composer17, localScope);
            Integer compositeKeyHash2 = compositeKeyHash;
            NodeWriter.set(JobKey.HASH, composer17, compositeKeyHash2);
            NodeWriter.endUpdate(composer17);
            NodeWriter.set(JobKey.MODIFIER, composer17, materialized);
            // The captured content is rendered after all node writes, inside the column.
            StringJoiner.renderColumnContent(0, content, composer17, true);
        } else {
            composer17.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17 body: same composed-modifier pattern as kind 14, with the content binding as target
     * and different callback bytes, returning the wrapped input modifier.
     */
    private final Object buildOverlay(Object modifier, Object composer, Object changed) {
        final ContentBinding contentBinding = (ContentBinding) this.target;
        final ComposeNode composeNode = (ComposeNode) modifier;
        final Composer composer18 = (Composer) composer;
        ((Integer) changed).getClass();
        composer18.startGroup(1980580247);
        Density2 density = (Density2) composer18.consume(NodeKind.LOCAL_DENSITY);
        Object rememberedValue15 = composer18.rememberedValue();
        Codec empty = Sentinels.EMPTY;
        // Shared zero-flag state is created once and given to both callbacks, which are rebuilt
        // when the binding instance or the density changes.
        if (rememberedValue15 == empty) {
            rememberedValue15 = SnapshotState.mutableStateOf(new Flags(0L));
            composer18.updateRememberedValue(rememberedValue15);
        }
        MutableState backingState5 = (MutableState) rememberedValue15;
        boolean changed9 = composer18.changedInstance(contentBinding);
        Object rememberedValue16 = composer18.rememberedValue();
        if (changed9 || rememberedValue16 == empty) {
            rememberedValue16 = new BindingLambda(contentBinding, backingState5, (byte) 12);
            composer18.updateRememberedValue(rememberedValue16);
        }
        Producer renderCallback2 = (Producer) rememberedValue16;
        boolean changed10 = composer18.changed(density);
        Object rememberedValue17 = composer18.rememberedValue();
        if (changed10 || rememberedValue17 == empty) {
            rememberedValue17 = new DensityCallback(density, backingState5, (byte) 2);
            composer18.updateRememberedValue(rememberedValue17);
        }
        Processor rewriteCallback2 = (Processor) rememberedValue17;
        ComposeNode overlayNode2 = ComposeDiffUtils.composed(composeNode, new ComposeLambda(renderCallback2, rewriteCallback2));
        composer18.endGroup(false);
        return overlayNode2;
    }

    /**
     * Kind 16 body: returns a pointer input modifier on the base Theme.instance whose handler uses
     * a remembered coroutine scope, a nullable state and the repository's collected state.
     */
    private final Object buildPointerHandler(Object modifier, Object composer, Object changed) {
        final ChatRepository chatRepository = (ChatRepository) this.target;
        final ComposeNode modifier2 = (ComposeNode) modifier;
        final Composer composer19 = (Composer) composer;
        ((Integer) changed).getClass();
        composer19.startGroup(-102778667);
        Object rememberedValue18 = composer19.rememberedValue();
        Codec empty7 = Sentinels.EMPTY;
        // The coroutine scope and the nullable state are each created once on first composition
        // and kept for the life of this group.
        if (rememberedValue18 == empty7) {
            rememberedValue18 = ComposeHelpers.rememberCoroutineScope(composer19);
            composer19.updateRememberedValue(rememberedValue18);
        }
        CoroutineScope scope2 = (CoroutineScope) rememberedValue18;
        Object rememberedValue19 = composer19.rememberedValue();
        if (rememberedValue19 == empty7) {
            rememberedValue19 = SnapshotState.mutableStateOf(null);
            composer19.updateRememberedValue(rememberedValue19);
        }
        MutableState bb2 = (MutableState) rememberedValue19;
        // Collects the repository into compose state, so a new emission shows up as a changed
        // state object in the check below.
        MutableState observeFlow2 = SnapshotState.collectAsComposeState(chatRepository, composer19);
        // Comparing null always gives the same answer, so the setter is effectively created once
        // and then kept.
        boolean changedColor2 = composer19.changed(null);
        Object rememberedValue20 = composer19.rememberedValue();
        if (changedColor2 || rememberedValue20 == empty7) {
            rememberedValue20 = new StateSetter(bb2, (byte) 23);
            composer19.updateRememberedValue(rememberedValue20);
        }
        ComposeHelpers.rememberUpdatedRef(null, (Processor) rememberedValue20, composer19);
        // The handler is rebuilt when the scope instance or the collected state changes; the |
        // operator makes every comparison run so each reads its own slot.
        boolean changedSize2 = composer19.changedInstance(scope2) | composer19.changed(null) | composer19.changed(observeFlow2);
        Object rememberedValue21 = composer19.rememberedValue();
        if (changedSize2 || rememberedValue21 == empty7) {
            rememberedValue21 = new PointerHandler(scope2, bb2, observeFlow2, (byte) 0);
            composer19.updateRememberedValue(rememberedValue21);
        }
        PointerInputEventHandler pointerHandler2 = (PointerInputEventHandler) rememberedValue21;
        // The remembered handler is attached to the base modifier and the result is returned after
        // the group is closed.
        ComposeNode pointerModifier = PointerModifiers.pointerInput(Theme.instance, null, pointerHandler2);
        composer19.endGroup(false);
        return pointerModifier;
    }
}
