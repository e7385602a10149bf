/*
 * Renders one of four form bodies chosen by kind, and each body returns UnitValue. Kind 0 shows a
 * caption, a value field labelled by the title and a Save button. Kind 1 lays out a padded column
 * with a heading and a lazy list. Kind 2 edits a title and notes, then shows a flow row for the
 * selection and a row holding Save and Delete. Kind 3 shows a bot-access toggle, a typed value
 * editor and Save. A body runs only when composer.shouldExecute allows it and otherwise calls
 * skipToGroupEnd. Each callback is remembered in the composer and rebuilt only when one of its
 * inputs changed or nothing has been stored yet.
 */
package unnamed;

import java.util.List;

public final class ItemFormLambda implements Composable
{
    /**
     * Fixed by whichever constructor ran, to 0, 1, 2 or 3; render's default branch serves 3.
     */
    public final byte kind;
    /**
     * The seven Object fields are reused with a different meaning per kind; each constructor fixes
     * which argument lands in which field, and render casts them back using the same mapping.
     */
    public final Object label;
    public final Object primary;
    public final Object secondary;
    public final Object store;
    public final Object editor;
    public final Object repository;
    public final Object target;

    /**
     * Kind 3: entry goes to target, onChange to label, valueState to primary and optionsState to
     * secondary; store, editor and repository hold their named arguments.
     */
    public ItemFormLambda(final ItemEntry entry, final ItemStore itemStore, final EditorContext editorContext, final AppRepository appRepository, final UnaryFunction onChange, final MutableValueState valueState, final MutableValueState optionsState) {
        this.kind = 3;
        this.target = entry;
        this.store = itemStore;
        this.editor = editorContext;
        this.repository = appRepository;
        this.label = onChange;
        this.primary = valueState;
        this.secondary = optionsState;
    }

    /**
     * Kind 2: titleState goes to primary, notesState to secondary, selectionState to label, record
     * to store and dialogState to target.
     */
    public ItemFormLambda(final MutableValueState titleState, final MutableValueState notesState, final MutableValueState selectionState, final EditorContext editorContext, final AppRepository appRepository, final EntryRecord record, final MutableValueState dialogState) {
        this.kind = 2;
        this.primary = titleState;
        this.secondary = notesState;
        this.label = selectionState;
        this.editor = editorContext;
        this.repository = appRepository;
        this.store = record;
        this.target = dialogState;
    }

    /**
     * Kind 1: title goes to label, items to primary, selection to secondary, onSelect to store,
     * callbacks to editor, handler to repository and onDismiss to target.
     */
    public ItemFormLambda(final String title, final List items, final Object selection, final UnaryFunction onSelect, final ListCallbacks callbacks, final ItemHandler handler, final ValueProvider2 onDismiss) {
        this.kind = 1;
        this.label = title;
        this.primary = items;
        this.secondary = selection;
        this.store = onSelect;
        this.editor = callbacks;
        this.repository = handler;
        this.target = onDismiss;
    }

    /**
     * Kind 0: title goes to label, valueState to primary, otherState to secondary and entry to
     * target; store, editor and repository hold their named arguments.
     */
    public ItemFormLambda(final AppRepository appRepository, final MutableValueState valueState, final MutableValueState otherState, final EditorContext editorContext, final ItemStore itemStore, final ItemEntry entry, final String title) {
        this.kind = 0;
        this.label = title;
        this.primary = valueState;
        this.store = itemStore;
        this.editor = editorContext;
        this.repository = appRepository;
        this.target = entry;
        this.secondary = otherState;
    }

