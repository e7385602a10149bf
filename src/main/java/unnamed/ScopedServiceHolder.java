/*
 * Lifecycle holder that reads a service from the context when remembered and releases it when
 * forgotten; abandoning does nothing.
 */
package unnamed;

public final class ScopedServiceHolder implements ServiceLifecycle {
    public ScopedService service;
    public final StateReadObserver context;

    public ScopedServiceHolder(StateReadObserver stateReadObserver) {
        this.context = stateReadObserver;
    }

    @Override
    public final void onRemembered() {
        this.service = (ScopedService) this.context.read(EffectHelpers.defaultFocusState);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        ScopedService scopedService = this.service;
        if (scopedService != null) {
            scopedService.release();
        }
        // Clearing the field after release means a second onForgotten does not release the same
        // service again.
        this.service = null;
    }
}
