/*
 * Compose lambda for a connections screen. Tag 1 wraps a tag-0 copy of itself in the
 * ConnectionsViewModel scope. Tag 0 shows either an empty-state header with an add button or a
 * lazy list of the given connections, then, if a connection's name equals selectedNameState, a
 * detail pane for it with close, toggle and save actions. Each callback is stored with
 * rememberedValue and rebuilt only when the values it captures change, so the order of the
 * remembered slots must stay the same across recompositions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ConnectionsSection implements Composable {
    // 0 renders the section content, 1 wraps it in the view model's scope
    public final byte tag;
    /**
     * Holds a ConnectionsUiState; it supplies the registry entries for the detail pane and is a
     * key for rebuilding the list content.
     */
    public final MutableState connectionsState;
    /**
     * Reaches only the add-connection action shown when the list is empty.
     */
    public final MutableState editingState;
    /**
     * Name of the selected connection; the detail pane is shown while some connection's name
     * equals it.
     */
    public final MutableState selectedNameState;
    public final ConnectionManager connectionLauncher;
    public final ConnectionsViewModel scope;
    public final ProjectHolder host;

    /**
     * Builds the tag-0 instance that renders the content; the tag-1 constructor below creates one
     * of these.
     */
    public ConnectionsSection(MutableState $connectionsState, MutableState $editingState, MutableState $selectedNameState, ConnectionManager $connectionLauncher, ConnectionsViewModel $scope, ProjectHolder $host) {
        this.tag = 0;
        this.connectionsState = $connectionsState;
        this.editingState = $editingState;
        this.selectedNameState = $selectedNameState;
        this.connectionLauncher = $connectionLauncher;
        this.scope = $scope;
        this.host = $host;
    }

    @Override
    public final Object invoke(Object args, Object args2, Object args3) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                List conns = (List) args;
                Composer compose = (Composer) args2;
                int paramChanged = (Integer) args3;
                // Throws NullPointerException if the list is null.
                conns.getClass();
                // When the caller left the change bits for conns unset (both bits of 6 clear),
                // they are computed here: 4 if conns changed, 2 if not, with bit 8 choosing
                // instance comparison.
                if ((paramChanged & 6) == 0) {
                    paramChanged |= ((paramChanged & 8) == 0 ? compose.changed(conns) : compose.changedInstance(conns)) ? 4 : 2;
                }
                // Skips the whole body when nothing changed and the composer allows skipping.
                if (compose.shouldExecute(paramChanged & 1, (paramChanged & 19) != 18)) {
                    boolean empty = conns.isEmpty();
                    State connectionsState = this.connectionsState;
                    MutableState selectedNameState = this.selectedNameState;
                    Codec emptySentinel = Sentinels.EMPTY;
                    // Each branch opens its own group with its own key and closes it before the
                    // detail lookup.
                    if (empty) {
                        compose.startGroup(460158247);
                        ValueDeclaration iconSet = AppIcons.DEFAULT;
                        IconImage titleStyle = (IconImage) AppIcons.LINK_ICON.getValue();
                        // The add action is created on first composition and then reused as is.
                        Object key2 = compose.rememberedValue();
                        if (key2 == emptySentinel) {
                            key2 = new StateAction(this.editingState, (byte) 1);
                            compose.updateRememberedValue(key2);
                        }
                        ComposeComponentsKt.TitledSectionHeader("No connections yet", null, titleStyle, "Connect an MCP server to give your bots its tools: your tracker, your docs, your calendar.", "Add a connection", (Function0) key2, compose, 224262, 2);
                        compose.endGroup(false);
                    } else {
                        compose.startGroup(460589178);
                        Dimensions.current(compose).getClass();
                        // 16 on every side around the list.
                        PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                        Dimensions.current(compose).getClass();
                        // 8 between items.
                        SpacedArrangement verticalArrangement = new SpacedArrangement(8.0f, true, new Preconditions((byte) 3));
                        TargetModifierElement modifier = SizeModifiers.FILL;
                        // The list content is rebuilt when conns changed (change bits 4, or an
                        // instance change when bit 8 is set) or when connectionsState changed.
                        boolean invalid = ((paramChanged & 14) == 4 || ((paramChanged & 8) != 0 && compose.changedInstance(conns)))
                                | compose.changed(connectionsState);
                        Object listContent = compose.rememberedValue();
                        if (invalid || listContent == emptySentinel) {
                            listContent = new LazyListContent(conns, connectionsState, selectedNameState, (byte) 7);
                            compose.updateRememberedValue(listContent);
                        }
                        FailureChecks.lazyColumn(6, 490, null, verticalArrangement, null, null, (Processor) listContent, compose, null, modifier, contentPadding, false, false);
                        compose.endGroup(false);
                    }
                    // Finds the first connection whose name equals the selected name; with
                    // duplicate names the first wins, and a null selection matches none.
                    Iterator iterator = conns.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((Connection) candidate).name.equals((String) selectedNameState.getValue()));
                    Connection conn = (Connection) candidate;
                    // No match: an empty group keeps the group structure balanced before
                    // returning.
                    if (conn == null) {
                        compose.startGroup(462219405);
                        compose.endGroup(false);
                        return unit;
                    }
                    compose.startGroup(462219406);
                    // Registry entries are read from the current UI state on each recomposition.
                    List sharedMcpRegistry = ((ConnectionsUiState) connectionsState.getValue()).registryEntries();
                    Object closeAction = compose.rememberedValue();
                    // The close action captures only selectedNameState and is created once.
                    if (closeAction == emptySentinel) {
                        closeAction = new StateAction(selectedNameState, (byte) 2);
                        compose.updateRememberedValue(closeAction);
                    }
                    ConnectionsViewModel scope = this.scope;
                    boolean scopeChanged = compose.changedInstance(scope);
                    Object toggleAction = compose.rememberedValue();
                    // The toggle action is rebuilt when the view model instance changes.
                    if (scopeChanged || toggleAction == emptySentinel) {
                        toggleAction = new ToggleAction(scope, (byte) 11);
                        compose.updateRememberedValue(toggleAction);
                    }
                    ProjectHolder host = this.host;
                    boolean changed = compose.changedInstance(host) | compose.changedInstance(scope);
                    ConnectionManager connectionLauncher = this.connectionLauncher;
                    // The save action captures host, scope, launcher and the matched connection; a
                    // change in any of them rebuilds it.
                    boolean changedAll = changed | compose.changedInstance(connectionLauncher) | compose.changedInstance(conn);
                    Object saveAction = compose.rememberedValue();
                    if (changedAll || saveAction == emptySentinel) {
                        saveAction = new SaveAction(host, scope, selectedNameState, connectionLauncher, conn, (byte) 2);
                        compose.updateRememberedValue(saveAction);
                    }
                    FailureChecks.connectionDetail(connectionLauncher, conn, sharedMcpRegistry, (Function0) closeAction, (SuspendFunction2) toggleAction, (Function0) saveAction, compose, 3080);
                    compose.endGroup(false);
                    return unit;
                }
                // Nothing changed: the composer skips to the end of this group.
                compose.skipToGroupEnd();
                return unit;
            }
            default: {
                ScopeOwner scopeOwner = (ScopeOwner) args;
                Composer compose = (Composer) args2;
                int paramChanged = (Integer) args3;
                // Tag 1 checks the ScopeOwner for null and does not otherwise use it.
                scopeOwner.getClass();
                if (compose.shouldExecute(paramChanged & 1, (paramChanged & 0x11) != 16)) {
                    // Provides this.scope around a new tag-0 instance built from the same fields,
                    // wrapped as a composable lambda.
                    ResultWrapper.provideScope(this.scope, FailureChecks.composableLambda(76713863, new ConnectionsSection(this.connectionsState, this.editingState, this.selectedNameState, this.connectionLauncher, this.scope, this.host), compose), compose, 48);
                } else {
                    compose.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the tag-1 wrapper; it differs from the tag-0 constructor only in parameter order and
     * tag.
     */
    public ConnectionsSection(ConnectionsViewModel $scope, MutableState $connectionsState, MutableState $editingState, MutableState $selectedNameState, ConnectionManager $connectionLauncher, ProjectHolder $host) {
        this.tag = 1;
        this.scope = $scope;
        this.connectionsState = $connectionsState;
        this.editingState = $editingState;
        this.selectedNameState = $selectedNameState;
        this.connectionLauncher = $connectionLauncher;
        this.host = $host;
    }
}
