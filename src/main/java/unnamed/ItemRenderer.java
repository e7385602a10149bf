/*
 * Single-method callback that produces an object from a spec, an optional duration and value, a
 * measure result and a clock.
 */
package unnamed;

public interface ItemRenderer {
    Object render(Spec spec, Float duration, Float value, MeasureResult measureResult, Clock clock);
}
