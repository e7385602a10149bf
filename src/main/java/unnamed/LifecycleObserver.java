/*
 * Ties a coroutine scope's Job to a lifecycle registry. The Job is cancelled immediately if the
 * registry is already DESTROYED when the observer is built. Otherwise it is cancelled on the first
 * state change at or before DESTROYED in the enum order, and that change also unregisters the
 * observer.
 */
package unnamed;

/**
 * Observer for lifecycle events in a LifecycleRegistry.
 */
public final class LifecycleObserver implements LifecycleEventObserver, CoroutineScope {
    public final LifecycleRegistry registry;
    public final CoroutineContext context;

    public LifecycleObserver(LifecycleRegistry registry, CoroutineContext context) {
        this.registry = registry;
        this.context = context;
        // Cancelling here covers a scope created after its registry was already destroyed.
        if (registry.state == LifecycleState.DESTROYED) {
            Job job = (Job) context.get(JobKey.JOB_KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        LifecycleRegistry registry = this.registry;
        if (registry.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            // The observer unregisters itself before cancelling; a context without a Job skips
            // only the cancel.
            registry.removeObserver(this);
            JobKey jobKey = JobKey.JOB_KEY;
            Job job = (Job) this.context.get(jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
