/*
 * Relays a shared upstream flow to a collector. The downstream block is wrapped in a
 * CoroutineStepper tagged 9 for kind 0 or 10 for any other kind, and the upstream is collected
 * into that wrapper. The result is COROUTINE_SUSPENDED if the upstream collect suspended,
 * otherwise Unit.
 */
package unnamed;

public final class FlowRelay implements FlowSource {

    public final byte kind;

    public final SharedFlowSource flow;

    public FlowRelay(SharedFlowSource source, byte b) {
        this.kind = b;
        this.flow = source;
    }

    @Override
    public final Object collect(SuspendBlock suspendBlock, Continuation continuation) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowBase upstream = this.flow;
        switch (b) {
            case 0: {
                CoroutineStepper stepper = new CoroutineStepper(suspendBlock, (byte)9);
                Object a = upstream.collect(stepper, continuation);
                // Passing the suspension marker back unchanged lets the caller's continuation
                // resume later. Any other result means collection finished, so Unit is returned.
                return a == COROUTINE_SUSPENDED ? a : unit;
            }
            default: {
                CoroutineStepper stepper = new CoroutineStepper(suspendBlock, (byte)10);
                Object a = upstream.collect(stepper, continuation);
                return a == COROUTINE_SUSPENDED ? a : unit;
            }
        }
    }
}
