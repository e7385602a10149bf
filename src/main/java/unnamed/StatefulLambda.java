/*
 * Runs one of many small callbacks behind a single Processor type, choosing the body by the id
 * byte and reading up to three captured values from first, second and third, with the call
 * argument as the fourth input. The bodies include animation steps that stop when a value is
 * clamped or a scroll is not fully used, and navigation route registration. Others fill lazy lists
 * and menus, handle chat and text-field input, send typed text over an RFB connection, draw
 * text-field highlights, and drain a closed channel. Each body casts the captured fields to the
 * types its constructor stored, so id and field contents must always be paired by the
 * constructors.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Carries no mutable state of its own; all state lives in the captured objects, so one instance
 * can be invoked repeatedly and each call sees the current contents of those objects.
 */
public final class StatefulLambda implements Processor {
    /**
     * Selects the switch branch in invoke; any value not matched by cases 0 to 28 falls through to
     * the default branch, which treats the fields as a node, a channel wrapper and an element
     * handler.
     */
    public final byte id;
    /**
     * Captured inputs whose types depend on id; for example with id 8 they hold the scroll host,
     * the task handle and the scroll scope, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the scroll-animation step (id 8); the request parameter is not stored, so first,
     * second and third hold host, job and scrollScope, matching the casts in case 8.
     */
    public StatefulLambda(ScrollAnimationHost host, ScrollRequest request, TaskHandle job, ScrollByScope scrollScope) {
        this.id = 8;
        this.first = host;
        this.second = job;
        this.third = scrollScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Default result of the branches that return a value other than Unit; cases 15 and 26
        // return it as null when they end through a failure path.
        Object obj2 = null;
        // Clipping flag for the text drawing in case 9; it starts true and is cleared only when
        // the layout has no visual overflow or the overflow mode is 3.
        boolean clip = true;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // Each branch casts first, second and third to the types stored for that id; a mismatched
        // constructor call would throw ClassCastException here rather than at construction.
        switch (this.id) {
            case 0: {
                AnimatedValueHolder holder = (AnimatedValueHolder) obj5;
                AnimationValueState endState = (AnimationValueState) obj4;
                Flag flag = (Flag) obj3;
                AnimationRunScope animationScope = (AnimationRunScope) obj;
                // The animation scope's state is synced into the holder's state before the running
                // value is read, so the clamp below sees the latest frame.
                AnimationStates.updateState(animationScope, holder.state);
                ValueState current = animationScope.valueState;
                // For example, with bounds 0 to 100 and a running value of 120, clamped is 100,
                // the values differ, and both states are set to 100 before the animation is
                // cancelled.
                Object clamped = holder.clamp(current.getValue());
                // Clamp the running value to the bounds and stop once it was pushed back
                if (!CommonUtils.areEqual(clamped, current.getValue())) {
                    holder.state.valueState.setValue(clamped);
                    endState.valueState.setValue(clamped);
                    animationScope.cancelAnimation();
                    // Tells the caller through the shared flag that the animation ended at a bound
                    // rather than reaching its target.
                    flag.value = true;
                }
                return unit;
            }
            case 1: {
                DragState dragState = (DragState) obj5;
                Sizeable sizeable = (Sizeable) obj4;
                DragState dragState2 = (DragState) obj3;
                AnimationRunScope dragScope = (AnimationRunScope) obj;
                // Delta since the last frame: the current animated value minus the value recorded
                // on the previous call, which is stored back in dragState at the end.
                float floatValue = ((Number) dragScope.valueState.getValue()).floatValue() - dragState.value;
                float newOffset = sizeable.offset.getFloatValue();
                sizeable.setOffset(newOffset + floatValue);
                // Consumed distance is measured from the offset actually applied, so a setOffset
                // that clamps reports less than requested; e.g. delta 10 from offset 100, clamped
                // to 105, gives consumed 5.
                float consumed = Math.abs(newOffset - sizeable.offset.getFloatValue());
                dragState.value = ((Number) dragScope.valueState.getValue()).floatValue();
                dragState2.value = ((Number) dragScope.getVelocity()).floatValue();
                // With the example above, |10 − 5| = 5 exceeds the 0.5 tolerance, so the fling
                // stops; tiny rounding gaps under 0.5 do not cancel it.
                if (Math.abs(floatValue - consumed) > 0.5f) {
                    dragScope.cancelAnimation();
                }
                return unit;
            }
            case 2: {
                AppContainer container = (AppContainer) obj5;
                Processor listener = (Processor) obj4;
                Producer producer = (Producer) obj3;
                GraphBuilder graph = (GraphBuilder) obj;
                // Registers every screen route on the graph; each route gets its own screen
                // callback, built from the container with either the listener or the producer, and
                // the trailing byte chooses the screen body.
                ScreenLambda home = new ScreenLambda(container, listener, (byte) 14);
                NavRoutes.addRoute(graph, "home", null, new ComposableBlock(-1405235649, true, home), 254);
                ScreenCallbackLambda settings = new ScreenCallbackLambda(container, producer, listener, (byte) 0);
                NavRoutes.addRoute(graph, "settings", null, new ComposableBlock(-676489418, true, settings), 254);
                ScreenLambda about = new ScreenLambda(container, producer, (byte) 0);
                NavRoutes.addRoute(graph, "about", null, new ComposableBlock(-504075337, true, about), 254);
                ScreenLambda newBot = new ScreenLambda(container, producer, (byte) 10);
                NavRoutes.addRoute(graph, "bot/new", null, new ComposableBlock(-453594232, true, newBot), 254);
                ScreenLambda editBot = new ScreenLambda(container, producer, (byte) 2);
                NavRoutes.addRoute(graph, "bot/{botId}/edit", null, new ComposableBlock(63969407, true, editBot), 254);
                ScreenCallbackLambda history = new ScreenCallbackLambda(container, listener, producer, (byte) 4);
                NavRoutes.addRoute(graph, "bot/{botId}/history", null, new ComposableBlock(1858154752, true, history), 254);
                ScreenCallbackLambda historyChat = new ScreenCallbackLambda(container, listener, producer, (byte) 5);
                NavRoutes.addRoute(graph, "bot/{botId}/history/{chatId}", null, new ComposableBlock(-642627199, true, historyChat), 254);
                ScreenLambda liveBot = new ScreenLambda(container, producer, (byte) 3);
                NavRoutes.addRoute(graph, "live/{surface}/bot/{botId}", null, new ComposableBlock(1151558146, true, liveBot), 254);
                ScreenCallbackLambda live = new ScreenCallbackLambda(container, listener, producer, (byte) 6);
                NavRoutes.addRoute(graph, "live/{surface}", null, new ComposableBlock(-1349223805, true, live), 254);
                ScreenLambda liveProfile = new ScreenLambda(container, producer, (byte) 4);
                NavRoutes.addRoute(graph, "live/{surface}/profile/{profile}", null, new ComposableBlock(444961540, true, liveProfile), 254);
                ScreenLambda terminal = new ScreenLambda(container, producer, (byte) 5);
                NavRoutes.addRoute(graph, "terminal", null, new ComposableBlock(-2055820411, true, terminal), 254);
                ScreenLambda tasks = new ScreenLambda(container, producer, (byte) 6);
                NavRoutes.addRoute(graph, "tasks", null, new ComposableBlock(-261635066, true, tasks), 254);
                ScreenLambda routines = new ScreenLambda(container, producer, (byte) 7);
                NavRoutes.addRoute(graph, "routines", null, new ComposableBlock(1532550279, true, routines), 254);
                ScreenLambda skills = new ScreenLambda(container, producer, (byte) 11);
                NavRoutes.addRoute(graph, "skills", null, new ComposableBlock(48861811, true, skills), 254);
                // Only the memory route declares an argument list, a single string argument
                // describing its optional botId query parameter; every other route passes null and
                // the flag value 254 instead of 252.
                List arguments = CommonHelpers.singletonList(new RouteArgument(new ArgumentSpec(NavTypes.stringType, true, true)));
                ScreenLambda memory = new ScreenLambda(container, producer, (byte) 12);
                NavRoutes.addRoute(graph, "memory?botId={botId}", arguments, new ComposableBlock(1843047156, true, memory), 252);
                ScreenLambda connections = new ScreenLambda(container, producer, (byte) 13);
                NavRoutes.addRoute(graph, "connections", null, new ComposableBlock(-657734795, true, connections), 254);
                ScreenCallbackLambda vault = new ScreenCallbackLambda(container, listener, producer, (byte) 1);
                NavRoutes.addRoute(graph, "vault", null, new ComposableBlock(1136450550, true, vault), 254);
                ScreenCallbackLambda vaultNew = new ScreenCallbackLambda(container, producer, listener, (byte) 2);
                NavRoutes.addRoute(graph, "vault/new/{kind}", null, new ComposableBlock(-1364331401, true, vaultNew), 254);
                ScreenCallbackLambda vaultItem = new ScreenCallbackLambda(container, producer, listener, (byte) 3);
                NavRoutes.addRoute(graph, "vault/items/{handle}", null, new ComposableBlock(429853944, true, vaultItem), 254);
                ScreenLambda people = new ScreenLambda(container, producer, (byte) 1);
                NavRoutes.addRoute(graph, "people", null, new ComposableBlock(-2070928007, true, people), 254);
                ScreenCallbackLambda code = new ScreenCallbackLambda(container, listener, producer, (byte) 7);
                NavRoutes.addRoute(graph, "code", null, new ComposableBlock(-1864043673, true, code), 254);
                ScreenCallbackLambda codeNew = new ScreenCallbackLambda(container, producer, listener, (byte) 8);
                NavRoutes.addRoute(graph, "code/new", null, new ComposableBlock(1487636944, true, codeNew), 254);
                ScreenCallbackLambda thread = new ScreenCallbackLambda(container, listener, producer, (byte) 9);
                NavRoutes.addRoute(graph, "code/thread/{threadId}", null, new ComposableBlock(-1685051153, true, thread), 254);
                ScreenLambda changes = new ScreenLambda(container, producer, (byte) 8);
                NavRoutes.addRoute(graph, "code/thread/{threadId}/changes", null, new ComposableBlock(-562771954, true, changes), 254);
                ScreenLambda pullRequest = new ScreenLambda(container, producer, (byte) 9);
                NavRoutes.addRoute(graph, "code/thread/{threadId}/pr", null, new ComposableBlock(559507245, true, pullRequest), 254);
                return unit;
            }
            case 3: {
                Processor onTextChange = (Processor) obj5;
                MutableValue valueState = (MutableValue) obj4;
                MutableValue lastText = (MutableValue) obj3;
                TextFieldValue state = (TextFieldValue) obj;
                // The full value, including selection, is always stored, but the callback below
                // fires only on text changes, so moving the cursor alone never calls onTextChange.
                valueState.setValue(state);
                boolean areEqual = CommonUtils.areEqual((String) lastText.getValue(), state.annotatedString.text);
                AnnotatedText annotated = state.annotatedString;
                // lastText is updated before the callback runs, so a callback that reads or resets
                // it sees the new text.
                lastText.setValue(annotated.text);
                if (!areEqual) {
                    onTextChange.invoke(annotated.text);
                }
                return unit;
            }
            case 4: {
                String label = (String) obj5;
                LaunchScope scope = (LaunchScope) obj4;
                HandlerState handlerState = (HandlerState) obj3;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                // Wraps the scope and handler state into the click action exposed to accessibility
                // services under the given label.
                ActionLambda onClick = new ActionLambda(scope, handlerState, (byte) 9);
                PropertyRef[] properties = SemanticsProps.properties;
                semantics.set(SemanticsKeys.onClick, new LabeledAction(label, onClick));
                return unit;
            }
            case 5: {
                ChatComposer composer = (ChatComposer) obj5;
                LaunchScope scope = (LaunchScope) obj4;
                ShortcutRefresher shortcutRefresher = (ShortcutRefresher) obj3;
                String command = (String) obj;
                AppContainer requestHandler = composer.container;
                StateFlowValue inputText = composer.inputText;
                // The input is trimmed first, so text made only of whitespace counts as empty and,
                // with no uploaded files, sends nothing.
                String txt = StringSearch.trim((String) inputText.getValue()).toString();
                StateFlowValue attachments = composer.attachments;
                List currentMessages = (List) attachments.getValue();
                send: {
                    uploadCheck: {
                        // When any attachment still reports isUploading, a notice is shown and the
                        // whole send block is skipped; the shortcut refresh at the end still runs.
                        if (currentMessages == null || !currentMessages.isEmpty()) {
                            Iterator iterator = currentMessages.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break uploadCheck;
                                }
                            } while (!((Attachment) iterator.next()).isUploading());
                            ((Notifier) requestHandler.notifications.host).show("Wait for the uploads to finish.");
                            break send;
                        }
                    }
                    // Only attachments that already carry an uploaded file are forwarded with the
                    // message; attachments without one are dropped from this send.
                    ArrayList uploaded = new ArrayList<>();
                    Iterator iterator = currentMessages.iterator();
                    while (iterator.hasNext()) {
                        UploadedFile uploadedFile = ((Attachment) iterator.next()).uploaded;
                        if (uploadedFile != null) {
                            uploaded.add(uploadedFile);
                        }
                    }
                    if (txt.length() != 0 || !uploaded.isEmpty()) {
                        SessionInfo session = (SessionInfo) requestHandler.chatSession.statusHolder.state.getValue();
                        ChatSnapshot snapshot = (ChatSnapshot) composer.chatState.state.getValue();
                        int size = currentMessages.size();
                        Boolean busy;
                        // busy stays null while the session is not ready, which steers a "/new"
                        // command to the waiting action rather than a reset.
                        if (session.ready) {
                            busy = session.busy;
                        } else {
                            busy = null;
                        }
                        LoadState loadState = snapshot.loadState;
                        boolean emptyChat = snapshot.messages.isEmpty() && snapshot.pending.isEmpty();
                        // The command path is taken only with no attachments, the trimmed text
                        // "/new" and a session not known to be busy; it then picks Clear for an
                        // empty chat, Reset otherwise, and Wait when the session is not ready or
                        // the chat is loading. Any other input is Send.
                        SendAction action = size <= 0 && CommonUtils.areEqual(StringSearch.trim(txt).toString(), "/new") && !CommonUtils.areEqual(busy, Boolean.TRUE)
                                ? busy != null && loadState != LoadState.Loading ? emptyChat ? SendAction.Clear : SendAction.Reset : SendAction.Wait
                                : SendAction.Send;
                        int ordinal = action.ordinal();
                        // Ordinal 0 sends, ordinal 1 does nothing, ordinal 2 only clears the
                        // input, and ordinal 3 clears the input and starts a new chat with an
                        // error message on failure; the mapping follows the declaration order of
                        // SendAction.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Preconditions.noWhenBranchMatched();
                                        return null;
                                    }
                                    inputText.updateState(null, "");
                                    composer.runWithErrorMessage("Could not start a new chat.", new ChatFailure(composer, null, (byte) 0));
                                } else {
                                    inputText.updateState(null, "");
                                }
                            }
                        } else {
                            // Input and attachments are cleared before the send job is launched,
                            // so the composer is empty at once while the message is sent in the
                            // container's scope; the current attachment list is passed to the job.
                            inputText.updateState(null, "");
                            attachments.updateState(null, EmptyList.INSTANCE);
                            CommonHelpers.launch(requestHandler.scope, null, new SendMessage(composer, txt, uploaded, command, currentMessages, null, (byte) 1), 3);
                        }
                    }
                }
                // Runs after every path through the send block, including the upload wait and the
                // empty-input case.
                CommonHelpers.launch(scope, null, new RefreshJob(shortcutRefresher, null, (byte) 0), 3);
                return unit;
            }
            case 6: {
                Registry registry = (Registry) obj5;
                List bots = (List) obj4;
                MyState activeScope = (MyState) obj3;
                ListScope listScope = (ListScope) obj;
                listScope.getClass();
                // The live entry, when present, is added first so it sits above the bot items.
                if (registry.hasLive) {
                    ItemLambda liveItem = new ItemLambda(registry, (byte) 6);
                    ListScope.item(listScope, "live", new ComposableBlock(-1320440298, true, liveItem), 2);
                }
                NodeKey nodeKey = new NodeKey((byte) 8);
                int size = bots.size();
                ItemsSource source = new ItemsSource(nodeKey, bots, (byte) 8);
                ItemKeyFn keyFn = new ItemKeyFn(bots, (byte) 2);
                ItemContentFn content = new ItemContentFn(bots, activeScope, (byte) 2);
                // Items are keyed and typed by the bot list; the content lambda also receives the
                // shared active scope state.
                listScope.items(size, source, keyFn, new ComposableBlock(802480018, true, content));
                // The placeholder appears only when there are no bots and no live entry, so a list
                // holding only the live item shows no empty message.
                if (bots.isEmpty() && !registry.hasLive) {
                    ListScope.item(listScope, "empty", CommonUtils.emptyBotsContent, 2);
                }
                return unit;
            }
            case 7: {
                List storage = (List) obj5;
                MutableValue slots = (MutableValue) obj4;
                MutableValue activeStorage = (MutableValue) obj3;
                ListScope listScope2 = (ListScope) obj;
                listScope2.getClass();
                NodeKey nodeKey = new NodeKey((byte) 14);
                int size = storage.size();
                ItemsSource source = new ItemsSource(nodeKey, storage, (byte) 9);
                ItemKeyFn keyFn = new ItemKeyFn(storage, (byte) 3);
                // Each storage row's content reads and updates the shared slots and active-storage
                // states.
                ItemContentFn2 content = new ItemContentFn2(storage, slots, activeStorage, (byte) 1);
                listScope2.items(size, source, keyFn, new ComposableBlock(802480018, true, content));
                return unit;
            }
            case 8: {
                ScrollAnimationHost host = (ScrollAnimationHost) obj5;
                TaskHandle job = (TaskHandle) obj4;
                ScrollByScope scrollScope = (ScrollByScope) obj3;
                float value2 = (Float) obj;
                float direction;
                // Direction flips the incoming delta: with reverseDirection false a delta of 10
                // becomes −10 before dispatch and the consumed amount is multiplied by −1 on the
                // way back.
                if (host.reverseDirection) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }
                float availableDelta = direction * value2;
                ScrollHandler logic = host.scrollingLogic;
                // The float delta is turned into an offset for the scrolling logic's axis and
                // passed through its reverse check before being dispatched through the nested
                // scroll handler.
                long offset = logic.reverseIfNeeded(logic.toOffset(availableDelta));
                ScrollHandler handler = scrollScope.handler;
                float consumed2 = logic.toFloat(logic.reverseIfNeeded(handler.dispatchScroll(handler.nestedScope, offset, 1))) * direction;
                // For example, a request of 10 that the scroll chain consumes only 4 of gives 4 <
                // 10, so the animation job is cancelled and the message records both amounts.
                if (Math.abs(consumed2) < Math.abs(value2)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed2 + " < "
                            + value2 + ")";
                    CancellationException e = new CancellationException(message);
                    // The cancellation is given an explicit null cause before it is passed to the
                    // job.
                    e.initCause(null);
                    job.cancel(e);
                }
                return unit;
            }
            case 9: {
                LayoutInput fieldState = (LayoutInput) obj5;
                TextFieldValue textFieldValue = (TextFieldValue) obj4;
                TextCursorMapper cursorMapper = (TextCursorMapper) obj3;
                DrawingScope drawBehind = (DrawingScope) obj;
                // Without a layout result there is nothing to draw, so the whole branch is
                // skipped.
                LayoutResultHolder layoutHolder = fieldState.getLayoutResult();
                if (layoutHolder != null) {
                    DrawCanvas canvas = drawBehind.getDrawContext().getCanvas();
                    long highlight = ((TextRangeBox) fieldState.highlightRange.getValue()).packed;
                    long secondaryHighlight = ((TextRangeBox) fieldState.secondaryHighlightRange.getValue()).packed;
                    LayoutResult layoutResult = layoutHolder.value;
                    ParagraphSet paragraphs = layoutResult.multiParagraph;
                    LayoutInputData input = layoutResult.input;
                    PaintHandle paint = fieldState.selectionPaint;
                    long selectionColor = fieldState.selectionColor;
                    // Only one highlight kind is painted per frame: the primary highlight first,
                    // then the secondary highlight, then the field's own selection.
                    if (!TextRangeBox.isCollapsed(highlight)) {
                        paint.setColor(selectionColor);
                        // Offsets are mapped from the original text to the transformed text before
                        // asking for a path, so visual transformations such as masking keep the
                        // highlight aligned.
                        int start = cursorMapper.originalToTransformed(TextRangeBox.min(highlight));
                        int end = cursorMapper.originalToTransformed(TextRangeBox.max(highlight));
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeBox.isCollapsed(secondaryHighlight)) {
                        long textColor = input.style.getColor();
                        ColorValue wrapped = new ColorValue(textColor);
                        // A style color of 16L is treated as absent and replaced by the
                        // unspecified color.
                        if (textColor == 16L) {
                            wrapped = null;
                        }
                        long haloColor;
                        if (wrapped != null) {
                            haloColor = wrapped.value;
                        } else {
                            haloColor = ColorValue.unspecified;
                        }
                        // The secondary highlight uses the text color at one fifth of its alpha;
                        // e.g. an alpha of 1.0 becomes 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(haloColor) * 0.2F, haloColor));
                        int start2 = cursorMapper.originalToTransformed(TextRangeBox.min(secondaryHighlight));
                        int end2 = cursorMapper.originalToTransformed(TextRangeBox.max(secondaryHighlight));
                        if (start2 != end2) {
                            canvas.drawPath(layoutResult.getPathForRange(start2, end2), paint);
                        }
                    } else if (!TextRangeBox.isCollapsed(textFieldValue.selection)) {
                        paint.setColor(selectionColor);
                        long selection = textFieldValue.selection;
                        int start3 = cursorMapper.originalToTransformed(TextRangeBox.min(selection));
                        int end3 = cursorMapper.originalToTransformed(TextRangeBox.max(selection));
                        if (start3 != end3) {
                            canvas.drawPath(layoutResult.getPathForRange(start3, end3), paint);
                        }
                    }
                    // Clipping is needed only when the text overflows its layout and the overflow
                    // mode is not 3.
                    if (!layoutResult.hasVisualOverflow() || input.overflow == 3) {
                        clip = false;
                    }
                    if (clip) {
                        long layoutSize = layoutResult.size;
                        // The layout size packs integer width in the high 32 bits and height in
                        // the low 32 bits; each half is converted to a float and repacked so the
                        // clip rectangle runs from the origin to that size.
                        RectValue bounds = Geometry.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                        // The canvas is saved before clipping so the restore in the finally block
                        // removes the clip even if painting throws.
                        canvas.save();
                        DrawCanvas.clipRect(canvas, bounds);
                    }
                    SpanStyleData spanStyle = input.style.spanStyle;
                    DecorationStyle decorationValue = spanStyle.textDecoration;
                    ForegroundStyle foreground = spanStyle.foreground;
                    // Missing decoration, shadow or draw style in the span style fall back to the
                    // none or fill defaults before painting.
                    DecorationStyle decoration = decorationValue == null ? DecorationStyle.none : decorationValue;
                    ShadowStyle shadowValue = spanStyle.shadow;
                    ShadowStyle shadow = shadowValue == null ? ShadowStyle.none : shadowValue;
                    PaintStyle drawStyleValue = spanStyle.drawStyle;
                    PaintStyle drawStyle = drawStyleValue == null ? FillStyle.instance : drawStyleValue;
                    try {
                        BrushSource brush = foreground.getBrush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.instance;
                        if (brush != null) {
                            // A brush foreground is painted with its own alpha, or full alpha 1.0
                            // when the foreground is the unspecified instance.
                            ParagraphSet.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                            long color;
                            if (foreground != unspecified) {
                                color = foreground.getColor();
                            } else {
                                color = ColorValue.unspecified;
                            }
                            ParagraphSet.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return unit;
            }
            case 10: {
                DragState dragState3 = (DragState) obj5;
                Spec spec = (Spec) obj4;
                DragState dragState4 = (DragState) obj3;
                AnimationRunScope dragScope2 = (AnimationRunScope) obj;
                float floatValue2 = ((Number) dragScope2.valueState.getValue()).floatValue() - dragState3.value;
                // Unlike case 1, the consumed distance comes straight from the spec's consume call
                // instead of a measured offset change.
                float consumed3 = spec.consume(floatValue2);
                dragState3.value = ((Number) dragScope2.valueState.getValue()).floatValue();
                dragState4.value = ((Number) dragScope2.getVelocity()).floatValue();
                // The same 0.5 tolerance as case 1 applies: a frame whose delta was consumed to
                // within half a unit keeps the animation running.
                if (Math.abs(floatValue2 - consumed3) > 0.5f) {
                    dragScope2.cancelAnimation();
                }
                return unit;
            }
            case 11: {
                MenuItems builder = (MenuItems) obj5;
                Context context = (Context) obj4;
                Closeable2 registrar = (Closeable2) obj3;
                MenuBuilder menu = (MenuBuilder) obj;
                List items = builder.items;
                int count = items.size();
                // Entries are added in list order; entries of an unhandled kind are skipped
                // without a menu item.
                for (int index = 0; index < count; index++) {
                    MenuEntry entry = (MenuEntry) items.get(index);
                    if (entry instanceof StandardEntry) {
                        StandardEntry standardEntry = (StandardEntry) entry;
                        ComposerAction label = new ComposerAction(standardEntry, (byte) 13);
                        ComposableBlock icon;
                        // An icon resource of 0 means the standard entry gets no icon block.
                        if (standardEntry.iconRes == 0) {
                            icon = null;
                        } else {
                            IconContent iconContent = new IconContent(standardEntry, (byte) 0);
                            icon = new ComposableBlock(-1930700965, true, iconContent);
                        }
                        MenuBuilder.addItem(menu, label, icon, new ItemSetup(standardEntry, registrar, (byte) 5), 6);
                    } else if (entry instanceof ClassificationEntry) {
                        ClassificationEntry textItem = (ClassificationEntry) entry;
                        // Classification entries need a context to build their actions, so with a
                        // null context they are left out of the menu.
                        if (context != null) {
                            int actionIndex = textItem.actionIndex;
                            TextClassification classification = textItem.classification;
                            Drawable drawable = textItem.icon;
                            // A negative action index uses the classification itself as the item,
                            // while an index of 0 or more takes the RemoteAction at that index
                            // from the classification's action list.
                            if (actionIndex < 0) {
                                MultiLambda label2 = new MultiLambda(classification, (byte) 5);
                                ComposableBlock icon2;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, (byte) 0);
                                    icon2 = new ComposableBlock(-1123224187, true, drawableIcon);
                                } else {
                                    icon2 = null;
                                }
                                MenuBuilder.addItem(menu, label2, icon2, new ContextItemSetup(context, classification, (byte) 10), 6);
                            } else {
                                RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                MultiLambda label3 = new MultiLambda(action, (byte) 6);
                                ComposableBlock icon3;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, (byte) 1);
                                    icon3 = new ComposableBlock(1106162332, true, drawableIcon);
                                } else {
                                    icon3 = null;
                                }
                                MenuBuilder.addItem(menu, label3, icon3, new ActionItemSetup(action, (byte) 27), 6);
                            }
                        }
                    } else if (entry instanceof SeparatorEntry) {
                        // Separators are appended directly to the menu's component list rather
                        // than through addItem.
                        menu.components.add(MenuComponents.separator);
                    }
                }
                return unit;
            }
            case 12: {
                ObserverMap observers = (ObserverMap) obj5;
                Observer observer = (Observer) obj4;
                ObserverOwner owner = (ObserverOwner) obj3;
                // The observer is registered before the handle is created, and the returned handle
                // holds the owner, observer and map so it can undo the registration later.
                observers.add(observer);
                return new DisposeHandle(owner, observer, observers);
            }
            case 13: {
                LayoutScope layoutScope = (LayoutScopeImpl) obj5;
                OffsetNode node = (OffsetNode) obj4;
                PlaceableItem placeable = (PlaceableItem) obj3;
                PlacementContext placement = (PlacementContext) obj;
                boolean lookingAhead = layoutScope.isLookingAhead();
                AnimatedFloat animation = node.animation;
                float distance;
                if (lookingAhead) {
                    // During lookahead the node is placed at the animation's target value, so the
                    // measured layout already reflects the final position; otherwise the current
                    // animated value is used.
                    distance = animation.getConverter().toFloat(node.animation.targetState.getValue());
                } else {
                    distance = animation.getValue();
                }
                Axis orientation = node.orientation;
                // Only one axis moves: a horizontal orientation offsets x and a vertical one
                // offsets y, both rounded to whole pixels.
                float x = orientation == Axis.Horizontal ? distance : 0.0F;
                float y = orientation != Axis.Vertical ? 0.0F : distance;
                // directPlacement is switched on only around the place call and switched off right
                // after.
                placement.directPlacement = true;
                PlacementContext.place(placement, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placement.directPlacement = false;
                return unit;
            }
            case 14: {
                Context ctx = (Context) obj5;
                String subject = (String) obj4;
                Flag flag = (Flag) obj3;
                String text = (String) obj;
                // The flag's current value is read at the moment of sharing, not when this
                // callback was built.
                ShareHelper.share(ctx, subject, text, flag.value);
                return unit;
            }
            case 15: {
                FocusedBounds focusState = (FocusedBounds) obj5;
                LoaderState owner = (LoaderState) obj4;
                Processor onCandidate = (Processor) obj3;
                FocusedBounds candidate = (FocusedBounds) obj;
                boolean found;
                // Hitting the starting focus node again yields false, so the search treats it as
                // no match instead of calling onCandidate.
                if (CommonUtils.areEqual(candidate, focusState)) {
                    found = false;
                } else {
                    if (CommonUtils.areEqual(candidate, owner.root)) {
                        // Reaching the root is reported as a failure; obj2 is still null here, so
                        // null is returned on this path.
                        Preconditions.fail("Focus search landed at the root.");
                        return obj2;
                    }
                    // Otherwise the caller's predicate decides, and its Boolean result becomes the
                    // return value.
                    found = (Boolean) onCandidate.invoke(candidate);
                }
                obj2 = found;
                return obj2;
            }
            case 16: {
                ToolWatcher toolWatcher = (ToolWatcher) obj5;
                LaunchScope scope = (LaunchScope) obj4;
                ViewState viewState = (ViewState) obj3;
                String query = (String) obj;
                // The query is pushed into the model before the report job is launched.
                toolWatcher.model.input.update(query);
                CommonHelpers.launch(scope, null, new ReportJob(viewState, null, (byte) 1), 3);
                return unit;
            }
            case 17: {
                LaunchScope scope = (LaunchScope) obj5;
                Processor onSelect = (Processor) obj4;
                ViewState viewState = (ViewState) obj3;
                String label = (String) obj;
                // The report job is launched first, then onSelect runs with the chosen label on
                // the calling thread.
                CommonHelpers.launch(scope, null, new ReportJob(viewState, null, (byte) 3), 3);
                onSelect.invoke(label);
                return unit;
            }
            case 18: {
                ReadableValue observed = (MutableValue) obj5;
                ArrayList placements = (ArrayList) obj4;
                List lookaheadPlacements = (List) obj3;
                PlacementContext placement = (PlacementContext) obj;
                // Every deferred placement runs inside one directPlacement window, regular
                // placements before lookahead ones.
                placement.directPlacement = true;
                int size = placements.size();
                for (int index = 0; index < size; index++) {
                    ((DeferredPlacement) placements.get(index)).place(placement);
                }
                int lookaheadSize = lookaheadPlacements.size();
                for (int index = 0; index < lookaheadSize; index++) {
                    ((DeferredPlacement) lookaheadPlacements.get(index)).place(placement);
                }
                placement.directPlacement = false;
                // Read to keep observing the state
                observed.getValue();
                return unit;
            }
            case 19: {
                LifecycleHolder lifecycle = (LifecycleHolder) obj5;
                ChatFlow chatItem = (ChatFlow) obj4;
                Processor onEvent = (Processor) obj3;
                ValueRef messageState = new ValueRef();
                LifecycleWatcher watcher = new LifecycleWatcher(chatItem, messageState, onEvent);
                lifecycle.getLifecycle().addObserver(watcher);
                return new DisposeHandle(lifecycle, watcher, messageState, (byte) 2);
            }
            case 20: {
                VncSessionViewModel viewModel = (VncSessionViewModel) obj5;
                // While any held key is in the set, typed text goes to the receiver one code point
                // at a time instead of being sent as key presses.
                ReadableValue heldKeys = (MutableValue) obj4;
                Processor receiver = (Processor) obj3;
                String text = (String) obj;
                if (((Set) heldKeys.getValue()).isEmpty()) {
                    RfbConnection rfbConnection = viewModel.connectionHolder.get();
                    // With no live connection the text is dropped.
                    if (rfbConnection != null) {
                        int index = 0;
                        int previous = 0;
                        while (index < text.length()) {
                            // Iterating by code point keeps surrogate pairs together; e.g. an
                            // emoji spanning two chars advances index by 2 and yields one keysym
                            // lookup.
                            int codePoint = text.codePointAt(index);
                            index += Character.charCount(codePoint);
                            int keysym;
                            // A line feed right after a carriage return is not sent again
                            if (codePoint == 10 && previous == 13) {
                                keysym = 0;
                            } else {
                                keysym = KeySyms.forCodePoint(codePoint);
                            }
                            // A keysym of 0 is never sent, which covers both the skipped line feed
                            // and code points the mapping returns 0 for.
                            if (keysym != 0) {
                                // Each character is sent as a press followed at once by a release.
                                rfbConnection.sendKey(keysym, true);
                                rfbConnection.sendKey(keysym, false);
                            }
                            previous = codePoint;
                        }
                    }
                } else {
                    text.codePoints().forEach(new IntConsumerAdapter(receiver));
                }
                return unit;
            }
            case 21: {
                ArrayList memories = (ArrayList) obj5;
                ArrayList past = (ArrayList) obj4;
                MutableValue activeProcedure = (MutableValue) obj3;
                ListScope listScope3 = (ListScope) obj;
                listScope3.getClass();
                // Groups follow the order of MemoryLabels.labels; memories whose label is not in
                // that list are not shown in any group, and each label rescans the whole memory
                // list.
                for (String tag : (List<String>) MemoryLabels.labels) {
                    ArrayList tagged = new ArrayList<>();
                    int size = memories.size();
                    int index = 0;
                    while (index < size) {
                        Object memory = memories.get(index);
                        index++;
                        if (((Memory) memory).label.equals(tag)) {
                            tagged.add(memory);
                        }
                    }
                    // A label with no memories gets neither a header nor an item block, so empty
                    // groups vanish.
                    if (!tagged.isEmpty()) {
                        // Header keys are prefixed with "label:" so they cannot collide with item
                        // keys; the past section uses the fixed key "label:past".
                        String key = "label:" + tag;
                        ItemLambda header = new ItemLambda(tag, (byte) 10);
                        ListScope.item(listScope3, key, new ComposableBlock(-657660006, true, header), 2);
                        KeyFn keyFn = new KeyFn((byte) 17);
                        int taggedSize = tagged.size();
                        ItemsSource source = new ItemsSource(keyFn, tagged, (byte) 16);
                        ListActionHandler typeFn = new ListActionHandler(tagged, (byte) 4);
                        RoutineItemLambda content = new RoutineItemLambda(tagged, activeProcedure, (byte) 0);
                        listScope3.items(taggedSize, source, typeFn, new ComposableBlock(802480018, true, content));
                    }
                }
                // The past section is added after all label groups and only when it has entries.
                if (!past.isEmpty()) {
                    ListScope.item(listScope3, "label:past", CommonUtils.pastLabelContent, 2);
                    KeyFn keyFn = new KeyFn((byte) 18);
                    int size = past.size();
                    ItemsSource source = new ItemsSource(keyFn, past, (byte) 17);
                    ListActionHandler typeFn = new ListActionHandler(past, (byte) 5);
                    RoutineItemLambda content = new RoutineItemLambda(past, activeProcedure, (byte) 1);
                    listScope3.items(size, source, typeFn, new ComposableBlock(802480018, true, content));
                }
                return unit;
            }
            case 22: {
                LaunchScope scope = (LaunchScope) obj5;
                SheetController sheet = (SheetController) obj4;
                Producer onDone = (Producer) obj3;
                float target = (Float) obj;
                // The completion callback runs after the sheet animation ends, whether it finishes
                // or is cancelled, and receives the sheet and onDone.
                CommonHelpers.launch(scope, null, new SheetAnimation(sheet, target, null, (byte) 2), 3).invokeOnCompletion(new SheetCallback(sheet, onDone, (byte) 1));
                return unit;
            }
            case 23: {
                Set keys = (Set) obj5;
                ScopeRegistry registry = (ScopeRegistry) obj4;
                ValueRef result = (ValueRef) obj3;
                // The argument is the lookup key; entries are collected only for keys present in
                // the set, and result.value is created lazily, so it stays null when nothing
                // matches.
                if (keys.contains(obj)) {
                    Object found = registry.entries.get(obj);
                    if (found != null) {
                        // The registry stores either a single BotEntry or a packed hash set of
                        // them for one key.
                        if (found instanceof HashTable) {
                            HashTable table = (HashTable) found;
                            Object[] elements = table.elements;
                            long[] metadata = table.metadata;
                            // metadata holds one long per group of eight slots; lastIndex is
                            // metadata.length − 2, and an empty or one-element array skips the
                            // walk.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                // Walk every occupied slot of the packed hash set
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // A group whose metadata fails this mask test holds no taken
                                    // slot and is skipped without looking at its bytes.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slotCount is 8 for every group before the last and 7 for
                                        // the last; e.g. with lastIndex 2, groupIndex 0 gives
                                        // ~(−2) >>> 31 = 0 and 8 slots, while groupIndex 2 gives
                                        // ~0 >>> 31 = 1 and 7 slots.
                                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot is taken when its low metadata byte is below
                                            // 128; the element index is groupIndex × 8 plus the
                                            // slot.
                                            if ((0xffL & group) < 128L) {
                                                BotEntry entry = (BotEntry) elements[(groupIndex << 3) + slot];
                                                if (result.value == null) {
                                                    result.value = new ArrayList<>();
                                                }
                                                ((List) result.value).add(entry);
                                            }
                                            group >>= 8;
                                        }
                                        // A group scanned with fewer than 8 slots ends the walk
                                        // right after that group.
                                        if (slotCount != 8) {
                                            return unit;
                                        }
                                    }
                                    // A skipped group still ends the walk when it is the last one.
                                    if (groupIndex == lastIndex) {
                                        return unit;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            BotEntry entry = (BotEntry) found;
                            if (result.value == null) {
                                result.value = new ArrayList<>();
                            }
                            ((List) result.value).add(entry);
                        }
                    }
                }
                return unit;
            }
            case 24: {
                String description = (String) obj5;
                ViewState navigation = (ViewState) obj4;
                LaunchScope scope = (LaunchScope) obj3;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                // The description is always set; the dismiss action is added only while the
                // navigation state is Open.
                SemanticsProps.setContentDescription(semantics, description);
                if ((ScreenState) navigation.holder.currentValue.getValue() == ScreenState.Open) {
                    ViewStateListener viewStateListener = new ViewStateListener(navigation, scope);
                    semantics.set(SemanticsKeys.dismiss, new LabeledAction(null, viewStateListener));
                }
                return unit;
            }
            case 25: {
                Producer onEmpty = (Producer) obj5;
                Processor onSubmit = (Processor) obj4;
                MutableValue fieldValue = (MutableValue) obj3;
                TextFieldValue value = (TextFieldValue) obj;
                String text2 = value.annotatedString.text;
                // The field keeps a single leading space so that deleting it reaches this branch:
                // empty text calls onEmpty.
                if (text2.length() < 1) {
                    onEmpty.invoke();
                } else if (StringSearch2.startsWith(text2, " ", false) && text2.length() > 1) {
                    onSubmit.invoke(text2.substring(1));
                } else if (!text2.equals(" ")) {
                    onSubmit.invoke(text2);
                }
                // Every path resets the field to a single space with the cursor after it, at
                // position 1, ready for the next input.
                fieldValue.setValue(new TextFieldValue(" ", TextRanges.of(1, 1), 4));
                return unit;
            }
            case 26: {
                TargetHolder holder = (TargetHolder) obj5;
                Binding binding = (Binding) obj3;
                KeyMap bindings = holder.bindings;
                // A key may be bound once: a duplicate is reported and null is returned, while a
                // new key is removed from pending, bound, and given a handle that can undo the
                // binding.
                if (!bindings.containsKey(obj4)) {
                    holder.pending.remove(obj4);
                    bindings.put(obj4, binding);
                    obj2 = new DisposeHandle(holder, obj4, binding, (byte) 3);
                } else {
                    Errors.reportError("Key ", obj4, " was used multiple times ");
                }
                return obj2;
            }
            case 27: {
                PointerHolder pointerHolder = (PointerHolder) obj5;
                ComposeKey buttonState = (ComposeKey) obj4;
                Flag state4 = (Flag) obj3;
                PointerChange change = (PointerChange) obj;
                // Matching changes are consumed so later handlers skip them, and the flag records
                // that a match occurred.
                if (pointerHolder.matches(change.type, buttonState)) {
                    change.consume();
                    state4.value = true;
                }
                return unit;
            }
            case 28: {
                List configs = (List) obj5;
                String secret = (String) obj4;
                Processor validate = (Processor) obj3;
                ListScope listScope4 = (ListScope) obj;
                listScope4.getClass();
                KeyFn2 keyFn = new KeyFn2((byte) 27);
                int size = configs.size();
                ItemsSource source = new ItemsSource(keyFn, configs, (byte) 21);
                ItemKeyFn itemKeyFn = new ItemKeyFn(configs, (byte) 8);
                // Each config row gets the secret and the validate callback along with the config
                // list.
                ItemContentFn2 content = new ItemContentFn2(configs, secret, validate, (byte) 0);
                listScope4.items(size, source, itemKeyFn, new ComposableBlock(802480018, true, content));
                return unit;
            }
            default: {
                ScopedNode node = (ScopedNode) obj5;
                Wrapper2 residual = (Wrapper2) obj4;
                ElementHandler handler = (ElementHandler) obj3;
                Throwable cause = (Throwable) obj;
                // The node handles the failure before its channel is closed with the same cause.
                node.handle(cause);
                HttpClientWrapper channel = (HttpClientWrapper) residual.channel;
                channel.close(cause, false);
                // Hand every element still buffered to the handler
                while (true) {
                    Object element = WrapperHelper.unwrap(channel.poll());
                    if (element == null) {
                        return unit;
                    }
                    handler.onUndelivered(element, cause);
                }
            }
        }
    }

    /**
     * Builds the placement step (id 18): first is the observed state, second the regular
     * placements and third the lookahead placements, matching the casts in case 18.
     */
    public StatefulLambda(MutableValue placeable, ArrayList arrayList, List lookaheadDelegates, boolean z) {
        this.id = 18;
        this.first = placeable;
        this.second = arrayList;
        this.third = lookaheadDelegates;
    }

    /**
     * Builds the drag step that consumes through a spec (id 10), storing the drag state, the spec
     * and the velocity state in that order.
     */
    public StatefulLambda(DragState dragState, Spec spec, DragState velocityState, Dispatcher dragStarted) {
        this.id = 10;
        this.first = dragState;
        this.second = spec;
        this.third = velocityState;
    }

    /**
     * General form used for the remaining ids; the caller must pass objects whose types match the
     * casts of the branch b2 selects.
     */
    public StatefulLambda(Object obj, Object obj2, Object obj3, byte b2) {
        this.id = b2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
