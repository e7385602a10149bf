/*
 * Node operation that reads four objects from its arguments by position and registers the current
 * slot with the slot buffer. It then logs an error and calls the failure helper instead of
 * restoring anything.
 */
package unnamed;

/** Reports that the state for movable content could not be resolved. */
public final class MovableContentRestorer extends NodeOperation {
    /**
     * Shared instance; the three numbers are passed unchanged to NodeOperation.
     */
    public static final MovableContentRestorer RESTORE_OP = new MovableContentRestorer(0, 4, 1);

    @Override
    public final void place(OperationArgs source, NodeStack sink, SlotEditor applier, RememberTracker rememberManager, ErrorContext errorContext) {
        MovableSlot currentSlot = (MovableSlot) source.objectAt(2);
        MovableSlot slot = (MovableSlot) source.objectAt(3);
        SlotBuffer slots = (SlotBuffer) source.objectAt(1);
        MovableState movableState = (MovableState) source.objectAt(0);
        // Tracking happens before the error is reported, so the buffer records the slot either
        // way.
        slots.track(currentSlot);
        Logger.reportError("Could not resolve state for movable content");
        ErrorHelpers.fail();
    }

    public MovableContentRestorer(int a, int b, int c) {
        super(a, b, c);
    }
}
