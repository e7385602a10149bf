/*
 * Deferred callback on a view model, where kind picks the action. Kind 0 draws the model's content
 * onto its canvas using its layer. Any other kind invalidates the layer of the wrapped model when
 * there is one. Both return Unit.
 */
package unnamed;

public final class DeferredAction implements ValueProvider2 {
    public final byte kind;
    public final ViewModel viewModel;

    public DeferredAction(ViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue2() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                DrawCanvas drawCanvas = viewModel.canvas;
                // Calling getClass on the canvas makes a null canvas throw NullPointerException
                // before drawContent runs.
                drawCanvas.getClass();
                viewModel.drawContent(drawCanvas, viewModel.layer);
                return unit;
            default:
                ViewModel wrapped = viewModel.wrapped;
                if (wrapped != null) {
                    wrapped.invalidateLayer();
                }
                return unit;
        }
    }
}
