/*
 * A variant byte picks one of eleven bodies in invoke. Each body casts the five slots back to the
 * types it needs, so the constructor call and the case must agree on slot order. The bodies do the
 * following: register a result callback and replay results already waiting; fill an effect from
 * editor state; attach and bind a container view; emit list items with headers; feed drag events
 * into velocity trackers; dispatch a stack entry; draw a cursor line; save, copy or reveal through
 * a reporter. Variant 7 builds a variant 8 instance and hands it to a handler, chaining two
 * bodies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds the captured values of several small callbacks; {@code variant} selects the body run by {@link #invoke}.
 */
public final class TaskRunnable2 implements Processor {
    /**
     * Values 0 to 9 have their own case, and any other value runs the default reveal body.
     */
    public final byte variant;
    /**
     * The meaning and type of each slot depend entirely on variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Typed constructor for variant 2; it puts key in third and binding in fourth, matching the
     * casts in case 2.
     */
    public TaskRunnable2(ContainerView containerView, ValueProvider2 valueProvider, Binding binding, String key, LayoutDirection layoutDirection) {
        this.variant = 2;
        this.first = containerView;
        this.second = valueProvider;
        this.fourth = binding;
        this.third = key;
        this.fifth = layoutDirection;
    }

    /**
     * Returns a Handle for variants 0 and 2, a Boolean for variant 4 and the shared VoidResult
     * otherwise.
     */
    @Override
    public final Object invoke(Object argument) {
        VoidResult done = VoidResult.INSTANCE;
        switch (variant) {
            case 0: {
                Family holder = (Family) first;
                Recycler registry = (Recycler) second;
                String key = (String) third;
                CoroutineLauncher contract = (CoroutineLauncher) fourth;
                Scope scope = (Scope) fifth;
                EffectScope effectScope = (EffectScope) argument;
                DeferrableResult callback = new DeferrableResult(scope, (byte) 0);
                Bundle pendingResults = registry.pendingResults;
                key.getClass();
                registry.checkKey(key);
                // The callback is stored before any replay, so results for this key that arrive
                // later also find it.
                registry.callbacks.put(key, new CallbackEntry(callback, contract));
                LinkedHashMap parsedResults = registry.consumer;
                // A result that is already parsed is removed before delivery, so it is delivered
                // at most once.
                if (parsedResults.containsKey(key)) {
                    Object parsed = parsedResults.get(key);
                    parsedResults.remove(key);
                    callback.deliver(parsed);
                }
                ResultRecord pending = (ResultRecord) CommonUtils.readParcelable(key, pendingResults);
                // A raw pending result is removed from the bundle, then parsed by the contract
                // with its result code and delivered.
                if (pending != null) {
                    pendingResults.remove(key);
                    int resultCode = pending.resultCode;
                    callback.deliver(contract.parseResult(pending.data, resultCode));
                }
                // The holder's launcher is replaced with one bound to this registry and key, and
                // the returned Handle wraps the holder.
                holder.launcher = new Ticket2(registry, key, contract, (byte) 1);
                return new Handle(holder, (byte) 0);
            }
            case 1: {
                EditorValue value = (EditorValue) first;
                NodeHolder nodeHolder = (NodeHolder) second;
                ConfigSource config = (ConfigSource) third;
                StyleSource style = (StyleSource) fourth;
                Callback callback = (Callback) fifth;
                Effect effect = (Effect) argument;
                // The node-derived fields become null together when the holder has no node.
                NodeInfo node = nodeHolder.node;
                effect.value = value;
                effect.config = config;
                effect.style = style;
                effect.callback = callback;
                effect.primary = node != null ? node.primary : null;
                effect.secondary = node != null ? node.secondary : null;
                effect.resolver = node != null ? (Resolver) AbstractKeyed.currentValueOf(node, NodeKind.RESOLVER_KEY) : null;
                return done;
            }
            case 2: {
                ContainerView containerView = (ContainerView) first;
                ValueProvider2 valueProvider = (ValueProvider2) second;
                Binding binding = (Binding) fourth;
                String key = (String) third;
                LayoutDirection layoutDirection = (LayoutDirection) fifth;
                EffectScope effectScope = (EffectScope) argument;
                // The view is inserted into its parent at its stored index first, and then bound
                // with the provider, binding, key and direction.
                containerView.parent.addView(containerView, containerView.index);
                containerView.bind(valueProvider, binding, key, layoutDirection);
                return new Handle(containerView, (byte) 2);
            }
            case 3: {
                List working = (List) first;
                LinkedHashMap groups = (LinkedHashMap) second;
                ValueProvider2 valueProvider = (ValueProvider2) third;
                Processor action = (Processor) fourth;
                ArrayList recent = (ArrayList) fifth;
                ItemScope scope = (ItemScope) argument;
                scope.getClass();
                // The working header comes only with a non-empty working list. The recent header
                // shows only when both lists are non-empty, so a lone recent list has no header.
                // The end footer is always emitted.
                if (!working.isEmpty()) {
                    ItemScope.item(scope, "working", CoroutineLauncher.workingHeader, 2);
                    CommonUtils.emit(scope, working, 0, groups, valueProvider, action);
                }
                if (!recent.isEmpty()) {
                    if (!working.isEmpty()) {
                        ItemScope.item(scope, "recent", CoroutineLauncher.recentHeader, 2);
                    }
                    CommonUtils.emit(scope, recent, 0, groups, valueProvider, action);
                }
                ItemScope.item(scope, "end", CoroutineLauncher.endFooter, 2);
                return done;
            }
            case 4: {
                Tracker tracker = (Tracker) first;
                Distributor latest = (Distributor) second;
                Pointer delta = (Pointer) third;
                Mapper mapper = (Mapper) fourth;
                Toggle changed = (Toggle) fifth;
                float floatValue = (Float) argument;
                // This polls one queued drag event. With none queued, it returns false and leaves
                // latest, delta and changed untouched.
                DragEvent event = Tracker.pollEvent(tracker.events);
                boolean handled;
                if (event != null) {
                    AxisTrackers trackers = tracker.velocityTrackers;
                    long uptime = event.uptime;
                    long position = event.position;
                    // The position packs x in the high and y in the low 32 bits.
                    ((AxisVelocityTracker) trackers.xTracker).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), uptime);
                    ((AxisVelocityTracker) trackers.yTracker).addDataPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                    // The event is merged into the latest one, and delta becomes the mapped merged
                    // position. Changed is set only when delta differs from the incoming value by
                    // more than a negligible amount.
                    DragEvent merged = ((DragEvent) latest.element).combine(event);
                    latest.element = merged;
                    changed.element = !CompositionProvider.isNegligible((delta.element = mapper.toFloat(mapper.adjust(merged.position))) - floatValue);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                Toggle consumed = (Toggle) first;
                ArrayList entries = (ArrayList) second;
                IndexRef cursor = (IndexRef) third;
                Dispatcher dispatcher = (Dispatcher) fourth;
                Bundle bundle = (Bundle) fifth;
                StackEntry entry = (StackEntry) argument;
                entry.getClass();
                // Marks the entry as consumed, then passes entries from the cursor up to and
                // including this one. For example, cursor 1 and index 3 give subList(1, 4), which
                // is entries 1 to 3, and the cursor moves to 4.
                consumed.element = true;
                int indexOf = entries.indexOf(entry);
                List pending;
                if (indexOf != -1) {
                    int start = cursor.element;
                    int end = indexOf + 1;
                    pending = entries.subList(start, end);
                    cursor.element = end;
                } else {
                    // An entry not found in the list dispatches with an empty pending list and
                    // leaves the cursor unchanged.
                    pending = EmptyItems.INSTANCE;
                }
                dispatcher.dispatch(entry.destination, bundle, entry, pending);
                return done;
            }
            case 6: {
                JobSlot cursorAnimation = (JobSlot) first;
                PositionMapper mapper = (PositionMapper) second;
                EditorValue value = (EditorValue) third;
                StateHolder2 state = (StateHolder2) fourth;
                Tinter brush = (Tinter) fifth;
                ContentPainter painter = (ContentPainter) argument;
                // Content is drawn first so the cursor line lands on top; nothing else is drawn
                // while the cursor alpha is exactly zero.
                painter.drawContent();
                RenderScope scope = painter.canvasScope;
                float alpha = cursorAnimation.alpha.currentValue();
                if (alpha != 0.0F) {
                    long selection = value.selection;
                    int base = Positions.BASE;
                    // The high 32 bits of the selection are taken as the offset and mapped into
                    // transformed text before its cursor rectangle is requested.
                    int offset = mapper.toTransformed((int) (selection >> 32));
                    ParagraphHolder layoutResult = state.layoutResult();
                    Bounds cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.layout.cursorRect(offset);
                    } else {
                        // Without a layout result, the cursor uses a zero rectangle at the origin.
                        cursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // Stroke width is 2 dp in pixels rounded down, with a floor of 1 px. For
                    // example, 2 dp at density 1.75 is 3.5, floored to 3.
                    float strokeWidth = (float) Math.floor(painter.toPx(2.0F));
                    if (strokeWidth < 1.0F) {
                        strokeWidth = 1.0F;
                    }
                    // Keep the line inside the drawing area and align it to whole pixels.
                    float left = cursorRect.left;
                    // Example: with stroke 3, half is 1.5 and left 0 gives x 1.5. On a canvas 100
                    // wide, x above 98.5 is pulled back to 98.5 and x below 1.5 is raised to 1.5.
                    float half = strokeWidth / 2.0F;
                    float x = left + half;
                    float maxX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half;
                    if (x > maxX) {
                        x = maxX;
                    }
                    float clampedX = half;
                    if (!(x < half)) {
                        clampedX = x;
                    }
                    float centerX;
                    // Odd widths center on a half pixel so the stroke covers whole pixels, e.g. 3
                    // px at x 10.7 centers at 10.5. Even widths round to the nearest whole pixel.
                    if ((int) strokeWidth % 2 == 1) {
                        centerX = (float) Math.floor(clampedX) + 0.5F;
                    } else {
                        centerX = (float) Math.rint(clampedX);
                    }
                    float top = cursorRect.top;
                    // Each point packs x into the high and y into the low 32 bits, from the
                    // rectangle's top for start and its bottom for end.
                    long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.bottom;
                    long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    DrawCanvas canvas = scope.drawParams.canvas;
                    PaintWrapper paint = scope.strokePaint;
                    // The stroke paint is created once and kept on the scope for later draws.
                    if (paint == null) {
                        paint = Paints.create();
                        paint.setStyle(1);
                        scope.strokePaint = paint;
                    }
                    Paint nativePaint = (Paint) paint.nativePaint;
                    // A brush applies the alpha itself. Otherwise alpha is written only if the
                    // paint's 0 to 255 alpha, scaled to 0 to 1, differs.
                    if (brush != null) {
                        brush.applyTo(alpha, scope.getSize(), paint);
                    } else if (nativePaint.getAlpha() / 255.0F != alpha) {
                        paint.setAlpha(alpha);
                    }
                    // Each remaining stroke property is written only when it differs from the
                    // fixed value wanted here.
                    if (!CommonUtils.areEqual((TintFilter) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0F) {
                        nativePaint.setStrokeMiter(4.0F);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paint);
                }
                return done;
            }
            case 7: {
                Item item = (Item) first;
                ProjectHolder holder = (ProjectHolder) second;
                Reporter reporter = (Reporter) third;
                Account account = (Account) fourth;
                Processor onSaved = (Processor) fifth;
                boolean checked = (Boolean) argument;
                String note;
                // The draft copies every item field, with a null note becoming an empty string.
                // The flag argument gets the inverse of checked, and the mask argument of copy
                // decides which arguments replace item values.
                VaultPolicyDraft draft = VaultPolicyDraft.copy(new VaultPolicyDraft(item.key, item.label, item.category, item.primaryField,
                        item.secondaryField, item.extraFields, item.tags, item.links, item.attachments, item.settings,
                        (note = item.note) == null ? "" : note, item.created, item.updated), null, null, null, null, null, null, null,
                        null, false, null, !checked, 6143);
                // Saving is deferred into a variant 8 task handed to the project holder's handler;
                // that variant expects a String argument.
                TaskRunnable2 task = new TaskRunnable2(reporter, account, item, draft, onSaved, (byte) 8);
                holder.getClass();
                holder.handler.invoke(task);
                return done;
            }
            case 8: {
                Reporter reporter = (Reporter) first;
                Account account = (Account) second;
                Item item = (Item) third;
                VaultPolicyDraft draft = (VaultPolicyDraft) fourth;
                Processor onSaved = (Processor) fifth;
                String text = (String) argument;
                text.getClass();
                // Wraps account, item, draft, text and callback into a save action that the
                // reporter runs with its error message.
                SettingsActions action = new SettingsActions(account, item, draft, text, onSaved, null, (byte) 4);
                reporter.tryRun("Couldn't save.", new ReportMode((byte) 0), action);
                return done;
            }
            case 9: {
                Reporter reporter = (Reporter) first;
                Account account = (Account) second;
                String label = (String) third;
                String value = (String) fourth;
                Context context = (Context) fifth;
                String text = (String) argument;
                text.getClass();
                // Same pattern as variant 8, building a copy action from account, label, value,
                // text and context.
                SettingsActions action = new SettingsActions(account, label, value, text, context, null, (byte) 2);
                reporter.tryRun("Couldn't copy it.", new ReportMode((byte) 0), action);
                return done;
            }
            default: {
                Reporter reporter = (Reporter) first;
                Profile profile = (Profile) second;
                String label = (String) third;
                Account account = (Account) fourth;
                String value = (String) fifth;
                String text = (String) argument;
                text.getClass();
                // Any other variant builds a reveal task from profile, label, account, value and
                // text and runs it the same way.
                RevealTask task = new RevealTask(profile, label, account, value, text, null);
                reporter.tryRun("Couldn't reveal it.", new ReportMode((byte) 0), task);
                return done;
            }
        }
    }

    /**
     * General constructor for the other variants; objects must be passed in the slot order the
     * matching case casts, or invoke throws ClassCastException.
     */
    public TaskRunnable2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
