/*
 * Abstract callback that takes a fraction, a sequence number and a frame; subclasses supply apply.
 */
package unnamed;

public abstract class MeasureAction {
    public abstract void apply(float fraction, long sequenceNumber, Frame frame);
}
