/*
 * Runs one of several deferred actions, chosen by the kind byte, on up to four captured objects.
 * The constructors only fill the four Object slots. getValue2 switches on kind and casts each slot
 * to the type that branch expects, so a caller must pair each kind with arguments of matching
 * types or the cast fails with ClassCastException when the action runs. Kinds 0 to 16 have their
 * own branches, and any other kind falls through to the clipboard-paste branch. Every branch
 * except kind 6 returns UnitValue.instance; kind 6 returns what Registry2.readAll reads after its
 * deletes.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Bundles up to four captured values; {@link #kind} selects which action runs on them. */
public final class BackgroundAction implements ValueProvider2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 12, whose branch writes the drawer content and the open and close callbacks into
     * the drawer.
     */
    public BackgroundAction(DrawerModel drawer, DrawerContent content, StateCallback onOpen, StateCallback onClose, StateCallback extra) {
        this.kind = 12;
        this.first = drawer;
        this.second = content;
        this.third = onOpen;
        this.fourth = onClose;
    }

    /**
     * Arguments arrive in the order first, third, fourth, second, so the ValueProvider2 is stored
     * in the second slot, which is where kinds 0, 2, 3, 7 and 11 read a callback.
     */
    public BackgroundAction(Object first, Object third, Object fourth, ValueProvider2 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public BackgroundAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object getValue2() {
        // Starts null and is filled only by kind 13, with the matching instance id, and by the
        // default branch, with the clipboard text; if it is still null there, nothing is written.
        String text = null;
        UnitValue unit = UnitValue.instance;
        switch (this.kind) {
            case 0:
                ((EffectRunner) this.first).run((ValueProvider2) this.second, (EffectHost) this.third, (EffectOwner) this.fourth);
                return unit;
            // Reads the current value of each of the three MutableValue slots when the action
            // runs, not when it was built, and passes them on as strings.
            case 1:
                ((TripleTextHandler) this.first).handle((String) ((MutableValue) this.second).getValue(), (String) ((MutableValue) this.third).getValue(), (String) ((MutableValue) this.fourth).getValue());
                return unit;
            case 2: {
                ErrorHandlingRunner runner = (ErrorHandlingRunner) this.first;
                BotDetail bot = (BotDetail) this.third;
                ScreenModel model = (ScreenModel) this.fourth;
                // The BotTask runs under runGuarded together with the second-slot callback, with
                // the given message used for failures.
                runner.runGuarded("Could not delete the bot.", (ValueProvider2) this.second, new BotTask(bot, model, null, (byte) 0));
                return unit;
            }
            case 3: {
                ThreadListModel threadModel = (ThreadListModel) this.first;
                ThreadItem thread = (ThreadItem) this.third;
                MutableValue pendingThread = (MutableValue) this.fourth;
                ValueProvider2 onDone = (ValueProvider2) this.second;
                // Clearing the pending thread first means the value is already null when the
                // archive task is launched.
                pendingThread.setValue(null);
                // Inverts the thread's current flag; for example an archived thread gives archive
                // false. That flag goes to ArchiveTask along with a ThreadAction of kind 26 that
                // wraps the thread and the callback.
                boolean archive = !thread.archived;
                ThreadAction action = new ThreadAction(thread, onDone, (byte) 26);
                ThreadListModel.launchGuarded(threadModel, "Could not archive the thread.", new ArchiveTask(threadModel, archive, action, null));
                return unit;
            }
            case 4: {
                SelectionMap selection = (SelectionMap) this.first;
                OptionGroup group = (OptionGroup) this.second;
                Set set = (Set) this.third;
                String option = (String) this.fourth;
                // Toggles the option within the group's set. An option already present is removed;
                // an absent one is added when multiSelect is true and otherwise replaces the whole
                // set. Example: set {a} and option b store {b} when multiSelect is false and {a,
                // b} when it is true. The result is stored under group.key.
                selection.put(group.key, set.contains(option) ? AppUtils.removeFirstOccurrence(set, option) : group.multiSelect ? AppUtils.plusElement(set, option) : AppUtils.singletonSetOf(option));
                return unit;
            }
            case 5:
                ((FailureReporter) this.first).runGuarded("Could not start the sign-in.", new ModelTask((ScreenModel) this.second, (ServerEntry) this.third, (Context) this.fourth, null, (byte) 9));
                return unit;
            case 6: {
                // One argument array serves both deletes, so both tables are filtered on the same
                // instance value.
                String[] args = {(String) this.first};
                SQLiteDatabase database = (SQLiteDatabase) this.second;
                database.delete("registrations", "instance = ?", args);
                Registry2 registry = (Registry2) ((Prefs) this.third).registry;
                Log.d("UnifiedPush", "Deleting WebPushKeys");
                // The keys table is reached through the registry helper's writable database rather
                // than through the second-slot database.
                registry.helper.getWritableDatabase().delete("keys", "instance = ?", args);
                // Reads from the second-slot database after the registrations delete has run.
                return Registry2.readAll(database);
            }
            case 7: {
                ScreenModel model = (ScreenModel) this.first;
                String firstText = (String) this.third;
                String secondText = (String) this.fourth;
                // The text pair is pushed into the state flow before the refresh job launches, and
                // the second-slot callback is invoked right after launch returns.
                model.state.flow.updateState(null, new TextPair(firstText, secondText));
                CoroutineLauncher.launch(model.scope, null, new RefreshJob(model, null, (byte) 4), 3);
                ((ValueProvider2) this.second).getValue2();
                return unit;
            }
            case 8: {
                // Only the subject is percent-encoded with Uri.encode; the email address from
                // SupportInfo is inserted as it is.
                String mailto = "mailto:" + ((SupportInfo) this.first).email + "?subject=" + Uri.encode((String) this.second);
                Object outcome = unit;
                // Any Throwable thrown while opening the link is caught and wrapped in a Failure
                // instead of propagating.
                try {
                    ((UriOpener) this.third).open(mailto);
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                // When opening failed, the fourth-slot flag is set to true; the branch returns
                // unit in both cases.
                if (Results.exceptionOrNull(outcome) != null) {
                    ((MutableValue) this.fourth).setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 9: {
                Float initial = (Float) this.first;
                FloatTransition transition = (FloatTransition) this.second;
                Float target = (Float) this.third;
                AnimSpec spec = (AnimSpec) this.fourth;
                // The animation is rebuilt only when the start or target value differs from the
                // stored one, so repeating initial 0.0 and target 1.0 leaves the current animation
                // untouched. Float.equals treats 0.0 and -0.0 as different values.
                if (!initial.equals(transition.initial) || !target.equals(transition.target)) {
                    transition.initial = initial;
                    transition.target = target;
                    transition.animation = new TargetAnimation(spec, Converters.floatConverter, initial, target, null);
                    // Marks the transition active and resets finished and started so the new
                    // animation counts as freshly begun.
                    transition.holder.active.setValue(Boolean.TRUE);
                    transition.finished = false;
                    transition.started = true;
                }
                return unit;
            }
            case 10: {
                SheetModel sheet = (SheetModel) this.first;
                StateCallback partialAnchor = (StateCallback) this.second;
                StateCallback hiddenAnchor = (StateCallback) this.third;
                StateCallback currentPosition = (StateCallback) this.fourth;
                // Only stores the three callbacks on the sheet; nothing is launched here.
                sheet.partialAnchor = partialAnchor;
                sheet.hiddenAnchor = hiddenAnchor;
                sheet.currentPosition = currentPosition;
                return unit;
            }
            case 11: {
                SheetModel sheet = (SheetModel) this.first;
                TaskScope scope = (TaskScope) this.third;
                ChatRepository repository = (ChatRepository) this.fourth;
                ValueProvider2 onHidden = (ValueProvider2) this.second;
                // When the sheet is fully expanded and a partially expanded anchor exists, this
                // launches a RepositoryJob and SheetJob 0 and returns without attaching the
                // second-slot callback.
                if ((SheetPosition) sheet.draggableState.currentValue.getValue() == SheetPosition.Expanded) {
                    AnchorSet anchors = sheet.draggableState.anchors();
                    SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                    if (anchors.map.containsKey(partiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, new RepositoryJob(repository, null, (byte) 12), 3);
                        CoroutineLauncher.launch(scope, null, new SheetJob(sheet, null, (byte) 0), 3);
                        return unit;
                    }
                }
                // In every other case, SheetJob 1 is launched and a CompletionAction wrapping the
                // second-slot callback is attached to that job's completion.
                CoroutineLauncher.launch(scope, null, new SheetJob(sheet, null, (byte) 1), 3).invokeOnCompletion(new CompletionAction(onHidden, (byte) 3));
                return unit;
            }
            case 12: {
                DrawerModel drawer = (DrawerModel) this.first;
                drawer.content.setValue((DrawerContent) this.second);
                drawer.onOpen = (StateCallback) this.third;
                drawer.onClose = (StateCallback) this.fourth;
                return unit;
            }
            case 13: {
                CodeProject project = (CodeProject) this.first;
                ((MutableValue) this.second).setValue(project.id);
                String instanceId = project.instanceId;
                if (instanceId != null) {
                    List items = ((InstanceList) this.third).items;
                    // Select the instance only if it is still among the listed ones
                    if (items != null && !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (((InstanceItem) iterator.next()).id.equals(instanceId)) {
                                text = instanceId;
                                break;
                            }
                        }
                    }
                    // If instanceId is null or not found in the list, the fourth slot keeps its
                    // previous value.
                    if (text != null) {
                        ((MutableValue) this.fourth).setValue(text);
                    }
                }
                return unit;
            }
            case 14: {
                ErrorHandlingRunner runner = (ErrorHandlingRunner) this.first;
                ((MutableValue) this.second).setValue(null);
                ScreenModel model = (ScreenModel) this.third;
                GuestItem guest = (GuestItem) this.fourth;
                RemovalJob job = new RemovalJob(model, guest, null, (byte) 10);
                runner.runGuarded("Could not remove the guest.", new SimpleAction((byte) 0), job);
                return unit;
            }
            case 15: {
                ErrorHandlingRunner runner = (ErrorHandlingRunner) this.first;
                ((MutableValue) this.second).setValue(null);
                BotRef skill = (BotRef) this.third;
                ScreenModel model = (ScreenModel) this.fourth;
                RemovalJob job = new RemovalJob(skill, model, null, (byte) 11);
                runner.runGuarded("Could not delete the skill.", new SimpleAction((byte) 0), job);
                return unit;
            }
            case 16: {
                ErrorHandlingRunner runner = (ErrorHandlingRunner) this.first;
                ((MutableValue) this.second).setValue(null);
                ScreenModel model = (ScreenModel) this.third;
                TaskEntry task = (TaskEntry) this.fourth;
                TaskJob job = new TaskJob(model, task, null, (byte) 1);
                runner.runGuarded("Could not delete the task.", new SimpleAction((byte) 0), job);
                return unit;
            }
            default: {
                Context context = (Context) this.first;
                ShellConnection connection = (ShellConnection) this.second;
                TerminalState terminal = (TerminalState) this.third;
                ((MutableValue) this.fourth).setValue(Boolean.FALSE);
                // Any step of the clipboard lookup may yield null, and a null at any step leaves
                // text null and skips the write.
                ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                if (clipboard != null) {
                    ClipData primaryClip = clipboard.getPrimaryClip();
                    if (primaryClip != null) {
                        // Only the first clip item is pasted, converted with coerceToText.
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if (item != null) {
                            CharSequence sequence = item.coerceToText(context);
                            if (sequence != null) {
                                text = sequence.toString();
                            }
                        }
                    }
                }
                // An empty clip also skips the write.
                if (text != null && text.length() != 0) {
                    boolean bracketedPaste = terminal.modes.bracketedPaste;
                    // The terminal expects carriage returns as line breaks
                    String normalized = StringOps.replaceAll(text, "\r\n", "\r").replace('\n', '\r');
                    byte[] bytes;
                    if (!bracketedPaste) {
                        bytes = normalized.getBytes(TextCharsets.UTF_8);
                    } else {
                        // Wrap in paste markers, removing any end marker from the pasted text itself
                        bytes = StringParts.concat("\u001b[200~", StringOps.replaceAll(normalized, "\u001b[201~", ""), "\u001b[201~").getBytes(TextCharsets.UTF_8);
                    }
                    // The whole paste is written in one call, after normalisation.
                    connection.write(bytes);
                }
                return unit;
            }
        }
    }
}