    /**
     * Reads every field up front and casts it according to kind; for every kind, scopeArg must be
     * a LayoutScope, composerArg a ComposeContext and flagsArg an Integer.
     */
    @Override
    public final Object render(final Object scopeArg, final Object composerArg, final Object flagsArg) {
        final byte kind = this.kind;
        final BaseModifier emptyModifier = BaseModifier.EMPTY;
        final NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
        final Object secondary = this.secondary;
        final UnitValue unit = UnitValue.INSTANCE;
        final EmptyMarker empty = ComposeSlots.EMPTY;
        final Object primary = this.primary;
        final Object label = this.label;
        final Object repository = this.repository;
        final Object editor = this.editor;
        final Object store = this.store;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final String title = (String) label;
                final MutableValueState valueState = (MutableValueState) primary;
                final ItemStore itemStore = (ItemStore) store;
                final EditorContext editorContext = (EditorContext) editor;
                final AppRepository appRepository = (AppRepository) repository;
                final ItemEntry entry = (ItemEntry) target;
                final MutableValueState otherState = (MutableValueState) secondary;
                final LayoutScope scope = (LayoutScope) scopeArg;
                final ComposeContext composer = (ComposeContext) composerArg;
                final int flags = (Integer) flagsArg;
                scope.getClass();
                // The first argument is bit 0 of flags; the second is false only when bits 0 and 4
                // together read exactly 16, so flags 16 passes false while 0 or 17 pass true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final TextStyleSpec captionStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).captionStyle;
                    TextViews.text("Saved straight to the backend; tiny-agents keeps no copy.", null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                    final String value = (String) valueState.getValue();
                    final boolean valueChanged = composer.changed(valueState);
                    Object onValueChange = composer.rememberedValue();
                    // The setter is rebuilt when valueState changed or no value has been
                    // remembered yet; otherwise the stored setter is reused, so the field keeps
                    // the same callback object across passes.
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = new StateSetter(valueState, (byte) 26);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ItemFields.valueField(title, value, (UnaryFunction) onValueChange, "New value", composer, 3072, 0);
                    final ModifierValue fillWidth = SizeModifiers.FILL_WIDTH;
                    // Save is enabled only for a non-empty value; an empty string has length 0 and
                    // leaves the button disabled.
                    final boolean hasValue = ((String) valueState.getValue()).length() > 0;
                    // The non-short-circuit | evaluates every changed call on each pass, even
                    // after one has returned true.
                    final boolean inputsChanged = composer.changedInstance(itemStore) | composer.changedInstance(editorContext) | composer.changedInstance(appRepository) | composer.changed(title) | composer.changedInstance(entry) | composer.changed(valueState);
                    Object onSave = composer.rememberedValue();
                    if (inputsChanged || onSave == empty) {
                        final SaveAction action = new SaveAction(appRepository, otherState, valueState, editorContext, itemStore, entry, title);
                        composer.updateRememberedValue(action);
                        onSave = action;
                    }
                    Controls.primaryButton(390, 48, (ValueProvider2) onSave, composer, null, fillWidth, "Save", hasValue, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final String title = (String) label;
                final List items = (List) primary;
                final UnaryFunction onSelect = (UnaryFunction) store;
                final ListCallbacks callbacks = (ListCallbacks) editor;
                final ItemHandler handler = (ItemHandler) repository;
                final ValueProvider2 onDismiss = (ValueProvider2) target;
                final LayoutScope scope = (LayoutScope) scopeArg;
                final ComposeContext composer = (ComposeContext) composerArg;
                final int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Spacing.current(composer).getClass();
                    Spacing.current(composer).getClass();
                    final BaseModifier modifier = BaseModifier.EMPTY;
                    final UiModifier padded = Paddings.padding(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5);
                    final ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutConstants.START, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its two
                    // halves, and that int becomes the node's composite key.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap locals = composer.currentLocalMap();
                    final UiModifier materialized = ModifierUtils.materialize(composer, padded);
                    NodeOps.COMPANION.getClass();
                    // A node is started: it is created when the composer is inserting and reused
                    // otherwise. Measure policy, locals, composite key and modifier are then set
                    // before any children are emitted, and endNode(true) closes the node after the
                    // list.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                    final Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    final TextStyleSpec headingStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).headingStyle;
                    final FontWeightSpec weight = FontWeightSpec.STRONG;
                    final long headingColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).headingColor;
                    Spacing.current(composer).getClass();
                    final UiModifier horizontal = Paddings.paddingSymmetric(modifier, 24.0F, 0.0F, 2);
                    Spacing.current(composer).getClass();
                    final UiModifier titleModifier = Paddings.padding(horizontal, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    Object titleSemantics = composer.rememberedValue();
                    // This semantics action has no inputs, so it is created on the first pass and
                    // the same instance is reused afterwards.
                    if (titleSemantics == empty) {
                        titleSemantics = new SemanticsAction((byte) 25);
                        composer.updateRememberedValue(titleSemantics);
                    }
                    TextViews.text(title, Semantics.apply(titleModifier, false, (UnaryFunction) titleSemantics), headingColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                            composer, 1572864, 0, 131000);
                    // Unlike the heading's action, the list's semantics action is built anew on
                    // every pass.
                    final UiModifier listModifier = Semantics.apply(modifier, false, new SemanticsAction((byte) 18));
                    final boolean itemsChanged = composer.changedInstance(items);
                    final Object selection = this.secondary;
                    // The list content is rebuilt when any of the six inputs it captures changes;
                    // selection is read from the field again and holds the same object as the
                    // local secondary.
                    final boolean inputsChanged = itemsChanged | composer.changedInstance(selection) | composer.changed(onSelect) | composer.changedInstance(callbacks) | composer.changed(handler) | composer.changed(onDismiss);
                    Object content = composer.rememberedValue();
                    if (inputsChanged || content == empty) {
                        content = new ListContent(items, selection, onSelect, callbacks, handler, onDismiss);
                        composer.updateRememberedValue(content);
                    }
                    FailureChecks.lazyList(6, 510, null, null, null, null, (UnaryFunction) content, composer, null, listModifier, null, false, false);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final MutableValueState titleState = (MutableValueState) primary;
                final MutableValueState notesState = (MutableValueState) secondary;
                final MutableValueState selectionState = (MutableValueState) label;
                final EditorContext editorContext = (EditorContext) editor;
                final AppRepository appRepository = (AppRepository) repository;
                final EntryRecord record = (EntryRecord) store;
                final MutableValueState dialogState = (MutableValueState) target;
                final LayoutScope scope = (LayoutScope) scopeArg;
                final ComposeContext composer = (ComposeContext) composerArg;
                final int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final String titleValue = (String) titleState.getValue();
                    final boolean titleChanged = composer.changed(titleState);
                    Object onTitleChange = composer.rememberedValue();
                    // Title and notes each get their own remembered setter, keyed only on their
                    // own state.
                    if (titleChanged || onTitleChange == empty) {
                        onTitleChange = new StateSetter(titleState, (byte) 17);
                        composer.updateRememberedValue(onTitleChange);
                    }
                    Controls.textField(titleValue, (UnaryFunction) onTitleChange, null, "Title", null, false, 0, 0, false, false, false, null, false, null,
                            null, composer, 3072, 0, 32756);
                    final String notesValue = (String) notesState.getValue();
                    final boolean notesChanged = composer.changed(notesState);
                    Object onNotesChange = composer.rememberedValue();
                    if (notesChanged || onNotesChange == empty) {
                        onNotesChange = new StateSetter(notesState, (byte) 18);
                        composer.updateRememberedValue(onNotesChange);
                    }
                    Controls.textField(notesValue, (UnaryFunction) onNotesChange, null, "Notes", null, false, 2, 0, false, false, false, null, false,
                            null, null, composer, 1772544, 0, 32660);
                    Spacing.current(composer).getClass();
                    // The flow row spaces its items by 8 and draws the selection state through a
                    // composable lambda created with the given integer key.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new Preconditions((byte) 3)), null, null, 0, 0,
                            FailureChecks.composableLambda(-1135474107, new StateContent(selectionState, (byte) 9), composer), composer, 1572864, 61);
                    Spacing.current(composer).getClass();
                    // Save and Delete sit in a row spaced by 8 and centred vertically, emitted
                    // with the same node sequence as the column layouts.
                    final RowMeasurePolicy policy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new Preconditions((byte) 3)), LayoutConstants.CENTER_VERTICALLY, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap locals = composer.currentLocalMap();
                    final UiModifier materialized = ModifierUtils.materialize(composer, emptyModifier);
                    NodeOps.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                    final Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    // Save is enabled unless StringUtils.isBlank reports the current title as
                    // blank.
                    final boolean canSave = !StringUtils.isBlank((String) titleState.getValue());
                    // The Save action keys on the editor, the repository, the record and the three
                    // form states, so editing any field rebuilds it.
                    final boolean saveInputsChanged = composer.changedInstance(editorContext) | composer.changedInstance(appRepository) | composer.changedInstance(record) | composer.changed(titleState) | composer.changed(notesState) | composer.changed(selectionState);
                    Object onSave = composer.rememberedValue();
                    if (saveInputsChanged || onSave == empty) {
                        final SaveAction action = new SaveAction(editorContext, dialogState, appRepository, record, titleState, notesState, selectionState, (byte) 2);
                        composer.updateRememberedValue(action);
                        onSave = action;
                    }
                    Controls.primaryButton(6, 52, (ValueProvider2) onSave, composer, null, null, "Save", canSave, false);
                    // Delete keys only on the editor, the repository and the record, so edits to
                    // the title or notes keep the same delete action.
                    final boolean deleteInputsChanged = composer.changedInstance(editorContext) | composer.changedInstance(appRepository) | composer.changedInstance(record);
                    Object onDelete = composer.rememberedValue();
                    if (deleteInputsChanged || onDelete == empty) {
                        onDelete = new DeleteAction(editorContext, dialogState, appRepository, record, (byte) 16);
                        composer.updateRememberedValue(onDelete);
                    }
                    Controls.dangerButton(1572870, 60, (ValueProvider2) onDelete, composer, null, null, "Delete", false, true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ItemEntry entry = (ItemEntry) target;
                final ItemStore itemStore = (ItemStore) store;
                final EditorContext editorContext = (EditorContext) editor;
                final AppRepository appRepository = (AppRepository) repository;
                final UnaryFunction onChange = (UnaryFunction) label;
                final MutableValueState valueState = (MutableValueState) primary;
                final ValueState optionsState = (MutableValueState) secondary;
                final LayoutScope scope = (LayoutScope) scopeArg;
                final ComposeContext composer = (ComposeContext) composerArg;
                final int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Spacing.current(composer).getClass();
                    // Children of this column are spaced by 12 and aligned to the start.
                    final ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new Preconditions((byte) 3)), LayoutConstants.START, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap locals = composer.currentLocalMap();
                    final UiModifier materialized = ModifierUtils.materialize(composer, emptyModifier);
                    NodeOps.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                    final Integer keyHashValue = keyHash;
                    NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    final boolean botAccessEnabled = entry.botAccessEnabled;
                    // The button text names the state a tap switches to: with access enabled the
                    // label is Off and the toggle sends false; with it disabled the label is On
                    // and it sends true.
                    final String toggleLabel = botAccessEnabled ? "Off" : "On";
                    final boolean newValue = !botAccessEnabled;
                    // The toggle and Save actions share five inputs, Save also keys on valueState,
                    // and they are remembered in separate slots, in this order.
                    final boolean toggleInputsChanged = composer.changedInstance(itemStore) | composer.changedInstance(editorContext) | composer.changedInstance(appRepository) | composer.changedInstance(entry) | composer.changed(onChange);
                    Object onToggle = composer.rememberedValue();
                    if (toggleInputsChanged || onToggle == empty) {
                        onToggle = new ToggleAction(entry, itemStore, editorContext, appRepository, onChange, (byte) 7);
                        composer.updateRememberedValue(onToggle);
                    }
                    ItemFields.toggleRow("Let bots use this item", toggleLabel, newValue, (UnaryFunction) onToggle, false, composer, 6, 16);
                    final String name = entry.name;
                    final FieldValue value = (FieldValue) valueState.getValue();
                    final boolean valueChanged = composer.changed(valueState);
                    Object onValueChange = composer.rememberedValue();
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = new StateSetter(valueState, (byte) 27);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The editor receives the entry name, the current value, the remembered
                    // setter, the entry type and the option values held in optionsState.
                    ItemFields.valueEditor(name, value, (UnaryFunction) onValueChange, entry.type, ((OptionSet) optionsState.getValue()).values, composer, 384);
                    final boolean saveInputsChanged = composer.changedInstance(itemStore) | composer.changedInstance(editorContext) | composer.changedInstance(appRepository) | composer.changedInstance(entry) | composer.changed(onChange) | composer.changed(valueState);
                    Object onSave = composer.rememberedValue();
                    if (saveInputsChanged || onSave == empty) {
                        onSave = new SaveValueAction(valueState, itemStore, editorContext, appRepository, entry, onChange);
                        composer.updateRememberedValue(onSave);
                    }
                    final ValueProvider2 saveAction = (ValueProvider2) onSave;
                    final String text = ((FieldValue) valueState.getValue()).text;
                    // Save is enabled only when the default validator accepts the value's text,
                    // which is read again from valueState after the editor has been emitted.
                    Controls.primaryButton(6, 52, saveAction, composer, null, null, "Save", ValueValidator.DEFAULT.isValid(text), false);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
