/*
 * Renders one of three panel bodies chosen by the mode byte fixed at construction: a scrolling
 * settings column with agent, provider and repository sections (mode 0), a handle form ending in a
 * Link button (mode 1), or a menu of session actions (any other mode, which the first constructor
 * sets to 2). Each constructor stores its arguments in the shared generic fields, and invoke casts
 * them back to the types that constructor stored, so a field's meaning depends on mode. invoke
 * takes a layout scope, the composer and a change-flags integer, and either emits the content or
 * skips to the group's end. Callbacks handed to child rows are kept in the composer's remembered
 * slot and rebuilt only when their inputs changed or the slot is still empty.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The generic field slots are reused across modes, so changing which argument a constructor stores
 * in a slot must be matched by the cast in the invoke branch for that mode.
 */
public final class ActionPanelContent implements PanelBody {
    /**
     * Selects the branch in invoke: 0 and 1 pick their own branches, and every other value,
     * including the 2 set by the first constructor, falls to the session menu.
     */
    public final byte mode;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final Object primaryAction;
    public final Object environment;
    public final Object handler;
    public final Object secondaryAction;
    public final Object target;
    public final Object auxiliary;
    /**
     * Holds the session state in mode 2 and the handle draft in mode 1, and in mode 0 is passed
     * into the provider section lambda.
     */
    public final StateCell primaryState;
    /**
     * Holds the dismiss state in mode 2, which every menu action receives; in mode 1 it holds a
     * NumberHolder whose value goes to the item renderer; in mode 0 it feeds the optional-action
     * section.
     */
    public final StateCell secondaryState;

    /**
     * Builds the session menu variant; the slots are not filled in field order, for example
     * changesAction goes into primaryAction and configType into detail, matching the casts in
     * invoke's default branch.
     */
    public ActionPanelContent(HarnessCapabilities capabilities, ValueProvider2 changesAction, ValueProvider2 pullRequestAction, ConfigType configType, ValueProvider2 archiveAction, Context context, AppRouter router, String webLink, StateCell sessionState, StateCell dismissState, StateCell harnessState) {
        mode = 2;
        this.subject = capabilities;
        this.primaryAction = changesAction;
        this.secondaryAction = pullRequestAction;
        this.detail = configType;
        this.extra = archiveAction;
        this.environment = context;
        handler = router;
        this.target = webLink;
        this.primaryState = sessionState;
        this.secondaryState = dismissState;
        this.auxiliary = harnessState;
    }

