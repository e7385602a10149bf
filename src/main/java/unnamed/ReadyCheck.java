/*
 * Readiness check that reports ready exactly when the scope's layout node is satisfied. owner and
 * listener are only stored here, and owner stays reassignable.
 */
package unnamed;

public final class ReadyCheck implements Readiness {
    public final ReadyListener listener;
    public final AlignmentLayoutNode scope;
    public MeasureResult owner;

    public ReadyCheck(MeasureResult measureResult, AlignmentLayoutNode alignmentLayoutNode, ReadyListener readyListener) {
        this.owner = measureResult;
        this.scope = alignmentLayoutNode;
        this.listener = readyListener;
    }

    @Override
    public final boolean isReady() {
        return this.scope.getLayoutNode().isSatisfied();
    }
}
