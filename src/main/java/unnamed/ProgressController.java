/*
 * Wraps a ProgressAnimations holder; setProgress jumps progress to the given value and resets fade
 * to 0.
 */
package unnamed;

public final class ProgressController {
    public final ProgressAnimations state;

    public ProgressController(final ProgressAnimations state) {
        this.state = state;
    }

    public static void setProgress(final ProgressController controller, final float n) {
        final ProgressAnimations state = controller.state;
        state.progress.snapTo(n);
        state.fade.snapTo(0.0f);
    }
}
