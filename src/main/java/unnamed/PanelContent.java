/*
 * Renders one of five Compose panel bodies from a single class: a thread list with filter chips, a
 * form for adding a server, a conversation view with a continue button, a pull request panel, and
 * a vault listing. Each constructor stores its arguments in eight untyped slots plus a kind byte,
 * and render switches on that byte and casts the slots back to the types that kind's constructor
 * stored. Every branch follows the same Compose pattern: it checks whether it may skip, builds
 * layout nodes with create-or-reuse plus property setters, and remembers its event lambdas. It
 * also wraps each conditional part in keyed start/end groups so the slot table stays aligned
 * across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PanelContent implements Composable {
    /**
     * Selects the render branch. The typed constructors set 0, 2 or 4, and the generic constructor
     * sets whatever byte it is given, which render expects to be 1 or 3.
     */
    public final byte kind;
    /**
     * The slot names do not describe their contents: each slot's type depends on kind. For
     * example, items holds a LinkedHashMap of threads for kind 0, a String for kind 2, an
     * ArrayList of app items for kind 4 and a MutableState for the generic constructor, so a
     * reader must match each slot to its constructor and render case.
     */
    public final Object state;
    public final Object handler;
    public final Object viewModel;
    public final Object callback;
    public final Object onEvent;
    public final Object onAction;
    public final Object items;
    public final Object entries;

    /**
     * Builds the thread-list panel (kind 0). The parameter-to-slot mapping here must match the
     * casts at the top of case 0, or render fails with a ClassCastException.
     */
    public PanelContent(ThreadListState state, ValueProvider2 callback, Processor onAction, Processor entries, LinkedHashMap items, ValueProvider2 handler, Processor onEvent, ValueProvider2 viewModel) {
        this.kind = 0;
        this.state = state;
        this.callback = callback;
        this.onAction = onAction;
        this.entries = entries;
        this.items = items;
        this.handler = handler;
        this.onEvent = onEvent;
        this.viewModel = viewModel;
    }

    /**
     * Builds the conversation panel (kind 2). Four slots hold strings or a callback; case 2 reads
     * onAction as the session id, onEvent and items as the two texts for the save action, and
     * callback as the continue callback.
     */
    public PanelContent(ConnectionInfo state, Repository handler, AppViewModel viewModel, String onAction, ActionDispatcher entries, ValueProvider2 callback, String onEvent, String items) {
        this.kind = 2;
        this.state = state;
        this.handler = handler;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.entries = entries;
        this.callback = callback;
        this.onEvent = onEvent;
        this.items = items;
    }

    /**
     * Builds the vault panel (kind 4), which render handles in its default branch. onEvent holds
     * the vault items grouped by kind, and items holds the items the app itself uses.
     */
    public PanelContent(VaultState state, AppViewModel handler, ActionDispatcher viewModel, ValueProvider2 callback, ArrayList onEvent, Processor onAction, ArrayList items, Processor entries) {
        this.kind = 4;
        this.state = state;
        this.handler = handler;
        this.viewModel = viewModel;
        this.callback = callback;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.items = items;
        this.entries = entries;
    }

    // Each kind renders a different panel body from the values captured by its constructor.
    @Override
    public final Object render(Object receiver, Object composer, Object changed) {
        // Fetched once and shared by all branches: nodeFactory creates layout nodes on first
        // insertion, and empty is the sentinel that rememberedValue returns for a slot that has
        // never been written.
        CreateDraftContinuation nodeFactory = Entry.nodeFactory;
        Codec empty = Sentinels.EMPTY;
        // Kind 3 delegates to renderPullRequest. The default branch serves kind 4 but also any
        // byte other than 0 to 3, so an unexpected kind is rendered as a vault panel.
        switch (this.kind) {
            case 0: {
                ModifierKey setModifier = JobKey.setModifier;
                ModifierKey setCompositeKeyHash = JobKey.setCompositeKeyHash;
                ModifierKey setLocalMap = JobKey.setLocalMap;
                ModifierKey setMeasurePolicy = JobKey.setMeasurePolicy;
                // The casts undo the kind-0 constructor mapping. Reading a slot under the wrong
                // kind throws ClassCastException here, before anything is emitted.
                ThreadListState threadListState = (ThreadListState) this.state;
                ValueProvider2 onRetry = (ValueProvider2) this.callback;
                Processor onFilterChange = (Processor) this.onAction;
                Processor onHarnessChange = (Processor) this.entries;
                LinkedHashMap threadMap = (LinkedHashMap) this.items;
                ValueProvider2 onSelectThread = (ValueProvider2) this.handler;
                Processor onNew = (Processor) this.onEvent;
                ValueProvider2 onNewThread = (ValueProvider2) this.viewModel;
                // The receiver scope type differs by branch: ContentScope for kinds 0 and 2,
                // ComposeScope for kind 1, kind 3 and the default branch.
                ContentScope composeScope = (ContentScope) receiver;
                Composer composer0 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // getClass on the receiver throws NullPointerException if the scope is null, so a
                // missing scope fails before any group is started.
                composeScope.getClass();
                // Passes the low bit of changed, and whether bits 0 and 4 differ from the pattern
                // 16. For example, changed = 16 gives (0, false) and changed = 17 gives (1, true).
                // When shouldExecute returns false, the whole body is skipped and the group is
                // closed with skipToGroupEnd.
                if (!composer0.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    composer0.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reads every field needed for the branch choice once, so the branch conditions
                // and the body see the same snapshot of the state.
                String error = threadListState.error;
                List threads = threadListState.threads;
                boolean configured = threadListState.configured;
                boolean showArchived = threadListState.showArchived;
                String query = threadListState.query;
                List harnesses = threadListState.harnesses;
                // The order of checks decides precedence. An error is shown only when no harnesses
                // are known; with error set and two harnesses loaded, the code falls through to
                // the full layout and the error text is not shown.
                if (error != null && harnesses.isEmpty()) {
                    composer0.startGroup(-53863324);
                    String message = threadListState.error;
                    PlaceholderSet placeholder = Placeholders.placeholder;
                    ComposeComponentsKt.TitledSectionHeader("Could not load Code", null, Placeholders.errorStyle(), message, "Try again", onRetry, composer0, 24582, 2);
                    composer0.endGroup(false);
                } else if (harnesses.isEmpty() && !configured) {
                    composer0.startGroup(691008051);
                    PlaceholderSet placeholder = Placeholders.placeholder;
                    ComposeComponentsKt.TitledSectionHeader("Code is not set up", null, Placeholders.mutedStyle(), "Set SHELLEY_URL, or add the Claude plan account in the web app under Settings, Models, then restart the server.", null, null, composer0, 3078, 50);
                    composer0.endGroup(false);
                } else if (configured && harnesses.isEmpty() && threads.isEmpty()) {
                    composer0.startGroup(691017296);
                    ComposeComponentsKt.SpacerRow(0, 1, composer0, null);
                    composer0.endGroup(false);
                } else {
                    // The full layout is a column that fills its parent, holding a chip row,
                    // per-harness status rows, and a weighted box with the thread list.
                    composer0.startGroup(691021103);
                    TargetModifierElement fillModifier = AlignmentConstants.fillModifier;
                    ColumnPolicy columnPolicy = RowLayoutFactory.create(Arrangement.Start, JobKey.alignStart, composer0, 0);
                    int hashCode = Long.hashCode(composer0.compositionKey);
                    PersistentHashMap localMap = composer0.localMap();
                    ComposeNode columnModifier = ComposeDiffUtils.buildNode(composer0, fillModifier);
                    LayoutTokens.defaultTokens.getClass();
                    // startNode followed by createNode on first insertion, or useNode on
                    // recomposition, reuses the existing layout node. The setters that follow then
                    // update its measure policy, locals, key hash and modifier in place.
                    composer0.startNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    // The four setters run in the same order for each node in this file, and the
                    // modifier is written last after the composite key hash is updated.
                    NodeWriter.set(setMeasurePolicy, composer0, columnPolicy);
                    NodeWriter.set(setLocalMap, composer0, localMap);
                    Helpers.updateCompositeKeyHash(hashCode, composer0, setCompositeKeyHash, composer0);
                    NodeWriter.set(setModifier, composer0, columnModifier);
                    // The chip row gets a scroll state remembered in this composition plus 16 and
                    // 8 padding, so the chips can scroll when they exceed the width.
                    ComposeNode chipRowModifier = PaddingHelpers.padding(composer0, composer0, ScrollHelpers.scrolling(AlignmentConstants.alignment, ScrollHelpers.rememberScroll(composer0), false), 16.0F, 8.0F);
                    Themes.current(composer0).getClass();
                    // Chips are spaced 8 apart and centred vertically within the row.
                    RowPolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(8.0F, true, new Logger((byte) 3)), JobKey.centerVertical, composer0, 0);
                    int rowHashCode = Long.hashCode(composer0.compositionKey);
                    PersistentHashMap rowLocalMap = composer0.localMap();
                    ComposeNode rowModifier = ComposeDiffUtils.buildNode(composer0, chipRowModifier);
                    composer0.startNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    NodeWriter.set(setMeasurePolicy, composer0, rowPolicy);
                    NodeWriter.set(setLocalMap, composer0, rowLocalMap);
                    Helpers.updateCompositeKeyHash(rowHashCode, composer0, setCompositeKeyHash, composer0);
                    NodeWriter.set(setModifier, composer0, rowModifier);
                    // With two or more harnesses, an All chip plus one chip per harness is shown.
                    // With zero or one harness, a single Active chip replaces them.
                    if (harnesses.size() > 1) {
                        composer0.startGroup(-1813760977);
                        // All counts as selected only when no query is set and the archived view
                        // is off. For example, query "x" or showArchived true both deselect it.
                        boolean allSelected = query == null && !showArchived;
                        boolean changedAll = composer0.changedValue(onFilterChange) | composer0.changedValue(onHarnessChange);
                        // rememberedValue returns the value stored in this slot by the previous
                        // composition. The lambda is rebuilt only when one of its captured
                        // callbacks changed or the slot is still empty, so the chip keeps a stable
                        // action object across recompositions.
                        Object allAction = composer0.rememberedValue();
                        if (changedAll || allAction == empty) {
                            allAction = new PairAction(onFilterChange, onHarnessChange, (byte) 22);
                            composer0.updateRemembered(allAction);
                        }
                        ComposeComponentsKt.SelectableListItem(6, 52, (ValueProvider2) allAction, composer0, null, null, "All", allSelected, false);
                        // Each loop iteration consumes one remembered slot in list order, so the
                        // slot count follows harnesses.size(). A reordered list is caught by
                        // changed(harness), which rebuilds that slot's action.
                        for (HarnessInfo harness : (List<HarnessInfo>) harnesses) {
                            String label = harness.label;
                            // A harness chip is selected when the query text matches its id and
                            // the archived view is off. For example, query "h1" selects the chip
                            // of harness h1 unless Archived is active.
                            boolean selected = ColorUtils.sameText(query, harness.id) && !showArchived;
                            boolean changedHarness = composer0.changedValue(onFilterChange) | composer0.changedValue(onHarnessChange) | composer0.changed(harness);
                            Object harnessAction = composer0.rememberedValue();
                            if (changedHarness || harnessAction == empty) {
                                harnessAction = new SwitchTask(onFilterChange, onHarnessChange, harness, (byte) 4);
                                composer0.updateRemembered(harnessAction);
                            }
                            ComposeComponentsKt.SelectableListItem(0, 52, (ValueProvider2) harnessAction, composer0, null, null, label, selected, false);
                        }
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(-1813307664);
                        boolean activeSelected = !showArchived;
                        boolean changedActive = composer0.changedValue(onFilterChange);
                        Object activeAction = composer0.rememberedValue();
                        if (changedActive || activeAction == empty) {
                            activeAction = new FilterToggleAction(onFilterChange, (byte) 5);
                            composer0.updateRemembered(activeAction);
                        }
                        ComposeComponentsKt.SelectableListItem(6, 52, (ValueProvider2) activeAction, composer0, null, null, "Active", activeSelected, false);
                        composer0.endGroup(false);
                    }
                    // The Archived chip is always shown. Its action captures the whole
                    // threadListState, so a new state object also forces a new action.
                    boolean archivedSelected = threadListState.showArchived;
                    boolean changedArchived = composer0.changedValue(onFilterChange) | composer0.changed(threadListState);
                    Object archivedAction = composer0.rememberedValue();
                    if (changedArchived || archivedAction == empty) {
                        archivedAction = new PairAction(onFilterChange, threadListState, (byte) 23);
                        composer0.updateRemembered(archivedAction);
                    }
                    ComposeComponentsKt.SelectableListItem(6, 52, (ValueProvider2) archivedAction, composer0, null, null, "Archived", archivedSelected, false);
                    // endGroup(true) closes the row node opened by the second startNode, ending
                    // the chip row.
                    composer0.endGroup(true);
                    composer0.startGroup(-1646009853);
                    // Each harness gets its own group, whose key depends on whether its status row
                    // is drawn, so the composer can tell the two cases apart per item.
                    for (HarnessInfo harness : (List<HarnessInfo>) harnesses) {
                        // A live status from the statuses map, keyed by harness id, overrides the
                        // status stored on the harness itself.
                        String status = (String) threadListState.statuses.get(harness.id);
                        if (status == null) {
                            status = harness.status;
                        }
                        // Harnesses whose status is exactly "connected" draw nothing. Any other
                        // status, such as "error", gets a harness row showing that status.
                        if (!status.equals("connected")) {
                            composer0.startGroup(-1646005128);
                            ColorUtils.harnessRow(harness, status, composer0, 0);
                        } else {
                            composer0.startGroup(513476455);
                        }
                        composer0.endGroup(false);
                    }
                    composer0.endGroup(false);
                    // The box below takes weight 1 of the column's remaining height, so the list
                    // fills the space left under the chips and status rows.
                    PaddingSpec weight = new PaddingSpec(1.0F, true);
                    IconState boxPolicy = TextStylesKt.styleFor(JobKey.topStart, false);
                    int boxHashCode = Long.hashCode(composer0.compositionKey);
                    PersistentHashMap boxLocalMap = composer0.localMap();
                    ComposeNode boxModifier = ComposeDiffUtils.buildNode(composer0, weight);
                    LayoutTokens.defaultTokens.getClass();
                    composer0.startNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    NodeWriter.set(setMeasurePolicy, composer0, boxPolicy);
                    NodeWriter.set(setLocalMap, composer0, boxLocalMap);
                    Helpers.updateCompositeKeyHash(boxHashCode, composer0, setCompositeKeyHash, composer0);
                    NodeWriter.set(setModifier, composer0, boxModifier);
                    // The archived view reads threadListState.archived instead of threads and
                    // shows its own empty states.
                    if (showArchived) {
                        composer0.startGroup(990545558);
                        List archived = threadListState.archived;
                        // A null archived list gets a spacer, while an empty list gets the Nothing
                        // archived header, so null and empty are handled differently.
                        if (archived == null) {
                            composer0.startGroup(1694524749);
                            ComposeComponentsKt.SpacerRow(0, 1, composer0, null);
                            composer0.endGroup(false);
                        } else if (archived.isEmpty()) {
                            composer0.startGroup(1694526805);
                            PlaceholderSet placeholder = Placeholders.placeholder;
                            ComposeComponentsKt.TitledSectionHeader("Nothing archived", null, Placeholders.mutedStyle(), null, null, null, composer0, 6, 58);
                            composer0.endGroup(false);
                        } else {
                            composer0.startGroup(1694529917);
                            // Archived threads are split by the query and then shown as one list,
                            // matched ones first, with an empty second list.
                            ThreadGroups groups = RadixCheck.partition(query, archived);
                            ColorUtils.threadList(Lists.concat(groups.matched, groups.rest), EmptyList.INSTANCE, threadMap, onSelectThread, onNew, composer0, 48);
                            composer0.endGroup(false);
                        }
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(991199875);
                        // Active threads are split by the query into matched and rest; when both
                        // are empty, the empty-state header with a New thread action is shown.
                        ThreadGroups groups = RadixCheck.partition(query, threads);
                        ArrayList rest = groups.rest;
                        ArrayList matched = groups.matched;
                        if (matched.isEmpty() && rest.isEmpty()) {
                            composer0.startGroup(991368205);
                            PlaceholderSet placeholder = Placeholders.placeholder;
                            ComposeComponentsKt.TitledSectionHeader("No threads yet", null, Placeholders.mutedStyle(), "Start one, or ask a bot to hand off a coding task.", "New thread", onNewThread, composer0, 27654, 2);
                            composer0.endGroup(false);
                        } else {
                            composer0.startGroup(991766183);
                            // Unlike the archived case, rest is passed as the first list and
                            // matched as the second, so the two groups stay separate in
                            // threadList.
                            ColorUtils.threadList(rest, matched, threadMap, onSelectThread, onNew, composer0, 0);
                            composer0.endGroup(false);
                        }
                        composer0.endGroup(false);
                    }
                    // These closes run in reverse of the opens: first the box node, then the
                    // column node, then the group started for the full layout.
                    composer0.endGroup(true);
                    composer0.endGroup(true);
                    composer0.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The kind-1 slot mapping comes from the generic constructor. Four slots hold the
                // MutableState fields of the add-server form, and items holds a further state
                // passed only to the add action.
                ProjectHolder projectHolder = (ProjectHolder) this.state;
                ActionDispatcher dispatcher = (ActionDispatcher) this.callback;
                AppViewModel appViewModel = (AppViewModel) this.handler;
                MutableState nameState = (MutableState) this.viewModel;
                MutableState serverUrlState = (MutableState) this.onAction;
                MutableState headerNameState = (MutableState) this.entries;
                MutableState headerValueState = (MutableState) this.onEvent;
                MutableState rememberedCode = (MutableState) this.items;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer0 = (Composer) composer;
                int changedFlags = (Integer) changed;
                composeScope.getClass();
                if (!composer0.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    composer0.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each text field gets a setter lambda remembered once. The MutableState it writes
                // is captured at first composition and is never checked for change.
                String nameValue = (String) nameState.getValue();
                Object onNameChange = composer0.rememberedValue();
                if (onNameChange == empty) {
                    onNameChange = new TextChangeAction(nameState, (byte) 21);
                    composer0.updateRemembered(onNameChange);
                }
                ComposeComponentsKt.ExpandableSettingsRow(nameValue, (Processor) onNameChange, null, "Name", "Linear", false, 0, 0, false, false, false, null, false, null, null, composer0, 27696, 0, 32740);
                String serverUrlValue = (String) serverUrlState.getValue();
                Object onServerUrlChange = composer0.rememberedValue();
                if (onServerUrlChange == empty) {
                    onServerUrlChange = new TextChangeAction(serverUrlState, (byte) 22);
                    composer0.updateRemembered(onServerUrlChange);
                }
                // The URL field is the only one given a SizeSpec, and its extra flag arguments
                // differ from the name field's.
                ComposeComponentsKt.ExpandableSettingsRow(serverUrlValue, (Processor) onServerUrlChange, null, "Server URL", "https://mcp.example.com/mcp", false, 0, 0, false, false, false, null, false, new SizeSpec(0, 5, 0, 123), null, composer0, 27696, 3072, 24548);
                String headerNameValue = (String) headerNameState.getValue();
                Object onHeaderNameChange = composer0.rememberedValue();
                if (onHeaderNameChange == empty) {
                    onHeaderNameChange = new TextChangeAction(headerNameState, (byte) 23);
                    composer0.updateRemembered(onHeaderNameChange);
                }
                ComposeComponentsKt.ExpandableSettingsRow(headerNameValue, (Processor) onHeaderNameChange, null, "Auth header (optional)", "Authorization", false, 0, 0, false, false, false, null, false, null, null, composer0, 27696, 0, 32740);
                // The header value field appears only while the header name is non-blank. Its
                // group key differs from the empty branch's, so typing the first header character
                // inserts the field rather than reusing a slot.
                if (!StringsKt.isBlank((String) headerNameState.getValue())) {
                    composer0.startGroup(-1321623285);
                    String headerValue = (String) headerValueState.getValue();
                    Object onHeaderValueChange = composer0.rememberedValue();
                    if (onHeaderValueChange == empty) {
                        onHeaderValueChange = new TextChangeAction(headerValueState, (byte) 24);
                        composer0.updateRemembered(onHeaderValueChange);
                    }
                    ComposeComponentsKt.ExpandableSettingsRow(headerValue, (Processor) onHeaderValueChange, null, "Header value", "Bearer \u2026", false, 0, 0, true, false, false, null, false, null, null, composer0, 100690992, 0, 32484);
                } else {
                    composer0.startGroup(1979444344);
                }
                composer0.endGroup(false);
                ObjectKey bodyStyle = ((ThemeHolder) composer0.consume(ThemeLocals.colors)).bodyColor;
                // Explains that a header is optional: the text is shown on every composition of
                // this form, whatever the fields contain.
                DialogBuilder.text("A server that signs in with OAuth needs no header: add it, then tap Sign in.", null, ((ContentColors) composer0.consume(ContentLocals.current)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer0, 6, 0, 131066);
                // Name and URL must be non-blank, and the header value must be non-empty only when
                // a header name is given. For example, name "a", URL "u", header "Authorization"
                // and value "" gives false, while value " " gives true because length, not
                // blankness, is checked.
                boolean canAdd = !StringsKt.isBlank((String) nameState.getValue()) && !StringsKt.isBlank((String) serverUrlState.getValue()) && (StringsKt.isBlank((String) headerNameState.getValue()) || ((String) headerValueState.getValue()).length() > 0);
                TargetModifierElement alignment = AlignmentConstants.alignment;
                // The add action is rebuilt only when the project holder, dispatcher or view model
                // changes. The five MutableStates it captures are read when it runs, so edits do
                // not need a rebuild.
                boolean changedAdd = composer0.changed(projectHolder) | composer0.changed(dispatcher) | composer0.changed(appViewModel);
                Object addAction = composer0.rememberedValue();
                if (changedAdd || addAction == empty) {
                    AddServerAction addServerAction = new AddServerAction(projectHolder, dispatcher, rememberedCode, appViewModel, nameState, serverUrlState, headerNameState, headerValueState);
                    composer0.updateRemembered(addServerAction);
                    addAction = addServerAction;
                }
                // canAdd is passed straight to the Add chip, so the chip reflects the validation
                // result on every composition.
                ComposeComponentsKt.MetricChip(390, 48, (ValueProvider2) addAction, composer0, null, alignment, "Add", canAdd, false);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind-2 slots: state holds nullable connection info, onAction holds the session
                // id, and onEvent and items hold the two strings the save action receives.
                ConnectionInfo info = (ConnectionInfo) this.state;
                Repository repository = (Repository) this.handler;
                AppViewModel appViewModel = (AppViewModel) this.viewModel;
                String sessionId = (String) this.onAction;
                ActionDispatcher dispatcher = (ActionDispatcher) this.entries;
                ValueProvider2 onContinue = (ValueProvider2) this.callback;
                String firstText = (String) this.onEvent;
                String secondText = (String) this.items;
                ContentScope composeScope = (ContentScope) receiver;
                Composer composer0 = (Composer) composer;
                int changedFlags = (Integer) changed;
                composeScope.getClass();
                if (composer0.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The conversation column is drawn only once connection info exists and is not
                    // Loading. Otherwise a spacer row stands in.
                    if (info != null && info.status != ConnectionState.Loading) {
                        composer0.startGroup(-1049558746);
                        TargetModifierElement fillModifier = AlignmentConstants.fillModifier;
                        ColumnPolicy columnPolicy = RowLayoutFactory.create(Arrangement.Start, JobKey.alignStart, composer0, 0);
                        int hashCode = Long.hashCode(composer0.compositionKey);
                        PersistentHashMap localMap = composer0.localMap();
                        ComposeNode columnModifier = ComposeDiffUtils.buildNode(composer0, fillModifier);
                        LayoutTokens.defaultTokens.getClass();
                        composer0.startNode();
                        if (composer0.inserting) {
                            composer0.createNode(nodeFactory);
                        } else {
                            composer0.useNode();
                        }
                        NodeWriter.set(JobKey.setMeasurePolicy, composer0, columnPolicy);
                        NodeWriter.set(JobKey.setLocalMap, composer0, localMap);
                        // Here the composite key hash is written directly and the node
                        // invalidated, where case 0 routes the same step through
                        // Helpers.updateCompositeKeyHash.
                        Integer compositeKeyHash = hashCode;
                        NodeWriter.set(JobKey.setCompositeKeyHash, composer0, compositeKeyHash);
                        NodeWriter.invalidate(composer0);
                        NodeWriter.set(JobKey.setModifier, composer0, columnModifier);
                        // The refresher is remembered in this composition and handed to the
                        // jump-to-latest bar with the reply and scroll actions.
                        ErrorState refresher = ImageIntrinsics.rememberRefresher(composer0);
                        // The reply action is rebuilt when the view model or session id changes,
                        // so a new session never reuses a reply lambda bound to the old id.
                        boolean changedReply = composer0.changed(appViewModel) | composer0.changedValue(sessionId);
                        Object replyAction = composer0.rememberedValue();
                        if (changedReply || replyAction == empty) {
                            replyAction = new ReplyAction(appViewModel, sessionId, (byte) 28);
                            composer0.updateRemembered(replyAction);
                        }
                        ValueProvider2 onReply = (ValueProvider2) replyAction;
                        // The three scroll actions depend on no inputs and are built once. Their
                        // slots are read in a fixed order, so inserting another remembered value
                        // before them would shift which slot each reads.
                        Object firstScroll = composer0.rememberedValue();
                        if (firstScroll == empty) {
                            firstScroll = new ScrollAction((byte) 22);
                            composer0.updateRemembered(firstScroll);
                        }
                        Processor firstScrollAction = (Processor) firstScroll;
                        Object secondScroll = composer0.rememberedValue();
                        if (secondScroll == empty) {
                            secondScroll = new ScrollAction((byte) 23);
                            composer0.updateRemembered(secondScroll);
                        }
                        Processor secondScrollAction = (Processor) secondScroll;
                        Object thirdScroll = composer0.rememberedValue();
                        if (thirdScroll == empty) {
                            thirdScroll = new ScrollAction((byte) 24);
                            composer0.updateRemembered(thirdScroll);
                        }
                        Processor thirdScrollAction = (Processor) thirdScroll;
                        PaddingSpec weight = new PaddingSpec(1.0F, true);
                        ConnectionInfo idle = ConnectionInfo.IDLE;
                        // The bar receives the column weight, so it takes the height not used by
                        // the Continue this chat chip below it.
                        PanelWithToolbar.JumpToLatestBar(info, repository, refresher, onReply, firstScrollAction, secondScrollAction, thirdScrollAction, weight, composer0, 1794048, 0);
                        PlaceholderSet placeholder = Placeholders.placeholder;
                        ContentStyle loadingStyle = (ContentStyle) Placeholders.loadingStyle.getValue();
                        TargetModifierElement alignment = AlignmentConstants.alignment;
                        Themes.current(composer0).getClass();
                        ComposeNode padded = ComposeHelpers.padded(alignment, 16.0F);
                        // The save action depends on five inputs; a change to any of them,
                        // including either text, builds a new action.
                        boolean changedSave = composer0.changed(dispatcher) | composer0.changedValue(onContinue) | composer0.changed(appViewModel) | composer0.changedValue(firstText) | composer0.changedValue(secondText);
                        Object saveAction = composer0.rememberedValue();
                        if (changedSave || saveAction == empty) {
                            saveAction = new SaveAction(dispatcher, onContinue, appViewModel, firstText, secondText, (byte) 4);
                            composer0.updateRemembered(saveAction);
                        }
                        ComposeComponentsKt.MetricChip(6, 24, (ValueProvider2) saveAction, composer0, loadingStyle, padded, "Continue this chat", false, false);
                        // endGroup(true) closes the column node, and the following endGroup(false)
                        // closes the group opened for the loaded state.
                        composer0.endGroup(true);
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(-1049629674);
                        ComposeComponentsKt.SpacerRow(0, 1, composer0, null);
                        composer0.endGroup(false);
                    }
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                return renderPullRequest(receiver, composer, changed);
            default: {
                // Default-branch slots: state holds the vault state, onEvent holds the vault items
                // shown by kind, items holds the app's own items, and entries holds the link
                // callback for unlinked secrets.
                VaultState vaultState = (VaultState) this.state;
                AppViewModel appViewModel = (AppViewModel) this.handler;
                ActionDispatcher dispatcher = (ActionDispatcher) this.viewModel;
                ValueProvider2 onNewItem = (ValueProvider2) this.callback;
                ArrayList vaultItems = (ArrayList) this.onEvent;
                Processor onItemClick = (Processor) this.onAction;
                ArrayList appItems = (ArrayList) this.items;
                Processor onLink = (Processor) this.entries;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer0 = (Composer) composer;
                int changedFlags = (Integer) changed;
                composeScope.getClass();
                if (composer0.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ComposeComponentsKt.UppercaseLabel(6, 2, composer0, null, "Backends");
                    composer0.startGroup(-268929154);
                    // The Backends label and backend rows are drawn on every composition, whatever
                    // the item lists contain.
                    ArrayList backends = vaultState.backends;
                    ArrayList unlinked = vaultState.unlinked;
                    int backendCount = backends.size();
                    int backendIndex = 0;
                    while (backendIndex < backendCount) {
                        Object element = backends.get(backendIndex);
                        backendIndex++;
                        VaultBackend backend = (VaultBackend) element;
                        // Only the backend whose id equals the one special-cased string shows the
                        // vault's connect item count; every other backend is passed 0.
                        VaultComponents.backendRow(appViewModel, dispatcher, backend, backend.id.equals("onepassword-connect") ? vaultState.connectItemCount : 0, composer0, 72);
                    }
                    composer0.endGroup(false);
                    // With no vault items, the empty header offers New item only when the vault is
                    // ready. A null button label is passed when it is not ready, which removes the
                    // action.
                    if (vaultState.items.isEmpty()) {
                        composer0.startGroup(253351230);
                        PlaceholderSet placeholder = Placeholders.placeholder;
                        ComposeComponentsKt.TitledSectionHeader("No vault items yet", null, (ContentStyle) Placeholders.vaultStyle.getValue(), "Add a login, card or API key. Bots only ever get its handle.", vaultState.isReady() ? "New item" : null, onNewItem, composer0, 3078, 2);
                        composer0.endGroup(false);
                    } else if (!vaultState.isReady()) {
                        composer0.startGroup(253703607);
                        String reason;
                        if (vaultState.isReady()) {
                            reason = null;
                        } else {
                            // The reason falls back to the same default sentence when there is no
                            // active backend, when it has no status, or when the status has no
                            // message.
                            VaultBackend backend = vaultState.activeBackend();
                            if (backend != null) {
                                BackendStatus status = backend.status();
                                if (status != null) {
                                    reason = status.message;
                                    if (reason == null) {
                                        reason = "The vault backend isn't ready.";
                                    }
                                } else {
                                    reason = "The vault backend isn't ready.";
                                }
                            } else {
                                reason = "The vault backend isn't ready.";
                            }
                        }
                        // For example, status message "Locked." gives "Locked. New items are off
                        // until it is ready."; with no message, the default sentence gets the same
                        // suffix.
                        String notice = reason + " New items are off until it is ready.";
                        ObjectKey bodyStyle = ((ThemeHolder) composer0.consume(ThemeLocals.colors)).bodyColor;
                        DialogBuilder.text(notice, null, ((ContentColors) composer0.consume(ContentLocals.current)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer0, 0, 0, 131066);
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(253932635);
                        composer0.endGroup(false);
                    }
                    composer0.startGroup(-268902731);
                    // Sections follow the order of VaultKinds.kinds; an item whose kind is not in
                    // that list appears in none of these sections.
                    for (String itemKind : (List<String>) VaultKinds.kinds) {
                        composer0.startGroup(253979724);
                        ArrayList ofKind = new ArrayList<>();
                        int itemCount = vaultItems.size();
                        int itemIndex = 0;
                        while (itemIndex < itemCount) {
                            Object element = vaultItems.get(itemIndex);
                            itemIndex++;
                            if (((VaultItem) element).kind.equals(itemKind)) {
                                ofKind.add(element);
                            }
                        }
                        // The group opened for this kind must be closed before continue, or the
                        // composer's group stack would be left unbalanced.
                        if (ofKind.isEmpty()) {
                            composer0.endGroup(false);
                            continue;
                        }
                        List kinds = VaultKinds.kinds;
                        itemKind.getClass();
                        String title;
                        // Four kinds have fixed plural titles; any other kind is labelled with
                        // VaultKinds.displayName.
                        switch (itemKind) {
                            case "api_key":
                                title = "API keys";
                                break;
                            case "identity":
                                title = "Contacts";
                                break;
                            case "card":
                                title = "Cards";
                                break;
                            case "login":
                                title = "Logins";
                                break;
                            default:
                                title = VaultKinds.displayName(itemKind);
                                break;
                        }
                        int kindCount = ofKind.size();
                        // The section label joins title and count with a middle dot, for example
                        // "Logins · 3" for three login items.
                        ComposeComponentsKt.UppercaseLabel(0, 2, composer0, null, new StringBuilder(title).append(" \u00b7 ").append(kindCount).toString());
                        int rowCount = ofKind.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object element = ofKind.get(rowIndex);
                            rowIndex++;
                            VaultComponents.itemRow((VaultItem) element, onItemClick, composer0, 0);
                        }
                        composer0.endGroup(false);
                    }
                    composer0.endGroup(false);
                    // App-used items get their own labelled section with a count and explanation,
                    // and reuse the same row and click callback as vault items.
                    if (!appItems.isEmpty()) {
                        composer0.startGroup(254258445);
                        ComposeComponentsKt.UppercaseLabel(0, 2, composer0, null, Helpers.concat("Used by the app \u00b7 ", appItems.size()));
                        ObjectKey bodyStyle = ((ThemeHolder) composer0.consume(ThemeLocals.colors)).bodyColor;
                        DialogBuilder.text("Keys the server uses itself, such as model providers'. Bots never see them; change them in Settings, Models on the web.", null, ((ContentColors) composer0.consume(ContentLocals.current)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer0, 6, 0, 131066);
                        int appCount = appItems.size();
                        int appIndex = 0;
                        while (appIndex < appCount) {
                            Object element = appItems.get(appIndex);
                            appIndex++;
                            VaultComponents.itemRow((VaultItem) element, onItemClick, composer0, 0);
                        }
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(254671675);
                        composer0.endGroup(false);
                    }
                    // Unlinked secrets use a different row that receives the link callback instead
                    // of the item click callback.
                    if (!unlinked.isEmpty()) {
                        composer0.startGroup(254724778);
                        ComposeComponentsKt.UppercaseLabel(0, 2, composer0, null, Helpers.concat("Not linked yet \u00b7 ", unlinked.size()));
                        ObjectKey bodyStyle = ((ThemeHolder) composer0.consume(ThemeLocals.colors)).bodyColor;
                        DialogBuilder.text("In the vault, but no bot can use them until you give them a handle.", null, ((ContentColors) composer0.consume(ContentLocals.current)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer0, 6, 0, 131066);
                        int unlinkedCount = unlinked.size();
                        int unlinkedIndex = 0;
                        while (unlinkedIndex < unlinkedCount) {
                            Object element = unlinked.get(unlinkedIndex);
                            unlinkedIndex++;
                            VaultComponents.unlinkedRow((UnlinkedSecret) element, onLink, composer0, 8);
                        }
                        composer0.endGroup(false);
                    } else {
                        composer0.startGroup(255110139);
                        composer0.endGroup(false);
                    }
                } else {
                    // When skipping, the group is closed without emitting anything, so the
                    // previous output stays in place.
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    private final Object renderPullRequest(Object receiver, Object composer, Object changed) {
        // The local names differ from the slot roles: callback holds an ActionDispatcher,
        // viewModel holds a String, onAction holds the Android Context, and entries, onEvent and
        // items hold the error, repo-picker and merge-method states.
        PrActionKind prData = (PrActionKind) this.state;
        ActionDispatcher isLoading = (ActionDispatcher) this.callback;
        CodeApiClient gitHubAuthClient = (CodeApiClient) this.handler;
        String message = (String) this.viewModel;
        Context context = (Context) this.onAction;
        MutableState error = (MutableState) this.entries;
        MutableState showRepoPicker = (MutableState) this.onEvent;
        MutableState mergeMethod = (MutableState) this.items;
        ComposeScope composeScope = (ComposeScope) receiver;
        Composer composer0 = (Composer) composer;
        int changedFlags = (Integer) changed;
        composeScope.getClass();
        if (!composer0.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            composer0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ProjectInfo project = prData.project;
        ArrayList earlierPrs = prData.earlierPullRequests;
        // With no project, an empty group keeps the slot layout aligned with the case that draws
        // the title.
        if (project == null) {
            composer0.startGroup(1734701207);
            composer0.endGroup(false);
        } else {
            composer0.startGroup(1734701208);
            String repo = project.repo;
            String headBranch = prData.headBranch;
            // Null parts are dropped before joining with a middle dot. For example, repo "a/b",
            // head "feat" and base "main" give "a/b · feat into main", and a null head gives just
            // "a/b".
            String title = Lists.joinToString(ArrayHelpers.filterNotNull(new String[]{repo, headBranch != null ? Helpers.concat(headBranch, " into ", project.baseBranch) : null}), " \u00b7 ", null, null, null, 62);
            ObjectKey bodyStyle = ((ThemeHolder) composer0.consume(ThemeLocals.colors)).bodyColor;
            DialogBuilder.text(title, null, ((ContentColors) composer0.consume(ContentLocals.current)).body, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer0, 0, 0, 131066);
            composer0.endGroup(false);
        }
        PullRequest pullRequest = prData.pullRequest;
        Codec empty = Sentinels.EMPTY;
        String prState;
        // The link row is shown when there is no pull request or when it is merged or closed. Any
        // other state, such as "open", skips it.
        if (pullRequest != null && !(prState = pullRequest.state).equals("merged") && !prState.equals("closed")) {
            composer0.startGroup(1735308250);
            composer0.endGroup(false);
        } else {
            composer0.startGroup(1735163139);
            boolean changedLink = composer0.changed(isLoading) | composer0.changed(gitHubAuthClient) | composer0.changedValue(message);
            Object linkAction = composer0.rememberedValue();
            if (changedLink || linkAction == empty) {
                // The action captures the error state, so a failing link can report through it; it
                // is rebuilt when the dispatcher, client or message changes.
                linkAction = new PullRequestAction(gitHubAuthClient, message, isLoading, error, (byte) 0);
                composer0.updateRemembered(linkAction);
            }
            ValueProvider2 onLink = (ValueProvider2) linkAction;
            Object pickerAction = composer0.rememberedValue();
            // The picker setter writes showRepoPicker and depends on nothing else, so it is built
            // only once.
            if (pickerAction == empty) {
                pickerAction = new StateSetter(showRepoPicker, (byte) 14);
                composer0.updateRemembered(pickerAction);
            }
            PullRequestComponents.contentRow(prData, onLink, (ValueProvider2) pickerAction, composer0, 384);
            composer0.endGroup(false);
        }
        if (pullRequest != null) {
            composer0.startGroup(1735403079);
            // The open action is keyed by context and pull request, so opening a different pull
            // request never reuses an old lambda.
            boolean changedOpen = composer0.changed(context) | composer0.changed(pullRequest);
            Object openAction = composer0.rememberedValue();
            if (changedOpen || openAction == empty) {
                openAction = new PairAction(context, pullRequest, (byte) 24);
                composer0.updateRemembered(openAction);
            }
            PullRequestComponents.openOnGitHubSection(pullRequest, (ValueProvider2) openAction, composer0, 0);
            // Push, checks, reviews, status and merge sections appear only while the state is
            // exactly "open".
            if (pullRequest.state.equals("open")) {
                composer0.startGroup(1735520383);
                Number pushCount = prData.pushCount;
                // A null, zero or negative push count is treated as null, so the push button is
                // hidden unless there is at least one new commit.
                if (pushCount == null || pushCount.intValue() <= 0) {
                    pushCount = null;
                }
                if (pushCount == null) {
                    composer0.startGroup(1735530798);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(1735530799);
                    int commitCount = pushCount.intValue();
                    // The label picks singular or plural: a count of 1 gives "Push 1 new commit",
                    // and 3 gives "Push 3 new commits".
                    String pushLabel = "Push " + commitCount + " new " + (commitCount == 1 ? "commit" : "commits");
                    boolean changedPush = composer0.changed(isLoading) | composer0.changed(gitHubAuthClient) | composer0.changedValue(message);
                    Object pushAction = composer0.rememberedValue();
                    if (changedPush || pushAction == empty) {
                        PullRequestAction action = new PullRequestAction(gitHubAuthClient, message, isLoading, error, (byte) 1);
                        composer0.updateRemembered(action);
                        pushAction = action;
                    }
                    ValueProvider2 onPush = (ValueProvider2) pushAction;
                    PlaceholderSet placeholder = Placeholders.placeholder;
                    ComposeComponentsKt.MetricRow(0, 92, onPush, composer0, Placeholders.defaultStyle(), null, pushLabel, false, false);
                    composer0.endGroup(false);
                }
                List checks = pullRequest.checks;
                ArrayList reviews = pullRequest.reviews;
                boolean changedContext = composer0.changed(context);
                // Links in the checks section are opened through an action that depends only on
                // the context.
                Object urlAction = composer0.rememberedValue();
                if (changedContext || urlAction == empty) {
                    urlAction = new OpenUrlAction(context, (byte) 1);
                    composer0.updateRemembered(urlAction);
                }
                PullRequestComponents.checksSection(checks, reviews, (Processor) urlAction, composer0, 0);
                PullRequestComponents.reviewsSection(pullRequest, composer0, 0);
                Double additions = prData.additions;
                Double deletions = prData.deletions;
                // The two toggles and the status action share the same three change keys but
                // occupy separate remembered slots, each built with a different tag byte.
                boolean changedFirstToggle = composer0.changed(isLoading) | composer0.changed(gitHubAuthClient) | composer0.changedValue(message);
                Object firstToggle = composer0.rememberedValue();
                if (changedFirstToggle || firstToggle == empty) {
                    firstToggle = new ToggleAction(gitHubAuthClient, message, isLoading, error, (byte) 0);
                    composer0.updateRemembered(firstToggle);
                }
                Processor firstToggleAction = (Processor) firstToggle;
                boolean changedSecondToggle = composer0.changed(isLoading) | composer0.changed(gitHubAuthClient) | composer0.changedValue(message);
                Object secondToggle = composer0.rememberedValue();
                if (changedSecondToggle || secondToggle == empty) {
                    ToggleAction action = new ToggleAction(gitHubAuthClient, message, isLoading, error, (byte) 1);
                    composer0.updateRemembered(action);
                    secondToggle = action;
                }
                Processor secondToggleAction = (Processor) secondToggle;
                boolean changedStatus = composer0.changed(isLoading) | composer0.changed(gitHubAuthClient) | composer0.changedValue(message);
                Object statusAction = composer0.rememberedValue();
                if (changedStatus || statusAction == empty) {
                    PullRequestAction action = new PullRequestAction(gitHubAuthClient, message, isLoading, error, (byte) 2);
                    composer0.updateRemembered(action);
                    statusAction = action;
                }
                PullRequestComponents.statusSection(pullRequest, additions, deletions, firstToggleAction, secondToggleAction, (ValueProvider2) statusAction, composer0, 0);
                // The merge section is shown only when the pull request has merge checks;
                // otherwise an empty group keeps the structure stable.
                if (!pullRequest.mergeChecks.isEmpty()) {
                    composer0.startGroup(1736526829);
                    ComposeComponentsKt.UppercaseLabel(6, 2, composer0, null, "Merge");
                    Themes.current(composer0).getClass();
                    SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true, new Logger((byte) 3));
                    Themes.current(composer0).getClass();
                    // The surface content is a composable lambda built from the pull request and
                    // the merge-method state, so the merge choice persists outside this
                    // composition.
                    ContentWidget.surface(null, verticalSpacing, new SpacedArrangement(8.0F, true, new Logger((byte) 3)), null, 0, 0, FailureChecks.composableLambda(1794002427, new ComposeLambda(pullRequest, mergeMethod, (byte) 4), composer0), composer0, 1572864, 57);
                    // When the merge state text equals "conflicting", a line naming the base
                    // branch is drawn in the error colour, for example "This branch has conflicts
                    // with main.".
                    if (ColorUtils.sameText(pullRequest.mergeState, "conflicting")) {
                        composer0.startGroup(1736995952);
                        String conflictText = Helpers.concat("This branch has conflicts with ", pullRequest.baseBranch, ".");
                        ObjectKey bodyStyle = ((ThemeHolder) composer0.consume(ThemeLocals.colors)).bodyColor;
                        DialogBuilder.text(conflictText, null, ((ContentColors) composer0.consume(ContentLocals.current)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer0, 0, 0, 131066);
                    } else {
                        composer0.startGroup(1737128570);
                    }
                    composer0.endGroup(false);
                    composer0.endGroup(false);
                } else {
                    composer0.startGroup(1737154362);
                    composer0.endGroup(false);
                }
                composer0.endGroup(false);
            } else {
                composer0.startGroup(1737176186);
                composer0.endGroup(false);
            }
            // Unlink is offered for every linked pull request, whatever its state, and is built
            // with its own tag byte.
            boolean changedUnlink = composer0.changed(isLoading) | composer0.changed(gitHubAuthClient) | composer0.changedValue(message);
            Object unlinkAction = composer0.rememberedValue();
            if (changedUnlink || unlinkAction == empty) {
                PullRequestAction action = new PullRequestAction(gitHubAuthClient, message, isLoading, error, (byte) 3);
                composer0.updateRemembered(action);
                unlinkAction = action;
            }
            ComposeComponentsKt.MetricRow(1572870, 60, (ValueProvider2) unlinkAction, composer0, null, null, "Unlink", false, true);
            composer0.endGroup(false);
        } else {
            composer0.startGroup(1737327962);
            composer0.endGroup(false);
        }
        // Earlier pull requests are listed under their own label, one text line each, whatever the
        // current pull request's state.
        if (!earlierPrs.isEmpty()) {
            composer0.startGroup(1737384878);
            ComposeComponentsKt.UppercaseLabel(6, 2, composer0, null, "Earlier pull requests");
            int size = earlierPrs.size();
            for (int index = 0; index < size; index++) {
                ValuePair earlierPr = (ValuePair) earlierPrs.get(index);
                // Each entry's first value is shown as a number and its second as text, so a pair
                // (42, "Fix build") reads "#42 Fix build".
                DialogBuilder.text("#" + ((Number) earlierPr.first).intValue() + " " + (String) earlierPr.second, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((ThemeHolder) composer0.consume(ThemeLocals.colors)).captionColor, composer0, 0, 24960, 110590);
            }
            composer0.endGroup(false);
        } else {
            composer0.startGroup(1737673178);
            composer0.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kinds 1 and 3, whose branches both read callback as an ActionDispatcher and
     * entries, onEvent and items as MutableStates. The other slots must match the kind given.
     */
    public PanelContent(Object state, ActionDispatcher callback, Object handler, Object viewModel, Object onAction, MutableState entries, MutableState onEvent, MutableState items, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.handler = handler;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.entries = entries;
        this.onEvent = onEvent;
        this.items = items;
    }
}
