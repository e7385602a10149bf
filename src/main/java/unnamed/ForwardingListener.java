/*
 * Listener that passes each event and its flags unchanged to the Dispatcher given at construction.
 */
package unnamed;

public final class ForwardingListener implements Listener {
    public final Dispatcher callback;

    public ForwardingListener(Dispatcher callback) {
        this.callback = callback;
    }

    @Override
    public void onEvent(Event2 event, int flags) {
        this.callback.dispatch(event, flags);
    }
}
