/*
 * Bundles many unrelated one-argument callbacks behind a single Processor: a constructor captures
 * two values and a tag, and invoke casts those values and its argument to the types the selected
 * branch expects before running it. The bodies cover input sessions, graphics layer scaling and
 * clipping, frame drawing, lifecycle observers, pool shutdown, selection menus and coroutine
 * launches. Branches 0, 5, 6, 7, 13, 27, 28 and the default return an object, and every other
 * branch returns Unit.INSTANCE. Case 19 builds new instances with tag 18 for its menu actions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/// Several small lambda bodies in one class; `tag` selects which body runs.
public final class TaggedLambda implements Processor {
    /**
     * Captured values whose types depend on tag; each branch casts them, so a mismatched pair
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 28 have their own branches; any other value runs the default branch.
     */
    public final byte tag;

    /**
     * Fixes tag 24 and captures binding and holder; content is not stored.
     */
    public TaggedLambda(ActionContent content, Binding binding, BindingHolder holder) {
        tag = 24;
        first = binding;
        second = holder;
    }

    public TaggedLambda(Object p0, Object p1, byte t) {
        tag = t; first = p0; second = p1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (tag) {
            // The argument is cast to LaunchContext and null-checked but otherwise unused; the
            // session is built only from the captured host and config.
            case 0: {
                InputHost host = (InputHost) first;
                InputConfig config = (InputConfig) second;
                ((LaunchContext) p1).getClass();
                return new InputSession(host, config);
            }
            case 1: {
                InputSession session = (InputSession) first;
                MutableState activeValues = (MutableState) second;
                // Appends the pushed value to the currently active values, e.g. active {3, 5} and
                // value 7 give [3, 5, 7], in whatever order toIntArray yields.
                int newValue = (Integer) p1;
                SessionTarget target = session.target;
                int[] current = CollectionUtils.toIntArray((Collection) (Set) activeValues.getValue());
                int length = current.length;
                int[] extended = Arrays.copyOf(current, length + 1);
                extended[length] = newValue;
                int[] values = Arrays.copyOf(extended, extended.length);
                ValueReceiver receiver = target.receiver();
                // Every value is first set active in array order and then released; with no
                // receiver nothing is toggled, but the set is still cleared below.
                if (receiver != null) {
                    for (int value : values) {
                        receiver.setActive(value, true);
                    }
                    // released in reverse order
                    for (int index = values.length - 1; index >= 0; index--) {
                        receiver.setActive(values[index], false);
                    }
                }
                // Clearing to the empty set means each call starts afresh; the value just pushed
                // is not kept.
                activeValues.setValue(EmptySet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ScaleState scaleState = (ScaleState) first;
                AnimatedFloat scale = (AnimatedFloat) second;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) p1;
                float height = scaleState.layout.bounds.height();
                // lower 32 bits of the packed size hold the height
                float layerHeight = Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL));
                // Skips scaling when either height is NaN or the layer height is zero, since the
                // origin below divides by layerHeight.
                if (!Float.isNaN(height) && !Float.isNaN(layerHeight) && layerHeight != 0.0f) {
                    float scaleValue = ((Number) scale.value()).floatValue();
                    layerScope.setScaleX(ScaleMath.scaleX(layerScope, scaleValue));
                    layerScope.setScaleY(ScaleMath.scaleY(layerScope, scaleValue));
                    // Origin y is (height + layerHeight) / layerHeight: height 50 and layer height
                    // 100 give a fraction of 1.5, while x stays centred at 0.5.
                    layerScope.setTransformOrigin(TransformOrigins.pack(0.5f, (height + layerHeight) / layerHeight));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CommandBatcher self = (CommandBatcher) first;
                Flow k = (Flow) second;
                Object v = p1;
                // Queues the argument together with the captured flow as one CommandEntry; nothing
                // is run here.
                self.commands.add(new CommandEntry(v, k));
                return Unit.INSTANCE;
            }
            case 4: {
                SequenceElement sequenceElement = (SequenceElement) first;
                Attachment ancestors = ((HolderB) second).attachment;
                MeasureRequest layoutInfo = (MeasureRequest) p1;
                layoutInfo.getClass();
                ResultHolder resultHolder = layoutInfo.result;
                // Size is reset to zero on every call, even when the element is not a Sequence and
                // nothing else changes.
                resultHolder.width = 0;
                resultHolder.height = 0;
                if (sequenceElement instanceof Sequence) {
                    int elementStable = SequenceElement.stable;
                    Iterator page = AppUtils.wrapInFlow(sequenceElement).iterator();
                    SequenceElement obj;
                    SequenceElement scope;
                    // Walks the wrapped sequence until an item equals the parent of the ancestors'
                    // current element; content and resolved are set only when the walk runs out
                    // with no such match.
                    do {
                        if (!page.hasNext()) {
                            int sequenceStable = Sequence.stable;
                            layoutInfo.content = ComposeDiffUtils.find(ancestors.rootNode()).node.element;
                            layoutInfo.resolved = true;
                            break;
                        }
                        obj = (SequenceElement) page.next();
                        scope = ancestors.currentElement();
                    } while (!ColorUtils.areEqual(obj, scope != null ? scope.parent : null));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Wrapper2 wrapper = (Wrapper2) first;
                BackStackSwipeState onDispose = (BackStackSwipeState) second;
                Signal signal = (Signal) p1;
                // Binds wrapper to the dispose state and returns a Handle around that state; the
                // Signal argument is not used.
                Wrapper2.bind(wrapper, onDispose);
                return new Handle(onDispose, (byte) 13);
            }
            case 6: {
                TextValue coroutineJob = (TextValue) first;
                ComposeNavigator resumeAll = (ComposeNavigator) second;
                Signal signal = (Signal) p1;
                // Only builds an Adapter from the two captured values; no other work happens here.
                return new Adapter(coroutineJob, resumeAll, (byte) 4);
            }
            case 7: {
                HolderB newLifecycle = (HolderB) first;
                LifecycleOwner eventObserver = (LifecycleOwner) second;
                Signal paddedContainers = (Signal) p1;
                // These getClass calls throw NullPointerException when either value is null,
                // before any observer is moved.
                newLifecycle.getClass();
                eventObserver.getClass();
                Attachment lifecycle = newLifecycle.attachment;
                NodeCallback layoutOffsetCache = lifecycle.observer;
                // Acts only on a changed owner: the observer is removed from the previous owner's
                // lifecycle before it is added to the new one, so it is never on both; the same
                // owner twice changes nothing.
                if (!eventObserver.equals(lifecycle.lifecycleOwner)) {
                    LifecycleOwner previousOwner = lifecycle.lifecycleOwner;
                    if (previousOwner != null) {
                        LifecycleRegistry old = previousOwner.getLifecycle();
                        if (old != null) {
                            old.removeObserver(layoutOffsetCache);
                        }
                    }
                    lifecycle.lifecycleOwner = eventObserver;
                    eventObserver.getLifecycle().addObserver(layoutOffsetCache);
                }
                return new Marker((byte) 2);
            }
            case 8: {
                Layer layer = (Layer) first;
                Frame frame = (Frame) second;
                Painter hash = (Painter) p1;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits as plain
                // ints, so 0x0000000A00000014 gives x 10 and y 20.
                long layoutOffsets = ((Offset2) layer.offset.invoke(hash)).packed;
                int x = (int) (layoutOffsets >> 32);
                int y = (int) (layoutOffsets & 0xffffffffL);
                // rtlAware selects drawOffset; otherwise the frame goes through drawNoClip with no
                // paint.
                if (layer.rtlAware) {
                    Painter.drawOffset(hash, frame, x, y);
                } else {
                    Painter.drawNoClip(hash, frame, x, y, null, 12);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PaddedLayoutNode node = (PaddedLayoutNode) first;
                Frame canvasWrapper = (Frame) second;
                Painter getMutableSize = (Painter) p1;
                boolean clip = node.clipToBounds;
                float left = node.paddingLeft;
                // Both paths get the same padding converted to pixels; clipToBounds only chooses
                // drawPadded over drawPlain.
                if (clip) {
                    Painter.drawPadded(
                        getMutableSize, canvasWrapper,
                        getMutableSize.toPx(left),
                        getMutableSize.toPx(node.paddingTop));
                } else {
                    Painter.drawPlain(
                        getMutableSize, canvasWrapper,
                        getMutableSize.toPx(left),
                        getMutableSize.toPx(node.paddingTop));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                TextValue effectJobState = (TextValue) first;
                TextValue sessionPromise = (TextValue) second;
                DrawScope initResources = (DrawScope) p1;
                // Stroke width is 2dp and the radius loses half of it, so the stroke's outer edge
                // lands on half of RadixCheck.size: at density 1 and size 20, width 2 gives radius
                // 9, reaching out to 10.
                float sessionSettings = initResources.dpToPx(2.0f);
                long host = ((ColorValue) effectJobState.getValue()).packed;
                float crop = initResources.dpToPx(RadixCheck.size / 2.0f) - sessionSettings / 2.0f;
                StrokeStyle defaultStroke = new StrokeStyle(sessionSettings, 0.0f, 0, 0, 30);
                DrawScope.drawCircle(initResources, host, crop, 0L, defaultStroke, 108);
                // A second circle, with the default stroke, is drawn only for a positive dp value;
                // its radius is again shrunk by half the 2dp stroke width.
                if (
                    DpValue.compare(((DpValue) sessionPromise.getValue()).value, 0.0f) > 0) {
                    long host_ = ((ColorValue) effectJobState.getValue()).packed;
                    float zeroOffset = initResources.dpToPx(((DpValue) sessionPromise.getValue()).value) - sessionSettings / 2.0f;
                    DrawScope.drawCircle(initResources, host_, zeroOffset, 0L,
                        Strokes.DEFAULT, 108);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Job2 job = (Job2) first;
                HashTable stack = (HashTable) second;
                Object inner = p1;
                // The job always receives the value; recording it in stack happens only when a
                // stack was captured.
                job.accept(inner);
                if (stack != null) {
                    stack.put(inner);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PoolState this_invoke = (PoolState) first;
                Throwable closeFuture = (Throwable) second;
                Throwable throwable2 = (Throwable) p1;
                // Both the failure and the ShutDown state change under the pool lock, so readers
                // holding that lock see them together.
                synchronized (this_invoke.lock) {
                    // With a captured close error, the new throwable is added to it as suppressed
                    // unless it is null or a CancellationException; without one, failure becomes
                    // null even when the argument is non-null.
                    if (closeFuture != null) {
                        if (throwable2 != null) {
                            Throwable err = throwable2 instanceof CancellationException ? null : throwable2;
                            if (err != null) {
                                Throwables.addSuppressed(closeFuture, err);
                            }
                        }
                    } else {
                        closeFuture = null;
                    }
                    this_invoke.failure = closeFuture;
                    StateFlow state = this_invoke.state;
                    ShutdownState newState = ShutdownState.ShutDown;
                    state.getClass();
                    state.update(null, newState);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The argument is only null-checked as a LaunchContext; the returned Wrapper3
                // pairs the captured handler and continuation.
                ContextHolder handler = (ContextHolder) first;
                Processor continuation = (Processor) second;
                ((LaunchContext) p1).getClass();
                return new Wrapper3(handler, continuation);
            }
            case 14: {
                Holder this_compose = (Holder) first;
                Content comparable = (Content) second;
                Layout createContext = (Layout) p1;
                // Each call replaces the holder's state with a new Holder3 of the captured content
                // and the given layout.
                Holder3 cached = new Holder3(comparable, createContext);
                this_compose.state.setValue(cached);
                return Unit.INSTANCE;
            }
            case 15: {
                Slider slider = (Slider) first;
                DragState state = (DragState) second;
                DragEvent event = (DragEvent) p1;
                float reverse = event.inverted ? -1.0f : 1.0f;
                long position1 = event.position;
                // The position passes through Offset.copy with a last argument of 1 for Horizontal
                // and 2 otherwise, is then scaled by -1 when inverted, and is dispatched with 1 as
                // the first argument.
                long offset = state.orientation == Orientation.Horizontal
                    ? Offset.copy(position1, 0.0f, 1) : Offset.copy(position1, 0.0f, 2);
                slider.dispatch(1, Offset.times(reverse, offset));
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineScope this_onText = (CoroutineScope) first;
                Callback action = (Callback) second;
                AnnotatedText text = (AnnotatedText) p1;
                // Starts a coroutine running Job3 with the action and text, and returns at once
                // without waiting for it.
                CoroutineLauncher.launch(this_onText, null,
                    new Job3(action, text, null, (byte) 7), 1);
                return Unit.INSTANCE;
            }
            case 17: {
                ContentSlot layout = (ContentSlot) first;
                Processor spanLayout = (Processor) second;
                SpanLayout flowEnd = (SpanLayout) p1;
                // The selection is applied to the layout before the second callback runs, so that
                // callback sees the updated layout.
                layout.applySelection(flowEnd);
                spanLayout.invoke(flowEnd);
                return Unit.INSTANCE;
            }
            case 18: {
                ValueProvider2 this_invokeOnClose = (ValueProvider2) first;
                ValueSupplier initialOpacity = (ValueSupplier) second;
                Disposable2 sheetContent = (Disposable2) p1;
                // The provider runs first for its side effect and its value is ignored; the
                // argument is closed unless a supplier exists and returns false, so a null
                // supplier always closes.
                this_invokeOnClose.getValue2();
                boolean blockDuration = initialOpacity != null
                    ? (boolean) initialOpacity.getValue() : true;
                if (blockDuration) {
                    sheetContent.close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ContentSlot slot = (ContentSlot) first;
                Context context = (Context) second;
                NotificationState actionModeCallback = (NotificationState) p1;
                // Rebuilds the action-mode items: Copy is added when the slot can copy, and Select
                // All when some selectable is not fully selected; the menu is refreshed before and
                // after.
                actionModeCallback.refresh();
                SparseList built = actionModeCallback.items;
                boolean toolbarSelectionActive = slot.canCopy();
                ValueSupplier copyAllowed = new ValueSupplier(
                    slot, (byte) 7);
                Resources resources = context.getResources();
                // A tag 18 lambda with no second value, so choosing Copy runs copyAllowed and then
                // always closes the menu.
                TaggedLambda startNanos = new TaggedLambda(
                    copyAllowed, null, (byte) 18);
                if (toolbarSelectionActive) {
                    ActionItem selectAll = new ActionItem(Arrangement.COPY,
                        resources.getString(android.R.string.copy),
                        android.R.attr.actionModeCopyDrawable, startNanos);
                    built.add(selectAll);
                }
                Resolver selectableNodes = slot.registry;
                ArrayList resolvedItems = selectableNodes.sortedSelectables(slot.requireContainer());
                boolean isEmpty = resolvedItems.isEmpty();
                boolean toolbarAlreadyFullySelected = true;
                // A node counts as fully selected when its selection covers exactly its text
                // length, and nodes with empty text are skipped. Text of 10 chars selected from 2
                // to 10 covers 8, so Select All is offered. With no selectables the flag stays
                // true and Select All is hidden.
                if (!isEmpty) {
                    int size = resolvedItems.size();
                    for (int i = 0; i < size; i++) {
                        Node node =
                            (Node) resolvedItems.get(i);
                        AnnotatedText text = node.getText();
                        if (text.text.length() != 0) {
                            SpanLayout layoutSelection = (SpanLayout) selectableNodes.subselections().get(node.id);
                            if (layoutSelection == null || Math.abs(layoutSelection.start.offset - layoutSelection.end.offset) != text.text.length()) {
                                toolbarAlreadyFullySelected = false;
                                break;
                            }
                        }
                    }
                }
                ValueSupplier copyAllowedProvider = new ValueSupplier(slot, (byte) 8);
                ValueSupplier copyEnabled = new ValueSupplier(slot, (byte) 9);
                Resources resources1 = context.getResources();
                // Select All runs copyEnabled, then closes only when copyAllowedProvider yields
                // true.
                TaggedLambda selectAllEnabled = new TaggedLambda(
                    copyEnabled, copyAllowedProvider, (byte) 18);
                if (!toolbarAlreadyFullySelected) {
                    String string = resources1.getString(android.R.string.selectAll);
                    ActionItem actionItem = new ActionItem(Arrangement.SELECT_ALL, string,
                        android.R.attr.actionModeSelectAllDrawable, selectAllEnabled);
                    built.add(actionItem);
                }
                actionModeCallback.refresh();
                return Unit.INSTANCE;
            }
            case 20: {
                List offsets = (List) first;
                ArrayList frameWraps = (ArrayList) second;
                Painter this_setContent = (Painter) p1;
                this_setContent.getClass();
                // Offsets are rebuilt on each draw: each frame is drawn at the summed height of
                // the frames before it, and that y is recorded for every frame but the first.
                // Heights 10, 20 and 30 draw at 0, 10 and 30 and leave offsets [10, 30].
                offsets.clear();
                int index = 0;
                int offset1 = 0;
                for (Object item : frameWraps) {
                    int i = index + 1;
                    // index turns negative only after int overflow, which throwOverflow reports.
                    if (index < 0) {
                        CoroutineLauncher.throwOverflow();
                        throw null;
                    }
                    Frame c = (Frame) item;
                    if (index > 0) {
                        offsets.add(offset1);
                    }
                    Painter.drawPlain(this_setContent, c, 0, offset1);
                    offset1 += c.height;
                    index = i;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Frame c = (Frame) first;
                Params params = (Params) second;
                Painter this_onOff = (Painter) p1;
                // Draws the frame at the origin with the params' paint.
                Painter.drawNoClip(this_onOff, c, 0, 0, params.paint, 4);
                return Unit.INSTANCE;
            }
            case 22: {
                ChatService this_start = (ChatService) first;
                MutableState conversationId = (MutableState) second;
                Processor handler = (Processor) p1;
                handler.getClass();
                String value = (String) this_start.cachedId;
                // The cached id is reused only when present and the lastUpdated value is below
                // timeoutMs minus 10000: with timeoutMs 60000, a value of 45000 reuses it and
                // 55000 does not.
                String reusable = (value != null && ((Number) ((ValueProvider2) this_start.lastUpdated).getValue2()).longValue() < this_start.timeoutMs - 10000L) ? value : null;
                if (reusable != null) {
                    handler.invoke(reusable);
                } else {
                    // Without a reusable id, the handler is stored in conversationId instead of
                    // being called.
                    conversationId.setValue(handler);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ValueProvider2 this_sheetStateFor = (ValueProvider2) first;
                CloseCondition forceClose1 = (CloseCondition) second;
                Disposable2 requestedDetent = (Disposable2) p1;
                // Same close rule as tag 18: run the provider, then close unless the condition
                // exists and returns false.
                this_sheetStateFor.getValue2();
                boolean currentDetent = forceClose1 != null ? (boolean) forceClose1.getValue() : true;
                if (currentDetent) {
                    requestedDetent.close();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Binding this__focusTarget = (Binding) first;
                Modifiers size = ((BindingHolder) second).modifiers;
                Result receiver = (Result) p1;
                LinkTarget this_focusTarget = (LinkTarget) this__focusTarget.target;
                Slot slot = this_focusTarget.currentSlot();
                Value maxWidth = null;
                Value maxHeight = slot != null ? slot.base : null;
                Slot slot2;
                // Flag bits pick which extra slot values join base: 1 adds primary, 2 secondary
                // and 4 tertiary, and each pick reads currentSlot again.
                Value minHeight = (size.flags() & 1) == 0 || (slot2 = this_focusTarget.currentSlot()) == null ? null : slot2.primary;
                // Merging runs left to right: a null accumulator is replaced by the next value,
                // while a null next value is still passed to merge. Flags 0 with a slot give
                // base.merge(null).merge(null).merge(null); with no slot the result is null.
                Value valueA1 = maxHeight != null ? maxHeight.merge(minHeight) : minHeight;
                Slot slot3;
                Value maxWidth2 = (size.flags() & 2) == 0 || (slot3 = this_focusTarget.currentSlot()) == null ? null : slot3.secondary;
                Value altHeight = valueA1 != null ? valueA1.merge(maxWidth2) : maxWidth2;
                if ((size.flags() & 4) != 0) {
                    Slot slot4 = this_focusTarget.currentSlot();
                    if (slot4 != null) {
                        maxWidth = slot4.tertiary;
                    }
                }
                Value minWidth = (altHeight != null) ? altHeight.merge(maxWidth) : maxWidth;
                Box fallback = new Box();
                // Schedules a TargetCallback with the merged value and keeps the returned handle
                // in receiver.handle, replacing any earlier one.
                receiver.handle = receiver.scheduler.schedule(new TargetCallback(fallback, this__focusTarget, minWidth, (byte) 2));
                return Unit.INSTANCE;
            }
            case 25: {
                ActionContent actionContent = (ActionContent) first;
                Binding assertValidAnchor = (Binding) second;
                GraphicsLayerScope areaFlow = (GraphicsLayerScope) p1;
                AnnotatedText anchor = actionContent.text;
                MutableStateHolder textFieldLayoutState = actionContent.layoutState;
                TextCursorMapper navigationBarHeight = (TextCursorMapper) textFieldLayoutState.getValue();
                PathLayer tableLayout = null;
                AnnotatedText validAnchor = navigationBarHeight != null ? navigationBarHeight.layoutInput.text : null;
                // A clip is built only when the current layout was made for this exact text; any
                // null or mismatch along the way leaves the layer untouched.
                if (anchor.equals(validAnchor)) {
                    TextCursorMapper keyboard = (TextCursorMapper) textFieldLayoutState.getValue();
                    if (keyboard != null) {
                        TextLayoutResult statusBarHeight = keyboard.paragraphs;
                        Binding formController = ActionContent.rangeFor(assertValidAnchor, keyboard);
                        if (formController != null) {
                            int valueInt = formController.end;
                            int bodyModel = formController.start;
                            PathLayer cutout = keyboard.getPathForRange(bodyModel, valueInt);
                            OffsetProvider offsetProvider = keyboard.getBoundingBox(bodyModel);
                            OffsetProvider offsetProvider2 = keyboard.getBoundingBox(valueInt - 1);
                            float option = 0.0f;
                            // x is the leftmost of the first and last character boxes only when
                            // both sit on one line; a range spanning lines keeps x at 0.
                            if (statusBarHeight.getLineForOffset(bodyModel) == statusBarHeight.getLineForOffset(valueInt - 1)) {
                                option = Math.min(offsetProvider2.left, offsetProvider.left);
                            }
                            float insetCoefficient = option;
                            float verticalInsetBias = offsetProvider.top;
                            // packs (x, y) and negates both halves
                            long effectiveTopInset = ((long) Float.floatToRawIntBits(insetCoefficient) << 32 | Float.floatToRawIntBits(verticalInsetBias) & 0xffffffffL) ^ 0x8000000080000000L;
                            // The path's matrix is reset when it exists or created on first use,
                            // before the translation is set.
                            Matrix active = cutout.matrix;
                            if (active == null) {
                                cutout.matrix = new Matrix();
                            } else {
                                active.reset();
                            }
                            Matrix matrix = cutout.matrix;
                            matrix.getClass();
                            long heightRet = effectiveTopInset;
                            // Translates by the negated (x, top), moving the range's corner to the
                            // layer origin: x 12 and top 40 translate by (-12, -40).
                            matrix.setTranslate(Float.intBitsToFloat((int) (heightRet >> 32)), Float.intBitsToFloat((int) (heightRet & 0xffffffffL)));
                            tableLayout = cutout;
                            Matrix matrix1 = tableLayout.matrix;
                            tableLayout.path.transform(matrix1);
                        }
                    }
                }
                Paint2 shape = null;
                if (tableLayout != null) {
                    shape = new Paint2(tableLayout);
                }
                if (shape != null) {
                    areaFlow.setShape(shape);
                    areaFlow.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ArrayList offsets = (ArrayList) first;
                ArrayList frameWrappers = (ArrayList) second;
                Painter this_drawLayer = (Painter) p1;
                // Pairs in the first list carry a fixed packed offset; pairs in the second carry a
                // provider read at draw time, where a null provider means offset 0. A null list is
                // skipped.
                if (offsets != null) {
                    int index = 0;
                    for (int size = offsets.size(); index < size; ++index) {
                        JsonPair pair = (JsonPair) offsets.get(index);
                        Painter.drawAt(this_drawLayer, (Frame) pair.first, ((Offset2) pair.second).packed);
                    }
                }
                if (frameWrappers != null) {
                    int index = 0;
                    for (int size = frameWrappers.size(); index < size; ++index) {
                        JsonPair pair = (JsonPair) frameWrappers.get(index);
                        Frame frame = (Frame) pair.first;
                        ValueProvider2 provider = (ValueProvider2) pair.second;
                        long offset = provider != null ? ((Offset2) provider.getValue2()).packed : 0L;
                        Painter.drawAt(this_drawLayer, frame, offset);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Store store = (Store) second;
                Signal signal = (Signal) p1;
                // Launches an Effect for the store and returns a Marker; the Signal is unused.
                CoroutineLauncher.launch(coroutineScope, null, new Effect(store, null), 1);
                return new Marker((byte) 3);
            }
            case 28: {
                Store this_effect = (Store) first;
                Listener onDone = (Listener) second;
                Signal signal = (Signal) p1;
                // Adds the listener on every call and returns an Adapter holding the store and
                // that listener.
                this_effect.listeners.add(onDone);
                return new Adapter(this_effect, onDone, (byte) 10);
            }
            default: {
                Source effect = (Source) first;
                CoroutineScope scope = (CoroutineScope) second;
                Signal signal = (Signal) p1;
                // The thread recorded is the one running invoke, taken at invoke time.
                Thread owner = Thread.currentThread();
                Subscription owner_receiver = new Subscription(new Waiter(owner, scope, (byte) 2));
                ((Owner) effect).subscribe(owner_receiver);
                // Subscribes a Waiter for that thread and scope to the source, then returns a
                // Handle around the source.
                return new Handle(
                    effect, (byte) 16);
            }
        }
    }

}
