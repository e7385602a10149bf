/*
 * Composes a two-part header: a collapsed bar and an expanded area, stacked in a column inside a
 * box. Content first checks that both heights are finite and ordered. It then remembers providers
 * built from the state, recreating them when the state or an upstream provider changes. When a
 * measure is supplied, it also adds a transition modifier. The box carries the state's modifier
 * followed by transition, layout, semantics and pointer modifiers. The collapsed header is drawn
 * with icon and actions at collapsedHeight, and the expanded one below it at the height
 * difference. A restart scope lets the runtime call Content again with the same state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandableHeader {
    /**
     * Single shared instance; Content reads everything it draws from its state argument.
     */
    public static final ExpandableHeader INSTANCE = new ExpandableHeader();

    public final void Content(ExpandableHeaderState state, Composer composer, int $changed) {
        composer.startRestartGroup(-1640665680);
        // Sets 4 when the composer reports the state changed and 2 otherwise; the masked result
        // equal to 4 later serves as the state-changed signal for recreating remembered objects.
        int $dirty = $changed | (composer.changed(state) ? 4 : 2);
        // The second argument is false when the low two bits equal 2, for example with $changed 0
        // and an unchanged state, and the else branch then skips to the group end.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            float collapsedHeight = state.collapsedHeight;
            ExpandableColors colors = state.colors;
            Shape shape = state.shape;
            Measure measure = state.measure;
            float expandedHeight = state.expandedHeight;
            // Clearing the sign bit and comparing against the IEEE infinity bit pattern rejects
            // both infinities as well as NaN.
            if (Float.isNaN(collapsedHeight) || (Float.floatToRawIntBits(collapsedHeight) & 2147483647) >= 2139095040) {
                // Each failed check reports through Preconditions.require and returns before any
                // node is emitted.
                Preconditions.require("The collapsedHeight is expected to be specified and finite");
                return;
            }
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 2147483647) >= 2139095040) {
                Preconditions.require("The expandedHeight is expected to be specified and finite");
                return;
            }
            // Expanded must be at least collapsed because the expanded header is later given their
            // difference as its height.
            if (FloatUtils.compare(expandedHeight, collapsedHeight) < 0) {
                Preconditions.require("The expandedHeight is expected to be greater or equal to the collapsedHeight");
                return;
            }
            // headerPadding is converted to whole pixels with the current density and used as the
            // expanded header's padding.
            int roundToPx = ((Density2) composer.consume(NodeKind.DENSITY)).roundToPx(state.headerPadding);
            // bits of $dirty that describe whether state changed
            int stateBits = $dirty & 14;
            // Remembered slots are read in a fixed sequence each composition, so adding, removing
            // or reordering a remember shifts every later slot.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (stateBits == 4 || rememberedValue == empty) {
                rememberedValue = new DispatchAction(state, (byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueProvider2 stateProvider = (ValueProvider2) rememberedValue;
            // The update provider is rebuilt when either the state or the state provider changes.
            boolean changed = stateBits == 4 | composer.changed(stateProvider);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ConnectionTask(state, stateProvider, (byte) 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueProvider2 onUpdateExpanded = (ValueProvider2) rememberedValue2;
            ComposableBlock actions = FailureChecks.composableLambda(-1333673671, new ContentLambda3(state, (byte) 2), composer);
            boolean changed2 = composer.changed(stateProvider);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ValueSource(stateProvider, (byte) 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // alpha, composeAlpha and isExpanded are ValueSource variants 0, 1 and 2 over the same
            // provider, each rebuilt only when that provider changes.
            ValueProvider2 alpha = (ValueProvider2) rememberedValue3;
            boolean changed3 = composer.changed(stateProvider);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new ValueSource(stateProvider, (byte) 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            ValueProvider2 composeAlpha = (ValueProvider2) rememberedValue4;
            boolean changed4 = composer.changed(stateProvider);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = SnapshotPools.derivedOf(new ValueSource(stateProvider, (byte) 2));
                composer.updateRememberedValue(rememberedValue5);
            }
            TextValue isExpanded = (TextValue) rememberedValue5;
            // Reads the expanded flag now; its negation is passed to the expanded header.
            boolean isCollapsed = !((Boolean) isExpanded.getValue()).booleanValue();
            Theme emptyModifier = Theme.INSTANCE;
            ComposeNode transitionModifier;
            // Both branches open a replaceable group with distinct keys, so switching between
            // having a measure and not keeps the slot table consistent.
            if (measure != null) {
                composer.startReplaceableGroup(-341140385);
                Object rememberedValue6 = composer.rememberedValue();
                if (stateBits == 4 || rememberedValue6 == empty) {
                    rememberedValue6 = new HeaderLambda(state, (byte) 21);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Processor boundsUpdate = (Processor) rememberedValue6;
                AnimationSpec animationSpec = Transitions.DEFAULT_SPEC;
                MutableState currentState = StateHolders.rememberUpdated(boundsUpdate, composer);
                Object rememberedValue7 = composer.rememberedValue();
                // The cell is created once and never rebuilt; it holds the rememberUpdated state,
                // so it always sees the latest boundsUpdate.
                if (rememberedValue7 == empty) {
                    Observer observer = new Observer(currentState, (byte) 26);
                    StateCell stateCell = new StateCell(observer);
                    composer.updateRememberedValue(stateCell);
                    rememberedValue7 = stateCell;
                }
                TransitionState transitionState = (TransitionState) rememberedValue7;
                Object rememberedValue8 = composer.rememberedValue();
                if (stateBits == 4 || rememberedValue8 == empty) {
                    rememberedValue8 = new ScaledAnimationSuspend(state, null);
                    composer.updateRememberedValue(rememberedValue8);
                }
                transitionModifier = Transitions.create(emptyModifier, transitionState, false, false, (TriFunction) rememberedValue8, 188);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-340499894);
                composer.endReplaceableGroup(false);
                transitionModifier = emptyModifier;
            }
            // The state's own modifier comes first, followed by transition, layout, semantics and
            // pointer input, in that order.
            ComposeNode baseModifier = state.modifier.then(transitionModifier);
            boolean changed5 = composer.changed(onUpdateExpanded);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed5 || rememberedValue9 == empty) {
                rememberedValue9 = new ValueSource2(onUpdateExpanded, (byte) 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            ComposeNode layoutModifier = LayoutModifiers.layout(baseModifier, (Processor) rememberedValue9);
            Object rememberedValue10 = composer.rememberedValue();
            // The semantics lambda and the pointer handler are remembered once and never
            // recreated.
            if (rememberedValue10 == empty) {
                rememberedValue10 = new SemanticsLambda((byte) 17);
                composer.updateRememberedValue(rememberedValue10);
            }
            ComposeNode semanticsModifier = SemanticsModifiers.apply(layoutModifier, false, (Processor) rememberedValue10);
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = NodeKeys.DEFAULT;
                composer.updateRememberedValue(rememberedValue11);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue11;
            ComposeNode pointerModifier = PointerHandlers.pointerInput(semanticsModifier, UnitKey.INSTANCE, handler);
            IconState boxPolicy = TextStylesKt.styleFor(JobKey.DEFAULT_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            ComposeNode boxModifier = ComposeDiffUtils.applyModifier(composer, pointerModifier);
            // Creates the box node on first insertion and reuses it otherwise, then writes policy,
            // locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = JobKey.SET_POLICY;
            NodeWriter.write(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = JobKey.SET_LOCALS;
            NodeWriter.write(setLocals, composer, localMap);
            NodeSetter setKeyHash = JobKey.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs from the
            // current one.
            if (composer.inserting || !StringComparisons.same(composer.rememberedValue(), keyHash)) {
                SharedUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = JobKey.SET_MODIFIER;
            NodeWriter.write(setModifier, composer, boxModifier);
            // A top-arranged column inside the box holds both headers, built the same way as the
            // box.
            ColumnPolicy columnPolicy = RowLayoutFactory.create(Arrangement.TOP, JobKey.HORIZONTAL_ALIGNMENT, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap2 = composer.currentLocalMap();
            ComposeNode columnModifier = ComposeDiffUtils.applyModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeWriter.write(setPolicy, composer, columnPolicy);
            NodeWriter.write(setLocals, composer, localMap2);
            if (composer.inserting || !StringComparisons.same(composer.rememberedValue(), keyHash2)) {
                SharedUtils.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeWriter.write(setModifier, composer, columnModifier);
            // The collapsed header's modifier is padding built from shape.
            ComposeNode collapsedModifier = HexUtil.wrap(InsetsModifiers.padding(emptyModifier, shape));
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == empty) {
                rememberedValue12 = new EmptyHeaderLayout();
                composer.updateRememberedValue(rememberedValue12);
            }
            OffsetProvider collapsedOffset = (OffsetProvider) rememberedValue12;
            long containerColor = colors.containerColor;
            long contentColor = colors.contentColor;
            long borderColor = colors.borderColor;
            // Collapsed header: center arrangement, zero extra padding, navigation icon and
            // actions, height collapsedHeight, with the current expanded value.
            HeaderLayouts.drawHeader(collapsedModifier, collapsedOffset, containerColor, contentColor, colors.iconColor, borderColor, state.collapsedTitle, state.collapsedTitleStyle, state.collapsedArrangement, alpha, Arrangement.CENTER, 0, (Boolean) isExpanded.getValue(), state.navigationIcon, actions, state.collapsedHeight, composer, 0, 1575984);
            // The expanded header's padding combines shape with the default inset sides.
            ComposeNode expandedModifier = HexUtil.wrap(InsetsModifiers.padding(emptyModifier, new Shape(shape, InsetSides.DEFAULT)));
            // With a measure that has a size, the offset modifier replaces the expanded modifier;
            // a null result keeps it as it was.
            if (measure != null) {
                InterfaceSize size = measure.size;
                if (size != null) {
                    ComposeNode offsetModifier = StringComparisons.withScrollable(expandedModifier, new OffsetUpdater(size, (byte) 0));
                    if (offsetModifier != null) {
                        expandedModifier = offsetModifier;
                    }
                }
            }
            Object rememberedValue13 = composer.rememberedValue();
            if (stateBits == 4 || rememberedValue13 == empty) {
                rememberedValue13 = new ContentLambda2(state);
                composer.updateRememberedValue(rememberedValue13);
            }
            OffsetProvider expandedOffset = (OffsetProvider) rememberedValue13;
            long containerColor2 = colors.containerColor;
            long contentColor2 = colors.contentColor;
            long borderColor2 = colors.borderColor;
            // Expanded header: bottom arrangement, padded by roundToPx, empty side content, height
            // expandedHeight minus collapsedHeight, such as 152 minus 64 giving 88.
            HeaderLayouts.drawHeader(expandedModifier, expandedOffset, containerColor2, contentColor2, colors.iconColor, borderColor2, state.expandedTitle, state.expandedTitleStyle, state.expandedArrangement, composeAlpha, Arrangement.BOTTOM, roundToPx, isCollapsed, EmptyContent.DEFAULT_LEFT, EmptyContent.DEFAULT_RIGHT, expandedHeight - collapsedHeight, composer, 0, 1769520);
            // Closes, innermost first, the two node groups opened above.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // Any recomposition re-runs Content with the same state and $changed through this lambda.
        if (restartScope != null) {
            restartScope.block = new ComposeLambda((byte) 15, $changed, this, state);
        }
    }
}
