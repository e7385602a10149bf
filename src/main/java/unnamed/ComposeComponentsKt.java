/*
 * Builds a set of reusable interface pieces (headers, buttons, list chips, avatars, text fields,
 * dialogs, sheets and a screen scaffold) as functions that drive a Composer directly. Each
 * function opens a restart group and folds per-parameter change flags into a dirty word. When
 * nothing relevant changed it skips its body; otherwise it resolves any omitted parameters from
 * the defaults bitmask and emits layout nodes or delegates to other pieces. When the composer
 * returns a scope, it then registers an update object holding the resolved arguments.
 * PrimaryButton and SecondaryButton feed PillButton, many pieces draw icons through TextBadge, and
 * callers forward shifted slices of their dirty word so each callee knows which arguments changed.
 * Colours and text styles are read from composition locals on every run.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Locale;

/**
 * Holds only static members: the two composition keys and the composable functions. Being
 * abstract, it cannot be instantiated directly.
 */
public abstract class ComposeComponentsKt {
    public static final LocalKey LocalPrimaryTint;
    /**
     * CachedBitmapImage reads this key through composer.consume and casts the provided value to
     * BitmapHolder; when nothing is provided the holder is null, so no cached bitmap is found and
     * the letter avatar is shown.
     */
    public static final LocalKey LocalSecondaryTint;

    static {
        // Both keys are built once, at class initialisation, each from its own KeySeed, so every
        // reader in the program shares the same two key objects.
        KeySeed primarySeed = new KeySeed((byte) 26);
        LocalPrimaryTint = new LocalKey(primarySeed, (byte) 1);
        KeySeed secondarySeed = new KeySeed((byte) 27);
        LocalSecondaryTint = new LocalKey(secondarySeed, (byte) 1);
    }

    /**
     * Draws a tappable tile: a rounded, clickable column holding a 48-unit rounded box with the
     * icon centred on the card background, and the label underneath. Change-flag slots run icon,
     * label, onClick, modifier, three bits each starting at bit 1. The body runs when bit 0 of
     * changed is set or when at least one of those four slots does not read as unchanged.
     */
    public static final void ArticleHeader(IconSource icon, String label, Producer onClick, ComposeNode modifier, Composer composer, int changed) {
        // Dereferencing icon and onClick throws NullPointerException on null before the restart
        // group is opened.
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1520967108);
        // The icon slot is always recomputed from the composer, ORing 4 when it reports a change
        // and 2 otherwise, whatever the caller already placed in bits 1-3.
        int iconDirty = changed | (composer.changed(icon) ? 4 : 2);
        // The label slot keeps a value the caller already put in bits 4-6. Each remaining slot
        // gets its changed value (32, 256, 2048) or its same value (16, 128, 1024). onClick is
        // compared by instance through changedInstance, the others through changed.
        int dirty = ((changed & 0x30) == 0 ? iconDirty | (composer.changed(label) ? 32 : 16) : iconDirty) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Bits 1, 4, 7 and 10 are the same bits of the four slots. If all four read as same and
        // bit 0 is clear, dirty & 0x493 equals 1170 and the body is skipped. Example: a new label
        // puts 32 in place of 16, so dirty becomes 2+32+128+1024 = 1186, the masked value is 1154
        // and the body runs.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The chain is built inside out. The caller's modifier is clipped to a 14-unit rounded
            // shape and made clickable with onClick and a fresh InteractionSourceFactory. It is
            // then passed through CommonUtils.offsetModifier with 4 and 8.
            ComposeNode columnModifier = CommonUtils.offsetModifier(composer, composer, ClickableModifiers.clickable(ModifierExtensions.clip(modifier, Shapes.rounded(14.0F)), false, null, new InteractionSourceFactory(0), onClick, 11), 4.0F, 8.0F);
            HorizontalAlignment centerHorizontally = CoroutineKeys.CENTER_HORIZONTALLY;
            ContextHolder.current(composer).getClass();
            // The column measure policy spaces children 4 units apart and centres them
            // horizontally.
            RowLayout columnPolicy = RowLayoutFactory.create(new SpacedArrangement(4.0F, true, new Logger((byte) 3)), centerHorizontally, composer, 48);
            // The compound key hash, the current local map and the materialised modifier are all
            // captured before the node is created or reused, so the setters below apply values
            // that belong to this position in the composition.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, columnModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Entry.NODE_FACTORY;
            // While inserting, a new layout node comes from the shared factory. On recomposition
            // the node already at this position is reused and only updated through the setters.
            if(inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            // Every node emitted inline in this file receives its measure policy, local map and
            // composite key before its modifier, as happens here.
            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            SnapshotIds.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CoroutineKeys.SET_LOCAL_MAP;
            SnapshotIds.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = CoroutineKeys.SET_COMPOSITE_KEY;
            SnapshotIds.set(setCompositeKey, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            SnapshotIds.set(setModifier, composer, materialized);
            // The icon box is 48 units square, clipped to the same 14-unit rounded shape and
            // filled with the card background from the theme colours.
            ComposeNode iconBoxModifier = ModifierExtensions.clip(SizeModifiers.size(ComposeNodeCompanion.EMPTY, 48.0F), Shapes.rounded(14.0F));
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            ComposeNode iconBackground = ChatUtils.withTextColor(iconBoxModifier, ((ColorScheme) composer.consume(colorsKey)).cardBackground, ChatUtils.DEFAULT_DRAW_STYLE);
            IconState boxPolicy = ColorLocalHolder.create(CoroutineKeys.CENTER, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap boxLocalMap = composer.currentCompositionLocalMap();
            ComposeNode boxMaterialized = ComposeDiffUtils.materialize(composer, iconBackground);
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(setMeasurePolicy, composer, boxPolicy);
            SnapshotIds.set(setLocalMap, composer, boxLocalMap);
            NodeUtils.setCompositeKey(boxHashCode, composer, setCompositeKey, composer);
            SnapshotIds.set(setModifier, composer, boxMaterialized);
            // defaults 20 sets bits 2 and 4, so TextBadge falls back to its own empty modifier and
            // its 20-unit size, while the tint is the theme content colour. The flags pass this
            // function's icon slot through as slot 0, and 0x30 marks the null content description
            // as static.
            TextBadge(icon, null, null, ((ColorScheme) composer.consume(colorsKey)).contentColor, 0.0F, composer, dirty & 0xe | 0x30, 20);
            // Closes the icon box node; the endGroup(true) further down closes the outer column.
            composer.endGroup(true);
            TextAppearance labelStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
            // dirty >> 3 & 0xe moves the label slot from bits 4-6 down to bits 1-3, the slot of
            // the text call's first argument.
            DialogBuilder.text(label, null, 0L, 0L, null, null, 0L, null, new TextStyleSpec(3), 0L, 2, false, 1, 0, labelStyle, composer, dirty >> 3 & 0xe, 24960,
                    109566);
            composer.endGroup(true);
        }
        else {
            // With nothing changed, the composer skips to the end of the group and the nodes
            // emitted last time stay as they are.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when the composer needs one. The update object
        // stores the arguments together with the caller's original changed flags, so the function
        // can be run again with them.
        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new ArticleHeaderContent(icon, label, onClick, modifier, changed);
        }
    }

    /**
     * Lays out a full-width card (18-unit rounded clip, card background, optional click handling
     * and inner padding) around caller-supplied column content. defaults bit 0 omits modifier, bit
     * 1 omits onClick and bit 2 omits contentPadding; the omitted values are resolved inside the
     * defaults group.
     */
    public static final void ActionButtonBar(ComposeNode modifier, Producer onClick, CornerRadii contentPadding, FailureChecks content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-241276113);
        int modifierDefault = defaults & 1;
        int dirty;
        ComposeNode actualModifier;
        // An omitted modifier is flagged static (6) in slot 0, because its value will be the
        // constant empty node.
        if(modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        }
        else {
            actualModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }

        int onClickDefault = defaults & 2;
        Producer actualOnClick;
        if(onClickDefault != 0) {
            dirty |= 0x30;
            actualOnClick = onClick;
        }
        else if((changed & 0x30) == 0) {
            actualOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        else {
            actualOnClick = onClick;
        }

        int paddingDirty;
        CornerRadii actualPadding;
        // When contentPadding is omitted its slot is set to 128 (same) without asking the
        // composer, because the replacement is rebuilt from fixed values on every run.
        if((defaults & 4) == 0) {
            actualPadding = contentPadding;
            if(composer.changed(contentPadding)) {
                paddingDirty = 256;
            }
            else {
                paddingDirty = 128;
            }
        }
        else {
            actualPadding = contentPadding;
            paddingDirty = 128;
        }

        int fullDirty = dirty | paddingDirty;
        // Same skip rule as elsewhere: bit 0 plus the same bits of the modifier, onClick, padding
        // and content slots. 1170 is the mask without bit 0.
        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            // startDefaults and endDefaults bracket the resolution of omitted parameters. When bit
            // 0 of changed is set and the composer does not report skipping, the group is skipped
            // and the incoming values are kept unchanged.
            composer.startDefaults();
            ComposeNode empty = ComposeNodeCompanion.EMPTY;
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            else {
                if(modifierDefault != 0) {
                    actualModifier = empty;
                }

                if(onClickDefault != 0) {
                    actualOnClick = null;
                }

                // An omitted padding becomes 16 units on all four sides.
                if((defaults & 4) != 0) {
                    ContextHolder.current(composer).getClass();
                    actualPadding = new CornerRadii(16.0F, 16.0F, 16.0F, 16.0F);
                }
            }

            composer.endDefaults();
            // A click modifier is chained only when a handler exists; otherwise the empty node
            // takes its place, so a bar without onClick gets no click handling. The padding is
            // applied last, after the fill-width, clip, background and click modifiers.
            ComposeNode columnModifier = ModifierExtensions.paddingValues(ChatUtils.withTextColor(ModifierExtensions.clip(actualModifier.then(SizeModifiers.FILL_MAX_WIDTH), Shapes.rounded(18.0F)), ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).cardBackground, ChatUtils.DEFAULT_DRAW_STYLE)
                    .then(actualOnClick != null ? ClickableModifiers.clickable(empty, false, null, new InteractionSourceFactory(0), actualOnClick, 11) : empty), actualPadding);
            RowLayout columnPolicy = RowLayoutFactory.create(Arrangements.TOP, CoroutineKeys.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, columnModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            // 54 is 6 + 48: it sets slots 0 and 1 of the content call to 6 (static), because the
            // scope argument is a fixed instance and no dirty bits of this function are forwarded.
            Integer scopeMask = 54;
            content.invoke(ComposeScope.SCOPE, composer, scopeMask);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            // The scope stores the resolved modifier, handler and padding along with the original
            // defaults bits.
            scope.updateScope = new ActionButtonBarContent(actualModifier, actualOnClick, actualPadding, content, changed, defaults, (byte) 0);
        }
    }

