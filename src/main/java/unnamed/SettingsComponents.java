/*
 * Builds settings-list rows on a composer that records groups, remembered values and layout nodes.
 * TitledCard, SelectedItemField, Caption, InfoChip and LabeledButton all delegate to IconLabel.
 * IconLabel lays out an optional icon, a title and subtitle column, an optional value text and an
 * optional trailing slot in one row. These five callers differ only in the click modifier,
 * defaults mask, flags and trailing slot they pass. ListItem, ItemList, KeyValueRow, Heading,
 * SectionHeader and BadgeIcon emit their own nodes, and SelectedItemField shows ItemDropdown's
 * bottom sheet while a saved expanded flag is true. Every method except defaultTextStyle opens a
 * group, folds argument changes into a dirty mask, emits or skips, then closes the restart group
 * and stores a replay block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and no instance state, so whatever must survive between passes lives
 * in the composer's remembered slots.
 */
public abstract class SettingsComponents {
    /**
     * Packed by packInt from 15 and passed into the copy call in defaultTextStyle, so every title
     * styled there picks it up.
     */
    public static final long ItemPadding = ChatScreensKt.packInt(15);
    /**
     * Built by packFloatBits from 0.08 and a fixed bit pattern; its only use in this class is as
     * an argument to the SectionHeader title text call.
     */
    public static final long OverlayColor = ChatScreensKt.packFloatBits(0.08F, 0x0200000000L);

    /**
     * Reads the current typography through composer.consume and returns a copy of its bodyLarge
     * entry with ItemPadding in the third position. ListItem and IconLabel both use it for titles,
     * so a change here restyles both. It consumes a local, so it must be called while a group of
     * the given composer is open.
     */
    public static final ObjectKey defaultTextStyle(Composer composer) {
        return ObjectKey.copy(((ContentColors) composer.consume(LocalContentColor.typography)).bodyLarge, 0L,
                ItemPadding, null, null, 0L, 0L, null, 16777213);
    }

