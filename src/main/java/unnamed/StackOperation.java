/*
 * Operations, chosen by kind, that move values between an operand stack, slot storage reached
 * through a Resolver, and an Emitter. Kinds 0 and 1 read a SlotRef and store or load a value.
 * Kinds 2 and 3 update a slot and pass the new and old values to a Tracker. Object and int
 * operands are read independently, since peek(0) and peekInt(0) are both used in the same step.
 */
package unnamed;

public final class StackOperation extends NodeOperation {
    public static final StackOperation PUSH_RESULT = new StackOperation(1, 2, (byte) 0);
    public static final StackOperation PUSH_ARG = new StackOperation(1, 1, (byte) 1);
    public static final StackOperation STORE_PAIR = new StackOperation(1, 2, (byte) 2);
    public static final StackOperation STORE_SINGLE = new StackOperation(1, 1, (byte) 3);

    /**
     * Selects the branch in execute and resolveTarget. Any value above 3 runs the kind 3 branch.
     */
    public final byte kind;

    public StackOperation(int popCount, int pushCount, byte kind) {
        super(popCount, pushCount);
        this.kind = kind;
    }

    @Override public final void execute(OperandStack stack, Emitter emitter, Resolver resolver, Tracker tracker, Dispatch dispatch) {
        switch (this.kind) {
            case 0: {
                // Kind 0 writes to the resolver first, then stores through the emitter, then
                // pushes the same value.
                ValueProvider2 provider = (ValueProvider2) stack.peek(0);
                Object value = provider.getValue2();
                SlotRef ref = (SlotRef) stack.peek(1);
                final int index = stack.peekInt(0);
                // Throws NullPointerException on a missing ref before indexOf is reached.
                ref.getClass();
                resolver.store(resolver.indexOf(ref), value);
                emitter.storeAt(index, value);
                emitter.push(value);
                return;
            }
            case 1: {
                SlotRef ref = (SlotRef) stack.peek(0);
                final int index = stack.peekInt(0);
                // emitter.begin is called before the slot is loaded and pushed.
                emitter.begin();
                ref.getClass();
                Object value = resolver.load(resolver.indexOf(ref));
                emitter.pushAt(index, value);
                return;
            }
            case 2: {
                Object value = stack.peek(0);
                SlotRef ref = (SlotRef) stack.peek(1);
                final int index = stack.peekInt(0);
                // A new Releasable value is added to the tracker's listeners and tracked by its
                // lifecycle before the slot is updated.
                if (value instanceof Releasable) {
                    Releasable r = (Releasable) value;
                    tracker.listeners.add(r);
                    tracker.lifecycle.track(r);
                }
                Object old = resolver.update(resolver.indexOf(ref), index, value);
                // The replaced value is tested as Releasable first, so a value that is also a
                // RecomposeScope is observed but not invalidated.
                if (old instanceof Releasable) {
                    tracker.observe((Releasable) old);
                } else if (old instanceof RecomposeScope) {
                    ((RecomposeScope) old).invalidate();
                }
                return;
            }
            default: {
                Object value = stack.peek(0);
                final int index = stack.peekInt(0);
                if (value instanceof Releasable) {
                    Releasable r = (Releasable) value;
                    tracker.listeners.add(r);
                    tracker.lifecycle.track(r);
                }
                // Unlike kind 2, this branch targets resolver.rootSlot rather than a SlotRef taken
                // from the stack.
                Object old = resolver.update(resolver.rootSlot, index, value);
                if (old instanceof Releasable) {
                    tracker.observe((Releasable) old);
                } else if (old instanceof RecomposeScope) {
                    ((RecomposeScope) old).invalidate();
                }
            }
        }
    }

    @Override public final SlotRef resolveTarget(OperandStack operandStack) {
        // For kinds 0 and 1, returns the same stack slot that execute reads the SlotRef from.
        // Other kinds defer to NodeOperation.
        switch (this.kind) {
            case 0: return (SlotRef) operandStack.peek(1);
            case 1: return (SlotRef) operandStack.peek(0);
            default: return super.resolveTarget(operandStack);
        }
    }
}