    /**
     * Renders an icon with a tint at a square size through IconRenderer. Slots: icon 0,
     * contentDescription 1, modifier 2, tint 3, size 4. defaults bit 2 omits modifier, bit 3 tint
     * and bit 4 size. Example from SelectableListItem: defaults 4 omits only the modifier, so the
     * passed content colour and 16-unit size are used as given.
     */
    public static final void TextBadge(IconSource icon, String contentDescription, ComposeNode modifier, long tint, float size, Composer composer, int changed, int defaults) {
        icon.getClass();
        composer.startRestartGroup(-720934811);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }

        // An omitted modifier is marked static (0x180), since it resolves to the constant empty
        // node.
        int modifierDefault = defaults & 4;
        if(modifierDefault != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if((changed & 0xc00) == 0) {
            // For an omitted tint the composer is never asked and the slot reads as same (1024).
            // The real value is only known after the defaults group reads it from the locals.
            dirty |= (defaults & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024;
        }

        if((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changedFloat(size) ? 16384 : 8192;
        }

        // 0x2493 covers bit 0 and the same bit of all five slots, and 9362 is that mask without
        // bit 0. The body is skipped only when every slot reads as same or static.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // The tint and size slots are cleared when those values were defaulted, so the
                // flags forwarded below say nothing about values computed here rather than passed
                // in.
                if((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }

                if((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            }
            else {
                if(modifierDefault != 0) {
                    modifier = ComposeNodeCompanion.EMPTY;
                }

                if((defaults & 8) != 0) {
                    // An omitted tint comes from LOCAL_COLOR_VALUE.
                    tint = ((ColorValue) composer.consume(ColorLocals.LOCAL_COLOR_VALUE)).value;
                    dirty &= ~0x1c00;
                }

                if((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    // The default icon size is 20 units. ArticleHeader and SettingsRow rely on it:
                    // they pass 0.0F with the size bit set in defaults.
                    size = 20.0F;
                }
            }

            composer.endDefaults();
            // dirty & 0x1c7e forwards the icon, description and tint slots (bits 1-6 and 10-12) at
            // the positions IconRenderer expects. The modifier slot is dropped because the
            // renderer receives a new node that wraps the modifier with the size.
            IconRenderer.render(icon, contentDescription, SizeModifiers.size(modifier, size), tint, composer, dirty & 0x1c7e, 0);
        }
        else {
            composer.skipToGroupEnd();
        }

        // Captured after defaults resolution, so the scope stores the empty node rather than the
        // placeholder the caller passed for an omitted modifier.
        ComposeNode finalModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new TextBadgeContent(icon, contentDescription, finalModifier, tint, size, changed, defaults);
        }
    }

    /**
     * Draws a circle filled with the muted background showing the first character of the trimmed
     * name in upper case, or '?' when nothing is left after trimming. Slots: name 0, modifier 1
     * (always static here), size 2. defaults bit 2 omits size, which then becomes 40.
     */
    public static final void InitialLetterAvatar(String name, ComposeNode modifier, float size, Composer composer, int changed, int defaults) {
        name.getClass();
        composer.startRestartGroup(269934423);
        int dirty = ((changed & 6) == 0 ? (composer.changed(name) ? 4 : 2) | changed : changed) | 0x30;
        if((changed & 0x180) == 0) {
            int sizeDirty;
            if((defaults & 4) == 0 && composer.changedFloat(size)) {
                sizeDirty = 256;
            }
            else {
                sizeDirty = 128;
            }
            dirty |= sizeDirty;
        }

        ComposeNode actualModifier;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            }
            else {
                int sizeDefault = defaults & 4;
                ComposeNodeCompanion empty = ComposeNodeCompanion.EMPTY;
                if(sizeDefault != 0) {
                    size = 40.0F;
                }
                actualModifier = empty;
            }

            composer.endDefaults();
            // An all-blank name trims to length 0 and takes the null branch, which later shows
            // '?'.
            String trimmed = StringUtils.trim(name).toString();
            trimmed.getClass();
            Character firstChar;
            if(trimmed.length() == 0) {
                firstChar = null;
            }
            else {
                firstChar = trimmed.charAt(0);
            }

            String initial;
            if(firstChar != null) {
                // Example: a name of '  zed' trims to 'zed', and its first char 'z' becomes 'Z'.
                // Locale.ROOT keeps the upper-casing independent of the device language, so 'i'
                // always maps to 'I'.
                String letter = String.valueOf(firstChar.charValue());
                letter.getClass();
                initial = letter.toUpperCase(Locale.ROOT);
                initial.getClass();
            }
            else {
                initial = "?";
            }

            // Size is applied before the circular clip, so the circle's diameter equals size.
            ComposeNode clipped = ModifierExtensions.clip(SizeModifiers.size(actualModifier, size), Shapes.CIRCLE);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            ComposeNode background = ChatUtils.withTextColor(clipped, ((ColorScheme) composer.consume(colorsKey)).mutedBackground, ChatUtils.DEFAULT_DRAW_STYLE);
            IconState boxPolicy = ColorLocalHolder.create(CoroutineKeys.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, background);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            long textColor = ((ColorScheme) composer.consume(colorsKey)).contentColor;
            TextAppearance letterStyle;
            // Sizes of 72 units and above use the display style, smaller ones the headline style,
            // so the default 40 gets headline. Each branch opens its own replaceable group with a
            // distinct key, so switching branch replaces the group instead of reusing it.
            if(JudgeDp.compare(size, 72.0F) >= 0) {
                composer.startReplaceableGroup(274856287);
                letterStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).displayStyle;
            }
            else {
                composer.startReplaceableGroup(274857723);
                letterStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineStyle;
            }

            composer.endGroup(false);
            DialogBuilder.text(initial, null, textColor, 0L, FontFamilyHolder.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, letterStyle, composer, 1572864, 0, 131002);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new InitialLetterAvatarContent(name, actualModifier, size, changed, defaults);
        }
    }

    /**
     * Shows a circular image for key. The bitmap is taken from, or loaded through, the
     * BitmapHolder provided by LocalSecondaryTint. While no bitmap is available, it falls back to
     * InitialLetterAvatar built from the same key. Slots: key 0, modifier 1 (marked static), size
     * 2. defaults bit 2 omits size, which becomes 40.
     */
    public static final void CachedBitmapImage(String key, ComposeNode modifier, float size, Composer composer, int changed, int defaults) {
        key.getClass();
        composer.startRestartGroup(278379682);
        // Unlike most functions here, the key and size slots are always recomputed from the
        // composer, whatever the caller already put in them.
        int dirty = changed | (composer.changed(key) ? 4 : 2) | 0x30 | ((defaults & 4) == 0 && composer.changedFloat(size) ? 256 : 128);
        ComposeNode actualModifier;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                actualModifier = modifier;
            }
            else {
                int sizeDefault = defaults & 4;
                ComposeNodeCompanion empty = ComposeNodeCompanion.EMPTY;
                if(sizeDefault != 0) {
                    dirty &= ~0x380;
                    size = 40.0F;
                }
                actualModifier = empty;
            }

            composer.endDefaults();
            // The holder may be absent. A null holder yields no cached bitmap and is handed to the
            // loader as it is.
            BitmapHolder bitmapHolder = (BitmapHolder) composer.consume(LocalSecondaryTint);
            RenderState reader = composer.reader;
            int currentGroup = reader.current;
            // The movable group is keyed on holder and key. If findMatchingNode returns a key
            // object for the group at the reader's current position, that object is reused;
            // otherwise a new BitmapProvider of the pair becomes the key. This ties the remembered
            // loader below to one holder and key.
            Object groupKey = ComposeHelpers.findMatchingNode(currentGroup < reader.end ? reader.keyAt(reader.groups, currentGroup) : null, bitmapHolder, key);
            composer.startMovableGroup(1234906678, groupKey == null ? new BitmapProvider(bitmapHolder, key) : groupKey);
            // The cached bitmap is shown until the loader produces a value.
            Bitmap cached = bitmapHolder != null ? (Bitmap) bitmapHolder.cache.get(key) : null;
            // The loader is rebuilt when the holder instance changes, when the key slot reads
            // changed (4), or on first composition, when the remembered value is still
            // Sentinels.EMPTY. Example: a key changing from 'a' to 'b' sets the slot to 4, and a
            // fresh BitmapLoader replaces the old one.
            boolean invalid = composer.changedInstance(bitmapHolder) | (dirty & 0xe) == 4;
            Object loader = composer.rememberedValue();
            if(invalid || loader == Sentinels.EMPTY) {
                loader = new BitmapLoader(bitmapHolder, key, null, (byte) 5);
                composer.updateRememberedValue(loader);
            }

