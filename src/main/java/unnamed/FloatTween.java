/*
 * Declares five float operations that implementers supply; no behavior or shared state is defined
 * here.
 */
package unnamed;

public interface FloatTween
{
    long durationOf(float to);

    float currentValue();

    float interpolate(float from, float to);

    float sampleAt(float fraction, long totalDurationNanos);

    float blend(float from, float to, long fraction);
}
