/*
 * Wraps one ShortcutRefresher, fixed at construction, as a StateHolder.
 */
package unnamed;

public final class ShortcutRefresherHolder implements StateHolder {

    public final ShortcutRefresher refresher;

    public ShortcutRefresherHolder(ShortcutRefresher refresher) {
        this.refresher = refresher;
    }
}
