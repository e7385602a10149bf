/*
 * Builds one of three Compose UI bodies, chosen by the constructor that set mode: 0 builds a
 * column with Open/Done items, a routines-and-tasks box and an add-task row; 1 builds settings
 * sections for Account and, conditionally, Notifications; any other value builds a bot editing
 * form with name, description and instructions fields, an optional bot list, and Save and Delete
 * actions. invoke casts the untyped fields back to the types that constructor received and emits
 * nodes through the ComposeContext, pairing each startNode or startGroup with an end call.
 * Remembered values are read in a fixed order, so the call order inside each branch has to stay
 * stable across recompositions.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class BotEditorScreen implements ComposableContent {
   /**
    * Set only by the constructors to 0, 1 or 2; invoke treats any value other than 0 and 1 the
    * same as 2.
    */
   public final byte mode;
   public final boolean flag;
   /**
    * The value fields are typed Object because each constructor stores differently typed arguments
    * in them; their names do not match their role in every mode (in mode 2, label holds a BotRef
    * and target holds BotData).
    */
   public final Object subject;
   public final Object target;
   public final ValueProvider2 onAction;
   public final Object primaryValue;
   public final Object secondaryValue;
   public final Object handler;
   public final Object label;
   public final Object extraValue;

   /**
    * Mode 0 constructor: flag true marks the list as done, subject is the Open/Done action,
    * primaryValue and secondaryValue feed the task list, handler is the add action, label is the
    * current input text.
    */
   public BotEditorScreen(boolean flag, Processor subject, ModifierSpec target, ValueProvider2 onAction, Processor primaryValue, Processor secondaryValue, ValueProvider2 handler, String label, Processor extraValue) {
      this.mode = 0;
      this.flag = flag;
      this.subject = subject;
      this.target = target;
      this.onAction = onAction;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.handler = handler;
      this.label = label;
      this.extraValue = extraValue;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // All fields are copied to locals first, and each case then casts them under names that fit
      // its own mode.
      byte mode = this.mode;
      ValueProvider2 onDismiss = this.onAction;
      NodeConstructor nodeFactory = UiNodes.CONSTRUCTOR;
      Theme theme = Theme.INSTANCE;
      Codec empty = Sentinels.EMPTY;
      boolean enabled = this.flag;
      UnitValue unit = UnitValue.INSTANCE;
      Object label = this.label;
      Object slotValue = this.handler;
      Object modifierArg = this.target;
      Object hintValue = this.extraValue;
      Object changeValue = this.secondaryValue;
      Object stateValue = this.primaryValue;
      Object actionValue = this.subject;
      switch (mode) {
         case 0: {
            Processor action = (Processor) actionValue;
            ModifierSpec modifier = (ModifierSpec) modifierArg;
            Processor dismiss = (Processor) stateValue;
            Processor change = (Processor) changeValue;
            ValueProvider2 slot = (ValueProvider2) slotValue;
            String text = (String) label;
            Processor hint = (Processor) hintValue;
            ScopeOwner owner = (ScopeOwner) scopeArg;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            owner.getClass();
            // Each branch does its work only if shouldExecute agrees, and otherwise skips the
            // group. The second argument is false only when bits 0 and 4 of changed equal exactly
            // 16. For example, changed = 16 gives 16 & 0x11 = 16, so false is passed with a low
            // bit of 0, while changed = 17 gives 17, so true is passed.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.skipGroup();
               break;
            }
            ComposeNode base = ModifierOps.from(ModifierDefaults.BASE);
            RowLayout layout = RowLayoutFactory.create(Spacings.COLUMN_SPACING, JobKey.COLUMN_ALIGNMENT, composer, 0);
            int hash = Long.hashCode(composer.compoundHash);
            LocalsMap locals = composer.localsMap();
            ComposeNode node = HexUtil.materialize(composer, base);
            LayoutTokens.INSTANCE.getClass();
            // Opens the outer column node. While inserting, a node is built with nodeFactory;
            // otherwise the existing node is reused. The node is closed by the end(true) at the
            // bottom of this case.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.reuseNode();
            }

            NodeKey layoutKey = JobKey.LAYOUT_KEY;
            // The layout, locals, compound hash and modifier are written onto the new node in this
            // order, with prepare called before the modifier, which matches the order used in the
            // mode 2 row.
            NodeWriter.set(layoutKey, composer, layout);
            NodeKey localsKey = JobKey.LOCALS_KEY;
            NodeWriter.set(localsKey, composer, locals);
            NodeKey hashKey = JobKey.HASH_KEY;
            Integer hashBoxed = hash;
            NodeWriter.set(hashKey, composer, hashBoxed);
            NodeWriter.prepare(composer);
            NodeKey modifierKey = JobKey.MODIFIER_KEY;
            NodeWriter.set(modifierKey, composer, node);
            LayoutHelpers.current(composer).getClass();
            LayoutHelpers.current(composer).getClass();
            ComposeNode padded = PaddingOps.padding(theme, 16.0F, 8.0F);
            LayoutHelpers.current(composer).getClass();
            PainterSlot painter = PainterFactory.create(new SpacedArrangement(8.0F, true, new SpacingMode((byte) 3)), JobKey.ROW_ALIGNMENT, composer, 0);
            int hash1 = Long.hashCode(composer.compoundHash);
            LocalsMap locals1 = composer.localsMap();
            ComposeNode node2 = HexUtil.materialize(composer, padded);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.reuseNode();
            }

            NodeWriter.set(layoutKey, composer, painter);
            NodeWriter.set(localsKey, composer, locals1);
            NodeHashWriter.writeHash(hash1, composer, hashKey, composer);
            NodeWriter.set(modifierKey, composer, node2);
            // flag enables Done and disables Open, so exactly one of the two items is enabled at
            // any time.
            boolean isEnabled = this.flag;
            boolean disabled = !isEnabled;
            // The Open handler is rebuilt only when action differs from the last composition or no
            // value is stored yet (the empty sentinel). Otherwise the stored ActionHandler is
            // reused.
            boolean changedOpen = composer.changed(action);
            Object openAction = composer.rememberedValue();
            if (changedOpen || openAction == empty) {
               openAction = new ActionHandler(action, (byte)18);
               composer.updateRememberedValue(openAction);
            }

            ComposeComponentsKt.SelectableListItem(6, 52, (ValueProvider2)openAction, composer, null, null, "Open", disabled, false);
            // This second remembered slot is read right after the first one. Both wrap the same
            // action, but with tags 18 and 19 they stay separate handlers.
            boolean changedDone = composer.changed(action);
            Object doneAction = composer.rememberedValue();
            if (changedDone || doneAction == empty) {
               doneAction = new ActionHandler(action, (byte)19);
               composer.updateRememberedValue(doneAction);
            }

            ComposeComponentsKt.SelectableListItem(6, 52, (ValueProvider2)doneAction, composer, null, null, "Done", isEnabled, false);
            // Closes the row that holds Open and Done.
            composer.end(true);
            PaddingSpec padding = new PaddingSpec(1.0F, true);
            IconState icon = TextStylesKt.styleFor(JobKey.BOX_ALIGNMENT, false);
            int hash2 = Long.hashCode(composer.compoundHash);
            LocalsMap locals2 = composer.localsMap();
            ComposeNode node3 = HexUtil.materialize(composer, padding);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.reuseNode();
            }

            NodeWriter.set(layoutKey, composer, icon);
            NodeWriter.set(localsKey, composer, locals2);
            NodeHashWriter.writeHash(hash2, composer, hashKey, composer);
            NodeWriter.set(modifierKey, composer, node3);
            // The box content lambda captures the two list processors and the done flag, and it is
            // wrapped together with modifier and onDismiss.
            ResultWrapper.wrap(modifier, onDismiss, FailureChecks.lambda(603988856, new RoutinesAndTasksLambda(dismiss, change, isEnabled), composer), composer, 384);
            // Closes the box node opened above.
            composer.end(true);
            // The input row for a new task is only shown while not done
            if (!isEnabled) {
               composer.startGroup(881662200);
               LayoutHelpers.current(composer).getClass();
               LayoutHelpers.current(composer).getClass();
               ComposeNode padded2 = ModifierOps.extend(PaddingOps.padding(ModifierDefaults.INPUT_ROW, 16.0F, 8.0F));
               LayoutHelpers.current(composer).getClass();
               PainterSlot painter2 = PainterFactory.create(new SpacedArrangement(8.0F, true, new SpacingMode((byte) 3)), JobKey.INPUT_ROW_ALIGNMENT, composer, 48);
               int hash3 = Long.hashCode(composer.compoundHash);
               LocalsMap locals3 = composer.localsMap();
               ComposeNode node4 = HexUtil.materialize(composer, padded2);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.reuseNode();
               }

               NodeWriter.set(layoutKey, composer, painter2);
               NodeWriter.set(localsKey, composer, locals3);
               NodeHashWriter.writeHash(hash3, composer, hashKey, composer);
               NodeWriter.set(modifierKey, composer, node4);
               PaddingSpec paddingAdd = new PaddingSpec(1.0F, true);
               SizeSpec size = new SizeSpec(0, 0, 7, 119);
               boolean changedSlot = composer.changed(slot);
               Object addSlot = composer.rememberedValue();
               if (changedSlot || addSlot == empty) {
                  // The remembered AddTaskAction wraps slot and is rebuilt when slot changes. It
                  // is handed to the text field, while the Add chip below calls slot directly.
                  addSlot = new AddTaskAction(slot, (byte)9);
                  composer.updateRememberedValue(addSlot);
               }

               Processor addHandler = (Processor)addSlot;
               ComposeComponentsKt.LabeledTextField(
                  text, hint, paddingAdd, null, "Add a task", false, 0, 0, false, false, false, null, false, size, new TextFieldSpec(addHandler, null, 62), composer, 24576, 3072, 8168
               );
               // Add is enabled only when TextChecks.isBlank reports that the current input text
               // is not blank.
               ComposeComponentsKt.MetricChip(6, 52, slot, composer, null, null, "Add", !TextChecks.isBlank(text), false);
               // end(true) closes the input row node, and end(false) closes the group 881662200.
               composer.end(true);
               composer.end(false);
            } else {
               composer.startGroup(882463674);
               composer.end(false);
            }

            // Closes the outer column node opened at the start of this case.
            composer.end(true);
            break;
         }
         case 1: {
            NotificationState notificationState = (NotificationState) actionValue;
            Session2 session = (Session2) stateValue;
            ValueProvider2 accountContent = (ValueProvider2) slotValue;
            ValueProvider2 notificationsContent = (ValueProvider2) changeValue;
            String text = (String) label;
            ValueProvider2 notificationsHint = (ValueProvider2) hintValue;
            ValueProvider2 notificationsModifier = (ValueProvider2) modifierArg;
            ComposeScope scope = (ComposeScope) scopeArg;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.skipGroup();
               break;
            }
            // The Account section always appears. Its content receives session, the flag,
            // onDismiss and accountContent.
            SettingsComponents.section("Account", null, FailureChecks.lambda(2055129616, new ScreenContent(session, enabled, onDismiss, accountContent), composer), composer, 390);
            // Notifications appear only when flag is false and the notification kind is not
            // Unsupported. Otherwise an empty group with a different key keeps the slot structure
            // consistent.
            if (!enabled && notificationState.kind != NotificationKind.Unsupported) {
               composer.startGroup(-1007447711);
               SettingsComponents.section("Notifications", null, FailureChecks.lambda(-1361115221, new ComposeLambda2(notificationState, notificationsContent, text, notificationsHint, notificationsModifier, (byte)8), composer), composer, 390);
               composer.end(false);
            } else {
               composer.startGroup(-1006181113);
               composer.end(false);
            }
            break;
         }
         default: {
            Collection bots = (List) actionValue;
            StateHolder nameState = (StateHolder) stateValue;
            StateHolder descriptionState = (StateHolder) changeValue;
            StateHolder instructionsState = (StateHolder) hintValue;
            BotData botData = (BotData) modifierArg;
            BotSettings settings = (BotSettings) slotValue;
            BotRef bot = (BotRef) label;
            ComposeScope scope = (ComposeScope) scopeArg;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.skipGroup();
               break;
            }
            String name = (String) nameState.getValue();
            // The name field flag is true only when the name is non-empty and flag is false. An
            // empty name makes it false whatever flag is; "a" with flag false makes it true.
            boolean nameEnabled = ((String) nameState.getValue()).length() > 0 && !enabled;
            // Unlike the remembered values in mode 0, this one is never compared with changed(),
            // so the StateSetter built on first composition keeps being used.
            Object nameChange = composer.rememberedValue();
            if (nameChange == empty) {
               nameChange = new StateSetter(nameState, (byte)13);
               composer.updateRememberedValue(nameChange);
            }
            ComposeComponentsKt.LabeledTextField(name, (Processor)nameChange, null, "Name", "weekly-report", false, 0, 0, false, false, false, "Lowercase letters, digits and hyphens", nameEnabled, null, null, composer, 27696, 48, 26596);
            String descriptionText = (String) descriptionState.getValue();
            Object descriptionChange = composer.rememberedValue();
            if (descriptionChange == empty) {
               descriptionChange = new StateSetter(descriptionState, (byte)14);
               composer.updateRememberedValue(descriptionChange);
            }
            ComposeComponentsKt.LabeledTextField(descriptionText, (Processor)descriptionChange, null, "Description", "When a bot should use it", false, 0, 0, false, false, false, null, false, null, null, composer, 27696, 0, 32740);
            String instructions = (String) instructionsState.getValue();
            Object instructionsChange = composer.rememberedValue();
            if (instructionsChange == empty) {
               instructionsChange = new StateSetter(instructionsState, (byte)15);
               composer.updateRememberedValue(instructionsChange);
            }
            ComposeComponentsKt.LabeledTextField(instructions, (Processor)instructionsChange, null, "Instructions", null, false, 5, 16, false, false, false, null, false, null, null, composer, 14355504, 0, 32532);
            TextValue descriptionValue;
            // The "Bots that can use it" label and the lazy layout are emitted only for a
            // non-empty list. descriptionValue gets the same descriptionState in both branches.
            if (!bots.isEmpty()) {
               descriptionValue = descriptionState;
               composer.startGroup(766061482);
               ComposeComponentsKt.UppercaseLabel(6, 2, composer, null, "Bots that can use it");
               LayoutHelpers.current(composer).getClass();
               SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingMode((byte) 3));
               LayoutHelpers.current(composer).getClass();
               // Each list item is composed by a ComposeLambda that captures the bot list and
               // botData.
               AbstractKeyed.layout(null, spacing, new SpacedArrangement(8.0F, true, new SpacingMode((byte) 3)), null, 0, 0, FailureChecks.lambda(965879238, new ComposeLambda(bots, botData, (byte)15), composer), composer, 1572864, 57);
               composer.end(false);
            } else {
               descriptionValue = descriptionState;
               composer.startGroup(766386300);
               composer.end(false);
            }

            LayoutHelpers.current(composer).getClass();
            PainterSlot painter = PainterFactory.create(new SpacedArrangement(8.0F, true, new SpacingMode((byte) 3)), JobKey.ROW_ALIGNMENT, composer, 0);
            int hash = Long.hashCode(composer.compoundHash);
            LocalsMap locals = composer.localsMap();
            ComposeNode node = HexUtil.materialize(composer, theme);
            LayoutTokens.INSTANCE.getClass();
            // Opens the action row node. It is filled the same way as the mode 0 column and closed
            // by the end(true) at the end of this case.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.reuseNode();
            }

            NodeWriter.set(JobKey.LAYOUT_KEY, composer, painter);
            NodeWriter.set(JobKey.LOCALS_KEY, composer, locals);
            NodeWriter.set(JobKey.HASH_KEY, composer, hash);
            NodeWriter.prepare(composer);
            NodeWriter.set(JobKey.MODIFIER_KEY, composer, node);
            // Save is enabled only when flag is true and the description is not blank. With flag
            // false it stays disabled whatever text has been entered.
            boolean saveEnabled = enabled && !TextChecks.isBlank((String) descriptionValue.getValue());
            // SaveAction captures settings, botData and the three text states. It is rebuilt only
            // when settings changes or nothing is stored yet.
            boolean changedSettings = composer.changed(settings);
            Object saveAction = composer.rememberedValue();
            if (changedSettings || saveAction == empty) {
               saveAction = new SaveAction(settings, botData, nameState, descriptionValue, instructionsState, (byte)6);
               composer.updateRememberedValue(saveAction);
            }

            ComposeComponentsKt.MetricChip(6, 52, (ValueProvider2)saveAction, composer, null, null, "Save", saveEnabled, false);
            // Delete is shown only for an existing bot (bot is non-null) and calls onAction. Each
            // branch opens its own keyed group, which the shared end(false) below closes.
            if (bot != null) {
               composer.startGroup(354814027);
               ComposeComponentsKt.MetricRow(1572870, 60, this.onAction, composer, null, null, "Delete", false, true);
            } else {
               composer.startGroup(-1885604584);
            }

            composer.end(false);
            composer.end(true);
         }
      }

      // Returns UnitValue for every mode, including when the group was skipped.
      return unit;
   }

   /**
    * Mode 1 constructor: subject is the notification state, primaryValue the session, handler the
    * account section content. secondaryValue, label, extraValue and target feed the notifications
    * section.
    */
   public BotEditorScreen(
      boolean flag, NotificationState subject, Session2 primaryValue, ValueProvider2 onAction, ValueProvider2 handler, ValueProvider2 secondaryValue, String label, ValueProvider2 extraValue, ValueProvider2 target
   ) {
      this.mode = 1;
      this.flag = flag;
      this.subject = subject;
      this.primaryValue = primaryValue;
      this.onAction = onAction;
      this.handler = handler;
      this.secondaryValue = secondaryValue;
      this.label = label;
      this.extraValue = extraValue;
      this.target = target;
   }

   /**
    * Mode 2 constructor: subject is the bot list, the three StateHolders hold name, description
    * and instructions, and onAction is the Delete action.
    */
   public BotEditorScreen(
      boolean flag,
      List subject,
      StateHolder primaryValue,
      StateHolder secondaryValue,
      StateHolder extraValue,
      BotData target,
      BotSettings handler,
      BotRef label,
      ValueProvider2 onAction
   ) {
      this.mode = 2;
      this.flag = flag;
      this.subject = subject;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.extraValue = extraValue;
      this.target = target;
      this.handler = handler;
      this.label = label;
      this.onAction = onAction;
   }
}
