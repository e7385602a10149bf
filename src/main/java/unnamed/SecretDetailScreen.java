/*
 * Composes the detail body for one stored item inside a layout node. The body has a title and a
 * summary line, an optional status section, and the values section with an explanatory line. After
 * that come optional activity chips, an access section, the usage list and a delete action. A
 * section hidden by state still opens and closes an empty group with its own key, so the group
 * structure stays the same across recompositions. The object only carries the captured state and
 * callbacks; the typed invoke does all the composing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SecretDetailScreen implements Composable {
   public final SecretDetailState state;
   public final boolean usedByApp;
   public final Item model;
   public final boolean showActivity;
   public final ArrayList activities;
   public final ItemScope scope;
   public final ItemController controller;
   public final MutableState onEvent;
   public final ProjectHolder resources;
   public final Processor callback;
   public final MutableState onRevoke;
   public final MutableState onUpdate;
   public final MutableState onDelete;

   public SecretDetailScreen(SecretDetailState state, boolean usedByApp, Item model, boolean showActivity, ArrayList activities, ItemScope scope, ItemController controller, MutableState onEvent, ProjectHolder resources, Processor callback, MutableState onRevoke, MutableState onUpdate, MutableState onDelete) {
      this.state = state;
      this.usedByApp = usedByApp;
      this.model = model;
      this.showActivity = showActivity;
      this.activities = activities;
      this.scope = scope;
      this.controller = controller;
      this.onEvent = onEvent;
      this.resources = resources;
      this.callback = callback;
      this.onRevoke = onRevoke;
      this.onUpdate = onUpdate;
      this.onDelete = onDelete;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // Generic entry point: it casts the arguments, unboxes the changed flags, delegates, and
      // always returns Unit.INSTANCE.
      this.invoke((ComposeScope)scope, (Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(ComposeScope scope, Composer joinBtn, int changed) {
      // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
      // changed 16 gives false and changed 17 gives true. When shouldExecute refuses, the whole
      // body is skipped through skipToGroupEnd.
      if (joinBtn.shouldExecute(changed & 1, (changed & 17) != 16)) {
         ComposeNode actions = RowLayoutFactory.measurePolicy(Arrangement.top, JobKey.startAlignment, joinBtn, 0);
         // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and low halves.
         int adminBtn = Long.hashCode(joinBtn.compositeKeyHash);
         ConnectionTask modifier = joinBtn.getLocalMap();
         NodeModifier nodeModifier = ComposeDiffUtils.materialize(joinBtn, Theme.EMPTY);
         // While inserting, a new node comes from Entry.nodeFactory; otherwise the existing node
         // is reused. The writes below then set its measure policy, local map, key hash and
         // modifier.
         joinBtn.startReusableNode();
         if (joinBtn.inserting) {
            joinBtn.createNode(Entry.nodeFactory);
         } else {
            joinBtn.useNode();
         }

         NodeWriter.set(JobKey.setMeasurePolicy, joinBtn, actions);
         NodeWriter.set(JobKey.setLocalMap, joinBtn, modifier);
         Integer keyHash = adminBtn;
         NodeWriter.set(JobKey.setCompositeKeyHash, joinBtn, keyHash);
         NodeWriter.update(joinBtn);
         NodeWriter.set(JobKey.setModifier, joinBtn, nodeModifier);
         String title = this.model.name;
         String provider = this.model.provider;
         LocalKey typography = TypographyLocals.LOCAL;
         // The title uses the title style read from the typography local.
         DialogBuilder.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)joinBtn.consume(typography)).titleStyle, joinBtn, 0, 0, 131070);
         List items = ItemFieldLabels.itemTypes;
         String subline = ItemFieldLabels.typeLabel(this.model.type);
         String detail = this.model.subtitle;
         String providerName = ItemFieldLabels.providerDisplayName(provider);
         Number lastUsed = this.model.lastUsedAt;
         // When lastUsedAt is set, usage becomes "used X", plus " by Y" if lastUsedBy is present.
         // For example, with X from formatRelativeTimeNow and lastUsedBy "cli", it reads "used X
         // by cli". Without lastUsedAt, usage stays null.
         String usage;
         if (lastUsed != null) {
            String when = AppUtils.formatRelativeTimeNow(lastUsed.longValue());
            String usedBy = this.model.lastUsedBy;
            String byline;
            if (usedBy != null) {
               byline = " by ".concat(usedBy);
            } else {
               byline = null;
            }

            usage = StringUtil.concat("used ", when, byline == null ? "" : byline);
         } else {
            usage = null;
         }

         // The type label, subtitle, provider name and usage go through nonNullList. The result is
         // joined with " · " and drawn in the label style with the muted color.
         subline = Lists.join(ByteArrays.nonNullList(new String[]{subline, detail, providerName, usage}), " · ", null, null, null, 62);
         TextStyleSpec style = ((TextStyles)joinBtn.consume(typography)).labelStyle;
         LocalKey colors = ColorLocals.LOCAL;
         DialogBuilder.text(subline, null, ((PlatformDefaults)joinBtn.consume(colors)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, joinBtn, 0, 0, 131066);
         joinBtn.end(true);
         SecretDetailState state = this.state;
         // The status section appears while the state is busy or has a message. Each branch uses a
         // distinct group key.
         if (state.busy || state.message != null) {
            joinBtn.startGroup(-956267244);
            ComposeComponentsKt.ActionButtonBar(null, null, null, FailureChecks.composableLambda(1913653640, new StateSection(state, (byte)0), joinBtn), joinBtn, 3072, 7);
            joinBtn.end(false);
         } else {
            joinBtn.startGroup(-955905908);
            joinBtn.end(false);
         }

         ComposeComponentsKt.UppercaseLabel(6, 2, joinBtn, null, "Values");
         boolean usedByApp = this.usedByApp;
         // Picks the explanatory line. Items used by the app point to Settings, and read-only
         // items name their source. For example, provider "local" gives "Read-only here: edit it
         // in the source app.", while any other provider uses its display name.
         if (usedByApp) {
            subline = "Used by the app itself. Change it in Settings, Models on the web.";
         } else if (!state.editable) {
            subline = StringUtil.concat("Read-only here: edit it in ", provider.equals("local") ? "the source app" : ItemFieldLabels.providerDisplayName(provider), ".");
         } else {
            subline = "Values never leave the vault except to you, here, or into the page or request a bot is approved for.";
         }

         style = ((TextStyles)joinBtn.consume(typography)).labelStyle;
         DialogBuilder.text(subline, null, ((PlatformDefaults)joinBtn.consume(colors)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, joinBtn, 0, 0, 131066);
         // The values section receives the state, scope, controller, model, showActivity flag and
         // onEvent.
         ComposeComponentsKt.ActionButtonBar(null, null, null, FailureChecks.composableLambda(2086107587, new ValuesSection(state, this.scope, this.controller, this.model, this.showActivity, this.onEvent), joinBtn), joinBtn, 3072, 7);
         // Chips appear only when showActivity is set and the activity list is not empty. They are
         // laid out in a flow with 8.0 spaced arrangements in both directions.
         if (this.showActivity && !this.activities.isEmpty()) {
            joinBtn.startGroup(-954305192);
            SpacingProvider.current(joinBtn);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new Logger((byte)3));
            SpacingProvider.current(joinBtn);
            AbstractKeyed.flowLayout(null, spacing, new SpacedArrangement(8.0F, true, new Logger((byte)3)), null, 0, 0, FailureChecks.composableLambda(2086238271, new ComposeLambda(this.activities, this.onEvent, (byte)18), joinBtn), joinBtn, 1572864, 57);
            joinBtn.end(false);
         } else {
            joinBtn.startGroup(-954039956);
            joinBtn.end(false);
         }

         // The "Who may use it" section is left out for items the app itself uses. It gets the
         // model, resources, controller, scope, callback, onRevoke and onUpdate.
         if (!usedByApp) {
            joinBtn.startGroup(-953988155);
            ComposeComponentsKt.UppercaseLabel(6, 2, joinBtn, null, "Who may use it");
            ComposeComponentsKt.ActionButtonBar(null, null, null, FailureChecks.composableLambda(1427363472, new ItemFormLambda(this.model, this.resources, this.controller, this.scope, this.callback, this.onRevoke, this.onUpdate), joinBtn), joinBtn, 3072, 7);
            joinBtn.end(false);
         } else {
            joinBtn.startGroup(-953089620);
            joinBtn.end(false);
         }

         ComposeComponentsKt.UppercaseLabel(6, 2, joinBtn, null, "Activity");
         // An empty usage list shows the "Not used yet." placeholder instead of the usage section.
         if (state.usages.isEmpty()) {
            joinBtn.startGroup(-953002634);
            style = ((TextStyles)joinBtn.consume(typography)).bodyStyle;
            DialogBuilder.text("Not used yet.", null, ((PlatformDefaults)joinBtn.consume(colors)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, joinBtn, 6, 0, 131066);
            joinBtn.end(false);
         } else {
            joinBtn.startGroup(-952838179);
            ComposeComponentsKt.ActionButtonBar(null, null, null, FailureChecks.composableLambda(-525188666, new StateSection(state, (byte)1), joinBtn), joinBtn, 3072, 7);
            joinBtn.end(false);
         }

         // The delete action is offered only when the item is not used by the app.
         if (!usedByApp) {
            joinBtn.startGroup(-951706400);
            IconGroup icons = AppIcons.group;
            ImageIcon icon = (ImageIcon)AppIcons.deleteIcon.getValue();
            TargetModifierElement target = TargetModifiers.standard;
            // the delete action is remembered across recompositions
            Object remembered = joinBtn.rememberedValue();
            // The StateCallback wrapping onDelete is created only when the slot still holds
            // Sentinels.EMPTY. Later passes reuse the stored instance.
            if (remembered == Sentinels.EMPTY) {
               remembered = new StateCallback(this.onDelete, (byte)23);
               joinBtn.updateRememberedValue(remembered);
            }

            ComposeComponentsKt.MetricRow(1573302, 24, (ValueProvider2)remembered, joinBtn, icon, target, "Delete", false, true);
            joinBtn.end(false);
         } else {
            joinBtn.startGroup(-951561940);
            joinBtn.end(false);
         }
      } else {
         joinBtn.skipToGroupEnd();
      }

   }
}
