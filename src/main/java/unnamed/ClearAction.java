/*
 * Evaluating this action passes the key held by its Key2 state to the owning Processor and returns
 * Unit, whatever kind value was given.
 */
package unnamed;

public final class ClearAction implements ValueProvider2 {
    public final byte kind;
    public final Processor owner;
    public final Key2 state;

    public ClearAction(Processor owner, Key2 state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                this.owner.process(state.key);
                return Unit.INSTANCE;
            default:
                this.owner.process(state.key);
                return Unit.INSTANCE;
        }
    }
}