    /**
     * Copies every field into a local before branching, then casts the shared slots for the mode;
     * o is the layout scope, o1 the composer and o2 the change flags, and every branch returns the
     * unit instance.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte mode = this.mode;
        StateCell secondaryState = this.secondaryState;
        UnitValue unit = UnitValue.INSTANCE;
        // Marker for a remembered slot that holds nothing yet; each remember step below compares
        // against it by identity to decide whether to build its callback.
        SlotMarker empty = SlotMarkers.EMPTY;
        Object auxiliary = this.auxiliary;
        Object target = this.target;
        Object handler = this.handler;
        Object environment = this.environment;
        Object extra = this.extra;
        Object detail = this.detail;
        Object secondaryAction = this.secondaryAction;
        Object primaryAction = this.primaryAction;
        Object subject = this.subject;
        switch (mode) {
            case 0:
                {
                    // Flag value recorded when the scope is unchanged; 4 is recorded when it
                    // changed.
                    int i1 = 2;
                    ContentBlock content = (ContentBlock) subject;
                    AgentInfo agentInfo = (AgentInfo) detail;
                    SettingsState settingsState = (SettingsState) extra;
                    ValueProvider2 optionalAction = (ValueProvider2) primaryAction;
                    ShortcutSource shortcutSource = (ShortcutSource) environment;
                    Callback shortcutCallback = (Callback) handler;
                    ValueProvider2 editAction = (ValueProvider2) secondaryAction;
                    Callback linkCallback = (Callback) target;
                    ItemLoader loader = (ItemLoader) auxiliary;
                    ComposeScope scope = (ComposeScope) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    // When both bits under mask 6 are clear the caller left the scope's change
                    // state open, so it is asked here: for example flags 0 become 4 if
                    // composer.changed(scope) is true and 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : i1;
                    }
                    // The second argument is false only when the bits under mask 0x13 equal 18,
                    // that is bits 1 and 4 set and bit 0 clear; flags 18 give false, while 20 or
                    // 19 give true, and shouldExecute combines this with the low bit.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // The column modifier is weighted inside the parent scope, made vertically
                        // scrollable with a remembered scroll state, and then padded with the four
                        // values 16, 4, 16 and 32.
                        UiModifier scrolled = ComposeHelpers.verticalScroll(HexUtil.weight(ShortcutSourceKt.contentModifier, scope), ComposeHelpers.rememberScrollState(composer), true);
                        HelperAccess.current(composer).getClass();
                        HelperAccess.current(composer).getClass();
                        HelperAccess.current(composer).getClass();
                        HelperAccess.current(composer).getClass();
                        UiModifier padded = HexUtil.padding(scrolled, 16.0F, 4.0F, 16.0F, 32.0F);
                        HelperAccess.current(composer).getClass();
                        // Children of the outer column are spaced 24 apart; the nested repository
                        // column below uses 4.
                        OpSequenceColumn arrangement = new OpSequenceColumn(24.0F, true, new Callbacks((byte) 3));
                        HorizontalAlignment start = JobKey.START;
                        // The measure policy, locals, compound key hash and materialized modifier
                        // are all captured before the node is started, then written into it once
                        // it exists.
                        RowLayout measurePolicy = RowLayoutFactory.columnPolicy(arrangement, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ComposeDiffUtils.materialize(composer, padded);
                        Entry.companion.getClass();
                        // When the composer is inserting, a new node is made with the layout-node
                        // constructor; otherwise the node at this position is reused, and the four
                        // setters after this run in both cases.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = JobKey.SET_MEASURE_POLICY;
                        NodeWriter.set(setMeasurePolicy, composer, measurePolicy);
                        NodeSetter setLocals = JobKey.SET_LOCALS;
                        NodeWriter.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setCompositeKey = JobKey.SET_COMPOSITE_KEY;
                        NodeWriter.set(setCompositeKey, composer, integer);
                        NodeWriter.updateKey(composer);
                        NodeSetter setModifier = JobKey.SET_MODIFIER;
                        NodeWriter.set(setModifier, composer, materialized);
                        // Caller-supplied content comes first in the column, ahead of every
                        // section, and receives flags 6.
                        content.invoke(ColumnContentScope.INSTANCE, composer, 6);
                        // Shortcut section: its body lambda wraps the shortcut source and
                        // callback, and 384 is the flags value passed with each section call.
                        SettingsComponents.section(NodeWriter.stringResource(2131296286, composer), null, FailureChecks.rememberLambda(-1205491113, new PanelLambda(shortcutSource, shortcutCallback, (byte) 19), composer), composer, 384);
                        // Subtitle arguments are the agent name and the settings label; the
                        // repository read here decides whether the repository block below is
                        // emitted.
                        Object[] os = new Object[2];
                        os[0] = agentInfo.name;
                        String repository = agentInfo.repository;
                        os[1] = settingsState.label;
                        String s = NodeWriter.formatResource(2131296290, os, composer);
                        composer.startReplaceGroup(215715635);
                        // Provider section, in its own replace group; its lambda receives the
                        // settings state, edit action, agent info, link callback, formatted
                        // subtitle, loader and primaryState.
                        SettingsComponents.section(NodeWriter.stringResource(2131296285, composer), null,
                                FailureChecks.rememberLambda(-324388943, new ProviderSectionLambda(settingsState, editAction, agentInfo, linkCallback, s, loader, this.primaryState), composer), composer, 384);
                        composer.endGroup(false);
                        // Both branches open and close a group, with different keys, so whether
                        // the optional section is shown is recorded as a group either way; the
                        // section's lambda uses secondaryState, not optionalAction itself.
                        if (optionalAction != null) {
                            composer.startReplaceGroup(-1900476892);
                            SettingsComponents.section(NodeWriter.stringResource(2131296288, composer), null, FailureChecks.rememberLambda(1989200540, new StateLambda(secondaryState, (byte) 1), composer), composer, 384);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1900059818);
                            composer.endGroup(false);
                        }
                        // Repository block: a nested column with an empty modifier, built the same
                        // way as the outer column, holding one link row.
                        if (repository != null) {
                            composer.startReplaceGroup(-1899978722);
                            HelperAccess.current(composer).getClass();
                            RowLayout innerPolicy = RowLayoutFactory.columnPolicy(new OpSequenceColumn(4.0F, true, new Callbacks((byte) 3)), start, composer, 0);
                            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap innerLocals = composer.currentLocals();
                            UiModifier innerModifier = ComposeDiffUtils.materialize(composer, ModifierRoot.EMPTY);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(setMeasurePolicy, composer, innerPolicy);
                            NodeWriter.set(setLocals, composer, innerLocals);
                            // Sets the composite key through one helper call instead of the
                            // separate set and updateKey calls used for the outer node.
                            CommonOps.setCompositeKey(innerHashCode, composer, setCompositeKey, composer);
                            NodeWriter.set(setModifier, composer, innerModifier);
                            // An empty replace group is emitted ahead of the link row.
                            composer.startReplaceGroup(-97399906);
                            composer.endGroup(false);
                            if (repository != null) {
                                composer.startReplaceGroup(-97341998);
                                String repositoryText = NodeWriter.formatResource(2131296291, new Object[]{repository}, composer);
                                String repositoryLink = agentInfo.repositoryLink;
                                composer.startReplaceGroup(-97159966);
                                // The link callback is rebuilt only if the callback or the
                                // repository link changed; the non-short-circuit | makes both
                                // changed() checks run on every pass.
                                boolean changed = composer.changed(linkCallback) | composer.changed(repositoryLink);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new LinkLambda(linkCallback, repositoryLink, (byte) 3);
                                    composer.updateRememberedValue(remembered);
                                }
                                ValueProvider2 openLink = (ValueProvider2) remembered;
                                composer.endGroup(false);
                                SettingsComponents.linkRow(repositoryText, null, openLink, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-97084450);
                                composer.endGroup(false);
                            }
                            // Closes the nested column node, then the replace group that holds it.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1899494378);
                            composer.endGroup(false);
                        }
                        // Closes the outer column node opened by the first startReusableNode.
                        composer.endGroup(true);
                    } else {
                        // Nothing to redraw, so the composer jumps past this group's content.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Mode 1 reads the slots as the third constructor filled them: subject is the
                    // config holder, detail the key, extra the map of lists, target the save
                    // handler and handler the done callback.
                    ConfigHolder configHolder = (ConfigHolder) subject;
                    String key = (String) detail;
                    Map map = (Map) extra;
                    ProjectHolder projectHolder = (ProjectHolder) primaryAction;
                    TaskScope taskScope = (TaskScope) secondaryAction;
                    AppRouter router = (AppRouter) environment;
                    SaveHandler saveHandler = (SaveHandler) target;
                    Callback doneCallback = (Callback) handler;
                    StateCell busyState = (StateCell) auxiliary;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    // Same test as mode 0 but with mask 0x11, bits 0 and 4: the second argument is
                    // false only when bit 4 is set and bit 0 clear, for example flags 16 or 48; no
                    // scope-change probe is made here.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        List labels = ItemFieldLabels.LABELS;
                        // Help text ends with the label of the config holder's store, and is drawn
                        // in the body text style and the palette's secondary text colour.
                        String s1 = CommonOps.concat("Give it a handle and say where it may be used. The value stays in ",
                                ItemFieldLabels.labelFor(configHolder.store), ".");
                        TextStyleRef bodyStyle = ((TypeScale) composer.consume(TypeScaleLocal.CURRENT)).body;
                        TextViews.text(s1, null, ((Palette) composer.consume(PaletteLocal.CURRENT)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131066);
                        StateCell draftState = this.primaryState;
                        // The draft goes to the renderer together with an updater that writes back
                        // into the same state; the updater is replaced only when the state cell
                        // itself changes.
                        HandleDraft value = (HandleDraft) draftState.getValue();
                        boolean draftChanged = composer.changed(draftState);
                        Object remembered = composer.rememberedValue();
                        if (draftChanged || remembered == empty) {
                            remembered = new DraftUpdater(draftState, (byte) 29);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback onDraftChange = (Callback) remembered;
                        // Entries for this key; a missing key or a stored null becomes the
                        // empty-list instance, so the renderer never receives null.
                        List list = (List) map.get(key);
                        ItemRenderer.render(key, value, onDraftChange, list == null ? NoEntriesList.INSTANCE : list, ((NumberHolder) secondaryState.getValue()).value, composer, 0);
                        TargetModifierElement buttonModifier = ShortcutSourceKt.buttonModifier;
                        // The Link button shows busy from busyState and is enabled only when the
                        // draft's handle passes PolicyHelper's validity check.
                        boolean busy = (Boolean) busyState.getValue();
                        String handle = ((HandleDraft) draftState.getValue()).handle;
                        boolean valid = PolicyHelper.INSTANCE.isValid(handle);
                        // Any change among these eight inputs rebuilds the link action, and the
                        // bitwise OR makes every check run; the action also receives busyState and
                        // the draft state.
                        boolean changed = composer.changedInstance(projectHolder) | composer.changedInstance(taskScope) | composer.changedInstance(router) | composer.changedInstance(configHolder) | composer.changed(draftState) | composer.changed(key) | composer.changedInstance(saveHandler) | composer.changed(doneCallback);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == empty) {
                            LinkAction linkAction = new LinkAction(projectHolder, taskScope, busyState, router, configHolder, key, saveHandler, doneCallback, draftState);
                            composer.updateRememberedValue(linkAction);
                            rememberedAction = linkAction;
                        }
                        // 390 and 32 are flag values passed to the button along with its action,
                        // modifier, label, enabled and busy values.
                        MenuComponents.primaryButton(390, 32, (ValueProvider2) rememberedAction, composer, null, buttonModifier, "Link", valid, busy);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch reads the slots as the first constructor filled them.
                    HarnessCapabilities capabilities = (HarnessCapabilities) subject;
                    ValueProvider2 changesAction = (ValueProvider2) primaryAction;
                    ValueProvider2 pullRequestAction = (ValueProvider2) secondaryAction;
                    ConfigType configType = (ConfigType) detail;
                    ValueProvider2 archiveAction = (ValueProvider2) extra;
                    Context context = (Context) environment;
                    AppRouter router = (AppRouter) handler;
                    String webLink = (String) target;
                    ValueSource harnessState = (StateCell) auxiliary;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The session may be null; every item below that uses it checks for null
                        // first, and only the web-app item is emitted unconditionally.
                        SessionInfo session = ((SessionState) this.primaryState.getValue()).session;
                        boolean canRename = capabilities.canRename;
                        StateCell dismissState = this.secondaryState;
                        // For rename, the group opened in either branch is closed by the single
                        // endGroup after the if; its action depends only on dismissState and is
                        // built only while the slot is empty, so it is not rebuilt later.
                        if (canRename) {
                            composer.startReplaceGroup(-1119080483);
                            IconCatalog icons = PaletteHolder.INSTANCE;
                            IconAsset value = (IconAsset) PaletteHolder.RENAME_ICON.getValue();
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new Action(dismissState, (byte) 21);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuComponents.menuItem(value, "Rename", (ValueProvider2) remembered, null, null, false, null, composer, 432, 120);
                        } else {
                            composer.startReplaceGroup(-331685489);
                        }
                        composer.endGroup(false);
                        // Changes needs the capability plus a session with a non-null changedRef;
                        // the description appends the formatted ref to a fixed prefix.
                        if (capabilities.canShowChanges && (session != null ? session.changedRef : null) != null) {
                            composer.startReplaceGroup(-331628294);
                            IconCatalog icons = PaletteHolder.INSTANCE;
                            IconAsset icon = PaletteHolder.changesIcon();
                            String description = "What the agent changed in ".concat(Formatting.describe(session.changedRef));
                            boolean changed = composer.changed(changesAction);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // Pairs the caller's changes action with the dismiss state, tagged
                                // 1; the pull-request item below uses tag 2.
                                remembered = new DismissThen(changesAction, dismissState, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuComponents.menuItem(icon, "Changes", (ValueProvider2) remembered, null, description, false, null, composer, 48, 104);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-331454353);
                            composer.endGroup(false);
                        }
                        // Pull request needs only a session carrying a pull request; no capability
                        // flag gates it.
                        if ((session != null ? session.pullRequest : null) != null) {
                            composer.startReplaceGroup(-1119069198);
                            IconCatalog icons = PaletteHolder.INSTANCE;
                            IconAsset value = (IconAsset) PaletteHolder.PULL_REQUEST_ICON.getValue();
                            boolean changed = composer.changed(pullRequestAction);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new DismissThen(pullRequestAction, dismissState, (byte) 2);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuComponents.menuItem(value, "Pull request", (ValueProvider2) remembered, null, null, false, null, composer, 48, 120);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-331284721);
                            composer.endGroup(false);
                        }
                        // Archive needs the capability and a session; the label is Restore for an
                        // archived session and Archive otherwise, and the listener is rebuilt when
                        // the config type, session or action changes.
                        if (capabilities.canArchive && session != null) {
                            composer.startReplaceGroup(-331210197);
                            IconCatalog icons = PaletteHolder.INSTANCE;
                            IconAsset value = (IconAsset) PaletteHolder.ARCHIVE_ICON.getValue();
                            String label = session.archived ? "Restore" : "Archive";
                            boolean changed = composer.changedInstance(configType) | composer.changedInstance(session) | composer.changed(archiveAction);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new Listener(configType, session, dismissState, archiveAction, (byte) 3);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuComponents.menuItem(value, label, (ValueProvider2) remembered, null, "With its subagents", false, null, composer, 24576, 104);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-330946449);
                            composer.endGroup(false);
                        }
                        // The harness item appears only when the session has a harness link; its
                        // label uses the harness name, or reads Open in the harness when the
                        // harness state holds null.
                        String harnessLink;
                        if (session != null) {
                            harnessLink = session.harnessLink;
                        } else {
                            harnessLink = null;
                        }
                        if (harnessLink == null) {
                            composer.startReplaceGroup(-330904941);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-330904940);
                            IconCatalog icons = PaletteHolder.INSTANCE;
                            IconAsset value = (IconAsset) PaletteHolder.OPEN_ICON.getValue();
                            HarnessInfo harness = (HarnessInfo) harnessState.getValue();
                            String label = "Open in ".concat(harness != null ? harness.name : "the harness");
                            boolean changed = composer.changedInstance(context) | composer.changedInstance(router) | composer.changed(harnessLink);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new Opener(context, router, harnessLink, dismissState, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuComponents.menuItem(value, label, (ValueProvider2) remembered, null, null, false, null, composer, 0, 120);
                            composer.endGroup(false);
                        }
                        // The web item has no group of its own since it is always emitted; its
                        // opener takes webLink from the constructor rather than from the session,
                        // tagged 1 against 0 for the harness opener.
                        IconCatalog icons = PaletteHolder.INSTANCE;
                        IconAsset webIcon = PaletteHolder.webIcon();
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(router) | composer.changed(webLink);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new Opener(context, router, webLink, dismissState, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        MenuComponents.menuItem(webIcon, "Open in the web app", (ValueProvider2) remembered, null, null, false, null, composer, 48, 120);
                        // Delete is built like rename: one endGroup after the if closes whichever
                        // group was opened, and it is the only item passed true for that menuItem
                        // argument.
                        if (capabilities.canDelete) {
                            composer.startReplaceGroup(-330409870);
                            IconAsset value = (IconAsset) PaletteHolder.DELETE_ICON.getValue();
                            Object rememberedDelete = composer.rememberedValue();
                            if (rememberedDelete == empty) {
                                rememberedDelete = new Action(dismissState, (byte) 22);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            MenuComponents.menuItem(value, "Delete", (ValueProvider2) rememberedDelete, null, null, true, null, composer, 197040, 88);
                        } else {
                            composer.startReplaceGroup(-330320497);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for mode 0; optionalAction is only null-checked in invoke to decide whether its
     * section appears.
     */
    public ActionPanelContent(ContentBlock content, AgentInfo agentInfo, SettingsState settingsState, ValueProvider2 optionalAction, ShortcutSource shortcutSource, Callback shortcutCallback, ValueProvider2 editAction, Callback linkCallback, ItemLoader loader, StateCell primaryState, StateCell secondaryState) {
        mode = 0;
        this.subject = content;
        this.detail = agentInfo;
        this.extra = settingsState;
        this.primaryAction = optionalAction;
        this.environment = shortcutSource;
        handler = shortcutCallback;
        this.secondaryAction = editAction;
        this.target = linkCallback;
        this.auxiliary = loader;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Constructor for mode 1; draftState is stored in primaryState and busyState in auxiliary.
     */
    public ActionPanelContent(ConfigHolder configHolder, String key, StateCell draftState, Map map, ProjectHolder projectHolder, TaskScope taskScope, AppRouter router, SaveHandler saveHandler, Callback doneCallback, StateCell secondaryState, StateCell busyState) {
        mode = 1;
        this.subject = configHolder;
        this.detail = key;
        this.primaryState = draftState;
        this.extra = map;
        this.primaryAction = projectHolder;
        this.secondaryAction = taskScope;
        this.environment = router;
        this.target = saveHandler;
        handler = doneCallback;
        this.secondaryState = secondaryState;
        this.auxiliary = busyState;
    }
}
