/*
 * Wraps an event flow created with sizes 16 and 1 and the DROP_OLDEST overflow policy, offering a
 * suspending emit and a non-suspending tryEmitEvent.
 */
package unnamed;

public final class EventChannelHolder {
    public final EventChannel channel;

    public EventChannelHolder() {
        this.channel = CloseHelper.createSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(Callback callback, Continuation continuation) {
        Object emit = this.channel.emit(callback, continuation);
        // The suspension marker is passed back so the caller suspends; any other result becomes
        // Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final void tryEmitEvent(Callback callback) {
        this.channel.tryEmit(callback);
    }
}
