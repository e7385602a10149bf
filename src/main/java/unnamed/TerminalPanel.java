/*
 * Composable body run inside an animated-visibility scope that reads the terminal state holder and
 * renders exactly one branch, each inside its own composer group. The branches are tested in a
 * fixed order. A load error with no status comes first, then no status at all, then the status
 * strings unconfigured, unreachable and tmux-missing, then an empty tab list, and finally the full
 * session pane. Callbacks bound to the view model are cached in the composer's remembered slots.
 * They are rebuilt only when their inputs change or the slot is still empty.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Terminal screen content: a load error, a setup problem, an empty state or the open tabs. */
public final class TerminalPanel implements Composable {
    public final TerminalConnection viewModel;
    public final TerminalPalette client;
    /**
     * Holds a Boolean that is passed to the pane as a plain value and captured by the pane content
     * lambda.
     */
    public final MutableState sessionState;
    public final Processor callbacks;
    public final boolean isConnected;
    public final boolean isSelected;
    public final TerminalSettings settings;
    /**
     * Holds the TerminalState that every branch reads; each read calls getValue again rather than
     * reusing one snapshot.
     */
    public final MutableState statusState;
    public final SizeSource sizeSource;
    /**
     * Holds a Set that is handed to the pane and captured by the tab handler.
     */
    public final MutableState tabsState;

