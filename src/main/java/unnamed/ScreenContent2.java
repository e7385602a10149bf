/*
 * Several composable content bodies share this one TriFunction class, and kind picks which UI
 * invoke builds from the single data object. Kinds 0 to 4 take a value or scope, a composer and
 * change flags. They check with the composer whether work is needed, then either emit UI or skip
 * the current group, and return UnitValue.INSTANCE. Kind 0 draws a banner, 1 a status row for a
 * chat entry, 2 a chat summary, 3 a modal sheet and 4 a bot reference. Every other kind instead
 * returns a modifier that animates scale and alpha for a visibility transition.
 */
package unnamed;

import java.util.ArrayList;

public final class ScreenContent2 implements TriFunction {
    public final byte kind;
    /**
     * Each branch casts this to its own type: BannerState, ChatEntry, ChatSummary, String, BotRef
     * or VisibilityTransition, so the data must match the kind.
     */
    public final Object data;

    public ScreenContent2(final Object data, final byte kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                final long value = ((ColorValue) arg1).value;
                final UiComposer composer = (UiComposer) arg2;
                int flags = ((Number) arg3).intValue();
                // If neither change bit in 0x6 is set, the caller did not say whether value
                // changed, so the composer is asked. The answer is recorded as 4 for changed or 2
                // for unchanged.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.changedLong(value) ? 4 : 2;
                }
                // The second argument is false only when the masked bits equal 0x12, meaning the
                // value is marked unchanged and bit 0 is clear. shouldCompose then decides whether
                // the group may be skipped.
                if (composer.shouldCompose(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // Shifts the value's flag bits up three places for the renderer's parameter
                    // slot. For example, flags 4 becomes 32 after masking with 0x70.
                    BannerRenderer.render(((BannerState) this.data).text, value, composer, flags << 3 & 0x70);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ComposeScope scope = (ComposeScope) arg1;
                final UiComposer composer = (UiComposer) arg2;
                final int flags = ((Number) arg3).intValue();
                // Kind 1 has no value to compare, so only bit 0x10 and bit 0 take part in the
                // check.
                if (composer.shouldCompose(flags & 0x1, (flags & 0x11) != 0x10)) {
                    ScopeHolder.current(composer);
                    // Outer row with 12.0f spacing and centre alignment. Its node is created on
                    // first composition and reused afterwards.
                    final SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, true, new Checks((byte) 3));
                    final AlignmentKey alignment = JobKey.centerAlignment;
                    final ChatEntry chatEntry = (ChatEntry) this.data;
                    final PainterSlot create = PainterFactory.create(spacedArrangement, alignment, composer, 48);
                    final int cachedHash = Long.hashCode(composer.compositionKey);
                    final LocalValueMap currentLocalMap = composer.currentLocalMap();
                    final UiModifier application = ComposeDiffUtils.createNode(composer, ModifierCompanion.INSTANCE);
                    composer.startNode();
                    final boolean inserting = composer.inserting;
                    final Entry nodeFactory = NodeEntries.layoutNode;
                    // inserting is true the first time this node is composed, so a fresh layout
                    // node is created then; otherwise the existing node is reused.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
                    // Writes measure policy, local map, key hash and modifier in this order, with
                    // applyPending between the hash and the modifier. The inner node below repeats
                    // the same sequence, using TextHelpers for the hash step.
                    NodeWriter.set(setMeasurePolicy, composer, create);
                    final NodeSetter setLocalMap = JobKey.setLocalMap;
                    NodeWriter.set(setLocalMap, composer, currentLocalMap);
                    final Integer boxedHash = cachedHash;
                    final NodeSetter setCompositeKeyHash = JobKey.setCompositeKeyHash;
                    NodeWriter.set(setCompositeKeyHash, composer, boxedHash);
                    NodeWriter.applyPending(composer);
                    final NodeSetter setModifier = JobKey.setModifier;
                    NodeWriter.set(setModifier, composer, application);
                    final LiveStatus status = chatEntry.status;
                    long statusColor;
                    // Colour priority: starting wins over active, and only an entry that is
                    // neither reads the theme's idle colour. Each branch opens its own replaceable
                    // group with a distinct key, so the composer can tell the branches apart when
                    // the status changes.
                    if (status.starting) {
                        composer.startReplaceableGroup(-1967261384);
                        composer.endGroup(false);
                        statusColor = StatusPalette.startingColor;
                    }
                    else if (status.active) {
                        composer.startReplaceableGroup(-1967258888);
                        composer.endGroup(false);
                        statusColor = StatusPalette.activeColor;
                    }
                    else {
                        composer.startReplaceableGroup(-1967256264);
                        statusColor = ((ThemeColors) composer.consume(LocalTheme.colors)).idleIndicator;
                        composer.endGroup(false);
                    }
                    ComposeComponentsKt.ColorDivider(statusColor, null, composer, 0);
                    // Inner node holding the title and summary lines; it uses the default vertical
                    // arrangement with start alignment.
                    final PaddingSpec paddingSpec = new PaddingSpec(1.0f, true);
                    final StackPolicy rowLayout = RowLayoutFactory.create(Arrangements.defaultVertical, JobKey.startAlignment, composer, 0);
                    final int cachedHash2 = Long.hashCode(composer.compositionKey);
                    final LocalValueMap currentLocalMap2 = composer.currentLocalMap();
                    final UiModifier application2 = ComposeDiffUtils.createNode(composer, paddingSpec);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeWriter.set(setMeasurePolicy, composer, rowLayout);
                    NodeWriter.set(setLocalMap, composer, currentLocalMap2);
                    TextHelpers.setCompositeKeyHash(cachedHash2, composer, setCompositeKeyHash, composer);
                    NodeWriter.set(setModifier, composer, application2);
                    final String title = chatEntry.title;
                    final LocalKey typographyKey = LocalSettings.typography;
                    final TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).bodyStyle;
                    ComposeText.Text(title, null, 0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    final LiveStatus liveStatus = chatEntry.status;
                    String statusText = ViewStatusKt.statusText(liveStatus, liveStatus.active ? ConnectionState.Live : ConnectionState.Idle);
                    // Keeps only the text before the first comma. For example, "Live, 3 viewers"
                    // becomes "Live", and text without a comma is kept whole.
                    final int index = TextSearch.indexOf(statusText, ",", 0, false, 6);
                    if (index != -1) {
                        statusText = statusText.substring(0, index);
                    }
                    ArrayList tags = chatEntry.tags;
                    // An empty tag list becomes null, so the summary's second element is null
                    // instead of an empty joined string.
                    if (tags.isEmpty()) {
                        tags = null;
                    }
                    // Joins the status and the tags with a middle dot; the tags themselves are
                    // first joined with a comma and space.
                    final String summary = CollectionText.join(ByteArrays.listOf(new String[] { statusText, tags != null ? CollectionText.join(tags, ", ", null, null, null, 62) : null }), " \u00b7 ", null, null, null, 62);
                    final TextStyleSpec captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                    final LocalKey themeKey = LocalTheme.colors;
                    ComposeText.Text(summary, null, ((ThemeColors) composer.consume(themeKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // Closes the inner node. The badge that follows belongs to the outer row,
                    // which the last endGroup closes.
                    composer.endGroup(true);
                    final IconSet iconSet = AppIcons.defaultSet;
                    ComposeComponentsKt.TextBadge(AppIcons.getIcon(), null, null, ((ThemeColors) composer.consume(themeKey)).secondaryText, 0.0f, composer, 48, 20);
                    composer.endGroup(true);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final ComposeScope scope2 = (ComposeScope) arg1;
                final UiComposer composer2 = (UiComposer) arg2;
                final int flags = ((Number) arg3).intValue();
                final ChatSummary chatSummary = (ChatSummary) this.data;
                if (composer2.shouldCompose(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final String title = chatSummary.title;
                    // A null title is shown as "Untitled chat".
                    final String displayTitle = title == null ? "Untitled chat" : title;
                    final LocalKey typographyKey = LocalSettings.typography;
                    final TextStyleSpec titleStyle = ((TypeScale) composer2.consume(typographyKey)).bodyStyle;
                    ComposeText.Text(displayTitle, null, 0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer2, 1572864, 24960, 110526);
                    // The subtitle branch and the empty branch each open their own replaceable
                    // group, so the group structure stays in step whether or not a subtitle
                    // exists.
                    if (chatSummary.subtitle != null) {
                        composer2.startReplaceableGroup(-1321125396);
                        final String subtitle = chatSummary.subtitle;
                        final TextStyleSpec style2 = ((TypeScale) composer2.consume(typographyKey)).captionStyle;
                        ComposeText.Text(subtitle, null, ((ThemeColors) composer2.consume(LocalTheme.colors)).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, style2, composer2, 0, 24960, 110586);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startReplaceableGroup(-1320722768);
                        composer2.endGroup(false);
                    }
                    final String formatDateTime = AppUtils.formatDateTime(chatSummary.createdMillis);
                    final int messageCount = chatSummary.messageCount;
                    // Builds text such as "<formatted date> · 12 messages" from createdMillis and
                    // messageCount.
                    final StringBuilder append = new StringBuilder(formatDateTime).append(" \u00b7 ");
                    append.append(messageCount);
                    append.append(" messages");
                    final String string = append.toString();
                    final TextStyleSpec labelStyle = ((TypeScale) composer2.consume(typographyKey)).labelStyle;
                    final long secondaryColor = ((ThemeColors) composer2.consume(LocalTheme.colors)).secondaryText;
                    ScopeHolder.current(composer2);
                    // The third line uses 4.0f as the second padding value on
                    // ModifierCompanion.INSTANCE and the theme's secondary text colour.
                    ComposeText.Text(string, HexUtil.padding(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 131064);
                }
                else {
                    composer2.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final Item item = (Item) arg1;
                final UiComposer composer3 = (UiComposer) arg2;
                int flags = ((Number) arg3).intValue();
                // If the caller did not state whether item changed, bit 0x8 picks the comparison:
                // clear uses changed, set uses changedInstance. The answer is recorded as 4 or 2.
                if ((flags & 0x6) == 0x0) {
                    final boolean changed;
                    if ((flags & 0x8) == 0x0) {
                        changed = composer3.changed(item);
                    }
                    else {
                        changed = composer3.changedInstance(item);
                    }
                    flags |= changed ? 4 : 2;
                }
                if (composer3.shouldCompose(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // Passes item's change bits (flags & 0xE) to the sheet together with fixed
                    // high bits. The sheet body is a ContentLambda3 built from the data string.
                    ModalSheet.show(item, null, 0.0f, null, 0L, 0L, FailureChecks.composableLambda(-999924215, new ContentLambda3((String) this.data, (byte) 4), composer3), composer3, flags & 0xE | 805306368);
                }
                else {
                    composer3.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ComposeScope scope3 = (ComposeScope) arg1;
                final UiComposer composer4 = (UiComposer) arg2;
                final int flags = ((Number) arg3).intValue();
                final BotRef botRef = (BotRef) this.data;
                if (composer4.shouldCompose(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final String name = botRef.name;
                    final ArrayList bots = botRef.bots;
                    final LocalKey typographyKey = LocalSettings.typography;
                    final TextStyleSpec nameStyle = ((TypeScale) composer4.consume(typographyKey)).bodyStyle;
                    ComposeText.Text(name, null, 0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer4, 1572864, 0, 131006);
                    final String id = botRef.id;
                    final TextStyleSpec style3 = ((TypeScale) composer4.consume(typographyKey)).captionStyle;
                    final LocalKey themeKey = LocalTheme.colors;
                    ComposeText.Text(id, null, ((ThemeColors) composer4.consume(themeKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, style3, composer4, 0, 24960, 110586);
                    String str;
                    // Usage text is "No bots use it" for an empty list, otherwise the count, such
                    // as "3 bot(s)".
                    if (bots.isEmpty()) {
                        str = "No bots use it";
                    }
                    else {
                        str = bots.size() + " bot(s)";
                    }
                    final int fileCount = botRef.fileCount;
                    // The file part is null when fileCount is zero or less. For example, 3 bots
                    // and 2 files give "3 bot(s) · 2 file(s)".
                    final String summary = CollectionText.join(ByteArrays.listOf(new String[] { str, fileCount > 0 ? fileCount + " file(s)" : null }), " \u00b7 ", null, null, null, 62);
                    final TextStyleSpec labelStyle = ((TypeScale) composer4.consume(typographyKey)).labelStyle;
                    ComposeText.Text(summary, null, ((ThemeColors) composer4.consume(themeKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer4, 0, 0, 131066);
                }
                else {
                    composer4.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Returns a modifier instead of Unit: arg1 is the modifier to decorate, and arg3
                // is not read.
                final UiModifier modifier = (UiModifier) arg1;
                final UiComposer composer5 = (UiComposer) arg2;
                composer5.startReplaceableGroup(-1498516085);
                // Scale animates with the fast spatial motion spec and alpha with the fast effects
                // spec.
                final AnimSpec spatialSpec = NodeChains.motionSpec(MotionToken.FastSpatial, composer5);
                final AnimSpec effectsSpec = NodeChains.motionSpec(MotionToken.FastEffects, composer5);
                final VisibilityTransition transition = (VisibilityTransition) this.data;
                final AnimatedState current = transition.currentState;
                final MutableStateHolder target = transition.targetState;
                // Current visibility comes from the transition's current state and target
                // visibility from its target state. Each maps to a scale (1.0f visible, 0.8f
                // hidden) and an alpha (1.0f visible, 0.0f hidden).
                final boolean currentVisible = (Boolean) current.read();
                composer5.startReplaceableGroup(-1553362193);
                final float currentScale = currentVisible ? 1.0f : 0.8f;
                composer5.endGroup(false);
                final boolean targetVisible = (Boolean) target.getValue();
                composer5.startReplaceableGroup(-1553362193);
                final float targetScale = targetVisible ? 1.0f : 0.8f;
                composer5.endGroup(false);
                // touch is called before each animateFloat, once for scale and once for alpha.
                transition.touch();
                composer5.startReplaceableGroup(386845748);
                composer5.endGroup(false);
                final FloatAnimation scale = ColorUtils.animateFloat(transition, currentScale, targetScale, spatialSpec, composer5);
                final boolean currentShown = (Boolean) transition.currentState.read();
                composer5.startReplaceableGroup(2073045083);
                final float currentAlpha = currentShown ? 1.0f : 0.0f;
                composer5.endGroup(false);
                final boolean targetShown = (Boolean) target.getValue();
                composer5.startReplaceableGroup(2073045083);
                final float targetAlpha = targetShown ? 1.0f : 0.0f;
                composer5.endGroup(false);
                transition.touch();
                composer5.startReplaceableGroup(-281714272);
                composer5.endGroup(false);
                final FloatAnimation alpha = ColorUtils.animateFloat(transition, currentAlpha, targetAlpha, effectsSpec, composer5);
                // The scale value goes to both the first and second graphicsLayer values, and
                // alpha goes to the third.
                final UiModifier graphicsLayer = RadixCheck.graphicsLayer(modifier, ((Number) scale.state.getValue()).floatValue(), ((Number) scale.state.getValue()).floatValue(), ((Number) alpha.state.getValue()).floatValue(), 0.0f, null, 131064);
                // Closes the outer group opened at the start of this branch; each inner group is
                // closed right after it opens.
                composer5.endGroup(false);
                return graphicsLayer;
            }
        }
    }
}
