/*
 * Callback bound to a StateHolder2 whose kind byte, fixed at construction, selects the action:
 * store layout coordinates, apply a new TextFieldValue, pass a key event to the key handler
 * (discarding or returning its result), or set the enabled flag.
 */
package unnamed;

public final class ModelCallback implements Processor {
    public final byte kind;
    public final StateHolder2 model;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder2 model = this.model;
        switch (kind) {
            case 0: {
                SpatialTransform spatialTransform = (SpatialTransform) obj;
                ParagraphHolder layoutCoordinates = model.getParagraphHolder();
                // With no paragraph holder the coordinates are dropped.
                if (layoutCoordinates != null) {
                    layoutCoordinates.coordinates = spatialTransform;
                }
                return unit;
            }
            case 1: {
                MutableStateHolder handlesVisible = model.handlesVisible;
                TextFieldValue it = (TextFieldValue) obj;
                String newText = it.annotatedText.text;
                AnnotatedText current = model.annotatedText;
                // Only a text change resets handles: the handle state goes to None and visible
                // handles are hidden, otherwise the toolbar is hidden. When no annotated text is
                // held yet, the new text is compared against null.
                if (!ColorUtils.areEqual(newText, current != null ? current.text : null)) {
                    HandleState none = HandleState.None;
                    model.handleState.setValue(none);
                    if ((Boolean) handlesVisible.getValue()) {
                        handlesVisible.setValue(Boolean.FALSE);
                    } else {
                        model.toolbarVisible.setValue(Boolean.FALSE);
                    }
                }
                // Drag start and total distance are reset to zero before the value is forwarded to
                // onValueChange.
                long zero = Offset.ZERO;
                model.setDragBeginPosition(zero);
                model.setDragTotalDistance(zero);
                model.onValueChange.invoke(it);
                // Afterwards any running session job is disposed.
                SessionHost session = model.session;
                Job2 job = session.job;
                if (job != null) {
                    job.dispose(session, null);
                }
                return unit;
            }
            case 2: {
                KeyInput it = (KeyInput) obj;
                // Kind 2 discards the handler result and returns Unit; kind 3 returns that result.
                model.keyHandler.handle(it.event);
                return unit;
            }
            case 3: {
                KeyInput it = (KeyInput) obj;
                return model.keyHandler.handle(it.event);
            }
            default: {
                Boolean it = (Boolean) obj;
                model.enabled.setValue(it);
                return unit;
            }
        }
    }

    public ModelCallback(StateHolder2 stateHolder2, byte b) {
        this.kind = b;
        this.model = stateHolder2;
    }
}
