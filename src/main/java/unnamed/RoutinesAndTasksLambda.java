/*
 * One composable lambda class with four bodies, chosen by the kind that each constructor fixes.
 * Kind 0 shows the routines list, or an empty-state header with a create action. Kind 1 shows
 * tasks filtered by whether their status is "done". Kind 2 renders a chip with nested content, and
 * kind 3 lists approval modes as selectable items. Each body checks shouldExecute and otherwise
 * skips to the group end. flag, callback and data mean different things for each kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RoutinesAndTasksLambda implements TernaryFunction {
    // Selects which of the four composable bodies invoke runs.
    public final byte kind;
    /**
     * Per kind, flag does the following: 0 adds the "New routine" action to the empty header, 1
     * keeps done tasks instead of open ones, 2 is handed to ContentLambda, and 3 forces
     * "every_use" as the selected mode.
     */
    public final boolean flag;
    public final Processor callback;
    public final Object data;

    /**
     * Builds the task-list variant. data is the toggle Processor that each task row callback
     * receives.
     */
    public RoutinesAndTasksLambda(Processor callback, Processor data, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ValueProvider2 onCreate = (ValueProvider2) this.data;
                List routines = (List) p0;
                ComposerContext composer = (ComposerContext) p1;
                int changed = (Integer) p2;
                // Throws on a null list before any composer call is made.
                routines.getClass();
                // When the caller left the low bits for this parameter unset, they are computed
                // here: 4 if the list changed and 2 if not. Bit 8 selects changedInstance over
                // changed for the check. For example, changed 0 with a changed list becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(routines) : composer.changedInstance(routines)) ? 4 : 2;
                }
                // shouldExecute receives bit 1 and whether the bits under mask 0x13 differ from
                // 18. When it returns false, the body is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    if (routines.isEmpty()) {
                        // Separate group keys for the empty and list branches keep their composer
                        // groups apart when the list switches between empty and non-empty.
                        composer.startReplaceableGroup(-1659744241);
                        ComposeComponentsKt.TitledSectionHeader("No routines yet", null, (StyleSpec) Styles.titleStyle.getValue(),
                                "A routine sends a bot the same prompt on a schedule, like a morning summary.",
                                this.flag ? "New routine" : null, onCreate, composer, 3078, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1659361205);
                        AppTheme.spacing(composer);
                        Padding padding = new Padding(16.0F, 16.0F, 16.0F, 16.0F);
                        AppTheme.spacing(composer);
                        VerticalArrangement arrangement = new VerticalArrangement(8.0F, true, new Support((byte) 3));
                        UiModifier modifier = LayoutModifiers.FILL;
                        // The remembered RoutineListCallback is rebuilt when the list bits equal
                        // 4, when bit 8 is set and changedInstance reports the list, when callback
                        // changed, or when the slot still holds Sentinels.EMPTY. The
                        // non-short-circuit | runs every changed call on each pass, so the
                        // sequence of composer calls stays the same.
                        boolean invalid = ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(routines))
                                | composer.changed(this.callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Sentinels.EMPTY) {
                            remembered = new RoutineListCallback(routines, this.callback, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        FailureChecks.LazyColumn(6, 490, null, arrangement, null, null, (Processor) remembered, composer, null, modifier, padding, false, false);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return VoidResult.INSTANCE;
            }
            case 1: {
                Processor onToggle = (Processor) this.data;
                Iterable tasks = (List) p0;
                ComposerContext composer = (ComposerContext) p1;
                int changed = (Integer) p2;
                tasks.getClass();
                if ((changed & 6) == 0) {
                    // Uses the same bit rule as kind 0, written with negated checks: an unchanged
                    // list gives 2 and a changed one gives 4.
                    changed |= ((changed & 8) == 0 ? !composer.changed(tasks) : !composer.changedInstance(tasks)) ? 2 : 4;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Filtering runs on every executed pass. A task is kept when the result of its
                    // status equalling "done" matches flag, so with flag true only tasks whose
                    // status is exactly "done" remain.
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : tasks) {
                        if (((TaskItem) item).status.equals("done") == this.flag) {
                            filtered.add(item);
                        }
                    }

                    if (filtered.isEmpty()) {
                        composer.startReplaceableGroup(1814146429);
                        // An empty filter shows a title for the list in use. Only the open-task
                        // list adds the hint line.
                        String title = this.flag ? "Nothing done yet" : "Nothing to do";
                        ComposeComponentsKt.TitledSectionHeader(title, null, (StyleSpec) Styles.bodyStyle.getValue(),
                                !this.flag ? "Add a task below, or ask a bot to." : null, null, null, composer, 0, 50);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1814385501);
                        AppTheme.spacing(composer);
                        Padding padding = Paddings.all(2);
                        UiModifier modifier = LayoutModifiers.FILL;
                        boolean invalid = composer.changedInstance(filtered) | composer.changed(this.callback) | composer.changed(onToggle);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Sentinels.EMPTY) {
                            remembered = new TodoListCallback(filtered, this.callback, onToggle, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        FailureChecks.LazyColumn(6, 506, null, null, null, null, (Processor) remembered, composer, null, modifier, padding, false, false);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return VoidResult.INSTANCE;
            }
            case 2: {
                ChipModel chip = (ChipModel) this.data;
                ScopeOwner scope = (ScopeOwner) p0;
                ComposerContext composer = (ComposerContext) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // Kind 2 uses mask 0x11 against 16 and never derives change bits from the scope
                // itself.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ResultWrapper.render(chip, FailureChecks.composableLambda(-1757262451, new ContentLambda(this.callback, this.flag), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }

                return VoidResult.INSTANCE;
            }
            default: {
                VaultPolicyDraft policy = (VaultPolicyDraft) this.data;
                ColumnContentScope column = (ColumnContentScope) p0;
                ComposerContext composer = (ComposerContext) p1;
                int changed = (Integer) p2;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Adds one selectable item per entry of RoutineModes.VALUES. The three known
                    // mode strings get readable labels, and any other string is shown as it is.
                    for (String mode : (List<String>) RoutineModes.VALUES) {
                        mode.getClass();
                        String label;
                        switch (mode) {
                            case "allowed":
                                label = "Don't ask";
                                break;
                            case "every_use":
                                label = "Ask every time";
                                break;
                            case "per_conversation":
                                label = "Ask once per chat";
                                break;
                            default:
                                label = mode;
                                break;
                        }

                        // Each item remembers its own PolicyCallback bound to its mode, rebuilt
                        // when callback, policy or mode changed.
                        boolean invalid = composer.changed(this.callback) | composer.changedInstance(policy) | composer.changed(mode);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Sentinels.EMPTY) {
                            remembered = new PolicyCallback(this.callback, policy, mode, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }

                        ValueProvider2 onSelect = (ValueProvider2) remembered;
                        // With flag set, the "every_use" item shows as selected whatever
                        // policy.approval holds. Otherwise the item equal to policy.approval is
                        // selected, and !flag is passed as the item's last argument.
                        String current = this.flag ? "every_use" : policy.approval;
                        ComposeComponentsKt.SelectableListItem(0, 20, onSelect, composer, null, null, label, current.equals(mode), !this.flag);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return VoidResult.INSTANCE;
            }
        }
    }

    public RoutinesAndTasksLambda(Processor callback, VaultPolicyDraft draft, boolean flag) {
        this.kind = 3;
        this.callback = callback;
        this.data = draft;
        this.flag = flag;
    }

    public RoutinesAndTasksLambda(ChipModel chip, boolean flag, Processor callback) {
        this.kind = 2;
        this.data = chip;
        this.flag = flag;
        this.callback = callback;
    }

    public RoutinesAndTasksLambda(boolean flag, ValueProvider2 onCreate, Processor callback) {
        this.kind = 0;
        this.flag = flag;
        this.data = onCreate;
        this.callback = callback;
    }
}