    public TerminalPanel(TerminalConnection vm, TerminalPalette client, MutableState sessionState, Processor callbacks, boolean isConnected, boolean isSelected, TerminalSettings settings, MutableState statusState, SizeSource sizeSource, MutableState tabsState) {
        this.viewModel = vm;
        this.client = client;
        this.sessionState = sessionState;
        this.callbacks = callbacks;
        this.isConnected = isConnected;
        this.isSelected = isSelected;
        this.settings = settings;
        this.statusState = statusState;
        this.sizeSource = sizeSource;
        this.tabsState = tabsState;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composer, Object i) {
        ScopeOwner scope = (ScopeOwner) $this$AnimatedVisibility;
        Composer c = (Composer) composer;
        int bits = (Integer) i;
        scope.getClass();
        // If the composer reports nothing to do, the body is skipped and jumps to the group end.
        // The second argument is false only when bits & 17 equals 16: bits 16 gives false, while 0
        // or 17 gives true.
        if (!c.shouldExecute(bits & 1, (bits & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState statusState = this.statusState;
        TerminalConnection vm = this.viewModel;
        // The status string; a load error is shown only while this is null.
        String error = ((TerminalState) statusState.getValue()).status;
        // Sentinel compared by identity to spot a remembered slot that has never been filled.
        Codec empty = Sentinels.EMPTY;
        if (error == null && ((TerminalState) statusState.getValue()).loadError != null) {
            // Each branch opens a group with its own key, so the composer keeps one branch's
            // remembered slots apart from another's.
            c.startGroup(-1941115138);
            String loadError = ((TerminalState) statusState.getValue()).loadError;
            IconTheme theme = AppIcons.THEME;
            IconImage errorIcon = AppIcons.errorIcon();
            boolean changed$iv = c.changedInstance(vm);
            Object rememberedValue = c.rememberedValue();
            // Rebuilt when the view model instance changes or on first use, so Try again always
            // refreshes the current view model.
            if (changed$iv || rememberedValue == empty) {
                rememberedValue = new ActionReference(0, vm, TerminalConnection.class, "refresh", "refresh()V", 0, (byte) 27);
                c.updateRememberedValue(rememberedValue);
            }
            ComposeComponentsKt.TitledSectionHeader("Could not load", null, errorIcon, loadError, "Try again", (ValueProvider2) (FunctionRef) rememberedValue, c, 24582, 2);
            c.endGroup(false);
            // Every branch closes its group and returns, so at most one branch renders per pass.
            return Unit.INSTANCE;
        } else if (((TerminalState) statusState.getValue()).status == null) {
            c.startGroup(1461409355);
            ComposeComponentsKt.SpacerRow(0, 1, c, null);
            c.endGroup(false);
            return Unit.INSTANCE;
        } else if (ColorUtils.equalsNullable(((TerminalState) statusState.getValue()).status, "unconfigured")) {
            c.startGroup(1461411449);
            IconTheme theme2 = AppIcons.THEME;
            String title = "The terminal is not set up";
            IconImage terminalIcon = (IconImage) AppIcons.TERMINAL_ICON.getValue();
            // This header has no button, because the label and action are both passed as null.
            ComposeComponentsKt.TitledSectionHeader(title, null, terminalIcon, "This server has no sandbox to open a shell on. Set SANDBOX_HOST on the server.", null, null, c, 3078, 50);
            c.endGroup(false);
            return Unit.INSTANCE;
        } else if (ColorUtils.equalsNullable(((TerminalState) statusState.getValue()).status, "unreachable")) {
            c.startGroup(1461419917);
            IconTheme theme3 = AppIcons.THEME;
            String title = "The sandbox is unreachable";
            IconImage errorIcon = AppIcons.errorIcon();
            // detail may be null and is passed straight through as the header text.
            String detail = ((TerminalState) statusState.getValue()).detail;
            boolean changed2 = c.changedInstance(vm);
            Object rememberedValue2 = c.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionReference(0, vm, TerminalConnection.class, "refresh", "refresh()V", 0, (byte) 29);
                c.updateRememberedValue(rememberedValue2);
            }
            ComposeComponentsKt.TitledSectionHeader(title, null, errorIcon, detail, "Try again", (ValueProvider2) (FunctionRef) rememberedValue2, c, 24582, 2);
            c.endGroup(false);
            return Unit.INSTANCE;
        } else if (ColorUtils.equalsNullable(((TerminalState) statusState.getValue()).status, "tmux-missing")) {
            c.startGroup(1461429114);
            IconTheme theme4 = AppIcons.THEME;
            String title = "tmux is not installed on the sandbox";
            IconImage terminalIcon = (IconImage) AppIcons.TERMINAL_ICON.getValue();
            String installCommand = ((TerminalState) statusState.getValue()).installCommand;
            String hint = null;
            // Without an install command the header gets no hint text; with one, the command is
            // put on its own line after the instruction.
            if (installCommand != null) {
                hint = "Run this on the sandbox, then try again:\n" + installCommand;
            }
            boolean changed3 = c.changedInstance(vm);
            Object rememberedValue3 = c.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new TerminalActionReference(0, vm, TerminalConnection.class, "refresh", "refresh()V", 0, (byte) 0);
                c.updateRememberedValue(rememberedValue3);
            }
            ComposeComponentsKt.TitledSectionHeader(title, null, terminalIcon, hint, "Try again", (ValueProvider2) (FunctionRef) rememberedValue3, c, 24582, 2);
            c.endGroup(false);
            return Unit.INSTANCE;
        } else if (((TerminalState) statusState.getValue()).tabs.isEmpty()) {
            c.startGroup(1461440342);
            IconTheme theme5 = AppIcons.THEME;
            String title = "No tabs open";
            IconImage terminalIcon = (IconImage) AppIcons.TERMINAL_ICON.getValue();
            boolean changed4 = c.changedInstance(vm);
            Object rememberedValue4 = c.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new TerminalActionReference(0, vm, TerminalConnection.class, "newTab", "newTab()V", 0, (byte) 1);
                c.updateRememberedValue(rememberedValue4);
            }
            ComposeComponentsKt.TitledSectionHeader(title, null, terminalIcon, "A tab is a shell on the sandbox that keeps running when you leave.", "New tab", (ValueProvider2) (FunctionRef) rememberedValue4, c, 27654, 2);
            c.endGroup(false);
            return Unit.INSTANCE;
        } else {
            c.startGroup(1461451240);
            List list = ((TerminalState) statusState.getValue()).tabs;
            String selectedTabId = ((TerminalState) statusState.getValue()).selectedTabId;
            SessionInfo sessionInfo = ((TerminalState) statusState.getValue()).sessionInfo;
            TerminalEmulator emulator = vm.terminal;
            long revision = ((TerminalState) statusState.getValue()).revision;
            // Width is measured again on every pass rather than cached.
            float width = this.sizeSource.measure();
            MutableState tabsState = this.tabsState;
            Set set = (Set) tabsState.getValue();
            MutableState sessionState = this.sessionState;
            // The tabs set and this Boolean are passed as values read now, so the pane sees them
            // as of this pass.
            boolean booleanValue = ((Boolean) sessionState.getValue()).booleanValue();
            boolean changed5 = c.changedInstance(vm);
            Object rememberedValue5 = c.rememberedValue();
            // The remembered-value blocks read the composer's slots in sequence, so reordering,
            // adding or removing one shifts which cached object every later block receives.
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new ResumableTask(1, vm, TerminalConnection.class, "select", "select(Ljava/lang/String;)V", 0, (byte) 18);
                c.updateRememberedValue(rememberedValue5);
            }
            final Processor dispatch = (Processor) (FunctionRef) rememberedValue5;
            boolean changed6 = c.changedInstance(vm);
            Object rememberedValue6 = c.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new TerminalCallback(vm, (byte) 1);
                c.updateRememberedValue(rememberedValue6);
            }
            final Processor dismissMessage = (Processor) rememberedValue6;
            boolean changed7 = c.changedInstance(vm);
            Object rememberedValue7 = c.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new ResumableTask(1, vm, TerminalConnection.class, "send", "send([B)V", 0, (byte) 19);
                c.updateRememberedValue(rememberedValue7);
            }
            final Processor process = (Processor) (FunctionRef) rememberedValue7;
            boolean changed8 = c.changedInstance(vm);
            Object rememberedValue8 = c.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new BiActionReference(2, vm, TerminalConnection.class, "resize", "resize(II)V", 0, (byte) 4);
                c.updateRememberedValue(rememberedValue8);
            }
            final SuspendFunction2 suspendFn = (SuspendFunction2) (FunctionRef) rememberedValue8;
            // This slot depends on the session state holder rather than the view model, so it is
            // rebuilt when a different holder is passed in.
            boolean changed9 = c.changed(sessionState);
            Object rememberedValue9 = c.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                rememberedValue9 = new StateLambda(sessionState, (byte) 17);
                c.updateRememberedValue(rememberedValue9);
            }
            ValueProvider2 sessionToggle = (ValueProvider2) rememberedValue9;
            boolean changed10 = c.changedInstance(vm);
            Object rememberedValue10 = c.rememberedValue();
            if (changed10 || rememberedValue10 == empty) {
                rememberedValue10 = new ActionReference(0, vm, TerminalConnection.class, "reconnect", "reconnect()V", 0, (byte) 28);
                c.updateRememberedValue(rememberedValue10);
            }
            ValueProvider2 function = (ValueProvider2) (FunctionRef) rememberedValue10;
            Processor callbacks = this.callbacks;
            boolean changed11 = c.changed(callbacks);
            boolean connected = this.isConnected;
            // Uses | rather than ||, so every changed call runs on each pass and the composer
            // records all four inputs even when an earlier one already changed.
            boolean changed12 = changed11 | c.changedFlag(connected);
            boolean selected = this.isSelected;
            boolean changed13 = changed12 | c.changedFlag(selected) | c.changedInstance(vm);
            Object rememberedValue11 = c.rememberedValue();
            // The tab handler is rebuilt when callbacks, either flag or the view model changes, or
            // when its slot is empty.
            if (changed13 || rememberedValue11 == empty) {
                rememberedValue11 = new TabActionHandler(callbacks, connected, selected, vm, tabsState);
                c.updateRememberedValue(rememberedValue11);
            }
            Processor pickFirst = (Processor) rememberedValue11;
            // The pane's inner content is a composable lambda under a fixed key that captures the
            // callbacks, both flags and both state holders.
            LambdaContent content = FailureChecks.composableLambda(990723406, new SessionPaneContent(callbacks, connected, selected, sessionState, statusState), c);
            // All the read values and cached callbacks go to the pane in one call, together with
            // the palette and settings stored on this instance.
            SessionPaneKt.renderSessionPane(list, selectedTabId, sessionInfo, emulator, revision, width, this.client, set, booleanValue, dispatch, dismissMessage, process, suspendFn, sessionToggle, function, pickFirst, this.settings, content, c, 4096);
            c.endGroup(false);
            return Unit.INSTANCE;
        }
    }
}
