/*
 * Performs one of four actions on a ContentBinding, chosen by the mode byte: disable it, start it,
 * reapply its enabled flag, or finish it. invoke takes a coroutine frame, builds a new
 * continuation of the same mode around that frame and resumes it right away with the unit value.
 * resume checks the incoming result for failure before touching the binding and returns unit.
 */
package unnamed;

public final class StateSwitchContinuation extends AbstractContinuation implements Callback {
    public final byte mode;
    public final ContentBinding binding;

    public StateSwitchContinuation(ContentBinding binding, CoroutineFrame frame, byte b) {
        super(1, frame);
        this.mode = b;
        this.binding = binding;
    }

    @Override
    public final Object resume(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ContentBinding contentBinding = this.binding;
        switch (b) {
            case 0:
                // Every branch calls throwOnFailure first, so a failed result throws before the
                // binding changes.
                FailureChecks.throwOnFailure(obj);
                contentBinding.enabled = false;
                return unit;
            case 1:
                FailureChecks.throwOnFailure(obj);
                contentBinding.start();
                return unit;
            case 2:
                FailureChecks.throwOnFailure(obj);
                // Pushes the binding's current enabled flag back through applyEnabled; mode 0 is
                // the branch that sets it to false.
                contentBinding.applyEnabled(contentBinding.enabled);
                break;
            // Any mode byte other than 0, 1 or 2 finishes the binding.
            default:
                FailureChecks.throwOnFailure(obj);
                contentBinding.finish();
                break;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ContentBinding contentBinding = this.binding;
        CoroutineFrame frame = (CoroutineFrame) obj;
        switch (b) {
            case 0:
                // Each branch passes its own byte rather than this.mode, which is the same for 0
                // to 2, while any other value yields a continuation of mode 3.
                StateSwitchContinuation stateSwitchContinuation = new StateSwitchContinuation(contentBinding, frame, (byte) 0);
                stateSwitchContinuation.resume(unit);
                return unit;
            case 1:
                StateSwitchContinuation stateSwitchContinuation2 = new StateSwitchContinuation(contentBinding, frame, (byte) 1);
                stateSwitchContinuation2.resume(unit);
                return unit;
            case 2:
                StateSwitchContinuation stateSwitchContinuation3 = new StateSwitchContinuation(contentBinding, frame, (byte) 2);
                stateSwitchContinuation3.resume(unit);
                return unit;
            default:
                StateSwitchContinuation stateSwitchContinuation4 = new StateSwitchContinuation(contentBinding, frame, (byte) 3);
                stateSwitchContinuation4.resume(unit);
                return unit;
        }
    }
}
