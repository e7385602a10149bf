/*
 * Renders the bot editing form inside a composable scope. The form has an avatar, text rows for
 * name, description and instructions, and model and behaviour controls. It then shows optional
 * Tools, Skills, Connections and Shared with sections, a save button and, for an existing agent, a
 * delete row. The MutableState fields hold the form's values, and SaveBotAction receives all of
 * them together with the three selections. Each callback object is fetched with composer.K and,
 * when that gives Sentinels.EMPTY, built and stored with composer.f0. The save action is also
 * rebuilt when onSave or modelPicker reports a change.
 */
package unnamed;

import java.util.ArrayList;

public final class TravelPlannerContent implements ComposableBlock {
    public final TravelPlannerState state;
    public final ActionHandler actions;
    public final BotDetails details;
    /**
     * Null means a new bot: the button reads Create bot and the delete row is left out.
     */
    public final Agent agent;
    public final Processor onSave;
    public final ModelPickerState modelPicker;
    public final boolean enabled;
    /**
     * Holds the avatar string: a blank value shows a ? letter avatar, and any other value goes to
     * CachedBitmapImage.
     */
    public final MutableState initialState;
    public final MutableState nameState;
    public final MutableState descriptionState;
    public final MutableState instructionsState;
    public final MutableState modelState;
    /**
     * The four behaviour states go both to SwitchRenderer and to SaveBotAction.
     */
    public final MutableState behaviourOne;
    public final MutableState behaviourTwo;
    public final MutableState behaviourThree;
    public final MutableState behaviourFour;
    /**
     * Selections for the Skills, Connections and Shared with chip groups, paired with
     * SelectionChips of kinds 0, 1 and 2.
     */
    public final BotData skillSelection;
    public final BotData connectionSelection;
    public final BotData sharedSelection;
    /**
     * Written by the delete row's StateAction of kind 3.
     */
    public final MutableState deleteState;

    public TravelPlannerContent(TravelPlannerState state, ActionHandler actions, BotDetails details, Agent agent, Processor onSave, ModelPickerState modelPicker, boolean enabled, MutableState initialState, MutableState nameState, MutableState descriptionState, MutableState instructionsState, MutableState modelState, MutableState behaviourOne, MutableState behaviourTwo, MutableState behaviourThree, MutableState behaviourFour, BotData skillSelection, BotData connectionSelection, BotData sharedSelection, MutableState deleteState) {
        this.state = state;
        this.actions = actions;
        this.details = details;
        this.agent = agent;
        this.onSave = onSave;
        this.modelPicker = modelPicker;
        this.enabled = enabled;
        this.initialState = initialState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.instructionsState = instructionsState;
        this.modelState = modelState;
        this.behaviourOne = behaviourOne;
        this.behaviourTwo = behaviourTwo;
        this.behaviourThree = behaviourThree;
        this.behaviourFour = behaviourFour;
        this.skillSelection = skillSelection;
        this.connectionSelection = connectionSelection;
        this.sharedSelection = sharedSelection;
        this.deleteState = deleteState;
    }

