/*
 * Immutable value describing one navigation gesture sample: swipe edge, progress, touch position
 * and frame time, with value-based equality, hashing and a readable string.
 */
package unnamed;

public final class NavigationEvent
{
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(final int swipeEdge, final float progress, final float touchX, final float touchY, final long frameTimeMillis)
    {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }

        // Uses an exact class comparison; the class is final, so this accepts the same objects an
        // instanceof check would.
        if (o == null || NavigationEvent.class != o.getClass())
        {
            return false;
        }

        final var that = (NavigationEvent) o;

        // All five fields must match exactly, with no tolerance applied to the float values.
        return this.touchX == that.touchX &&
            this.touchY == that.touchY &&
            this.progress == that.progress &&
            this.swipeEdge == that.swipeEdge &&
            this.frameTimeMillis == that.frameTimeMillis;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in the order touchX, touchY, progress, swipeEdge with factor 31, then
        // adds the hash of frameTimeMillis last without a further multiply.
        int result = Float.hashCode(touchX) * 31;
        result = Helpers.combineFloat(touchY, result, 31);
        result = Helpers.combineFloat(progress, result, 31);
        result = CommonUtils.combineInt(swipeEdge, result, 31);
        result = Long.hashCode(frameTimeMillis) + result;
        return result;
    }

    @Override
    public final String toString()
    {
        return "NavigationEvent(" +
            "touchX=" + touchX + ", " +
            "touchY=" + touchY + ", " +
            "progress=" + progress + ", " +
            "swipeEdge=" + swipeEdge + ", " +
            "frameTimeMillis=" + frameTimeMillis +
        ")";
    }
}
