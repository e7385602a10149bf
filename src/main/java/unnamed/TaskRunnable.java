/*
 * A single ValueProvider2 whose getValue2 runs one of eight actions, chosen by the kind byte that
 * each constructor fixes at 0 to 7. The six Object fields are reused with different types for each
 * kind, so every case casts them back to what its constructor stored. Kinds 0, 1, 3 and 4 first
 * update a MutableState and then start an API call through a WorkerGroup along with a message
 * string. Kind 2 records a fallback distributor in an SQLite table, kind 5 refreshes a
 * SaveableEntryHolder, and kinds 6 and 7 submit a TaskRunnable2 through a ProjectHolder's
 * delegate.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

public final class TaskRunnable implements ValueProvider2 {

    public final Object state;
    public final Object secondary;
    public final Object client;
    public final Object key;
    public final Object scope;
    public final Object extra;
    /**
     * Picks the branch in getValue2. Values 0 to 6 have their own cases, and anything else reaches
     * the default branch, which expects kind 7's field layout.
     */
    public final byte kind;

    /**
     * Kind 0: state is set to null, and secondary and the message go to registerListener along
     * with a merge ApiAction built from client, key and extra.
     */
    public TaskRunnable(MutableState state, CodeApiClient client, String key, String extra, WorkerGroup workerGroup, MutableState secondary) {
        this.kind = 0;
        this.state = state;
        this.client = client;
        this.key = key;
        this.extra = extra;
        this.scope = workerGroup;
        this.secondary = secondary;
    }

    /**
     * Kind 1: secondary holds the text of a number to link, and extra is the state passed to
     * registerListener.
     */
    public TaskRunnable(MutableState state, MutableState secondary, CodeApiClient client, String key, WorkerGroup workerGroup, MutableState extra) {
        this.kind = 1;
        this.state = state;
        this.secondary = secondary;
        this.client = client;
        this.key = key;
        this.scope = workerGroup;
        this.extra = extra;
    }

    /**
     * Kind 2 maps parameters unusually. key holds the distributor and state the Registry2,
     * secondary the database and extra the fallback name. client holds the BooleanHolder that
     * receives whether the distributor row existed, and scope the Distributor that receives the
     * rows about to be deleted.
     */
    public TaskRunnable(String distributor, Registry2 registry, SQLiteDatabase database, String fallbackFrom, BooleanHolder existed, Distributor removed) {
        this.kind = 2;
        this.key = distributor;
        this.state = registry;
        this.secondary = database;
        this.extra = fallbackFrom;
        this.client = existed;
        this.scope = removed;
    }

    public TaskRunnable(WorkerGroup workerGroup, ValueProvider2 secondary, MutableState state, ChatApi client, String key, String extra) {
        this.kind = 3;
        this.scope = workerGroup;
        this.secondary = secondary;
        this.state = state;
        this.client = client;
        this.key = key;
        this.extra = extra;
    }

    public TaskRunnable(WorkerGroup workerGroup, MutableState state, ChatApi client, MutableState secondary, MutableState key, MutableState extra) {
        this.kind = 4;
        this.scope = workerGroup;
        this.state = state;
        this.client = client;
        this.secondary = secondary;
        this.key = key;
        this.extra = extra;
    }

    /**
     * Kind 5: the holder sits in state, the callback in secondary, the registry in client, the
     * value in extra and the inputs array in scope.
     */
    public TaskRunnable(SaveableEntryHolder holder, ResultCallback callback, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        this.kind = 5;
        this.state = holder;
        this.secondary = callback;
        this.client = registry;
        this.key = key;
        this.extra = value;
        this.scope = inputs;
    }

    public TaskRunnable(MutableState state, ProjectHolder secondary, WorkerGroup workerGroup, ChatApi client, ItemKey key, Processor extra) {
        this.kind = 6;
        this.state = state;
        this.secondary = secondary;
        this.scope = workerGroup;
        this.client = client;
        this.key = key;
        this.extra = extra;
    }

    /**
     * Kind 7 puts the ChatApi in secondary and the Context in client, unlike kind 6, which keeps
     * its ChatApi in client.
     */
    public TaskRunnable(ProjectHolder state, WorkerGroup workerGroup, ChatApi secondary, String key, String extra, Context client) {
        this.kind = 7;
        this.state = state;
        this.scope = workerGroup;
        this.secondary = secondary;
        this.key = key;
        this.extra = extra;
        this.client = client;
    }

    @Override
    public final Object getValue2() {
        try {
            switch (this.kind) {
                case 0: {
                    ((MutableState) this.state).setValue(null);
                    // The ApiAction is tagged 4. registerListener receives the worker group, the
                    // secondary state and the literal message alongside it.
                    PullRequestComponents.registerListener(((WorkerGroup) this.scope), ((MutableState) this.secondary), "Could not merge.", new ApiAction(((CodeApiClient) this.client), ((String) this.key), ((String) this.extra), null, (byte) 4));
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((MutableState) this.state).setValue(Boolean.FALSE);
                    // secondary's text is parsed with toIntOrNull. Text that does not parse
                    // launches nothing, although state has already been set to false.
                    Number number = Numbers.toIntOrNull((String) ((MutableState) this.secondary).getValue());
                    if (number != null) {
                        PullRequestComponents.registerListener(((WorkerGroup) this.scope), ((MutableState) this.extra), "Could not link the pull request.", new LinkPullRequestTask(((CodeApiClient) this.client), ((String) this.key), number.intValue(), null));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    String distributor = (String) this.key;
                    String fallbackFrom = (String) this.extra;
                    Registry2 registry = (Registry2) this.state;
                    SQLiteDatabase database = (SQLiteDatabase) this.secondary;
                    // Reads every row for this distributor. Any row whose name equals fallbackFrom
                    // throws DuplicateException before anything is written.
                    Iterable rows = (Iterable) Registry2.queryDistributors("distributor = ?", new String[]{distributor}, database);
                    // Only an empty Collection skips the loop. Any other Iterable is walked, even
                    // if it yields nothing.
                    if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
                        for (Row row : (Iterable<Row>) rows) {
                            if (row.name.equals(fallbackFrom)) {
                                throw new DuplicateException();
                            }
                        }
                    }
                    String[] columns = {"fallback_from"};
                    // moveToFirst is true only when some row has distributor equal to
                    // fallbackFrom, which is what decides whether the rest of this case runs.
                    Cursor cursor = database.query("distributors", columns, "distributor = ?", new String[]{fallbackFrom}, null, null, null);
                    boolean fallbackExists;
                    // If moveToFirst throws, closeFinally closes the cursor with that throwable
                    // attached and the throwable is rethrown. Otherwise the cursor is closed right
                    // after.
                    try {
                        fallbackExists = cursor.moveToFirst();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeFinally(cursor, e);
                        }
                    }
                    cursor.close();
                    // Only a known distributor can serve as a fallback
                    if (fallbackExists) {
                        Cursor distributorCursor = database.query("distributors", columns, "distributor = ?", new String[]{distributor}, null, null, null);
                        boolean distributorExists;
                        try {
                            distributorExists = distributorCursor.moveToFirst();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseHelper.closeFinally(distributorCursor, e);
                            }
                        }
                        distributorCursor.close();
                        ((BooleanHolder) this.client).value = distributorExists;
                        if (distributorExists) {
                            String[] whereArgs = {distributor};
                            ContentValues values = new ContentValues();
                            values.put("fallback_from", fallbackFrom);
                            // An existing row only has its fallback_from replaced. ack and
                            // date_insertion keep their old values.
                            database.update("distributors", values, "distributor = ?", whereArgs);
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("distributor", distributor);
                            values.put("ack", Integer.valueOf(0));
                            values.put("date_insertion", Long.valueOf(System.currentTimeMillis()));
                            values.put("fallback_from", fallbackFrom);
                            // A new row starts with ack 0 and the current time in milliseconds.
                            // Conflict value 5 is SQLiteDatabase.CONFLICT_REPLACE, so a clashing
                            // row is replaced.
                            database.insertWithOnConflict("distributors", null, values, 5);
                        }
                        String[] otherArgs = {distributor, fallbackFrom};
                        SQLiteDatabase writableDatabase = registry.helper.getWritableDatabase();
                        ((Distributor) this.scope).value = Registry2.queryDistributors("distributor != ? AND fallback_from = ?", otherArgs, writableDatabase);
                        // Example: distributor A gets fallback F. A row B that also had
                        // fallback_from F is captured above and deleted here, leaving A as the
                        // only row pointing at F.
                        database.delete("distributors", "distributor != ? AND fallback_from = ?", otherArgs);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ((MutableState) this.state).setValue(Boolean.FALSE);
                    ((WorkerGroup) this.scope).launch("Could not delete the chat.", ((ValueProvider2) this.secondary), new ApiAction(((ChatApi) this.client), ((String) this.key), ((String) this.extra), null, (byte) 12));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ((MutableState) this.state).setValue(Boolean.FALSE);
                    AddGuestTask task = new AddGuestTask(((ChatApi) this.client), ((MutableState) this.secondary), ((MutableState) this.key), ((MutableState) this.extra), null);
                    ((WorkerGroup) this.scope).launch("Could not add the guest.", new ValueFactory((byte) 0), task);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SaveableEntryHolder holder = (SaveableEntryHolder) this.state;
                    SaveableRegistry registry = (SaveableRegistry) this.client;
                    String key = (String) this.key;
                    boolean changed = false;
                    // The registry is compared by identity, while the key uses
                    // ColorUtils.areEqual. A change in either marks the holder for
                    // re-registration.
                    if (holder.registry != registry) {
                        holder.registry = registry;
                        changed = true;
                    }

                    if (!ColorUtils.areEqual(holder.key, key)) {
                        holder.key = key;
                        changed = true;
                    }

                    // callback, value and inputs are always overwritten, but changing only these
                    // never triggers re-registration.
                    holder.callback = ((ResultCallback) this.secondary);
                    holder.value = this.extra;
                    holder.inputs = ((Object[]) this.scope);
                    RegistryEntry entry = holder.entry;
                    // Re-registers only when an entry already exists and registry or key changed.
                    // Example: same registry, key "a" becomes "b", entry present: unregister,
                    // clear entry, call register. With no entry nothing is registered here.
                    if (entry != null && changed) {
                        entry.unregister();
                        holder.entry = null;
                        holder.register();
                    }

                    return Unit.INSTANCE;
                }
                case 6: {
                    // The policy is read from state when this runs, not when the runnable was
                    // built, so later edits to the draft are picked up.
                    VaultPolicyDraft policy = ((VaultPolicyDraft) ((MutableState) this.state).getValue());
                    TaskRunnable2 task = new TaskRunnable2(((WorkerGroup) this.scope), ((ChatApi) this.client), ((ItemKey) this.key), policy, ((Processor) this.extra), (byte) 8);
                    ((ProjectHolder) this.secondary).delegate.submit(task);
                    return Unit.INSTANCE;
                }
                default: {
                    // Default branch for kind 7. It builds a TaskRunnable2 tagged 9 from the
                    // worker group, chat API, key, extra and context, and submits it through the
                    // holder's delegate.
                    TaskRunnable2 task = new TaskRunnable2(((WorkerGroup) this.scope), ((ChatApi) this.secondary), ((String) this.key), ((String) this.extra), ((Context) this.client), (byte) 9);
                    ((ProjectHolder) this.state).delegate.submit(task);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the cases, checked or not, is rethrown as is. Throwing the call's
            // result lets the method end here without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the original throwable
        // leaves unchanged.
        throw (T) thrown;
    }
}
