/*
 * Draws content through a cached result. The first onDraw records a DrawAction that must fill
 * cache.result, and later draws replay that result's processor without recording again. Every
 * lifecycle callback except onDetach calls reset, which clears the flag and the result and
 * invalidates drawing, so the next onDraw records again. Density, layout direction and size come
 * from the node's coordinator.
 */
package unnamed;

public final class CachedDrawNode extends Element2 implements DisposableListener, DrawCallback, DensityProvider {
    public final CachedDrawState cache;
    public boolean drawn;
    public Processor drawBlock;

    public CachedDrawNode(CachedDrawState cache, Processor drawBlock) {
        this.cache = cache;
        this.drawBlock = drawBlock;
        // The cache points back to this node, so building a second node with the same cache
        // replaces that link.
        cache.modifier = this;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRemoved() {
        reset();
    }

    public final void reset() {
        this.drawn = false;
        this.cache.result = null;
        ResultWrapper.invalidateDraw(this);
    }

    @Override
    public final void onDispose() {
        reset();
    }

    @Override
    public final void onDraw(ProcessorPresettable $this$onDraw) {
        if (!this.drawn) {
            // The result is cleared first, so the check below passes only if this recording set a
            // new result.
            this.cache.result = null;
            DrawAction drawAction = new DrawAction(this, this.cache, (byte) 15);
            ResultWrapper.recordDraw(this, drawAction);

            if (this.cache.result == null) {
                throw Helpers.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        Prefs result = this.cache.result;
        ((Processor) result.processor).process($this$onDraw);
    }

    @Override
    public final void onStop() {
        reset();
    }

    @Override
    public final Density2 getDensity() {
        return AppUtils.getNodeCoordinator(this).density;
    }

    @Override
    public final long getSize() {
        return ResultWrapper.sizeOf(AppUtils.getMeasuredCoordinates(this, 4).size);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return AppUtils.getNodeCoordinator(this).layoutDirection;
    }

    @Override
    public final void onPause() {
        reset();
    }

    @Override
    public final void onDestroy() {
        reset();
    }
}
