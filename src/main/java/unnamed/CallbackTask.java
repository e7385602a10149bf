/*
 * Stores a target and a mode byte, and only b acts on them: mode 0 calls a() on an s30's c, mode 1
 * calls b() on an hn1, and any other value calls j(this) on a k7. The k7 constructor fixes mode 2
 * and passes true to super, while the general constructor passes false.
 */
package unnamed;

public final class CallbackTask extends hr1 {

    public final Object target;
    public final byte mode;

    public CallbackTask(k7 callback) {
        super(true);
        this.mode = 2;
        this.target = callback;
    }

    private final void handleFailure() {
    }

    private final void handleEvent(si event) {
    }

    private final void handleProgress(si event) {
    }

    @Override
    public final void a() {
        byte mode = this.mode;
    }

    @Override
    public final void b() {
        byte mode = this.mode;
        if (mode == 0) {
            ((s30) this.target).c.a();
        } else if (mode == 1) {
            ((hn1) this.target).b();
        } else {
            ((k7) this.target).j(this);
        }
    }

    @Override
    public final void c(si event) {
        byte mode = this.mode;
    }

    @Override
    public final void d(si event) {
        byte mode = this.mode;
    }

    public CallbackTask(Object obj, byte mode) {
        super(false);
        this.mode = mode;
        this.target = obj;
    }
}