            // produce receives the loader and the cached bitmap as its starting value. getValue
            // returns the current bitmap, which may still be null.
            Bitmap bitmap = (Bitmap) Objects2.produce((SuspendProducer) loader, composer, cached).getValue();
            composer.endGroup(false);
            // Size first, then a circular clip. The box itself gets no background; only the image
            // does.
            ComposeNode clipped = ModifierExtensions.clip(SizeModifiers.size(actualModifier, size), Shapes.CIRCLE);
            IconState boxPolicy = ColorLocalHolder.create(CoroutineKeys.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, clipped);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            if(bitmap != null) {
                composer.startReplaceableGroup(-1249531514);
                // The image uses ImageModifiers.DEFAULT with the muted background behind it and is
                // scaled with ContentScales.FIT.
                CompositionProvider.image(new AndroidBitmapWrapper(bitmap), null, ChatUtils.withTextColor(ImageModifiers.DEFAULT.modifier(), ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).mutedBackground, ChatUtils.DEFAULT_DRAW_STYLE), ContentScales.FIT, composer, 24624);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(-1249248887);
                // defaults 2 sets only bit 1; bit 2 is clear, so the avatar uses the size given
                // here. dirty & 0x38e forwards the key slot (bits 1-3) and the size slot (bits
                // 7-9), which sit at the same positions in the avatar's parameter order, and drops
                // bit 0.
                InitialLetterAvatar(key, null, size, composer, dirty & 0x38e, 2);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new CachedBitmapImageContent(key, actualModifier, size, changed, defaults);
        }
    }

    /**
     * Draws a pill-shaped chip with an optional leading icon and a label, coloured by selection
     * and dimmed when disabled. The flag slots follow the order label, onClick, modifier,
     * selected, icon, enabled rather than the Java parameter order. defaults bits 3, 4 and 5 omit
     * selected, icon and enabled.
     */
    public static final void SelectableListItem(int changed, int defaults, Producer onClick, Composer composer, IconSource icon, ComposeNode modifier, String label, boolean selected, boolean enabled) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1740247868);
        int dirty;
        if((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        int modifierDirty = dirty | 0x180;
        int selectedDefault = defaults & 8;
        int selectedDirty;
        if(selectedDefault != 0) {
            // When selected is omitted, 0xd80 (0xc00 | 0x180) marks both the modifier and selected
            // slots static, since selected will be the constant false.
            selectedDirty = dirty | 0xd80;
        }
        else {
            selectedDirty = modifierDirty | (composer.changedBoolean(selected) ? 2048 : 1024);
        }

        int iconDefault = defaults & 0x10;
        int iconDirty;
        if(iconDefault != 0) {
            iconDirty = selectedDirty | 0x6000;
        }
        else {
            iconDirty = selectedDirty | (composer.changed(icon) ? 16384 : 8192);
        }

        int enabledDefault = defaults & 0x20;
        int fullDirty;
        if(enabledDefault != 0) {
            fullDirty = iconDirty | 0x30000;
        }
        else {
            fullDirty = iconDirty | (composer.changedBoolean(enabled) ? 131072 : 65536);
        }

        IconSource actualIcon;
        ComposeNode actualModifier;
        // 0x12493 covers bit 0 plus the same bits of six slots, and 74898 is that mask without bit
        // 0.
        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12493) != 74898)) {
            if(selectedDefault != 0) {
                selected = false;
            }

            if(iconDefault != 0) {
                actualIcon = null;
            }
            else {
                actualIcon = icon;
            }

            if(enabledDefault != 0) {
                enabled = true;
            }

            long background;
            long contentColor;
            // Selected chips use the accent colour with onAccent content; unselected ones use the
            // card background with the normal content colour. Each colour read sits in its own
            // replaceable group. The group opened for contentColor in either branch is closed by
            // the shared endGroup after the if.
            if(selected) {
                composer.startReplaceableGroup(1635930787);
                background = CoroutineKeys.colors(composer).accent;
                composer.endGroup(false);
                composer.startReplaceableGroup(1635934437);
                contentColor = CoroutineKeys.colors(composer).onAccent;
            }
            else {
                composer.startReplaceableGroup(1635932044);
                background = CoroutineKeys.colors(composer).cardBackground;
                composer.endGroup(false);
                composer.startReplaceableGroup(1635935749);
                contentColor = CoroutineKeys.colors(composer).contentColor;
            }

            composer.endGroup(false);
            ShapeSpec circle = Shapes.CIRCLE;
            ComposeNodeCompanion empty = ComposeNodeCompanion.EMPTY;
            ComposeNode backgroundModifier = ChatUtils.withTextColor(ModifierExtensions.clip(empty, circle), background, ChatUtils.DEFAULT_DRAW_STYLE);
            long borderColor;
            // Selected chips get a transparent border and unselected ones the theme border colour.
            // The border is 1 unit wide and follows the same circular shape.
            if(selected) {
                composer.startReplaceableGroup(1635941127);
                composer.endGroup(false);
                borderColor = ColorValue.TRANSPARENT;
            }
            else {
                composer.startReplaceableGroup(1635942506);
                borderColor = CoroutineKeys.colors(composer).borderColor;
                composer.endGroup(false);
            }

            // Build order: circular clip and background, then the border, then click handling
            // gated by enabled, then CommonUtils.offsetModifier with 12 and 8. An alpha of 0.38
            // when disabled, or 1 otherwise, comes last and applies to everything before it.
            ComposeNode chipModifier = CloseHelper.alpha(CommonUtils.offsetModifier(composer, composer, ClickableModifiers.clickable(ComposeHelpers.border(1.0F, borderColor, backgroundModifier, circle), enabled, null, new InteractionSourceFactory(0), onClick, 10), 12.0F, 8.0F),
                    !enabled ? 0.38F : 1.0F);
            ContextHolder.current(composer).getClass();
            // The row spaces icon and label 4 units apart and centres them vertically.
            HorizontalLayout rowPolicy = HorizontalLayoutFactory.create(new SpacedArrangement(4.0F, true, new Logger((byte) 3)), CoroutineKeys.CENTER_VERTICALLY, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, chipModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            if(actualIcon != null) {
                composer.startReplaceableGroup(-259208337);
                // A 16-unit icon tinted with the content colour. fullDirty >> 12 & 0xe moves the
                // icon slot from bits 13-15 to bits 1-3, so a changed icon (16384) arrives as 4.
                TextBadge(actualIcon, null, null, contentColor, 16.0F, composer, fullDirty >> 12 & 0xe | 0x30, 4);
            }
            else {
                // Without an icon, an empty replaceable group with its own key is opened, so both
                // branches leave the same group structure, closed by the shared endGroup.
                composer.startReplaceableGroup(554552066);
            }

            composer.endGroup(false);
            // fullDirty & 0xe forwards the label slot, since the text call takes the label as its
            // first argument.
            DialogBuilder.text(label, null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, CoroutineKeys.typography(composer).buttonStyle, composer, fullDirty & 0xe, 24576,
                    114682);
            composer.endGroup(true);
            actualModifier = empty;
        }
        else {
            composer.skipToGroupEnd();
            actualIcon = icon;
            actualModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new SelectableListItemContent(label, onClick, actualModifier, selected, actualIcon, enabled, changed, defaults);
        }
    }

    /**
     * Shows a dialog through ComposeHelpers.rememberPair, with a title, a message, a confirm
     * button and a dismiss button on the card background colour. Slots run title, message,
     * confirmLabel, onConfirm, onDismiss, confirmHighlighted. Only defaults bit 5 is examined; it
     * makes confirmHighlighted false when omitted.
     */
    public static final void AlertDialogFrame(String title, String message, String confirmLabel, Producer onConfirm, Producer onDismiss, boolean confirmHighlighted, Composer composer, int changed, int defaults) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1942113365);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }

        // The onConfirm slot is always recomputed, while the confirmLabel slot keeps any value the
        // caller already set.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changed(confirmLabel) ? 256 : 128) : dirty) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if((changed & 0x6000) == 0) {
            fullDirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }

        int highlightDefault = defaults & 0x20;
        if(highlightDefault != 0) {
            fullDirty |= 0x30000;
        }
        else if((0x30000 & changed) == 0) {
            fullDirty |= composer.changedBoolean(confirmHighlighted) ? 131072 : 65536;
        }

        if(composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            if(highlightDefault != 0) {
                confirmHighlighted = false;
            }

            long containerColor = ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).cardBackground;
            // Each piece of content is a composable lambda created under its own key. The confirm
            // button captures onConfirm, confirmLabel and the highlight flag; the dismiss button
            // captures onDismiss; the two text lambdas capture title and message. fullDirty >> 12
            // & 0xe moves the onDismiss slot from bits 13-15 to slot 0, matching onDismiss as the
            // first argument.
            ComposeHelpers.rememberPair(onDismiss, ComposableLambdas.create(1026679907, new AlertDialogContent(onConfirm, confirmLabel, confirmHighlighted), composer), null, ComposableLambdas.create(1444568609, new AlertButtonContent(onDismiss, (byte) 0), composer),
                    ComposableLambdas.create(1862457311, new AlertTextContent(title, (byte) 2), composer), ComposableLambdas.create(-76081986, new AlertTextContent(message, (byte) 3), composer), null, containerColor,
                    0L, 0L, 0L, null, composer, fullDirty >> 12 & 0xe | 0x1b0c30, 16020);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new AlertDialogFrameContent(title, message, confirmLabel, onConfirm, onDismiss, confirmHighlighted, changed, defaults);
        }
    }

    /**
     * Fills the available space with a centred column, padded 32 units and spaced 12 apart,
     * holding an optional large icon, the title, an optional subtitle and an optional action
     * button. defaults bits 1, 3, 4 and 5 omit modifier, subtitle, actionLabel and onAction. The
     * icon has no default and may be null.
     */
    public static final void TitledSectionHeader(String title, ComposeNode modifier, IconSource icon, String subtitle, String actionLabel, Producer onAction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1158881724);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        ComposeNode actualModifier;
        if(modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        }
        else if((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        else {
            actualModifier = modifier;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }

        int subtitleDefault = defaults & 8;
        String actualSubtitle;
        if(subtitleDefault != 0) {
            dirty |= 0xc00;
            actualSubtitle = subtitle;
        }
        else if((changed & 0xc00) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        else {
            actualSubtitle = subtitle;
        }

        int actionLabelDefault = defaults & 0x10;
        String actualActionLabel;
        if(actionLabelDefault != 0) {
            dirty |= 0x6000;
            actualActionLabel = actionLabel;
        }
        else if((changed & 0x6000) == 0) {
            actualActionLabel = actionLabel;
            dirty |= composer.changed(actionLabel) ? 16384 : 8192;
        }
        else {
            actualActionLabel = actionLabel;
        }

        int onActionDefault = defaults & 0x20;
        Producer actualOnAction;
        if(onActionDefault != 0) {
            dirty |= 0x30000;
            actualOnAction = onAction;
        }
        else if((0x30000 & changed) == 0) {
            actualOnAction = onAction;
            dirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        else {
            actualOnAction = onAction;
        }

        if(composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            ComposeNode empty = ComposeNodeCompanion.EMPTY;
            if(modifierDefault != 0) {
                actualModifier = empty;
            }

            if(subtitleDefault != 0) {
                actualSubtitle = null;
            }

            if(actionLabelDefault != 0) {
                actualActionLabel = null;
            }

            if(onActionDefault != 0) {
                actualOnAction = null;
            }

            ComposeNode filled = actualModifier.then(SizeModifiers.FILL_MAX_SIZE);
            ContextHolder.current(composer).getClass();
            ComposeNode padded = ModifierExtensions.paddingAll(filled, 32.0F);
            HorizontalAlignment centerHorizontally = CoroutineKeys.CENTER_HORIZONTALLY;
            ContextHolder.current(composer).getClass();
            RowLayout columnPolicy = RowLayoutFactory.create(new SpacedArrangement(12.0F, false, new Logger((byte) 2)), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, padded);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            if(icon != null) {
                composer.startReplaceableGroup(332560423);
                // A 56-unit icon tinted with the secondary content colour. dirty >> 6 & 0xe moves
                // the icon slot from bits 7-9 to slot 0, and defaults 4 leaves the modifier to
                // TextBadge.
                TextBadge(icon, null, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryContentColor, 56.0F, composer, dirty >> 6 & 0xe | 0x30, 4);
            }
            else {
                composer.startReplaceableGroup(1719543272);
            }

            composer.endGroup(false);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextAppearance titleStyle = ((TypographyStyles) composer.consume(typographyKey)).titleStyle;
            DialogBuilder.text(title, null, 0L, 0L, FontFamilyHolder.DEFAULT, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180000, 0,
                    129982);
            // The subtitle uses the subtitle style and secondary content colour. dirty >> 9 & 0xe
            // brings its slot from bits 10-12 down to slot 0.
            if(actualSubtitle != null) {
                composer.startReplaceableGroup(1719717151);
                TextAppearance subtitleStyle = ((TypographyStyles) composer.consume(typographyKey)).subtitleStyle;
                DialogBuilder.text(actualSubtitle, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryContentColor, 0L, null, null, 0L, null, new TextStyleSpec(3), 0L, 0, false, 0, 0, subtitleStyle, composer,
                        dirty >> 9 & 0xe, 0, 130042);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(1719858728);
                composer.endGroup(false);
            }

            // The button appears only when both a label and a handler are present; either one
            // alone shows nothing. A 4-unit spacer separates it from the text above.
            if(actualActionLabel != null && actualOnAction != null) {
                composer.startReplaceableGroup(1719915458);
                ContextHolder.current(composer).getClass();
                SnapshotIds.spacer(composer, SizeModifiers.height(empty, 4.0F));
                // dirty >> 12 & 0x7e moves the actionLabel and onAction slots (bits 13-18) to
                // PrimaryButton's label and onClick slots (bits 1-6). defaults 60 sets bits 2-5,
                // so the button uses the empty modifier, is enabled, is not loading and has no
                // icon.
                PrimaryButton(dirty >> 12 & 0x7e, 60, actualOnAction, composer, null, null, actualActionLabel, false, false);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(1720013480);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new TitledSectionHeaderContent(title, actualModifier, icon, actualSubtitle, actualActionLabel, actualOnAction, changed, defaults);
        }
    }

    /**
     * Builds a full-width column with an optional label, a text field and optional supporting
     * text. Fifteen parameters need more three-bit slots than one int holds (ten). changed
     * therefore covers value through enabled, and changed1 covers emphasized through
     * keyboardActions. defaults has one bit per parameter in declaration order.
     */
    public static final void LabeledTextField(String value, ValueCallback onValueChange, ComposeNode modifier, String label, String placeholder, boolean singleLine, int minLines, int maxLines, boolean password,
            boolean enabled, boolean emphasized, String supportingText, boolean isError, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, Composer composer, int changed, int changed1, int defaults) {
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(1602423343);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        ComposeNode actualModifier;
        if(modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        }
        else if((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        else {
            actualModifier = modifier;
        }

        int labelDefault = defaults & 8;
        // 1024 and 8192 are the same values of slots 3 and 4. They are reused in the second word
        // for keyboardOptions and keyboardActions, which occupy those slot positions there.
        int unchangedLow = 1024;
        if(labelDefault != 0) {
            dirty |= 0xc00;
        }
        else if((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }

        int placeholderDefault = defaults & 0x10;
        int unchangedHigh = 8192;
        if(placeholderDefault != 0) {
            dirty |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            dirty |= composer.changed(placeholder) ? 16384 : 8192;
        }

        int singleLineDefault = defaults & 0x20;
        if(singleLineDefault != 0) {
            dirty |= 0x30000;
        }
        else if((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 131072 : 65536;
        }

        int minLinesDefault = defaults & 0x40;
        if(minLinesDefault != 0) {
            dirty |= 0x180000;
        }
        else if((changed & 0x180000) == 0) {
            dirty |= composer.changedInt(minLines) ? 1048576 : 524288;
        }

        if((changed & 0xc00000) == 0) {
            int maxLinesDirty;
            // An omitted maxLines always reads as same (4194304), because its value depends on
            // singleLine and is only computed in the defaults group.
            if((defaults & 0x80) == 0 && composer.changedInt(maxLines)) {
                maxLinesDirty = 8388608;
            }
            else {
                maxLinesDirty = 4194304;
            }
            dirty |= maxLinesDirty;
        }

        int passwordDefault = defaults & 0x100;
        int passwordDirty = 100663296;
        if(passwordDefault == 0) {
            if((changed & 0x6000000) == 0) {
                passwordDirty = composer.changedBoolean(password) ? 67108864 : 33554432;
                dirty |= passwordDirty;
            }
        }
        else {
            dirty |= passwordDirty;
        }

        int fullDirty = dirty | 0x30000000;
        int emphasizedDefault = defaults & 0x400;
        int dirty1;
        if(emphasizedDefault != 0) {
            // In the second word, emphasized is slot 0, supportingText 1, isError 2,
            // keyboardOptions 3 and keyboardActions 4.
            dirty1 = changed1 | 6;
        }
        else if((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(emphasized) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }

        int supportingDefault = defaults & 0x800;
        if(supportingDefault != 0) {
            dirty1 |= 0x30;
        }
        else if((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(supportingText) ? 32 : 16;
        }

        int errorDefault = defaults & 0x1000;
        int errorDirty;
        if(errorDefault != 0) {
            errorDirty = dirty1 | 0x180;
        }
        else {
            errorDirty = dirty1 | (composer.changedBoolean(isError) ? 256 : 128);
        }

        int keyboardOptionsDefault = defaults & 0x2000;
        if(keyboardOptionsDefault != 0) {
            errorDirty |= 0xc00;
        }
        else if((changed1 & 0xc00) == 0) {
            errorDirty |= composer.changed(keyboardOptions) ? 2048 : unchangedLow;
        }

        int keyboardActionsDefault = defaults & 0x4000;
        int fullDirty1;
        if(keyboardActionsDefault != 0) {
            fullDirty1 = errorDirty | 0x6000;
        }
        else {
            fullDirty1 = errorDirty | (composer.changed(keyboardActions) ? 16384 : unchangedHigh);
        }

        String actualSupporting;
        boolean actualError;
        String actualPlaceholder;
        KeyboardOptionsSpec actualOptions;
        KeyboardActionsSpec actualActions;
        boolean actualSingleLine;
        int actualMaxLines;
        String actualLabel;
        // The body runs if either word reports a change. 0x12492493 selects bit 0 and the same
        // bits of the ten slots in the first word; 0x2493 does the same for the five slots in the
        // second.
        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12492493) != 306783378 || (fullDirty1 & 0x2493) != 9362)) {
            composer.startDefaults();
            String placeholderValue;
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                actualLabel = label;
                placeholderValue = placeholder;
                actualSupporting = supportingText;
                actualOptions = keyboardOptions;
                actualActions = keyboardActions;
                // 0xfe3fffff clears bits 22-24, the maxLines slot, when maxLines was omitted, so
                // the flags never describe a caller value that was replaced.
                fullDirty = (defaults & 0x80) != 0 ? fullDirty & 0xfe3fffff : fullDirty;
            }
            else {
                if(modifierDefault != 0) {
                    actualModifier = ComposeNodeCompanion.EMPTY;
                }

                if(labelDefault != 0) {
                    actualLabel = null;
                }
                else {
                    actualLabel = label;
                }

                if(placeholderDefault != 0) {
                    placeholderValue = "";
                }
                else {
                    placeholderValue = placeholder;
                }

                if(singleLineDefault != 0) {
                    singleLine = true;
                }

                if(minLinesDefault != 0) {
                    minLines = 1;
                }

                // With singleLine at its default of true and maxLines omitted, maxLines becomes 1.
                // Passing singleLine false without maxLines gives 8.
                if((defaults & 0x80) != 0) {
                    if(singleLine) {
                        maxLines = 1;
                    }
                    else {
                        maxLines = 8;
                    }
                    fullDirty &= 0xfe3fffff;
                }

                if(passwordDefault != 0) {
                    password = false;
                }

                if(emphasizedDefault != 0) {
                    emphasized = false;
                }

                if(supportingDefault != 0) {
                    actualSupporting = null;
                }
                else {
                    actualSupporting = supportingText;
                }

                isError = errorDefault != 0 ? false : isError;
                if(keyboardOptionsDefault != 0) {
                    actualOptions = KeyboardOptionsSpec.DEFAULT;
                }
                else {
                    actualOptions = keyboardOptions;
                }

                if(keyboardActionsDefault != 0) {
                    actualActions = KeyboardActionsSpec.DEFAULT;
                    enabled = true;
                }
                else {
                    actualActions = keyboardActions;
                    enabled = true;
                }
            }

            composer.endDefaults();
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            ComposeNode columnModifier = actualModifier.then(fillMaxWidth);
            ContextHolder.current(composer).getClass();
            RowLayout columnPolicy = RowLayoutFactory.create(new SpacedArrangement(4.0F, true, new Logger((byte) 3)), CoroutineKeys.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, columnModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            if(actualLabel != null) {
                composer.startReplaceableGroup(-261111920);
                TextAppearance labelStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                DialogBuilder.text(actualLabel, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryContentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        fullDirty >> 9 & 0xe, 0, 131066);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(-260997251);
                composer.endGroup(false);
            }

            TextAppearance baseStyle;
            // Emphasized fields copy the subtitle style with FontWeights.EMPHASIS; others use the
            // body style. The theme content colour is then applied on top of whichever was chosen.
            if(emphasized) {
                composer.startReplaceableGroup(-839700854);
                baseStyle = TextAppearance.copy(CoroutineKeys.typography(composer).subtitleStyle, 0L, 0L, null, FontWeights.EMPHASIS, 0L, 0L, null, 16777183);
            }
            else {
                composer.startReplaceableGroup(-839697714);
                baseStyle = CoroutineKeys.typography(composer).bodyStyle;
            }

            composer.endGroup(false);
            TextAppearance textStyle = TextAppearance.copy(baseStyle, CoroutineKeys.colors(composer).contentColor, 0L, null, null, 0L, 0L, null, 16777214);
            // The cursor is drawn with a solid brush in the accent colour.
            SolidBrush cursorBrush = new SolidBrush(CoroutineKeys.colors(composer).accent);
            // Password fields mask their text with PasswordTransformation; others pass
            // Transformations.NONE.
            TextTransformation transformation = password ? new PasswordTransformation() : Transformations.NONE;
            actualError = isError;
            actualSingleLine = singleLine;
            actualPlaceholder = placeholderValue;
            actualMaxLines = maxLines;
            // The decoration lambda captures the error state, single-line mode, current value,
            // placeholder, max lines and text style it needs to draw around the field.
            FailureChecks decoration = ComposableLambdas.create(2120465378, new LabeledTextFieldDecoration(actualError, actualSingleLine, value, actualPlaceholder, actualMaxLines, textStyle), composer);
            int shiftedDirty = fullDirty >> 18;
            int shiftedDirty1 = fullDirty1 << 9;
            // The field receives the bare fill-width node as its modifier, and 0x180 marks that
            // slot static. fullDirty & 0xe and fullDirty & 0x70 forward the value and
            // onValueChange slots at their own positions.
            TextInputs.basicTextField(value, onValueChange, fillMaxWidth, enabled, textStyle, actualOptions, actualActions, actualSingleLine, actualMaxLines, minLines, transformation, null, cursorBrush, decoration, composer,
                    fullDirty & 0xe | 0x180 | fullDirty & 0x70 | shiftedDirty & 0x1c00 | 0x380000 & shiftedDirty1 | shiftedDirty1 & 0x1c00000
                    | fullDirty << 9 & 0xe000000 | fullDirty << 6 & 0x70000000, shiftedDirty & 0xe | 0x30000, 12304);
            if(actualSupporting != null) {
                composer.startReplaceableGroup(-258998340);
                TextAppearance captionStyle = CoroutineKeys.typography(composer).captionStyle;
                long supportingColor;
                // Supporting text uses the error colour when isError is set and the secondary
                // content colour otherwise, always with the caption style. fullDirty1 >> 3 & 0xe
                // brings its slot from bits 4-6 of the second word to slot 0.
                if(actualError) {
                    composer.startReplaceableGroup(-839633974);
                    supportingColor = CoroutineKeys.colors(composer).errorColor;
                }
                else {
                    composer.startReplaceableGroup(-839632779);
                    supportingColor = CoroutineKeys.colors(composer).secondaryContentColor;
                }

                composer.endGroup(false);
                DialogBuilder.text(actualSupporting, null, supportingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, fullDirty1 >> 3 & 0xe, 0,
                        131066);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(-258772195);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
            actualLabel = label;
            actualPlaceholder = placeholder;
            actualSupporting = supportingText;
            actualOptions = keyboardOptions;
            actualActions = keyboardActions;
            actualSingleLine = singleLine;
            actualMaxLines = maxLines;
            actualError = isError;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new LabeledTextFieldContent(value, onValueChange, actualModifier, actualLabel, actualPlaceholder, actualSingleLine, minLines, actualMaxLines, password, enabled, emphasized, actualSupporting, actualError, actualOptions, actualActions, changed, changed1, defaults);
        }
    }

    /**
     * Draws a 40-unit circular icon button with a background, click handling and a content
     * description in its semantics; the icon is rendered through TextBadge. defaults bits 3-7 omit
     * modifier, enabled, tint, background and iconSize, which resolve to the empty node, true, the
     * theme content colour, transparent and 20 units. Example: ScreenScaffold passes 248 (bits
     * 3-7), so its back button takes all five defaults.
     */
    public static final void IconActionButton(IconSource icon, String contentDescription, Producer onClick, ComposeNode modifier, boolean enabled, long tint, long background, float iconSize, Composer composer, int changed,
            int defaults) {
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(-372987787);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }

        int modifierDefault = defaults & 8;
        if(modifierDefault != 0) {
            dirty |= 0xc00;
        }
        else if((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        int enabledDefault = defaults & 0x10;
        if(enabledDefault != 0) {
            dirty |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }

        if((0x30000 & changed) == 0) {
            int tintDirty;
            if((defaults & 0x20) == 0 && composer.changedLong(tint)) {
                tintDirty = 131072;
            }
            else {
                tintDirty = 65536;
            }
            dirty |= tintDirty;
        }

        int backgroundDefault = defaults & 0x40;
        if(backgroundDefault != 0) {
            dirty |= 0x180000;
        }
        else if((changed & 0x180000) == 0) {
            dirty |= composer.changedLong(background) ? 1048576 : 524288;
        }

        if((changed & 0xc00000) == 0) {
            int sizeDirty;
            if((defaults & 0x80) == 0 && composer.changedFloat(iconSize)) {
                sizeDirty = 8388608;
            }
            else {
                sizeDirty = 4194304;
            }
            dirty |= sizeDirty;
        }

        ComposeNode actualModifier;
        // 0x492493 covers bit 0 and the same bits of eight slots, and 4793490 is that mask without
        // bit 0.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if((defaults & 0x20) != 0) {
                    // Bits 16-18 (tint slot) and 22-24 (iconSize slot) are cleared when those
                    // values were defaulted. This matters because TextBadge receives the size slot
                    // from bits 22-24 below.
                    dirty &= ~0x70000;
                }

                if((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                actualModifier = modifier;
            }
            else {
                if(modifierDefault != 0) {
                    actualModifier = ComposeNodeCompanion.EMPTY;
                }
                else {
                    actualModifier = modifier;
                }

                if(enabledDefault != 0) {
                    enabled = true;
                }

                if((defaults & 0x20) != 0) {
                    tint = ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).contentColor;
                    dirty &= ~0x70000;
                }

                background = backgroundDefault != 0 ? ColorValue.TRANSPARENT : background;
                if((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    iconSize = 20.0F;
                }
            }

            composer.endDefaults();
            // The 40-unit size is applied before the circular clip and the background, so the
            // button's size does not depend on iconSize. The description is also handed to
            // clickable.
            ComposeNode clickableModifier = ClickableModifiers.clickable(ChatUtils.withTextColor(ModifierExtensions.clip(SizeModifiers.size(actualModifier, 40.0F), Shapes.CIRCLE), background, ChatUtils.DEFAULT_DRAW_STYLE), enabled, contentDescription, new InteractionSourceFactory(0), onClick, 8);
            // The remembered semantics block is rebuilt only when the description slot reads
            // changed (32) or when nothing has been remembered yet.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if(descriptionChanged != 0 || semanticsBlock == Sentinels.EMPTY) {
                semanticsBlock = new ContentDescriptionSetter(contentDescription, (byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }

            ComposeNode semanticModifier = SemanticsModifiers.semantics(clickableModifier, false, (ValueCallback) semanticsBlock);
            IconState boxPolicy = ColorLocalHolder.create(CoroutineKeys.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, semanticModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            // Disabled buttons draw the icon at 0.38 alpha of the tint. dirty >> 9 & 0xe000 moves
            // the iconSize slot from bits 22-24 to bits 13-15, TextBadge's size slot, and 0x30
            // marks its null description static.
            TextBadge(icon, null, null, enabled ? tint : ColorValue.withAlpha(0.38F, tint), iconSize, composer, dirty & 0xe | 0x30 | dirty >> 9 & 0xe000, 4);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new IconActionButtonContent(icon, contentDescription, onClick, actualModifier, enabled, tint, background, iconSize, changed, defaults);
        }
    }

    /**
     * Centres a 24-unit circular progress indicator with a 2-unit stroke, in the secondary content
     * colour, inside a box that fills the available space. Only defaults bit 0 is read, omitting
     * the modifier. The skip test looks at bit 0 and the same bit of that single slot.
     */
    public static final void LoadingIndicator(int changed, int defaults, Composer composer, ComposeNode modifier) {
        composer.startRestartGroup(1451735964);
        int modifierDefault = defaults & 1;
        int dirty;
        if(modifierDefault != 0) {
            dirty = changed | 6;
        }
        else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        ComposeNode actualModifier;
        if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeNode empty = ComposeNodeCompanion.EMPTY;
            if(modifierDefault != 0) {
                actualModifier = empty;
            }
            else {
                actualModifier = modifier;
            }

            ComposeNode boxModifier = actualModifier.then(SizeModifiers.FILL_MAX_SIZE);
            IconState boxPolicy = ColorLocalHolder.create(CoroutineKeys.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, boxModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            ProgressIndicators.circular(SizeModifiers.size(empty, 24.0F), ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryContentColor, 2.0F, 0L, 0, 0.0F, composer, 0);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new LoadingIndicatorContent(actualModifier, changed, defaults, (byte) 1);
        }
    }

    /**
     * Lays out a full-width clickable settings row: a leading icon, a weighted column with the
     * title and an optional subtitle, and optional trailing content supplied by the caller.
     * destructive switches the icon and title to the error colour. defaults bits 3-6 omit
     * modifier, subtitle, destructive and trailing.
     */
    public static final void SettingsRow(IconSource icon, String title, Producer onClick, ComposeNode modifier, String subtitle, boolean destructive, FailureChecks trailing, Composer composer, int changed, int defaults) {
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(945134499);
        // The icon slot is always recomputed from the composer, ignoring any value the caller set
        // in bits 1-3.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }

        int modifierDefault = defaults & 8;
        int fullDirty;
        ComposeNode actualModifier;
        if(modifierDefault != 0) {
            fullDirty = dirty | 0xc00;
            actualModifier = modifier;
        }
        else {
            actualModifier = modifier;
            fullDirty = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }

        int subtitleDefault = defaults & 0x10;
        String actualSubtitle;
        if(subtitleDefault != 0) {
            fullDirty |= 0x6000;
            actualSubtitle = subtitle;
        }
        else if((changed & 0x6000) == 0) {
            actualSubtitle = subtitle;
            fullDirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        else {
            actualSubtitle = subtitle;
        }

        int destructiveDefault = defaults & 0x20;
        if(destructiveDefault != 0) {
            fullDirty |= 0x30000;
        }
        else if((0x30000 & changed) == 0) {
            fullDirty |= composer.changedBoolean(destructive) ? 131072 : 65536;
        }

        int trailingDefault = defaults & 0x40;
        FailureChecks actualTrailing;
        if(trailingDefault != 0) {
            fullDirty |= 0x180000;
            actualTrailing = trailing;
        }
        else if((0x180000 & changed) == 0) {
            actualTrailing = trailing;
            fullDirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        }
        else {
            actualTrailing = trailing;
        }

        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x92493) != 599186)) {
            if(modifierDefault != 0) {
                actualModifier = ComposeNodeCompanion.EMPTY;
            }

            FailureChecks trailingContent = null;
            if(subtitleDefault != 0) {
                actualSubtitle = null;
            }

            if(destructiveDefault != 0) {
                destructive = false;
            }

            // trailingContent stays null when trailing was omitted, so the trailing group below
            // stays empty.
            if(trailingDefault == 0) {
                trailingContent = actualTrailing;
            }

            long contentColor;
            if(destructive) {
                composer.startReplaceableGroup(2036163336);
                contentColor = CoroutineKeys.colors(composer).errorColor;
            }
            else {
                composer.startReplaceableGroup(2036164524);
                contentColor = CoroutineKeys.colors(composer).contentColor;
            }

            composer.endGroup(false);
            // Fill width, the 14-unit rounded clip and click handling come first. heightIn with 48
            // follows, and CommonUtils.offsetModifier with 8 and 8 is applied last.
            ComposeNode clickableModifier = ClickableModifiers.clickable(ModifierExtensions.clip(actualModifier.then(SizeModifiers.FILL_MAX_WIDTH), Shapes.rounded(14.0F)), false, null, new InteractionSourceFactory(0), onClick, 11);
            ContextHolder.current(composer).getClass();
            ComposeNode rowModifier = CommonUtils.offsetModifier(composer, composer, SizeModifiers.heightIn(clickableModifier, 48.0F, 1), 8.0F, 8.0F);
            ContextHolder.current(composer).getClass();
            // Row children are spaced 16 units apart and centred vertically.
            HorizontalLayout rowPolicy = HorizontalLayoutFactory.create(new SpacedArrangement(16.0F, true, new Logger((byte) 3)), CoroutineKeys.CENTER_VERTICALLY, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, rowModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Entry.NODE_FACTORY;
            if(inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            SnapshotIds.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = CoroutineKeys.SET_LOCAL_MAP;
            SnapshotIds.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = CoroutineKeys.SET_COMPOSITE_KEY;
            SnapshotIds.set(setCompositeKey, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            SnapshotIds.set(setModifier, composer, materialized);
            // The icon takes TextBadge's default 20-unit size, since defaults 20 sets the modifier
            // and size bits. fullDirty & 0xe passes this row's icon slot straight through.
            TextBadge(icon, null, null, contentColor, 0.0F, composer, fullDirty & 0xe | 0x30, 20);
            // The text column gets a weight of 1, so it shares whatever width the row has left
            // over.
            WeightModifier weight = new WeightModifier(1.0F, true);
            RowLayout columnPolicy = RowLayoutFactory.create(Arrangements.TOP, CoroutineKeys.START, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposeNode columnMaterialized = ComposeDiffUtils.materialize(composer, weight);
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(setMeasurePolicy, composer, columnPolicy);
            SnapshotIds.set(setLocalMap, composer, columnLocalMap);
            NodeUtils.setCompositeKey(columnHashCode, composer, setCompositeKey, composer);
            SnapshotIds.set(setModifier, composer, columnMaterialized);
            DialogBuilder.text(title, null, contentColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, CoroutineKeys.typography(composer).bodyStyle, composer, fullDirty >> 3 & 0xe, 24960,
                    110586);
            if(actualSubtitle != null) {
                composer.startReplaceableGroup(551865704);
                TextAppearance captionStyle = CoroutineKeys.typography(composer).captionStyle;
                // The subtitle uses the caption style and secondary content colour. fullDirty >>
                // 12 & 0xe moves its slot from bits 13-15 to slot 0.
                DialogBuilder.text(actualSubtitle, null, CoroutineKeys.colors(composer).secondaryContentColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, captionStyle, composer, fullDirty >> 12 & 0xe,
                        24960, 110586);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(552030469);
                composer.endGroup(false);
            }

            // Closes the text column before the trailing content is emitted, so the trailing piece
            // becomes a sibling of the column inside the row.
            composer.endGroup(true);
            actualTrailing = trailingContent;
            if(actualTrailing == null) {
                composer.startReplaceableGroup(766366194);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(994552815);
                // fullDirty >> 18 & 0xe takes the trailing slot from bits 19-21 down to slot 0 of
                // the invocation.
                NodeUtils.invokeContent(fullDirty >> 18 & 0xe, actualTrailing, composer, false);
            }

            // Closes the row node.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new SettingsRowContent(icon, title, onClick, actualModifier, actualSubtitle, destructive, actualTrailing, changed, defaults);
        }
    }

    /**
     * Base button behind PrimaryButton and SecondaryButton: a rounded, clickable row with a
     * minimum height of 48 holding a spinner, an icon or nothing, then the label, all in
     * contentColor over containerColor. All eight slots are checked and there is no defaults word,
     * so every argument must be supplied.
     */
    public static final void PillButton(String label, Producer onClick, ComposeNode modifier, boolean enabled, boolean loading, IconSource icon, long containerColor, long contentColor, Composer composer, int changed) {
        composer.startRestartGroup(614227439);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }

        if((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(loading) ? 16384 : 8192;
        }

        if((0x30000 & changed) == 0) {
            dirty |= composer.changed(icon) ? 131072 : 65536;
        }

        if((changed & 0x180000) == 0) {
            dirty |= composer.changedLong(containerColor) ? 1048576 : 524288;
        }

        int fullDirty = (0xc00000 & changed) == 0 ? dirty | (composer.changedLong(contentColor) ? 8388608 : 4194304) : dirty;
        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x492493) != 4793490)) {
            ContextHolder.current(composer).getClass();
            // The container colour drops to 0.38 alpha only when the button is disabled and not
            // loading. PrimaryButton passes enabled false while loading, so a loading button keeps
            // its full colour but takes no clicks.
            ComposeNode buttonModifier = CommonUtils.offsetModifier(composer, composer,
                    ClickableModifiers.clickable(ChatUtils.withTextColor(ModifierExtensions.clip(SizeModifiers.heightIn(modifier, 48.0F, 1), Shapes.CIRCLE), ColorValue.withAlpha(!enabled && !loading ? 0.38F : 1.0F, containerColor), ChatUtils.DEFAULT_DRAW_STYLE), enabled, null,
                    new InteractionSourceFactory(0), onClick, 10), 24.0F, 8.0F);
            ContextHolder.current(composer).getClass();
            // The leading element and the label are spaced 8 units apart and centred vertically.
            HorizontalLayout rowPolicy = HorizontalLayoutFactory.create(new SpacedArrangement(8.0F, true, new Logger((byte) 4)), CoroutineKeys.CENTER_VERTICALLY, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, buttonModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            // Loading takes precedence: while loading is true the icon is not drawn, even if one
            // was passed.
            if(loading) {
                composer.startReplaceableGroup(1251859272);
                // fullDirty >> 18 & 0x70 moves the contentColor slot from bits 22-24 to slot 1,
                // the indicator's colour argument.
                ProgressIndicators.circular(SizeModifiers.size(ComposeNodeCompanion.EMPTY, 16.0F), contentColor, 2.0F, 0L, 0, 0.0F, composer, fullDirty >> 18 & 0x70);
                composer.endGroup(false);
            }
            else if(icon != null) {
                composer.startReplaceableGroup(1252016008);
                // fullDirty >> 15 & 0xe brings the icon slot from bits 16-18 to slot 0. fullDirty
                // >> 12 & 0x1c00 brings contentColor from bits 22-24 to TextBadge's tint slot at
                // bits 10-12. defaults 4 lets TextBadge supply the modifier.
                TextBadge(icon, null, null, contentColor, 16.0F, composer, fullDirty >> 15 & 0xe | 0x30 | fullDirty >> 12 & 0x1c00, 4);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(1252114991);
                composer.endGroup(false);
            }

            TextAppearance buttonStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).buttonStyle;
            // fullDirty >> 15 & 0x380 places the contentColor slot at bits 7-9, matching the
            // text's colour argument, and fullDirty & 0xe forwards the label slot.
            DialogBuilder.text(label, null, contentColor, 0L, FontFamilyHolder.DEFAULT, null, 0L, null, null, 0L, 0, false, 1, 0, buttonStyle, composer,
                    fullDirty & 0xe | 0x180000 | fullDirty >> 15 & 0x380, 24576, 114618);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new PillButtonContent(label, onClick, modifier, enabled, loading, icon, containerColor, contentColor, changed);
        }
    }

    /**
     * Accent-coloured wrapper around PillButton. Slots run label, onClick, modifier, enabled,
     * loading, icon. defaults bits 2-5 omit modifier, enabled, loading and icon, giving the empty
     * node, true, false and no icon.
     */
    public static final void PrimaryButton(int changed, int defaults, Producer onClick, Composer composer, IconSource icon, ComposeNode modifier, String label, boolean enabled, boolean loading) {
        onClick.getClass();
        composer.startRestartGroup(-133882672);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        ComposeNode actualModifier;
        if(modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        }
        else if((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        else {
            actualModifier = modifier;
        }

        int enabledDefault = defaults & 8;
        if(enabledDefault != 0) {
            dirty |= 0xc00;
        }
        else if((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }

        int loadingDefault = defaults & 0x10;
        if(loadingDefault != 0) {
            dirty |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(loading) ? 16384 : 8192;
        }

        int iconDefault = defaults & 0x20;
        int iconDirty = 196608;
        if(iconDefault == 0) {
            if((0x30000 & changed) == 0) {
                iconDirty = composer.changed(icon) ? 131072 : 65536;
                dirty |= iconDirty;
            }
        }
        else {
            dirty |= iconDirty;
        }

        IconSource actualIcon;
        if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if(modifierDefault != 0) {
                actualModifier = ComposeNodeCompanion.EMPTY;
            }

            if(enabledDefault != 0) {
                enabled = true;
            }

            if(loadingDefault != 0) {
                loading = false;
            }

            if(iconDefault != 0) {
                actualIcon = null;
            }
            else {
                actualIcon = icon;
            }

            // The button is clickable only when enabled and not loading. loading is still passed
            // separately so PillButton can show the spinner.
            boolean clickable = enabled && !loading;
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            // dirty & 0x7e3fe forwards slots 0-2 (bits 1-9) and slots 4-5 (bits 13-18) unchanged.
            // It drops the enabled slot because PillButton receives the derived clickable flag
            // instead. The two colour slots stay clear, so PillButton asks the composer about them
            // itself.
            PillButton(label, onClick, actualModifier, clickable, loading, actualIcon, ((ColorScheme) composer.consume(colorsKey)).accent, ((ColorScheme) composer.consume(colorsKey)).onAccent, composer, dirty & 0x7e3fe);
        }
        else {
            composer.skipToGroupEnd();
            actualIcon = icon;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new PrimaryButtonContent(label, onClick, actualModifier, enabled, loading, actualIcon, changed, defaults);
        }
    }

    /**
     * Wraps caller content in a scrollable column that fills the available space. It adds padding
     * of 16 through paddingSymmetric, 24 on one side through paddingSides and inset padding, and
     * spaces children 12 units apart. defaults bit 0 omits the modifier.
     */
    public static final void ScrollableContentColumn(ComposeNode modifier, FailureChecks content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-371657201);
        int modifierDefault = defaults & 1;
        int dirty;
        ComposeNode actualModifier;
        if(modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        }
        else {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if(modifierDefault != 0) {
                actualModifier = ComposeNodeCompanion.EMPTY;
            }

            // The scroll state comes from ComposeHelpers.rememberScroll. Scrolling is chained
            // after fill-max-size and before the padding, so the padding belongs to the scrolled
            // content.
            ComposeNode scrollModifier = NodeUtils.paddingSymmetric(composer, ComposeHelpers.scrollable(actualModifier.then(SizeModifiers.FILL_MAX_SIZE), ComposeHelpers.rememberScroll(composer), true), 16.0F, 0.0F, 2);
            ContextHolder.current(composer).getClass();
            ComposeNode columnModifier = ClickableModifiers.insetPadding(ModifierExtensions.paddingSides(scrollModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7));
            ContextHolder.current(composer).getClass();
            RowLayout columnPolicy = RowLayoutFactory.create(new SpacedArrangement(12.0F, true, new Logger((byte) 3)), CoroutineKeys.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, columnModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(Entry.NODE_FACTORY);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(CoroutineKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            SnapshotIds.set(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            SnapshotIds.set(CoroutineKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            SnapshotIds.set(CoroutineKeys.SET_MODIFIER, composer, materialized);
            Integer scopeMask = 54;
            content.invoke(ComposeScope.SCOPE, composer, scopeMask);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new AlertDialogContent(actualModifier, content, changed, defaults);
        }
    }

    /**
     * Builds a full screen: a column on the screen background with system-bar padding, a 56-unit
     * top bar, and below it a full-size box for the caller's content. The bar shows a back button
     * when onBack is non-null, otherwise a 12-unit spacer, then a weighted title column and the
     * caller's actions. Slots run title, onBack, modifier (forced static), subtitle, actions,
     * content; defaults bits 3 and 4 omit subtitle and actions.
     */
    public static final void ScreenScaffold(String title, Producer onBack, ComposeNode modifier, String subtitle, RowContent actions, FailureChecks content, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(1466903375);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }

        int withModifier = dirty | 0x180;
        int subtitleDefault = defaults & 8;
        String actualSubtitle;
        if(subtitleDefault != 0) {
            withModifier = dirty | 0xd80;
            actualSubtitle = subtitle;
        }
        else if((changed & 0xc00) == 0) {
            actualSubtitle = subtitle;
            withModifier |= composer.changed(subtitle) ? 2048 : 1024;
        }
        else {
            actualSubtitle = subtitle;
        }

        int actionsDefault = defaults & 0x10;
        RowContent actualActions;
        if(actionsDefault != 0) {
            withModifier |= 0x6000;
            actualActions = actions;
        }
        else if((changed & 0x6000) == 0) {
            actualActions = actions;
            withModifier |= composer.changedInstance(actions) ? 16384 : 8192;
        }
        else {
            actualActions = actions;
        }

        int fullDirty = (0x30000 & changed) == 0 ? withModifier | (composer.changedInstance(content) ? 131072 : 65536) : withModifier;
        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12493) != 74898)) {
            actualSubtitle = subtitleDefault != 0 ? null : actualSubtitle;
            // Omitted actions become ModifierExtensions.EMPTY_ROW_CONTENT, so the invocation below
            // always has a row lambda when actions were left out.
            actualActions = actionsDefault != 0 ? ModifierExtensions.EMPTY_ROW_CONTENT : actualActions;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            // The screen column starts from fill-max-size, adds the screen background, and then
            // applies ClickableModifiers.systemBarsPadding.
            ComposeNode screenModifier = ClickableModifiers.systemBarsPadding(ChatUtils.withTextColor(fillMaxSize, ((ColorScheme) composer.consume(colorsKey)).screenBackground, ChatUtils.DEFAULT_DRAW_STYLE));
            ArrangementSpec top = Arrangements.TOP;
            HorizontalAlignment start = CoroutineKeys.START;
            RowLayout columnPolicy = RowLayoutFactory.create(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ComposeNode materialized = ComposeDiffUtils.materialize(composer, screenModifier);
            LayoutTokens.DEFAULT_TOKENS.getClass();
            composer.endNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Entry.NODE_FACTORY;
            if(inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
            SnapshotIds.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CoroutineKeys.SET_LOCAL_MAP;
            SnapshotIds.set(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKey = CoroutineKeys.SET_COMPOSITE_KEY;
            SnapshotIds.set(setCompositeKey, composer, compositeKey);
            SnapshotIds.reconcile(composer);
            NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
            SnapshotIds.set(setModifier, composer, materialized);
            // Top bar: full width and 56 units high, with symmetric padding of 4, children centred
            // vertically.
            ComposeNode barModifier = NodeUtils.paddingSymmetric(composer, SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 56.0F), 4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = CoroutineKeys.CENTER_VERTICALLY;
            HorizontalLayout barPolicy = HorizontalLayoutFactory.create(Arrangements.START, centerVertically, composer, 48);
            int barHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap barLocalMap = composer.currentCompositionLocalMap();
            ComposeNode barMaterialized = ComposeDiffUtils.materialize(composer, barModifier);
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(setMeasurePolicy, composer, barPolicy);
            SnapshotIds.set(setLocalMap, composer, barLocalMap);
            NodeUtils.setCompositeKey(barHashCode, composer, setCompositeKey, composer);
            SnapshotIds.set(setModifier, composer, barMaterialized);
            ComposeNodeCompanion empty = ComposeNodeCompanion.EMPTY;
            if(onBack != null) {
                composer.startReplaceableGroup(-741278462);
                // defaults 248 lets IconActionButton resolve modifier, enabled, tint, background
                // and icon size itself. fullDirty << 3 & 0x380 moves the onBack slot from bits 4-6
                // to the onClick slot at bits 7-9, and 0x30 marks the literal description static.
                IconActionButton((IconSource) NavigationIcons.BACK.getValue(), "Back", onBack, null, false, 0L, 0L, 0.0F, composer, fullDirty << 3 & 0x380 | 0x30, 248);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(-741198575);
                ContextHolder.current(composer).getClass();
                SnapshotIds.spacer(composer, SizeModifiers.width(empty, 12.0F));
                composer.endGroup(false);
            }

            // The title column takes the remaining width through WeightModifiers.fillRemaining,
            // leaving the actions at the end of the bar.
            ComposeNode titleModifier = NodeUtils.paddingSymmetric(composer, WeightModifiers.fillRemaining(), 4.0F, 0.0F, 2);
            RowLayout titlePolicy = RowLayoutFactory.create(top, start, composer, 0);
            int titleHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap titleLocalMap = composer.currentCompositionLocalMap();
            ComposeNode titleMaterialized = ComposeDiffUtils.materialize(composer, titleModifier);
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(setMeasurePolicy, composer, titlePolicy);
            SnapshotIds.set(setLocalMap, composer, titleLocalMap);
            NodeUtils.setCompositeKey(titleHashCode, composer, setCompositeKey, composer);
            SnapshotIds.set(setModifier, composer, titleMaterialized);
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextAppearance titleStyle = ((TypographyStyles) composer.consume(typographyKey)).titleStyle;
            DialogBuilder.text(title, null, 0L, 0L, FontFamilyHolder.DEFAULT, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, fullDirty & 0xe | 0x180000, 24960,
                    110526);
            if(actualSubtitle != null) {
                composer.startReplaceableGroup(1648513142);
                TextAppearance captionStyle = ((TypographyStyles) composer.consume(typographyKey)).captionStyle;
                DialogBuilder.text(actualSubtitle, null, ((ColorScheme) composer.consume(colorsKey)).secondaryContentColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer,
                        fullDirty >> 9 & 0xe, 24960, 110586);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(1648820259);
                composer.endGroup(false);
            }

            // Closes the title column; the endGroup after the actions closes the bar row.
            composer.endGroup(true);
            // fullDirty >> 9 & 0x70 moves the actions slot from bits 13-15 to slot 1, and 6 marks
            // the fixed row scope static in slot 0.
            Integer actionsMask = fullDirty >> 9 & 0x70 | 6;
            actualActions.invoke(RowScopeHolder.INSTANCE, composer, actionsMask);
            composer.endGroup(true);
            // Trace for content: a changed content sets bit 17 (131072). The first >> 6 places it
            // at bit 11, and the second >> 6 below places it at bit 5, so it reaches slot 1 of the
            // content call as 32, with slot 0 static.
            int contentMask = fullDirty >> 6 & 0x1c00 | 6;
            // The content box fills the rest of the screen and aligns its children with
            // OVERLAY_ALIGNMENT.
            IconState overlayPolicy = ColorLocalHolder.create(CoroutineKeys.OVERLAY_ALIGNMENT, false);
            modifier = empty;
            int overlayHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap overlayLocalMap = composer.currentCompositionLocalMap();
            ComposeNode overlayMaterialized = ComposeDiffUtils.materialize(composer, fillMaxSize);
            composer.endNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            SnapshotIds.set(setMeasurePolicy, composer, overlayPolicy);
            SnapshotIds.set(setLocalMap, composer, overlayLocalMap);
            NodeUtils.setCompositeKey(overlayHashCode, composer, setCompositeKey, composer);
            SnapshotIds.set(setModifier, composer, overlayMaterialized);
            Integer contentScopeMask = contentMask >> 6 & 0x70 | 6;
            content.invoke(ImageModifiers.DEFAULT, composer, contentScopeMask);
            // Closes the content box, then the outer screen column.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        ComposeNode finalModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new TitledSectionHeaderContent(title, onBack, finalModifier, actualSubtitle, actualActions, content, changed, defaults);
        }
    }

    /**
     * Muted-background wrapper around PillButton that never shows a spinner; destructive switches
     * the content to the error colour. Slots run label, onClick, modifier, enabled, a loading slot
     * with no parameter, icon, destructive. defaults bits 2, 3, 5 and 6 omit modifier, enabled,
     * icon and destructive.
     */
    public static final void SecondaryButton(int changed, int defaults, Producer onClick, Composer composer, IconSource icon, ComposeNode modifier, String label, boolean enabled, boolean destructive) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(732367810);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        ComposeNode actualModifier;
        if(modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        }
        else if((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        else {
            actualModifier = modifier;
        }

        int enabledDefault = defaults & 8;
        int enabledDirty;
        if(enabledDefault != 0) {
            enabledDirty = dirty | 0xc00;
        }
        else {
            enabledDirty = dirty | (composer.changedBoolean(enabled) ? 2048 : 1024);
        }

        // Slot 4 is always static, because PillButton is given the literal false for loading.
        int loadingDirty = enabledDirty | 0x6000;
        int iconDefault = defaults & 0x20;
        int fullDirty;
        if(iconDefault != 0) {
            // 0x36000 (0x30000 | 0x6000) sets both the static loading slot and a static icon slot
            // for an omitted icon.
            fullDirty = enabledDirty | 0x36000;
        }
        else {
            fullDirty = (composer.changed(icon) ? 131072 : 65536) | loadingDirty;
        }

        int destructiveDefault = defaults & 0x40;
        if(destructiveDefault != 0) {
            fullDirty |= 0x180000;
        }
        else if((0x180000 & changed) == 0) {
            fullDirty |= composer.changedBoolean(destructive) ? 1048576 : 524288;
        }

        IconSource actualIcon;
        if(composer.shouldExecute(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            if(modifierDefault != 0) {
                actualModifier = ComposeNodeCompanion.EMPTY;
            }

            if(enabledDefault != 0) {
                enabled = true;
            }

            if(iconDefault != 0) {
                actualIcon = null;
            }
            else {
                actualIcon = icon;
            }

            if(destructiveDefault != 0) {
                destructive = false;
            }

            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            long containerColor = ((ColorScheme) composer.consume(colorsKey)).mutedBackground;
            long contentColor;
            if(destructive) {
                composer.startReplaceableGroup(-569153977);
                contentColor = ((ColorScheme) composer.consume(colorsKey)).errorColor;
            }
            else {
                composer.startReplaceableGroup(-569152789);
                contentColor = ((ColorScheme) composer.consume(colorsKey)).contentColor;
            }

            composer.endGroup(false);
            // The 0x7e3fe mask forwards the label, onClick, modifier, loading and icon slots to
            // the same positions in PillButton. The enabled slot and both colour slots are left
            // for PillButton to compute.
            PillButton(label, onClick, actualModifier, enabled, false, actualIcon, containerColor, contentColor, composer, fullDirty & 0x7e3fe);
        }
        else {
            composer.skipToGroupEnd();
            actualIcon = icon;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new PrimaryButtonContent(label, onClick, actualModifier, enabled, actualIcon, destructive, changed, defaults);
        }
    }

    /**
     * Shows text in upper case with the overline style and secondary content colour, padded by 8
     * through paddingSymmetric. Slots: text 0, modifier 1. defaults bit 1 omits the modifier.
     */
    public static final void SectionLabel(int changed, int defaults, Composer composer, ComposeNode modifier, String text) {
        composer.startRestartGroup(-470331529);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        int fullDirty;
        if(modifierDefault != 0) {
            fullDirty = dirty | 0x30;
        }
        else {
            fullDirty = dirty | (composer.changed(modifier) ? 32 : 16);
        }

        ComposeNode actualModifier;
        if(composer.shouldExecute(fullDirty & 1, (fullDirty & 0x13) != 18)) {
            if(modifierDefault != 0) {
                actualModifier = ComposeNodeCompanion.EMPTY;
            }
            else {
                actualModifier = modifier;
            }

            // Locale.ROOT gives the same result on every device. Example: 'general' becomes
            // 'GENERAL'.
            String upperText = text.toUpperCase(Locale.ROOT);
            upperText.getClass();
            TextAppearance overlineStyle = ((TypographyStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).overlineStyle;
            long labelColor = ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryContentColor;
            // The flags are 0: the text receives a new string and a new padded modifier, so no
            // slot of this function is forwarded.
            DialogBuilder.text(upperText, NodeUtils.paddingSymmetric(composer, actualModifier, 0.0F, 8.0F, 1), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, overlineStyle, composer, 0, 0,
                    131064);
        }
        else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new SectionLabelContent(text, actualModifier, changed, defaults);
        }
    }

    /**
     * Opens a modal sheet with 18-unit rounded top corners on the sheet background, whose body
     * lambda captures the optional title and the caller's content. Slots: onDismiss 0, title 1,
     * content 2. defaults bit 1 makes the title null.
     */
    public static final void BottomSheet(Producer onDismiss, String title, FailureChecks content, Composer composer, int changed, int defaults) {
        onDismiss.getClass();
        composer.startRestartGroup(-1323419646);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        int titleDefault = defaults & 2;
        String actualTitle;
        if(titleDefault != 0) {
            dirty |= 0x30;
            actualTitle = title;
        }
        else if((changed & 0x30) == 0) {
            actualTitle = title;
            dirty |= composer.changed(title) ? 32 : 16;
        }
        else {
            actualTitle = title;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }

        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if(titleDefault != 0) {
                actualTitle = null;
            }

            // The sheet state is obtained through ModalSheets.rememberState at this position in
            // the composition.
            SheetState sheetState = ModalSheets.rememberState(composer, 6, 2);
            ShapeSpec sheetShape = Shapes.roundedTop(18.0F, 18.0F);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            // dirty & 0xe forwards the onDismiss slot, since onDismiss is also the first argument
            // of ModalSheets.show.
            ModalSheets.show(onDismiss, null, sheetState, 0.0F, false, sheetShape, ((ColorScheme) composer.consume(colorsKey)).sheetBackground, ((ColorScheme) composer.consume(colorsKey)).contentColor, 0L, null, null, null,
                    ComposableLambdas.create(1113330784, new BottomSheetBody(actualTitle, content, (byte) 1), composer), composer, dirty & 0xe, 3072, 7962);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new BottomSheetContent(onDismiss, actualTitle, content, changed, defaults);
        }
    }

    /**
     * Draws an 8-unit filled circle in the given colour through ColorLocalHolder.box. Only the
     * colour slot is compared with the composer; the modifier slot is marked static.
     */
    public static final void StatusDot(long color, ComposeNode modifier, Composer composer, int changed) {
        composer.startRestartGroup(909723359);
        int dirty = ((changed & 6) == 0 ? (composer.changedLong(color) ? 4 : 2) | changed : changed) | 0x30;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeNodeCompanion empty = ComposeNodeCompanion.EMPTY;
            ColorLocalHolder.box(ChatUtils.withTextColor(ModifierExtensions.clip(SizeModifiers.size(empty, 8.0F), Shapes.CIRCLE), color, ChatUtils.DEFAULT_DRAW_STYLE), composer, 0);
            modifier = empty;
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope = new StatusDotContent(color, modifier, changed);
        }
    }
}
