/*
 * Node that passes every pointer event it handles straight to its delegate function.
 */
package unnamed;

public final class SkillBinding extends NodeChain implements EventHandler {

    public StateReadObserver delegate;

    @Override
    public final void handle(PointerEvent pointerEvent) {
        this.delegate.apply(pointerEvent);
    }
}
