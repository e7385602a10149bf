/*
 * Wraps a cancellation handle, and kind picks how toString describes it. Kind 0 casts the handle
 * to Processor and prints its simple class name with this wrapper's hex identity. Any other kind
 * prints the handle as a DisposableHandle.
 */
package unnamed;

public final class CancelHandlerImpl implements CancelHandler {
    public final byte kind;
    public final Object handle;

    public CancelHandlerImpl(Object obj, byte kind) {
        this.kind = kind;
        this.handle = obj;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Object obj = this.handle;
        switch (b) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Processor) obj).getClass().getSimpleName() + "@" + Identity.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) obj) + "]";
        }
    }
}
