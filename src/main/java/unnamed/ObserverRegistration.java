/*
 * Adds and removes one observer in a registry in response to lifecycle events, checking contains
 * first so this code never adds it twice.
 */
package unnamed;

/* Keeps an observer in a registry while the lifecycle is started, or always when keepRegistered is set. */
public final class ObserverRegistration implements LifecycleObserver {
    public final boolean keepRegistered;
    public final BotData registry;
    public final Observer observer;

    public ObserverRegistration(Observer observer, BotData registry, boolean keepRegistered) {
        this.keepRegistered = keepRegistered;
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        if (this.keepRegistered && !this.registry.contains(this.observer)) {
            this.registry.add(this.observer);
        }
        if (event == Event.ON_START && !this.registry.contains(this.observer)) {
            this.registry.add(this.observer);
        }
        if (event == Event.ON_STOP) {
            this.registry.remove(this.observer);
        }
    }
}