    /**
     * Draws one selectable row: a radio button, then a column with the entry title and, when
     * present, its subtitle. selected drives both the radio state and the row's selection, and the
     * whole row is the click target for onClick.
     */
    public static final void ListItem(ListEntry entry, boolean selected, Producer onClick, Composer composer,
            int changed) {
        // Opens the group that endRestartGroup closes at the end; every branch below must leave
        // its inner groups balanced before that call.
        composer.startGroup(-786403159);
        // Each parameter owns a three-bit slot: the value 4 means it differs from the stored one,
        // 2 means it matches. entry sits in slot 0 (2/4), selected in slot 1 (16/32) and onClick
        // in slot 2 (128/256); the caller's own bits are kept by the OR.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // dirty & 0x93 keeps the force bit and the low bit of each slot, and equals 146 (0x92)
        // only when all three slots read 2 and the force bit is clear. Example: entry changed
        // gives 4 | 16 | 128, masked to 144, not 146, so the row is rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey colorSchemeKey = ThemeLocals.colorScheme;
            ColorScheme colors = (ColorScheme) composer.consume(colorSchemeKey);
            // selectable gets the full-width modifier, so a tap anywhere in the row fires onClick;
            // the alpha of 1.0 keeps the row fully opaque.
            ComposeNode rowModifier = DrawModifiers.alpha(
                    ChatUtils.selectable(SizeModifiers.fillMaxWidth, selected, new ClickAction(3), onClick), 1.0F);
            // getClass here only acts as a null check: it throws NullPointerException if current
            // returns null, and its result is discarded.
            ComposerGuard.current(composer).getClass();
            ComposerGuard.current(composer).getClass();
            // heightIn puts a 56 floor on the row modifier before offsetModifier applies 24 and 8
            // to it.
            ComposeNode paddedModifier = CommonUtils.offsetModifier(composer, composer,
                    SizeModifiers.heightIn(rowModifier, 56.0F, 2), 24.0F, 8.0F);
            RowKey verticalAlignment = JobKey.centerVertically;
            ComposerGuard.current(composer).getClass();
            // Children are spaced 12 apart and centred vertically; the radio button and the text
            // column are the row's two children.
            PainterSlot rowPolicy = FailureChecks.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new Logger((byte) 3)), verticalAlignment, composer, 48);
            // Key hash, locals and the materialized modifier are read before startReusableNode
            // because they are written into the node opened next.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocalMap();
            ComposeNode materializedRow = ComposeDiffUtils.materializeModifier(composer, paddedModifier);
            LayoutTokens.instance.getClass();
            // Node emission keeps a fixed order: start a reusable node, create it when inserting
            // or reuse the existing one otherwise, write measure policy, locals, key hash and
            // modifier, and close it later with endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = Entry.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
            NodeWriter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = JobKey.setLocals;
            NodeWriter.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = JobKey.setKeyHash;
            NodeWriter.set(setKeyHash, composer, boxedKeyHash);
            // finishKeyHash follows the key-hash setter; the column below does both steps in one
            // call through StringJoiner.setKeyHash.
            NodeWriter.finishKeyHash(composer);
            NodeSetter setModifier = JobKey.setModifier;
            NodeWriter.set(setModifier, composer, materializedRow);
            // Starts from the scheme's primary colour; the branch below decides whether it is
            // kept.
            long selectedColor = colors.primary;
            ColorScheme scheme = (ColorScheme) composer.consume(colorSchemeKey);
            // Radio defaults are built once per scheme and stored back on
            // scheme.radioButtonColors, so later rows reuse that ButtonColors. Both disabled
            // variants get alpha 0.38 through copyAlpha.
            ButtonColors defaults = scheme.radioButtonColors;
            if (defaults == null) {
                defaults = new ButtonColors(ThemeLocals.colorFor(scheme, RadixCheck.selectedColorToken),
                        ThemeLocals.colorFor(scheme, RadixCheck.unselectedColorToken),
                        ColorValue.copyAlpha(0.38F, ThemeLocals.colorFor(scheme, RadixCheck.disabledSelectedColorToken)),
                        ColorValue.copyAlpha(0.38F,
                                ThemeLocals.colorFor(scheme, RadixCheck.disabledUnselectedColorToken)));
                scheme.radioButtonColors = defaults;
            }
            long unselectedColor;
            long disabledSelectedColor;
            long disabledUnselectedColor;
            // 16L marks an unspecified colour, in which case the theme defaults are used
            if (selectedColor != 16L) {
                // Whenever the primary colour is specified, it is used for the selected state
                // only. Unselected and both disabled states keep the theme's radio defaults.
                unselectedColor = defaults.unselectedColor;
                disabledSelectedColor = defaults.disabledSelectedColor;
                disabledUnselectedColor = defaults.disabledUnselectedColor;
            } else {
                // With primary unspecified, the selected colour also comes from the cached
                // defaults, so all four colours are the theme's.
                selectedColor = defaults.selectedColor;
                unselectedColor = defaults.unselectedColor;
                disabledSelectedColor = defaults.disabledSelectedColor;
                disabledUnselectedColor = defaults.disabledUnselectedColor;
            }
            // dirty >> 3 & 0xe moves selected's slot into slot 0 of radioButton's mask. Example:
            // selected changed gives 32, 32 >> 3 is 4, so radioButton sees its first argument as
            // changed. The 0x30 fixes slot 1, where the null click handler sits, since clicks are
            // handled by the row.
            RadioButtons.radioButton(selected, null,
                    new ButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor),
                    composer, dirty >> 3 & 0xe | 0x30);
            PaddingSpec weight = new PaddingSpec(1.0F, true);
            ComposerGuard.current(composer).getClass();
            // A second node nested inside the row: children stacked 2 apart and start-aligned,
            // with the PaddingSpec built above as its modifier.
            ColumnPolicy columnPolicy = RowLayoutFactory.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new Logger((byte) 3)), JobKey.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocals = composer.currentLocalMap();
            ComposeNode materializedColumn = ComposeDiffUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(setMeasurePolicy, composer, columnPolicy);
            NodeWriter.set(setLocals, composer, columnLocals);
            // Writes the column's key hash and finishes it in one call, the same two steps done
            // separately for the row.
            StringJoiner.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeWriter.set(setModifier, composer, materializedColumn);
            String title = entry.title;
            ObjectKey titleStyle = defaultTextStyle(composer);
            // Title uses defaultTextStyle and onSurface; the first flags value is 0, so no change
            // information about title is passed on.
            DialogBuilder.text(title, null, colors.onSurface, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 0, 24960, 110586);
            // Each branch opens and closes a replace group with its own key, so the group shape
            // with a subtitle differs from the shape without one and the two are not confused
            // across passes.
            if (entry.subtitle != null) {
                composer.startReplaceGroup(-1057600617);
                String subtitle = entry.subtitle;
                ObjectKey subtitleStyle = ((ContentColors) composer.consume(LocalContentColor.typography)).bodySmall;
                DialogBuilder.text(subtitle, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1057498317);
                composer.endGroup(false);
            }
            // The first endGroup(true) closes the column node and the second the row node; both
            // must come after all their children.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // No slot changed and the force bit is clear, so the previously emitted row stays as
            // it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup closes the group opened at the top; when it returns a scope,
        // ListItemRestart captures the arguments and the caller's changed bits so this call can be
        // replayed on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemRestart(entry, selected, onClick, changed, (byte) 6);
        }
    }

    /**
     * Wraps content in one layout node whose background is painted by an OutlineDrawer in the
     * outlineVariant colour. The drawer and the measure policy share one remembered list,
     * itemBounds.
     */
    public static final void ItemList(ComposableLambda content, Composer composer, int changed) {
        composer.startGroup(1449414595);
        // Only content is tracked, in slot 0; the test 3 against 2 is the one-slot form of the
        // skip check used in ListItem.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long dividerColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).outlineVariant;
            ComposerGuard.current(composer).getClass();
            ComposerGuard.current(composer).getClass();
            ComposerGuard.current(composer).getClass();
            ComposerGuard.current(composer).getClass();
            // rememberedValue returns Sentinels.EMPTY on the first pass; the list is then created
            // and stored, so later passes get back the same ArrayList instance.
            Object rememberedBounds = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (rememberedBounds == empty) {
                rememberedBounds = new ArrayList<>();
                composer.updateRememberedValue(rememberedBounds);
            }
            List itemBounds = (List) rememberedBounds;
            // Using | rather than || evaluates all three changed calls on every pass instead of
            // stopping at the first true one.
            boolean drawerInvalid = composer.changed(52.0F) | composer.changedInstance(itemBounds)
                    | composer.changed(dividerColor);
            Object rememberedDrawer = composer.rememberedValue();
            // A drawer is also made when nothing was remembered yet, so the first pass always has
            // one.
            if (drawerInvalid || rememberedDrawer == empty) {
                rememberedDrawer = new OutlineDrawer(52.0F, itemBounds, dividerColor);
                composer.updateRememberedValue(rememberedDrawer);
            }
            Processor drawer = (Processor) rememberedDrawer;
            // drawBehind adds the drawer to the modifier chain that is materialized and written to
            // the node below.
            ComposeNode listModifier = DrawModifiers.drawBehind(ModifierCompanion.instance, drawer);
            boolean boundsChanged = composer.changedInstance(itemBounds);
            Object rememberedPolicy = composer.rememberedValue();
            // ListIconSource is built over the same itemBounds instance as the drawer; it is
            // rebuilt only when the list instance changes, not when the colour does.
            if (boundsChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ListIconSource(itemBounds, (byte) 1);
                composer.updateRememberedValue(rememberedPolicy);
            }
            IconState measurePolicy = (IconState) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materializeModifier(composer, listModifier);
            LayoutTokens.instance.getClass();
            // Moves content's slot up to slot 2 and back down again. Example: content changed
            // makes dirty & 0xe equal 4; 4 << 6 is 256, | 6 gives 262, and 262 >> 6 & 0xe is 4
            // again, so invokeContent gets content's own change bits.
            int contentChanged = (dirty & 0xe) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Entry.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(JobKey.setMeasurePolicy, composer, measurePolicy);
            NodeWriter.set(JobKey.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeWriter.set(JobKey.setKeyHash, composer, boxedKeyHash);
            NodeWriter.finishKeyHash(composer);
            NodeWriter.set(JobKey.setModifier, composer, materialized);
            // content runs after the node is set up and before this branch ends, so the children
            // it emits go under the list node.
            StringJoiner.invokeContent(contentChanged >> 6 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableRestart keeps content and the caller's changed bits for replaying this
            // call.
            scope.block = new ComposableRestart(content, changed, (byte) 6);
        }
    }

    /**
     * Shared row used by most methods here. It lays out an optional icon, a weighted column with
     * title and optional subtitle, optional value text and optional trailing content, all faded
     * when enabled is false. defaults has one bit per parameter index: 0x4 modifier, 0x10 value,
     * 0x20 enabled, 0x40 tint, 0x80 trailing. A set bit replaces the passed value with
     * ModifierCompanion.instance, null, true, null or null respectively.
     */
    public static final void IconLabel(Icon icon, String title, ComposeNode modifier, String subtitle, String value,
            boolean enabled, ColorValue tint, ComposableLambda trailing, Composer composer, int changed,
            int defaults) {
        composer.startGroup(-280583216);
        int dirty;
        // Slot 0 is compared only when the caller left it empty. The caller's bit 8 picks
        // changedInstance instead of changed for icon, and TitledCard, SelectedItemField, Caption,
        // InfoChip and LabeledButton all set it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ComposeNode modifierValue;
        // A defaulted parameter gets both bits of its slot (here 0x180), marking it as fixed so it
        // never forces a rebuild; the replacement value is only put in inside the executing
        // branch.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int valueDefault = defaults & 0x10;
        String valueText;
        if (valueDefault != 0) {
            dirty |= 0x6000;
            valueText = value;
        } else if ((changed & 0x6000) == 0) {
            valueText = value;
            dirty |= composer.changed(value) ? 16384 : 8192;
        } else {
            valueText = value;
        }
        // Every caller here except SelectedItemField sets 0x20, so the false they pass for enabled
        // becomes true inside the branch.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        ColorValue tintValue;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            tintValue = tint;
        } else if ((0x180000 & changed) == 0) {
            tintValue = tint;
            dirty |= composer.changed(tint) ? 1048576 : 524288;
        } else {
            tintValue = tint;
        }
        int trailingDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the fixed value for slot 7. It is ORed in when trailing is
        // defaulted, and replaced by 4194304 or 8388608 when trailing has to be compared.
        int trailingBits = 12582912;
        if (trailingDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                trailingBits = composer.changedInstance(trailing) ? 8388608 : 4194304;
                dirty |= trailingBits;
            }
        } else {
            dirty |= trailingBits;
        }
        ComposableLambda trailingValue;
        // 0x492493 keeps the force bit and the low bit of all eight slots; 4793490 is 0x492492,
        // the result when every slot reads unchanged (2) or fixed (3).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            ComposeNode companion = ModifierCompanion.instance;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (valueDefault != 0) {
                valueText = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (tintDefault != 0) {
                tintValue = null;
            }
            trailingValue = trailingDefault != 0 ? null : trailing;
            // Disabled rows draw icon, title, subtitle and value at alpha 0.4 through copyAlpha;
            // enabled rows use 1.0.
            float alpha = enabled ? 1.0F : 0.4F;
            // The caller's modifier, a clickable one for most callers, comes before fillMaxWidth;
            // the chain then gets a 56 height floor and 16 and 12 from offsetModifier.
            ComposeNode fillModifier = modifierValue.then(SizeModifiers.fillMaxWidth);
            ComposerGuard.current(composer).getClass();
            ComposerGuard.current(composer).getClass();
            ComposeNode paddedModifier = CommonUtils.offsetModifier(composer, composer,
                    SizeModifiers.heightIn(fillModifier, 56.0F, 2), 16.0F, 12.0F);
            RowKey verticalAlignment = JobKey.centerVertically;
            ComposerGuard.current(composer).getClass();
            PainterSlot rowPolicy = FailureChecks.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new Logger((byte) 3)), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocalMap();
            ComposeNode materializedRow = ComposeDiffUtils.materializeModifier(composer, paddedModifier);
            LayoutTokens.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = Entry.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
            NodeWriter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = JobKey.setLocals;
            NodeWriter.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = JobKey.setKeyHash;
            NodeWriter.set(setKeyHash, composer, boxedKeyHash);
            NodeWriter.finishKeyHash(composer);
            NodeSetter setModifier = JobKey.setModifier;
            NodeWriter.set(setModifier, composer, materializedRow);
            // Icon colour is tint when one is given, otherwise onSurfaceVariant. Each colour
            // choice opens its own replace group, even the tint branch that consumes nothing, so
            // the two paths keep distinct group keys.
            if (icon != null) {
                composer.startReplaceGroup(-1129909478);
                long iconColor;
                if (tintValue == null) {
                    composer.startReplaceGroup(933387300);
                    iconColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(933386184);
                    composer.endGroup(false);
                    iconColor = tintValue.value;
                }
                long fadedIconColor = ColorValue.copyAlpha(alpha, iconColor);
                ComposerGuard.current(composer).getClass();
                // dirty & 0xe forwards icon's slot 0, and 0x38 adds the bit-8 flag to that slot
                // and fixes slot 1 (0x30), where the null second argument sits.
                IconPainter.icon(icon, null, SizeModifiers.size(companion, 20.0F), fadedIconColor, composer,
                        0x38 | dirty & 0xe, 0);
                ComposerGuard.current(composer).getClass();
                // A spacer of width 4 follows the 20-size icon and adds to the row's 12 spacing.
                NodeWriter.spacer(composer, SizeModifiers.width(companion, 4.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1129613490);
                composer.endGroup(false);
            }
            // The text column gets the weightFill modifier, spacing 2 and start alignment, and is
            // nested as its own node inside the row.
            ComposeNode weightModifier = RowScopeModifiers.weightFill();
            ComposerGuard.current(composer).getClass();
            ColumnPolicy columnPolicy = RowLayoutFactory.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new Logger((byte) 3)), JobKey.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocals = composer.currentLocalMap();
            ComposeNode materializedColumn = ComposeDiffUtils.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(setMeasurePolicy, composer, columnPolicy);
            NodeWriter.set(setLocals, composer, columnLocals);
            StringJoiner.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeWriter.set(setModifier, composer, materializedColumn);
            ObjectKey titleStyle = defaultTextStyle(composer);
            long titleColor;
            // Title colour follows the same rule as the icon colour but falls back to onSurface;
            // both are faded by the same alpha.
            if (tintValue == null) {
                composer.startReplaceGroup(2058104275);
                titleColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurface;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2058103159);
                composer.endGroup(false);
                titleColor = tintValue.value;
            }
            // dirty >> 3 & 0xe brings title's slot 1 down to the text call's slot 0; title changed
            // gives 32, and 32 >> 3 is 4.
            DialogBuilder.text(title, null, ColorValue.copyAlpha(alpha, titleColor), 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Subtitle flags use dirty >> 9 & 0xe to bring slot 3 (1024/2048) down to slot 0: 2048
            // >> 9 is 4. Its colour is always onSurfaceVariant, even when a tint is given.
            if (subtitle != null) {
                composer.startReplaceGroup(-623174520);
                ObjectKey subtitleStyle = ((ContentColors) composer.consume(LocalContentColor.typography)).bodySmall;
                DialogBuilder.text(subtitle, null,
                        ColorValue.copyAlpha(alpha,
                                ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                        dirty >> 9 & 0xe, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-622960744);
                composer.endGroup(false);
            }
            // Closes the text column before the value, so value text and trailing content are
            // siblings of the column inside the row.
            composer.endGroup(true);
            // Value text is drawn whenever it is non-null, in bodyMedium. Its flags come from slot
            // 4: 16384 >> 12 & 0xe is 4.
            if (valueText != null) {
                composer.startReplaceGroup(-1129005921);
                ObjectKey valueStyle = ((ContentColors) composer.consume(LocalContentColor.typography)).bodyMedium;
                DialogBuilder.text(valueText, null,
                        ColorValue.copyAlpha(alpha,
                                ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant),
                        0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, valueStyle, composer,
                        dirty >> 12 & 0xe, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1128735570);
                composer.endGroup(false);
            }
            // Both trailing branches open a replace group and share the endGroup(false) below; the
            // endGroup(true) after that closes the row node.
            if (trailingValue == null) {
                composer.startReplaceGroup(-1128716351);
            } else {
                composer.startReplaceGroup(933421120);
                // Trailing's slot 7 moves to slot 1 of the invoke, after the row-scope receiver
                // marked 6 in slot 0. Example: trailing passed with 0xc00000, >> 18 gives 0x30, so
                // the flags are 0x36. Only a non-null trailing reaches this point.
                Integer trailingChanged = 6 | dirty >> 18 & 0x70;
                trailingValue.invoke(RowScopeInstance.instance, composer, trailingChanged);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // In the skip path trailing is kept as passed, like the other parameters, so the
            // replay block gets the caller's values together with defaults.
            trailingValue = trailing;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a run the stored values are the resolved ones, e.g. modifierValue is
            // ModifierCompanion.instance when defaults bit 0x4 was set.
            scope.block = new IconLabelRestart(icon, title, modifierValue, subtitle, valueText, enabled, tintValue,
                    trailingValue, changed, defaults);
        }
    }

    /**
     * Clickable IconLabel row with an optional subtitle; when destructive is true, the scheme's
     * error colour becomes the tint for icon and title.
     */
    public static final void TitledCard(String title, Producer onClick, Icon icon, String subtitle,
            boolean destructive, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException for a null title or onClick before any composer
        // call is made.
        title.getClass();
        onClick.getClass();
        composer.startGroup(-757615343);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            titleDirty = changed;
        }
        // onClick fills slot 1 only when the caller left it empty; icon is always compared in slot
        // 2 with changedInstance.
        int dirty = ((changed & 0x30) == 0 ? titleDirty | (composer.changedInstance(onClick) ? 32 : 16) : titleDirty)
                | (composer.changedInstance(icon) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            subtitleValue = subtitle;
        } else if ((changed & 0xc00) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            subtitleValue = subtitle;
        }
        int destructiveDefault = defaults & 0x10;
        if (destructiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(destructive) ? 16384 : 8192;
        }
        // Same skip test as ListItem, widened to five slots: 0x2493 against 9362 (0x2492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorValue tint = null;
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            // Only the destructive branch consumes the scheme; the other opens and closes an empty
            // replace group so each path has one group here.
            if (destructive) {
                composer.startReplaceGroup(2076105558);
                long errorColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).error;
                composer.endGroup(false);
                tint = new ColorValue(errorColor);
            } else {
                composer.startReplaceGroup(-65226260);
                composer.endGroup(false);
            }
            ClickAction role = new ClickAction(0);
            // defaults 176 is 0x80 | 0x20 | 0x10, so IconLabel nulls trailing and value and turns
            // the false enabled into true. Flags: icon from slot 2 via >> 6, title from slot 0
            // into slot 1 via << 3, subtitle kept in slot 3 (0x1c00), and 8 for identity
            // comparison of icon.
            IconLabel(icon, title, ClickableModifiers.clickable(ModifierCompanion.instance, false, null, role, onClick, 11),
                    subtitleValue, null, false, tint, null, composer,
                    8 | dirty >> 6 & 0xe | dirty << 3 & 0x70 | dirty & 0x1c00, 176);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // subtitleValue is null here when defaults bit 8 was set and the branch ran.
            scope.block = new TitledCardRestart(title, onClick, icon, subtitleValue, destructive, changed, defaults);
        }
    }

    /**
     * Centred column with an optional 64-size icon on a rounded, primary-coloured box, then a
     * titleLarge title and a bodyMedium description.
     */
    public static final void KeyValueRow(String title, String description, ComposeNode modifier, Icon icon,
            Composer composer, int changed) {
        title.getClass();
        description.getClass();
        composer.startGroup(-314538472);
        // 0x180 fixes slot 2, so modifier is never compared; icon is compared by identity in slot
        // 3 (1024/2048).
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | 0x180
                | (composer.changedInstance(icon) ? 2048 : 1024);
        ComposeNode modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            ComposerGuard.current(composer).getClass();
            ComposeNode paddedModifier = HexUtil.paddingAxes(fillWidth, 0.0F, 16.0F, 1);
            HorizontalAlignment centerAlignment = JobKey.centerHorizontally;
            ComposerGuard.current(composer).getClass();
            ColumnPolicy columnPolicy = RowLayoutFactory.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new Logger((byte) 3)), centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocalMap();
            ComposeNode materializedColumn = ComposeDiffUtils.materializeModifier(composer, paddedModifier);
            LayoutTokens.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = Entry.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
            NodeWriter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = JobKey.setLocals;
            NodeWriter.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = JobKey.setKeyHash;
            NodeWriter.set(setKeyHash, composer, boxedKeyHash);
            NodeWriter.finishKeyHash(composer);
            NodeSetter setModifier = JobKey.setModifier;
            NodeWriter.set(setModifier, composer, materializedColumn);
            ModifierCompanion companion = ModifierCompanion.instance;
            // The icon box is its own node nested in the column, with modifiers in order: sides
            // padding, size 64, clip to a 16 rounded shape, primary background; its content is
            // centred.
            if (icon != null) {
                composer.startReplaceGroup(426469192);
                ComposerGuard.current(composer).getClass();
                ComposeNode iconPadding = HexUtil.paddingSides(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                ComposerGuard.current(composer).getClass();
                ComposeNode iconBoxSize = SizeModifiers.size(iconPadding, 64.0F);
                ComposerGuard.current(composer).getClass();
                ComposeNode clippedBox = HexUtil.clip(iconBoxSize, Dimens.rounded(16.0F));
                LocalKey colorSchemeKey = ThemeLocals.colorScheme;
                ComposeNode boxModifier = ChatUtils.background(clippedBox,
                        ((ColorScheme) composer.consume(colorSchemeKey)).primary, ChatUtils.rectangleShape);
                IconState boxPolicy = TextStylesKt.styleFor(JobKey.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap boxLocals = composer.currentLocalMap();
                ComposeNode materializedBox = ComposeDiffUtils.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeWriter.set(setMeasurePolicy, composer, boxPolicy);
                NodeWriter.set(setLocals, composer, boxLocals);
                StringJoiner.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeWriter.set(setModifier, composer, materializedBox);
                long iconColor = ((ColorScheme) composer.consume(colorSchemeKey)).onPrimary;
                ComposerGuard.current(composer).getClass();
                // dirty >> 9 & 0xe brings icon's slot 3 down to slot 0 of the icon call, with 0x38
                // as in IconLabel; the icon is tinted onPrimary to stand on the primary box.
                IconPainter.icon(icon, null, SizeModifiers.size(companion, 64.0F), iconColor, composer,
                        0x38 | dirty >> 9 & 0xe, 0);
                // endGroup(true) closes the box node, then endGroup(false) closes the icon replace
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(426942004);
                composer.endGroup(false);
            }
            LocalKey typographyKey = LocalContentColor.typography;
            ObjectKey titleStyle = ((ContentColors) composer.consume(typographyKey)).titleLarge;
            TextOptions titleWeight = TextOptions.titleWeight;
            LocalKey colorsKey = ThemeLocals.colorScheme;
            // Title flags keep title's slot 0 and add 0x180000; the description call below takes
            // its flags from slot 1 via >> 3.
            DialogBuilder.text(title, null, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180000, 0, 131002);
            ObjectKey descriptionStyle = ((ContentColors) composer.consume(typographyKey)).bodyMedium;
            DialogBuilder.text(description, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L,
                    null, null, 0L, null, new TextSemantics(3), 0L, 0, false, 0, 0, descriptionStyle, composer,
                    dirty >> 3 & 0xe, 0, 130042);
            composer.endGroup(true);
            // After a run the replay block records ModifierCompanion.instance as modifier,
            // whatever was passed.
            modifierValue = companion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyValueRestart(title, description, modifierValue, icon, changed);
        }
    }

    /**
     * Row showing label and the title of the entry whose key equals selectedKey; tapping it sets a
     * saved expanded flag, and while that flag is true ItemDropdown is shown.
     */
    public static final void SelectedItemField(String label, List entries, Object selectedKey, Processor onSelect,
            Icon icon, String sheetTitle, boolean enabled, Composer composer, int changed) {
        label.getClass();
        onSelect.getClass();
        composer.startGroup(569967984);
        // sheetTitleValue starts as label and becomes sheetTitle only when defaults are skipped or
        // the whole call is skipped.
        String sheetTitleValue = label;
        // 0xcb0000 pre-fills slots 5 to 7 so sheetTitle, enabled and the slot after them are not
        // compared here.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(entries) ? 32 : 16)
                | (composer.changed(selectedKey) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(icon) ? 16384 : 8192) | 0xcb0000;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // When the caller's force bit is set and defaults are still valid, the stored defaults
            // are kept and sheetTitle is used as passed. Otherwise enabled is reset to true and
            // the sheet title stays label. Either way slot 6 (0x380000) is cleared from the mask.
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x380000;
                sheetTitleValue = sheetTitle;
            } else {
                resolvedDirty = dirty & ~0x380000;
                enabled = true;
            }
            composer.endDefaults();
            // rememberSaveable with no inputs keeps expanded across passes; its factory is itself
            // remembered, so the same ValueFactory is handed over every time.
            Object[] noInputs = new Object[0];
            Object rememberedFactory = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (rememberedFactory == empty) {
                rememberedFactory = new ValueFactory((byte) 10);
                composer.updateRememberedValue(rememberedFactory);
            }
            MutableState expanded = (MutableState) ComposeDiffUtils.rememberSaveable(noInputs,
                    (Producer) rememberedFactory, composer, 48);
            // Linear search stops at the first entry whose key equals selectedKey, so with
            // duplicate keys the earliest wins. Each key must be non-null because equals is called
            // on it, while a null selectedKey just matches nothing.
            Iterator iterator = entries.iterator();
            Object match = null;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((ListEntry) item).key.equals(selectedKey)) {
                    match = item;
                    break;
                }
            }
            ListEntry selectedEntry = (ListEntry) match;
            String selectedTitle = null;
            if (selectedEntry != null) {
                selectedTitle = selectedEntry.title;
            }
            // No match leaves a non-null value, so IconLabel still lays out its value text.
            if (selectedTitle == null) {
                selectedTitle = "";
            }
            ClickAction role = new ClickAction(0);
            boolean expandedChanged = composer.changed(expanded);
            Object rememberedOpen = composer.rememberedValue();
            // openSheet is rebuilt only when the expanded state object changes; it and the close
            // lambda below work on that same state.
            if (expandedChanged || rememberedOpen == empty) {
                rememberedOpen = new StateLambda(expanded, (byte) 7);
                composer.updateRememberedValue(rememberedOpen);
            }
            Producer openSheet = (Producer) rememberedOpen;
            // defaults 192 (0x80 | 0x40) nulls only trailing and tint, so the resolved enabled
            // reaches IconLabel. Flags: icon from slot 4 via >> 12, label from slot 0 into slot 1
            // via << 3, 8 for identity comparison, and 0x30c00 fixes subtitle (slot 3) and enabled
            // (slot 5).
            IconLabel(icon, label, ClickableModifiers.clickable(ModifierCompanion.instance, enabled, null, role, openSheet, 10),
                    null, selectedTitle, enabled, null, null, composer,
                    resolvedDirty >> 12 & 0xe | 8 | resolvedDirty << 3 & 0x70 | 0x30c00, 192);
            // The dropdown is composed only while expanded is true, with the close lambda as
            // onDismiss. resolvedDirty & 0x1ff0 forwards entries, selectedKey and onSelect in
            // slots 1 to 3, which line up with ItemDropdown's parameters, and leaves title's slot
            // 0 empty.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(1911144978);
                boolean closeChanged = composer.changed(expanded);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new StateLambda(expanded, (byte) 8);
                    composer.updateRememberedValue(rememberedClose);
                }
                ItemDropdown(sheetTitleValue, entries, selectedKey, onSelect, (Producer) rememberedClose, composer,
                        resolvedDirty & 0x1ff0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1911360242);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            sheetTitleValue = sheetTitle;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectedItemFieldRestart(label, entries, selectedKey, onSelect, icon, sheetTitleValue,
                    enabled, changed);
        }
    }

    /**
     * Shows entries in a bottom sheet; the content lambda gets the entries, selection, onSelect, a
     * remembered coroutine scope, the sheet state and onDismiss.
     */
    public static final void ItemDropdown(String title, List entries, Object selectedKey, Processor onSelect,
            Producer onDismiss, Composer composer, int changed) {
        // All three reference parameters are null-checked before the group opens; entries and
        // selectedKey are not checked.
        title.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        composer.startGroup(-272063334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Caller bit 0x40 in slot 1 and 0x200 in slot 2 switch entries and selectedKey from
            // changed to changedInstance.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(entries) : composer.changedInstance(entries)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selectedKey) : composer.changedInstance(selectedKey))
                    ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            SheetState sheetState = SheetStates.rememberSheetState(composer, 6, 2);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is made on the first pass only and then reused on every later
            // pass.
            if (rememberedScope == Sentinels.EMPTY) {
                rememberedScope = CoroutineKeys.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            ComposerGuard.current(composer).getClass();
            ComposerGuard.current(composer).getClass();
            RoundedShape sheetShape = Dimens.roundedTop(16.0F, 16.0F);
            long containerColor = ((Colors) composer.consume(ComposerGuard.colorsLocal)).containerColor;
            LocalKey colorSchemeKey = ThemeLocals.colorScheme;
            // The sheet gets onDismiss, a 16/16 top-rounded shape, containerColor from
            // colorsLocal, onSurface for content and the scrim at alpha 0.6. fullDirty >> 12 & 0xe
            // maps onDismiss's slot 4 to the sheet's slot 0, where onDismiss is passed.
            SheetStates.bottomSheet(onDismiss, null, sheetState, 0.0F, false, sheetShape, containerColor,
                    ((ColorScheme) composer.consume(colorSchemeKey)).onSurface,
                    ColorValue.copyAlpha(0.6F, ((ColorScheme) composer.consume(colorSchemeKey)).scrim), null, null,
                    null,
                    LambdaFactory.composableLambda(1260830844, new ItemFormLambda(title, entries, selectedKey,
                            onSelect, coroutineScope, sheetState, onDismiss), composer),
                    composer, fullDirty >> 12 & 0xe, 3078, 6426);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemDropdownRestart(title, entries, selectedKey, onSelect, onDismiss, changed, (byte) 3);
        }
    }

    /**
     * Full-width bodySmall text in onSurfaceVariant, clipped to a rounded 8 shape, clickable only
     * when onClick is non-null, padded 8 on every side.
     */
    public static final void Heading(String text, ComposeNode modifier, Producer onClick, Composer composer,
            int changed) {
        text.getClass();
        composer.startGroup(-704845609);
        // 0x30 fixes modifier's slot 1, so it is never compared; onClick may be null and is
        // compared by identity.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30 | (composer.changedInstance(onClick) ? 256 : 128);
        ComposeNode modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ObjectKey style = ((ContentColors) composer.consume(LocalContentColor.typography)).bodySmall;
            long color = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            ComposerGuard.current(composer).getClass();
            ComposeNode clipped = HexUtil.clip(fillWidth, Dimens.rounded(8.0F));
            ComposeNode clickModifier = ModifierCompanion.instance;
            // With a null onClick the chain stays the companion, so no click handling is added;
            // modifierValue is the companion in both branches.
            if (onClick != null) {
                ComposeNode clickable = ClickableModifiers.clickable(clickModifier, false, null, new ClickAction(0), onClick, 11);
                modifierValue = clickModifier;
                clickModifier = clickable;
            } else {
                modifierValue = clickModifier;
            }
            ComposeNode combined = clipped.then(clickModifier);
            ComposerGuard.current(composer).getClass();
            DialogBuilder.text(text, HexUtil.paddingAll(combined, 8.0F), color, 0L, null, null, 0L, null,
                    new TextSemantics(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 130040);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(text, modifierValue, onClick, changed, (byte) 20);
        }
    }

    /**
     * Read-only IconLabel row without a click modifier, with optional value and subtitle.
     */
    public static final void Caption(String title, String value, Icon icon, String subtitle, Composer composer,
            int changed, int defaults) {
        title.getClass();
        composer.startGroup(-1851897094);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            titleDirty = changed;
        }
        int valueDefault = defaults & 2;
        // defaults bit 2 covers value (slot 1) and bit 8 covers subtitle (slot 3); a defaulted
        // slot is fixed with both bits instead of compared.
        int dirty = (valueDefault != 0 ? titleDirty | 0x30 : titleDirty | (composer.changed(value) ? 32 : 16))
                | (composer.changedInstance(icon) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        int fullDirty;
        if (subtitleDefault != 0) {
            fullDirty = dirty | 0xc00;
        } else {
            fullDirty = dirty | (composer.changed(subtitle) ? 2048 : 1024);
        }
        String subtitleValue;
        String valueText;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            if (valueDefault != 0) {
                valueText = null;
            } else {
                valueText = value;
            }
            if (subtitleDefault != 0) {
                subtitleValue = null;
            } else {
                subtitleValue = subtitle;
            }
            // defaults 228 (0x80 | 0x40 | 0x20 | 0x4) turns the null modifier into
            // ModifierCompanion.instance and the false enabled into true. fullDirty << 9 & 0xe000
            // lifts value from slot 1 to IconLabel's slot 4: value changed gives 32, and 32 << 9
            // is 16384, slot 4's changed code.
            IconLabel(icon, title, null, subtitleValue, valueText, false, null, null, composer,
                    8 | fullDirty >> 6 & 0xe | fullDirty << 3 & 0x70 | fullDirty & 0x1c00 | fullDirty << 9 & 0xe000,
                    228);
        } else {
            composer.skipToGroupEnd();
            valueText = value;
            subtitleValue = subtitle;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionRestart(title, valueText, icon, subtitleValue, changed, defaults, (byte) 2);
        }
    }

    /**
     * Clickable IconLabel row whose trailing slot is InstanceHolder.infoSlot.
     */
    public static final void InfoChip(String title, Producer onClick, Icon icon, Composer composer, int changed) {
        title.getClass();
        onClick.getClass();
        composer.startGroup(44001265);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(icon) ? 256 : 128) | 0xc00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ClickAction role = new ClickAction(0);
            // defaults 112 (0x40 | 0x20 | 0x10) resets tint, enabled and value but not trailing,
            // so infoSlot is invoked. 0xc00008 fixes the trailing slot and flags icon for identity
            // comparison, and 0xc00 fixes subtitle.
            IconLabel(icon, title, ClickableModifiers.clickable(ModifierCompanion.instance, false, null, role, onClick, 11),
                    null, null, false, null, InstanceHolder.infoSlot, composer,
                    0xc00008 | dirty >> 6 & 0xe | dirty << 3 & 0x70 | 0xc00, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(title, onClick, icon, changed, (byte) 19);
        }
    }

    /**
     * Like InfoChip but with an optional subtitle and value, and InstanceHolder.actionSlot as
     * trailing content.
     */
    public static final void LabeledButton(String title, Producer onClick, Icon icon, String subtitle, String value,
            Composer composer, int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        composer.startGroup(263265450);
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(icon) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            subtitleValue = subtitle;
        } else if ((changed & 0xc00) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            subtitleValue = subtitle;
        }
        int valueDefault = defaults & 0x10;
        int fullDirty;
        String valueText;
        if (valueDefault != 0) {
            fullDirty = dirty | 0x6000;
            valueText = value;
        } else {
            valueText = value;
            fullDirty = dirty | (composer.changed(value) ? 16384 : 8192);
        }
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            // Defaults are applied only here, so in the skip path the replay block gets the values
            // as passed.
            subtitleValue = subtitleDefault != 0 ? null : subtitleValue;
            valueText = valueDefault != 0 ? null : valueText;
            ClickAction role = new ClickAction(0);
            // defaults 96 (0x40 | 0x20) resets only tint and enabled. Subtitle and value are
            // already resolved, so they stay in slots 3 and 4 unshifted (0x1c00 and 0xe000).
            IconLabel(icon, title, ClickableModifiers.clickable(ModifierCompanion.instance, false, null, role, onClick, 11),
                    subtitleValue, valueText, false, null, InstanceHolder.actionSlot, composer,
                    0xc00008 | fullDirty >> 6 & 0xe | fullDirty << 3 & 0x70 | fullDirty & 0x1c00 | fullDirty & 0xe000,
                    96);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyLabelRestart(title, onClick, icon, subtitleValue, valueText, changed, defaults);
        }
    }

    /**
     * Full-width column with an optional upper-cased title above a surface with a 16 rounded shape
     * that holds content.
     */
    public static final void SectionHeader(String title, ComposeNode modifier, ComposableLambda content,
            Composer composer, int changed) {
        composer.startGroup(-1040968068);
        // Only title is compared, in slot 0; 0x30 fixes modifier, and content's slot carries only
        // the caller's bits.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed) | 0x30;
        ComposeNode modifierValue;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            ColumnPolicy columnPolicy = RowLayoutFactory.columnMeasurePolicy(InstanceHolder.topArrangement,
                    JobKey.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materializeModifier(composer, fillWidth);
            LayoutTokens.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Entry.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeWriter.set(JobKey.setMeasurePolicy, composer, columnPolicy);
            NodeWriter.set(JobKey.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeWriter.set(JobKey.setKeyHash, composer, boxedKeyHash);
            NodeWriter.finishKeyHash(composer);
            NodeWriter.set(JobKey.setModifier, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.instance;
            if (title != null) {
                composer.startReplaceGroup(-349476151);
                // Locale.ROOT makes the upper-casing the same on every device locale, so rules
                // such as the Turkish dotted and dotless i do not apply.
                String upperTitle = title.toUpperCase(Locale.ROOT);
                upperTitle.getClass();
                ObjectKey style = ((ContentColors) composer.consume(LocalContentColor.typography)).labelMedium;
                TextOptions labelWeight = TextOptions.labelWeight;
                long color = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurfaceVariant;
                ComposerGuard.current(composer).getClass();
                ComposerGuard.current(composer).getClass();
                ComposeNode paddedTitle = HexUtil.paddingSides(companion, 4.0F, 0.0F, 0.0F, 12.0F, 6);
                // The semantics callback has no inputs, so it is created once and reused on every
                // pass.
                Object rememberedSemantics = composer.rememberedValue();
                if (rememberedSemantics == Sentinels.EMPTY) {
                    rememberedSemantics = new SemanticsCallback((byte) 26);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                DialogBuilder.text(upperTitle,
                        SemanticsModifiers.semantics(paddedTitle, false, (Processor) rememberedSemantics), color, 0L,
                        labelWeight, null, OverlayColor, null, null, 0L, 0, false, 0, 0, style, composer, 102236160,
                        0, 130744);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-349048196);
                composer.endGroup(false);
            }
            long containerColor = ((Colors) composer.consume(ComposerGuard.colorsLocal)).containerColor;
            ComposerGuard.current(composer).getClass();
            // content is wrapped in a lambda keyed 402051083 and runs inside the surface, so its
            // children sit under the surface rather than directly in the column.
            Surface.surface(fillWidth, Dimens.rounded(16.0F), containerColor, 0L, 0.0F, 0.0F,
                    LambdaFactory.composableLambda(402051083, new ComposableRestart(content, (byte) 5), composer),
                    composer, 12582918, 120);
            // Closes the column node after both the title and the surface.
            composer.endGroup(true);
            modifierValue = companion;
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegateFunction(title, modifierValue, content, changed, (byte) 1);
        }
    }

    /**
     * Draws icon at size 20 tinted with the scheme's outline colour; after a run the replay block
     * records ModifierCompanion.instance as modifier.
     */
    public static final void BadgeIcon(Icon icon, ComposeNode modifier, Composer composer, int changed) {
        composer.startGroup(-1613032964);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed | 0x30;
        // 0x13 against 18 checks only the force bit and slots 0 and 1, as there are just two
        // parameters.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long color = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).outline;
            ComposerGuard.current(composer).getClass();
            ModifierCompanion companion = ModifierCompanion.instance;
            IconPainter.icon(icon, null, SizeModifiers.size(companion, 20.0F), color, composer, 0x38 | dirty & 0xe, 0);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart((byte) 2, changed, icon, modifier);
        }
    }
}
