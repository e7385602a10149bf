/*
 * Draws a bot's sidebar panel through the composer. It has a header row with a 48-size avatar
 * beside a column holding the bot title and its model label, then a row of action buttons, then,
 * only while not expanded, a menu column with YOLO, pin and edit rows. Every layout node follows
 * the same sequence: build its policy, start the node, create or reuse it, set policy, locals,
 * composite hash and modifier, draw its children, then end it. Click handlers are kept in the
 * composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.Iterator;

public final class BotSidebarContent implements Composable {
    /**
     * When true, the Past chats and Memory buttons and the whole menu column are left out. Each
     * side of these choices still opens a replace group with its own key.
     */
    public final boolean expanded;
    public final Bot bot;
    public final BotSettings settings;
    /**
     * Shared by every BotAction built here, so a change to it rebuilds each remembered action.
     */
    public final Processor onChatSelected;
    public final BotInfo botInfo;
    public final YoloState yoloState;
    /**
     * Handed straight to the pin row on each composition rather than being remembered.
     */
    public final ValueProvider2 onPin;

    public BotSidebarContent(boolean z, Bot bot, BotSettings botSettings, Processor processor, BotInfo botInfo, YoloState yoloState, ValueProvider2 b) {
        this.expanded = z;
        this.bot = bot;
        this.settings = botSettings;
        this.onChatSelected = processor;
        this.botInfo = botInfo;
        this.yoloState = yoloState;
        this.onPin = b;
    }

    @Override // unnamed.Composable
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = JobKey.SET_MODIFIER;
        NodeSetter setCompositeHash = JobKey.SET_COMPOSITE_HASH;
        NodeSetter setLocals = JobKey.SET_LOCALS;
        NodeSetter setPolicy = JobKey.SET_POLICY;
        Bot bot = this.bot;
        String title = bot.title;
        // obj2 is the composer and obj3 the changed-flags int; obj is not read.
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        HorizontalAlign columnAlignment = JobKey.COLUMN_ALIGNMENT;
        // Only bits 0 and 4 of the flags are tested. The second argument is false just when bit 4
        // is set and bit 0 is clear: 16 gives false, while 17 or 0 give true. When shouldExecute
        // returns false, the whole body is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Dimens.current(composer);
            // Header row: items spaced by 12 and aligned by HEADER_ROW_ALIGNMENT.
            RowPolicy headerPolicy = RowLayoutFactory.rowPolicy(new SpacedArrangement(12.0F, true, new ArrangementAlign((byte) 3)), JobKey.HEADER_ROW_ALIGNMENT, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            ResolvedModifier modifier = ComposeDiffUtils.materialize(composer, baseModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            FactoryLambda factory = Entry.FACTORY;
            // On first composition a new node is created from the factory. On later passes the
            // node already at this position is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four setters run after the node is entered so they apply to it, and this order
            // is repeated for each node below.
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, locals);
            KeyUpdater.setCompositeHash(hash, composer, setCompositeHash, composer);
            Updater.set(setModifier, composer, modifier);
            ComposeComponentsKt.avatar(title, null, 48.0F, composer, 0, 2);
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnLayoutFactory.columnPolicy(Arrangements.VERTICAL, columnAlignment, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap textLocals = composer.currentLocals();
            ResolvedModifier textModifier = ComposeDiffUtils.materialize(composer, textWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, textPolicy);
            Updater.set(setLocals, composer, textLocals);
            KeyUpdater.setCompositeHash(textHash, composer, setCompositeHash, composer);
            Updater.set(setModifier, composer, textModifier);
            TextStyleSpec titleStyle = ((ThemeKt) composer.consume(ThemeLocals.TYPOGRAPHY)).titleStyle;
            DialogBuilder.text(title, null, 0L, 0L, FontWeights.TITLE, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            // The model label is looked up by id: bot.modelId, or models.defaultModelId when that
            // is null.
            String modelId = bot.modelId;
            ModelsResponse models = this.settings.models;
            Iterator iterator = models.options.iterator();
            Object found;
            // Walks the options until one's id equals the wanted id; if the iterator runs out,
            // found is left null. For example, with modelId null and defaultModelId "a", options
            // ["b","a"] stop at the second. The wanted id is recomputed on each pass but does not
            // change.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((ModelOption) found).id.equals(modelId == null ? models.defaultModelId : modelId));
            ModelOption modelOption = (ModelOption) found;
            // No match, including an empty options list, shows the fixed text "Default model".
            String modelLabel = modelOption != null ? modelOption.label : "Default model";
            TextStyleSpec bodyStyle = ((ThemeKt) composer.consume(ThemeLocals.TYPOGRAPHY)).bodyStyle;
            // The model label is drawn in the theme's muted color, under the title.
            DialogBuilder.text(modelLabel, null, ((Theme2) composer.consume(Legends.LOCAL)).mutedColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960,
                    110586);
            // The first end closes the text column and the second closes the header row. The
            // action row that follows is therefore a sibling of the header, not inside it.
            composer.end(true);
            composer.end(true);
            ModifierElement rowModifier = ModifierSpecs.BASE;
            RowPolicy actionsPolicy = RowLayoutFactory.rowPolicy(Arrangements.HORIZONTAL, JobKey.ACTION_ROW_ALIGNMENT, composer, 0);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionsLocals = composer.currentLocals();
            ResolvedModifier actionsModifier = ComposeDiffUtils.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setLocals, composer, actionsLocals);
            KeyUpdater.setCompositeHash(actionsHash, composer, setCompositeHash, composer);
            Updater.set(setModifier, composer, actionsModifier);
            // The same weight instance is passed to every action button in this row.
            WeightModifier padding = new WeightModifier(1.0F, true);
            Icon icon = Icons.browser();
            Processor processor = this.onChatSelected;
            // The | operator evaluates both checks every time. The action is rebuilt when
            // processor or bot changed, or when the slot still holds the EMPTY sentinel, as it
            // does on first composition.
            boolean browserChanged = composer.changed(processor) | composer.changedInstance(bot);
            Object browserAction = composer.rememberedValue();
            EmptyMarker empty = ComposeSentinels.EMPTY;
            if (browserChanged || browserAction == empty) {
                // Byte 0 tags the Browser action. The Computer, Past chats, Memory and Edit
                // actions use 1 to 4, so each button gets its own BotAction variant.
                browserAction = new BotAction(processor, bot, (byte) 0);
                composer.updateRememberedValue(browserAction);
            }
            ComposeComponentsKt.actionButton(icon, "Browser", (ValueProvider2) browserAction, padding, composer, 48);
            Icon icon2 = Icons.computer();
            boolean computerChanged = composer.changed(processor) | composer.changedInstance(bot);
            Object computerAction = composer.rememberedValue();
            if (computerChanged || computerAction == empty) {
                computerAction = new BotAction(processor, bot, (byte) 1);
                composer.updateRememberedValue(computerAction);
            }
            ComposeComponentsKt.actionButton(icon2, "Computer", (ValueProvider2) computerAction, padding, composer, 48);
            boolean expanded = this.expanded;
            // Distinct group keys for each branch keep the remembered slots of the expanded and
            // collapsed layouts apart.
            if (!expanded) {
                composer.startReplaceGroup(-1728582489);
                Icon icon3 = (Icon) Icons.PAST_CHATS.getValue();
                boolean pastChatsChanged = composer.changed(processor) | composer.changedInstance(bot);
                Object pastChatsAction = composer.rememberedValue();
                if (pastChatsChanged || pastChatsAction == empty) {
                    pastChatsAction = new BotAction(processor, bot, (byte) 2);
                    composer.updateRememberedValue(pastChatsAction);
                }
                ComposeComponentsKt.actionButton(icon3, "Past chats", (ValueProvider2) pastChatsAction, padding, composer, 48);
                Icon icon4 = (Icon) Icons.MEMORY.getValue();
                boolean memoryChanged = composer.changed(processor) | composer.changedInstance(bot);
                Object memoryAction = composer.rememberedValue();
                if (memoryChanged || memoryAction == empty) {
                    memoryAction = new BotAction(processor, bot, (byte) 3);
                    composer.updateRememberedValue(memoryAction);
                }
                ComposeComponentsKt.actionButton(icon4, "Memory", (ValueProvider2) memoryAction, padding, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1728372030);
                composer.end(false);
            }
            // Closes the action row node. end(true) pairs with startNode here, and end(false)
            // pairs with replace groups.
            composer.end(true);
            if (!expanded) {
                composer.startReplaceGroup(1921743599);
                Dimens.current(composer);
                // Menu rows are spaced by 2 and share the column alignment used for the title
                // column.
                ColumnPolicy menuPolicy = ColumnLayoutFactory.columnPolicy(new SpacedArrangement(2.0F, true, new ArrangementAlign((byte) 3)), columnAlignment, composer, 0);
                int menuHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap menuLocals = composer.currentLocals();
                ResolvedModifier menuModifier = ComposeDiffUtils.materialize(composer, baseModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, menuPolicy);
                Updater.set(setLocals, composer, menuLocals);
                KeyUpdater.setCompositeHash(menuHash, composer, setCompositeHash, composer);
                Updater.set(setModifier, composer, menuModifier);
                BotInfo botInfo = this.botInfo;
                boolean w;
                // YOLO counts as on only when botInfo exists and its yolo equals Boolean.TRUE. A
                // null botInfo, or a null or false yolo, gives false.
                if (botInfo != null) {
                    w = ColorUtils.areEqual(botInfo.yolo, Boolean.TRUE);
                } else {
                    w = false;
                }
                Icon o = Icons.yolo();
                YoloState yoloState = this.yoloState;
                // The toggle is rebuilt when yoloState, bot or the current on/off value changes,
                // so it always carries the latest w.
                boolean yoloChanged = composer.changedInstance(yoloState) | composer.changedInstance(bot) | composer.changedFlag(w);
                Object yoloToggle = composer.rememberedValue();
                if (yoloChanged || yoloToggle == empty) {
                    yoloToggle = new DeferredAction2(yoloState, bot, w);
                    composer.updateRememberedValue(yoloToggle);
                }
                // The toggle action and the ToolsContent lambda both receive the same yoloState,
                // bot and w.
                ComposeComponentsKt.menuRow(o, "YOLO mode", (ValueProvider2) yoloToggle, null, "Run tools without asking (vault uses still ask)", false,
                        ComposableLambdaKt2.rememberLambda(746098496, new ToolsContent(yoloState, bot, w), composer), composer, 1597488, 40);
                // The label reads Unpin whenever bot.pinned is non-null, otherwise Pin to the top.
                ComposeComponentsKt.menuRow((Icon) Icons.PIN.getValue(), bot.pinned != null ? "Unpin" : "Pin to the top", this.onPin, null, null, false, null,
                        composer, 0, 120);
                Icon editIcon = (Icon) Icons.EDIT.getValue();
                boolean editChanged = composer.changed(processor) | composer.changedInstance(bot);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new BotAction(processor, bot, (byte) 4);
                    composer.updateRememberedValue(editAction);
                }
                ComposeComponentsKt.menuRow(editIcon, "Edit bot", (ValueProvider2) editAction, null, null, false, null, composer, 48, 120);
                // Closes the menu column node first, then its enclosing replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1922464349);
                composer.end(false);
            }
        } else {
            // On a skipped pass the composer jumps to this group's end without drawing anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