    @Override
    public final Object Content(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        composeScope.getClass();
        // The low bit of the changed value and a test against the 0x11 mask go to composer.N. When
        // it returns false the whole body is skipped and composer.Q is called instead.
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            TargetModifierElement targetModifierElement = Modifiers.EMPTY;
            PainterSlot slot = PainterFactory.create(Arrangement.k, JobKey.ALIGNMENT, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            PersistentHashMap locals = composer.l();
            ComposeModifier materializeModifier = ComposeDiffUtils.materialize(composer, targetModifierElement);
            LayoutTokens.COMPANION.getClass();
            composer.Z();
            // composer.S decides whether Entry.FACTORY goes to composer.k or composer.i0 is
            // called; this happens before the NodeWriter writes.
            if (composer.S) {
                composer.k(Entry.FACTORY);
            } else {
                composer.i0();
            }
            // The slot, the locals map, the composite key hash and the materialized modifier are
            // written through NodeWriter, with commit called before the modifier, and only then
            // are children emitted.
            NodeWriter.set(JobKey.SET_POLICY, composer, slot);
            NodeWriter.set(JobKey.SET_LOCALS, composer, locals);
            NodeWriter.set(JobKey.SET_HASH, composer, Integer.valueOf(currentCompositeKeyHash));
            NodeWriter.commit(composer);
            NodeWriter.set(JobKey.SET_MODIFIER, composer, materializeModifier);
            MutableState mutableState = this.initialState;
            if (TextUtil.isBlank((String) mutableState.getValue())) {
                // Each conditional section in this method puts its content between composer.W with
                // its own number and composer.p(false), including the empty else branches. Here
                // both avatar choices use size 72.
                composer.W(459532595);
                ComposeComponentsKt.InitialLetterAvatar("?", null, 72.0f, composer, 6, 2);
                composer.p(false);
            } else {
                composer.W(459533943);
                ComposeComponentsKt.CachedBitmapImage((String) mutableState.getValue(), null, 72.0f, composer, 0, 2);
                composer.p(false);
            }
            composer.p(true);
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            // On Sentinels.EMPTY a StateUpdater of kind 8 over nameState is made and stored with
            // composer.f0; otherwise the earlier one is reused. Description and instructions
            // repeat this with kinds 9 and 10.
            Object nameSetter = composer.K();
            Codec empty = Sentinels.EMPTY;
            if (nameSetter == empty) {
                nameSetter = new StateUpdater(nameState, (byte) 8);
                composer.f0(nameSetter);
            }
            // Label Name with the hint Travel Planner; the trailing ints are passed unchanged to
            // ExpandableSettingsRow.
            ComposeComponentsKt.ExpandableSettingsRow(name, (Processor) nameSetter, null, "Name", "Travel Planner", false, 0, 0, false, false, false, null, false, null, null, composer, 27696, 0, 32740);
            MutableState descriptionState = this.descriptionState;
            String description = (String) descriptionState.getValue();
            Object descriptionSetter = composer.K();
            if (descriptionSetter == empty) {
                descriptionSetter = new StateUpdater(descriptionState, (byte) 9);
                composer.f0(descriptionSetter);
            }
            ComposeComponentsKt.ExpandableSettingsRow(description, (Processor) descriptionSetter, null, "Description", "What it is for, in a line", false, 0, 0, false, false, false, null, false, null, null, composer, 27696, 0, 32740);
            MutableState instructionsState = this.instructionsState;
            String instructions = (String) instructionsState.getValue();
            Object instructionsSetter = composer.K();
            if (instructionsSetter == empty) {
                instructionsSetter = new StateUpdater(instructionsState, (byte) 10);
                composer.f0(instructionsSetter);
            }
            // Instructions differ from the other two rows by passing 4 and 14 where they pass 0
            // and 0, and by using other flag values.
            ComposeComponentsKt.ExpandableSettingsRow(instructions, (Processor) instructionsSetter, null, "Instructions", "How it should behave, what it knows, what to avoid", false, 4, 14, false, false, false, null, false, null, null, composer, 14380080, 0, 32516);
            ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Model");
            Object modelAction = composer.K();
            if (modelAction == empty) {
                // A StateAction of kind 4 over modelState is cached the same way; the picker
                // content is a ComposeContentLambda of kind 1 wrapped by FailureChecks.wrap.
                modelAction = new StateAction(this.modelState, (byte) 4);
                composer.f0(modelAction);
            }
            ComposeComponentsKt.ActionButtonBar(null, (ValueProvider2) modelAction, null, FailureChecks.wrap(-1542352608, new ComposeContentLambda(this.modelPicker, (byte) 1), composer), composer, 3120, 5);
            ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Behaviour");
            // No action is passed here; SwitchRenderer receives the four behaviour states with
            // kind 3.
            ComposeComponentsKt.ActionButtonBar(null, null, null, FailureChecks.wrap(-1377326711, new SwitchRenderer(this.behaviourOne, this.behaviourTwo, this.behaviourThree, this.behaviourFour, (byte) 3), composer), composer, 3072, 7);
            Iterable iterable = this.state.items;
            ArrayList arrayList = new ArrayList();
            // Keeps enabled toolkit connectors that have at least one visible tool
            for (Object item : iterable) {
                Connector connector = (Connector) item;
                // A connector qualifies only when its type is exactly toolkit, it is not disabled
                // and its tool list is non-empty. The inner loop stops at the first tool not
                // marked hidden, so each connector is added at most once, and one whose tools are
                // all hidden is left out.
                if (connector.type.equals("toolkit") && !connector.disabled && !connector.tools.isEmpty()) {
                    ArrayList tools = connector.tools;
                    int size = tools.size();
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            break;
                        }
                        if (!((ConnectorTool) tools.get(index)).hidden) {
                            arrayList.add(item);
                            break;
                        }
                        index++;
                    }
                }
            }
            // The Tools header and one renderConnector call per kept connector appear only when at
            // least one connector qualified.
            if (!arrayList.isEmpty()) {
                composer.W(1253006900);
                ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Tools");
                int count = arrayList.size();
                for (int index = 0; index < count; index++) {
                    SharedUtil.renderConnector((Connector) arrayList.get(index), this.actions, composer, 56);
                }
                composer.p(false);
            } else {
                composer.W(1253155855);
                composer.p(false);
            }
            // Skills, Connections and Shared with share one shape: each is skipped when its list
            // in details is empty, and otherwise shows a header and a flowLayout of SelectionChips
            // over its selection state.
            if (!this.details.skills.isEmpty()) {
                composer.W(1253207532);
                ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Skills");
                Dimens.current(composer).getClass();
                // Two separate SpacedArrangement objects of 8 go to flowLayout; the Dimens.current
                // results before each are only null-checked.
                SpacedArrangement skillsSpacing = new SpacedArrangement(8.0F, true, new Checks((byte) 3));
                Dimens.current(composer).getClass();
                NodeChains.flowLayout(null, skillsSpacing, new SpacedArrangement(8.0F, true, new Checks((byte) 3)), null, 0, 0, FailureChecks.wrap(-2033418340, new SelectionChips(this.details, this.skillSelection, (byte) 0), composer), composer, 1572864, 57);
                composer.p(false);
            } else {
                composer.W(1253579439);
                composer.p(false);
            }
            if (!this.details.connections.isEmpty()) {
                composer.W(1253636634);
                ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Connections");
                Dimens.current(composer).getClass();
                SpacedArrangement connectionsSpacing = new SpacedArrangement(8.0F, true, new Checks((byte) 3));
                Dimens.current(composer).getClass();
                NodeChains.flowLayout(null, connectionsSpacing, new SpacedArrangement(8.0F, true, new Checks((byte) 3)), null, 0, 0, FailureChecks.wrap(-1730530949, new SelectionChips(this.details, this.connectionSelection, (byte) 1), composer), composer, 1572864, 57);
                composer.p(false);
            } else {
                composer.W(1254056591);
                composer.p(false);
            }
            if (!this.details.sharedWith.isEmpty()) {
                composer.W(1254107896);
                ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Shared with");
                Dimens.current(composer).getClass();
                SpacedArrangement sharedSpacing = new SpacedArrangement(8.0F, true, new Checks((byte) 3));
                Dimens.current(composer).getClass();
                NodeChains.flowLayout(null, sharedSpacing, new SpacedArrangement(8.0F, true, new Checks((byte) 3)), null, 0, 0, FailureChecks.wrap(-1427643558, new SelectionChips(this.details, this.sharedSelection, (byte) 2), composer), composer, 1572864, 57);
                composer.p(false);
            } else {
                composer.W(1254499023);
                composer.p(false);
            }
            // The label depends only on whether agent is null.
            String buttonLabel = this.agent == null ? "Create bot" : "Save";
            TargetModifierElement targetModifierElement2 = Modifiers.EMPTY;
            Dimens.current(composer).getClass();
            // Only the second of the four padding values is non-zero, at 12.
            ComposeModifier paddedModifier = DefaultHolder.padding(targetModifierElement2, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // The non-short-circuit | runs both composer.f and composer.h. Captured values other
            // than onSave and modelPicker, such as actions or the selections, are not compared, so
            // a change in those alone does not replace the stored action.
            boolean changed = composer.f(this.onSave) | composer.h(this.modelPicker);
            Object saveAction = composer.K();
            if (changed || saveAction == empty) {
                saveAction = new SaveBotAction(this.onSave, this.modelPicker, this.actions, this.skillSelection, this.connectionSelection, this.sharedSelection, this.nameState, this.descriptionState, this.instructionsState, this.behaviourOne, this.behaviourTwo, this.behaviourThree, this.behaviourFour);
                composer.f0(saveAction);
            }
            ComposeComponentsKt.MetricChip(0, 48, (ValueProvider2) saveAction, composer, null, paddedModifier, buttonLabel, this.enabled, false);
            // The delete row appears only when an existing agent is being edited, and its
            // StateAction is cached like the other callbacks.
            if (this.agent != null) {
                composer.W(1255513622);
                Object deleteAction = composer.K();
                if (deleteAction == empty) {
                    deleteAction = new StateAction(this.deleteState, (byte) 3);
                    composer.f0(deleteAction);
                }
                ComposeComponentsKt.MetricRow(1573302, 56, (ValueProvider2) deleteAction, composer, null, targetModifierElement2, "Delete bot", false, true);
                composer.p(false);
            } else {
                composer.W(1255639823);
                composer.p(false);
            }
        } else {
            // When composer.N returns false nothing is emitted, and the method returns Unit either
            // way.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
