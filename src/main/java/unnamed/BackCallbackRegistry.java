/*
 * Connects back handling to a lifecycle. Each registered callback gets an entry, which is added to
 * a lazily built scope. It also gets a lifecycle observer, and the observer's removal is queued on
 * the callback. A platform dispatcher can be wired into the same scope.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {

    public final Runnable onBackPressed;
    public final LazyValue lazyScope;

    public BackCallbackRegistry(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
        ScopeInitializer initializer = new ScopeInitializer(this, (byte)2);
        this.lazyScope = new LazyValue(initializer);
    }

    public final void registerCallback(LifecycleHost lifecycleOwner, BackCallback callback) {
        LifecycleHandle registry = lifecycleOwner.getLifecycle();
        // Returns early for a destroyed lifecycle, so nothing is added to the scope, the callback
        // or the registry.
        if (registry.state == LifecycleState.DESTROYED) {
            return;
        }
        LifecycleCallbackHolder lifecycleHolder = new LifecycleCallbackHolder(lifecycleOwner, callback);
        CallbackEntry entry = new CallbackEntry(callback, lifecycleHolder);
        callback.callbacks.add(entry);
        entry.setEnabled(false);
        Wrapper2.addCallback(this.getScope(), entry);
        BackLifecycleObserver observer = new BackLifecycleObserver(entry, this, registry);
        registry.addObserver(observer);
        // Kept on the callback so the observer can be detached later through the callback alone.
        AutoCloseable cleanup = () -> registry.removeObserver(observer);
        callback.cleanups.add(cleanup);
    }

    public final Wrapper2 getScope() {
        return ((ScrollStateHolder)this.lazyScope.getValue()).tracker;
    }

    /**
     * The two wrappers differ only in their int argument (0 vs 1000000) and in the value passed to
     * register (1 vs 0).
     */
    public final void attachDispatcher(OnBackInvokedDispatcher dispatcher) {
        DispatcherCallback overlayCallback = new DispatcherCallback(dispatcher, 0);
        this.getScope().register(overlayCallback, 1);
        DispatcherCallback backCallback = new DispatcherCallback(dispatcher, 1000000);
        this.getScope().register(backCallback, 0);
    }
}
