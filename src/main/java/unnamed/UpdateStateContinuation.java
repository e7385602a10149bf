/*
 * Suspend body that converts a value through a ChatRepository and publishes it to two states.
 */
package unnamed;

public final class UpdateStateContinuation extends AbstractContinuation implements Processor {
    public final ChatRepository repository;
    public final Object value;

    @Override
    public final Object invoke(Object continuation) {
        // Each call runs a fresh instance bound to the given continuation, then returns Unit
        // without suspending.
        UpdateStateContinuation next = new UpdateStateContinuation(this.repository, this.value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        FailureChecks.throwOnFailure($result);
        ChatRepository owner = this.repository;
        // prepare runs before convert; the converted value goes to the store state first, then to
        // current, so both hold the same object.
        owner.prepare();
        Object newValue = owner.convert(this.value);
        owner.store.state.setValue(newValue);
        owner.current.setValue(newValue);
        return Unit.INSTANCE;
    }

    public UpdateStateContinuation(ChatRepository chatRepository, Object obj, Continuation continuation) {
        super(1, continuation);
        this.repository = chatRepository;
        this.value = obj;
    }
}
