/*
 * Runs one of two callbacks on an ActionOwner, chosen by the type byte. Type 0 ignores the
 * argument, marks the owner done and cancels its listener; any other type scrolls by the owner's
 * offsets and draws within the Scope passed as the argument.
 */
package unnamed;

public final class CallbackAction implements ObjectFunction {
    public final byte type;
    public final ActionOwner owner;

    public CallbackAction(ActionOwner owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        byte idx = this.type;
        UnitValue result;
        switch (idx) {
            case 0: {
                this.owner.done = true;
                Listener handle = this.owner.listener;
                handle.cancel();
                result = UnitValue.INSTANCE;
                break;
            }
            default: {
                // The argument must be a Scope here, or the cast throws ClassCastException.
                Scope scope = (Scope) argument;
                Drawer drawer = this.owner.drawer;
                float dx = this.owner.offsetX;
                float dy = this.owner.offsetY;
                ViewStateHolder holder = scope.getHolder();
                // The snapshot is taken before scrolling and restored in the finally block, so the
                // holder's state is put back even when scrollBy or drawer.apply throws.
                long snapshot = holder.takeSnapshot();
                holder.getLayout().flush();

                try {
                    Prefs delegate = (Prefs) holder.delegate;
                    delegate.scrollBy(dx, dy, 0L);
                    drawer.apply(scope);
                    result = UnitValue.INSTANCE;
                } finally {
                    MiscUtils.restoreSnapshot(holder, snapshot);
                }

            }
        }

        return result;
    }
}
