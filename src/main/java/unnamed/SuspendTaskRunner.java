/*
 * Eleven small suspend blocks share this one class, and the byte caseIndex picks which block an
 * instance runs. invoke(arg1, arg2) calls create to build a fresh runner with the same caseIndex,
 * bound to the completion continuation arg2, and then runs invokeSuspend on that new runner at
 * once. create either copies this runner's receiver into the new one or takes the call's arg as
 * its receiver, and invokeSuspend casts receiver and argument back to the types its block expects.
 * The blocks store shortcut names, download and decode a bitmap, replace a job held in an atomic
 * slot, compare versions, measure a content URI, attach a lifecycle observer, register push
 * endpoints and publish dynamic shortcuts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

// One class for several suspend blocks; caseIndex selects which block runs.
public final class SuspendTaskRunner extends AbstractContinuation implements SuspendFunction2 {
    /**
     * The block's fixed input, set by both constructors and never reassigned afterwards; its type
     * depends on caseIndex, for example ShortcutEvent for 0 and String for 1 and 8.
     */
    public final Object argument;
    /**
     * Not final because create, for cases 0, 4, 5, 7 and default, builds the runner with the
     * two-argument constructor, which leaves this null, and then assigns the call's arg here.
     */
    public Object receiver;

    /**
     * Values 0 to 9 have their own branch in each switch; any other value, including the 10 that
     * create's default builds, takes the default branch in all three switches.
     */
    public final byte caseIndex;

    /**
     * Used by create when the new runner inherits this runner's receiver instead of taking the
     * call's arg.
     */
    public SuspendTaskRunner(Object receiver, Object argument, SuspendContinuation delegate, byte caseIndex) {
        super(2, delegate);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; every caller in create assigns it right after construction.
     */
    public SuspendTaskRunner(Object argument, SuspendContinuation delegate, byte caseIndex) {
        super(2, delegate);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Cases 0, 2, 3, 7, 8 and default drop invokeSuspend's value and return unit; the others pass
     * it on, so callers get a Bitmap or null for 1, a Boolean for 4 and 5, and a Long for 6.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UnitValue unit = UnitValue.INSTANCE;
        // For cases 1, 2, 3, 6, 8 and 9 create ignores arg1 and reuses this runner's receiver, so
        // the cast on arg1 there only checks its type.
        switch (caseIndex) {
            case 0:
                ((SuspendTaskRunner) create((SuspendContinuation) arg2, (StoreWriter) arg1)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
            case 2:
                ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
            case 5:
                return ((SuspendTaskRunner) create((SuspendContinuation) arg2, (StoreRegistry) arg1)).invokeSuspend(unit);
            case 6:
                return ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
            case 7:
                ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((SuspendTaskRunner) create((SuspendContinuation) arg2, (TaskScope) arg1)).invokeSuspend(unit);
            default:
                ((SuspendTaskRunner) create((SuspendContinuation) arg2, (StoreWriter) arg1)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion, Object arg) {
        // The new runner keeps the same caseIndex, so a later invoke on it selects the same block
        // again.
        return switch (caseIndex) {
            case 0 -> {
                SuspendTaskRunner runner = new SuspendTaskRunner((ShortcutEvent) argument, completion, (byte) 0);
                runner.receiver = arg;
                yield runner;
            }
            case 1 ->
                    new SuspendTaskRunner((HttpClientHolder) this.receiver, (String) argument, completion, (byte) 1);
            case 2 ->
                    new SuspendTaskRunner((ValueProvider2) this.receiver, (ValueState) argument, completion, (byte) 2);
            case 3 ->
                    new SuspendTaskRunner((ShortcutRefresher) this.receiver, (TaskScope) argument, completion, (byte) 3);
            case 4 -> {
                SuspendTaskRunner runner = new SuspendTaskRunner((JobSlot) argument, completion, (byte) 4);
                runner.receiver = arg;
                yield runner;
            }
            case 5 -> {
                SuspendTaskRunner runner = new SuspendTaskRunner((VersionNumbered) argument, completion, (byte) 5);
                runner.receiver = arg;
                yield runner;
            }
            case 6 ->
                    new SuspendTaskRunner((ContextHolder) this.receiver, (UriHolder) argument, completion, (byte) 6);
            case 7 -> {
                SuspendTaskRunner runner = new SuspendTaskRunner((ScopedLifecycleObserver) argument, completion, (byte) 7);
                runner.receiver = arg;
                yield runner;
            }
            case 8 ->
                    new SuspendTaskRunner((PushRegistrar) this.receiver, (String) argument, completion, (byte) 8);
            case 9 ->
                    new SuspendTaskRunner((List) this.receiver, (Holder3) argument, completion, (byte) 9);
            default -> {
                SuspendTaskRunner runner = new SuspendTaskRunner((ShortcutSource) argument, completion, (byte) 10);
                runner.receiver = arg;
                yield runner;
            }
        };
    }

    /**
     * Each block first passes result to throwOnFailure, so a failed resume value is thrown before
     * any work is done; cases 0, 5 and default cast the receiver before that check.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                case 0: {
                    StoreWriter storeWriter = (StoreWriter) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    storeWriter.put(Holder3.EVENT_KEY, ((ShortcutEvent) this.argument).name());
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    WebResponse response;
                    try {
                        WebClient client = ((HttpClientHolder) this.receiver).client;
                        // The request targets a fixed image endpoint with seed taken from argument
                        // and a fixed size of 144 as query parameters.
                        RequestBuilder requestBuilder = new RequestBuilder((byte) 5);
                        String seed = (String) this.argument;
                        // getClass throws NullPointerException when the seed is null, before any
                        // request is built.
                        seed.getClass();
                        UrlBuilder urlBuilder = new UrlBuilder();
                        urlBuilder.parse(null, "https://api.dicebear.com/10.x/gaze/png");
                        UrlBuilder avatarUrl = urlBuilder.build().newBuilder();
                        avatarUrl.addQueryParameter("seed", seed);
                        avatarUrl.addQueryParameter("size", "144");
                        requestBuilder.url(avatarUrl.build().url);
                        WebRequest request = new WebRequest(requestBuilder);
                        response = new WebCall(client, request, false).execute();
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so it still reaches the caller; any other
                        // exception from building or running the call yields null instead of
                        // failing.
                        throw e;
                    } catch (Exception e2) {
                        return null;
                    }
                    Bitmap bitmap;
                    try {
                        // An unsuccessful response gives a null bitmap, but the response is still
                        // closed below.
                        if (!response.successful) {
                            bitmap = null;
                        } else {
                            byte[] bytes = response.body.bytes();
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }
                    } catch (Throwable t) {
                        try {
                            Closeables.closeFinally(response, t);
                            throw t;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e2) {
                            return null;
                        }
                    }
                    // The response is closed before the bitmap is returned, and a failing close
                    // also turns the result into null.
                    try {
                        response.close();
                        return bitmap;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        return null;
                    }
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    // getValue2 runs only when the state currently holds true, and its return
                    // value is discarded.
                    if (((Boolean) ((ValueState) this.argument).getValue()).booleanValue()) {
                        ((ValueProvider2) this.receiver).getValue2();
                    }
                    return UnitValue.INSTANCE;
                }
                case 3:
                    UnitValue unit2 = UnitValue.INSTANCE;
                    ResultChecks.throwOnFailure(result);
                    ShortcutRefresher shortcutRefresher = (ShortcutRefresher) this.receiver;
                    // The refresh task is launched in the argument scope only when count is 0 or
                    // 1; a count of 2 or more skips it.
                    if (shortcutRefresher.count() <= 1) {
                        CoroutineBuilders.launch((TaskScope) this.argument, null, new ScopeTask(shortcutRefresher, null, (byte) 2), 3);
                    }
                    return unit2;
                case 4: {
                    ResultChecks.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.receiver;
                    JobSlot jobSlot = (JobSlot) this.argument;
                    // Taking and clearing the slot in one atomic step hands the old job to the new
                    // JobTask exactly once.
                    JobHandle previous = (JobHandle) jobSlot.jobRef.getAndSet(null);
                    AtomicReference jobRef = jobSlot.jobRef;
                    LaunchedJob launched = CoroutineBuilders.launch(scope, null, new JobTask(previous, jobSlot, null, (byte) 3), 3);
                    // Store the new job unless another one was stored meanwhile.
                    boolean stored = true;
                    // A failed swap retries only if the slot reads null again; if another job is
                    // already stored, the new one is not stored and false is returned.
                    while (!jobRef.compareAndSet(null, launched)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
                case 5: {
                    StoreRegistry storeRegistry = (StoreRegistry) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    // True only when the receiver is itself VersionNumbered and its version does
                    // not exceed the argument's, so 3 against 5 gives true, 6 against 5 false, and
                    // any other receiver false.
                    return storeRegistry instanceof VersionNumbered
                            && ((VersionNumbered) storeRegistry).version <= ((VersionNumbered) this.argument).version;
                }
                case 6: {
                    ResultChecks.throwOnFailure(result);
                    InputStream openInputStream = ((Context) ((ContextHolder) this.receiver).context).getContentResolver()
                            .openInputStream(((UriHolder) this.argument).uri);
                    long size;
                    // openInputStream can return null, in which case the size reported is 0.
                    if (openInputStream != null) {
                        int length;
                        try {
                            // Capacity is at least 8192 bytes, more if available reports more; the
                            // size returned is the full count of copied bytes, not what available
                            // reported.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openInputStream.available()));
                            StreamUtils.copyTo(openInputStream, byteArrayOutputStream);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            length = byteArray.length;
                        } catch (Throwable t) {
                            // Closes the stream with t recorded before rethrowing, so a failed
                            // copy does not leave it open.
                            Closeables.closeFinally(openInputStream, t);
                            throw t;
                        }
                        size = length;
                        openInputStream.close();
                    } else {
                        size = 0L;
                    }
                    // Returned boxed, since invokeSuspend returns Object.
                    return new Long(size);
                }
                case 7:
                    UnitValue unit3 = UnitValue.INSTANCE;
                    ResultChecks.throwOnFailure(result);
                    TaskScope coroutineScope = (TaskScope) this.receiver;
                    ScopedLifecycleObserver lifecycleObserver = (ScopedLifecycleObserver) this.argument;
                    LifecycleTracker lifecycle = lifecycleObserver.lifecycle;
                    // The observer is added only when the lifecycle state is at or beyond
                    // INITIALIZED; otherwise the receiver scope's job, if its context has one, is
                    // cancelled instead.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleObserver);
                    } else {
                        JobHandle job2 = (JobHandle) coroutineScope.getCoroutineContext().get(JobKey.JOB);
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                    }
                    return unit3;
                case 8:
                    UnitValue unit4 = UnitValue.INSTANCE;
                    ResultChecks.throwOnFailure(result);
                    Context context = (Context) ((PushRegistrar) this.receiver).context;
                    // getClass forces a NullPointerException if the registrar holds no context.
                    context.getClass();
                    String str2 = (String) this.argument;
                    MarkdownRegex markdownRegex = UnifiedPushUtils.vapidKeyPattern;
                    // The argument string and a new Prefs over the same context are passed with
                    // the fixed instance name "default".
                    UnifiedPushUtils.registerEndpoints(context, "default", null, str2, new Prefs(context));
                    return unit4;
                case 9: {
                    ResultChecks.throwOnFailure(result);
                    List list = (List) this.receiver;
                    // An empty list clears all dynamic shortcuts; the result is unit when no
                    // listener is registered and null after notifying listeners.
                    if (list.isEmpty()) {
                        Context context2 = (Context) ((Holder3) this.argument).context;
                        context2.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
                        DynamicShortcuts.getSaver(context2).getClass();
                        Iterator it = ((ArrayList) DynamicShortcuts.getListeners(context2)).iterator();
                        if (!it.hasNext()) {
                            return UnitValue.INSTANCE;
                        }
                        it.next().getClass();
                        ListenerNotifier.notifyListeners();
                        return null;
                    } else {
                        Context context3 = (Context) ((Holder3) this.argument).context;
                        // On API level 32 or lower the list is copied first and each element is
                        // null-checked before any shortcut is built.
                        if (Build.VERSION.SDK_INT <= 32) {
                            list = new ArrayList(list);
                            for (ShortcutSpec shortcutSpec : (List<ShortcutSpec>) list) {
                                shortcutSpec.getClass();
                            }
                        }
                        ArrayList<ShortcutInfo> arrayList = new ArrayList<>(list.size());
                        // Every shortcut gets rank 0 and the spec's long-lived flag; icon, long
                        // label and categories are set only when present, and API 33 or higher
                        // gets extra configuration.
                        for (ShortcutSpec shortcutSpec2 : (List<ShortcutSpec>) list) {
                            shortcutSpec2.getClass();
                            ShortcutInfo.Builder longLived = new ShortcutInfo.Builder(shortcutSpec2.context, shortcutSpec2.id).setShortLabel(shortcutSpec2.shortLabel).setIntents(shortcutSpec2.intents);
                            IconCompat iconCompat = shortcutSpec2.icon;
                            if (iconCompat != null) {
                                longLived.setIcon(IconConverter.toIcon(iconCompat, shortcutSpec2.context));
                            }
                            if (!TextUtils.isEmpty(shortcutSpec2.longLabel)) {
                                longLived.setLongLabel(shortcutSpec2.longLabel);
                            }
                            CategorySet set = shortcutSpec2.categories;
                            if (set != null) {
                                longLived.setCategories(set);
                            }
                            longLived.setRank(0);
                            longLived.setLongLived(shortcutSpec2.longLived);
                            if (Build.VERSION.SDK_INT >= 33) {
                                ShortcutApi33.configure(longLived);
                            }
                            arrayList.add(longLived.build());
                        }
                        // The manager's success flag is returned as a Boolean, except that on
                        // success with at least one listener the listeners are notified and null
                        // is returned.
                        boolean dynamicShortcuts = context3.getSystemService(ShortcutManager.class).setDynamicShortcuts(arrayList);
                        if (dynamicShortcuts) {
                            DynamicShortcuts.getSaver(context3).getClass();
                            DynamicShortcuts.getSaver(context3).getClass();
                            Iterator it2 = ((ArrayList) DynamicShortcuts.getListeners(context3)).iterator();
                            if (it2.hasNext()) {
                                it2.next().getClass();
                                ListenerNotifier.notifyListeners();
                                return null;
                            }
                        }
                        return dynamicShortcuts;
                    }
                }
                default:
                    // Same as case 0, but writes the source's name under ACTION_KEY instead of
                    // EVENT_KEY.
                    StoreWriter storeWriter2 = (StoreWriter) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    storeWriter2.put(Holder3.ACTION_KEY, ((ShortcutSource) this.argument).name());
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Wraps every block so checked exceptions, such as IOException from the stream reads
            // in case 6, leave invokeSuspend without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the unchecked cast does nothing at
        // run time and the original throwable is thrown unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
