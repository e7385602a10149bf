/*
 * Runs a drag by handing a DragStep, built from the amount, this handler and the spec, to the
 * default timing dispatcher with the caller's continuation.
 */
package unnamed;

public final class GestureHandler implements Draggable {
    public GestureHandler(Owner consumeScrollDelta) {
        this.onDelta = consumeScrollDelta;
    }

    public Owner onDelta;
    public final Dispatcher dispatcher = Timing.defaultConfig;

    @Override
    public final Object dragBy(Spec spec, float amount, ko2 continuation) {
        DragStep dragStep = new DragStep(amount, this, spec, null);
        return CoroutineLauncher.launch(this.dispatcher, dragStep, continuation);
    }

}
