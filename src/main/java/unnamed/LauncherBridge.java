/*
 * Forwards dispatched values to whatever Launcher the shared LauncherHolder currently holds.
 */
package unnamed;

public final class LauncherBridge extends HexUtil {
    public final LauncherHolder launcher;

    public LauncherBridge(final LauncherHolder launcher) {
        this.launcher = launcher;
    }

    /**
     * Looks the target up on every call, so a launcher set on the holder after construction is
     * still used. While none is set, it calls Checks.fail instead of dispatching.
     */
    public final void dispatch(final Object o) {
        final Launcher target = this.launcher.target;
        if (target != null) {
            target.dispatch(o);
            return;
        }
        Checks.fail("Launcher has not been initialized");
    }
}
