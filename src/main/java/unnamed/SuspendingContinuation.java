/*
 * Resume record for a call to collector.a. Its fields hold values that call stores between steps.
 * t saves the result, sets the top bit of label, and calls collector.a again with null and this
 * record.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingContinuation extends v70 {
    public final na0 collector;
    public pd emitter;
    public em1 loop;
    public Serializable serializable;
    public nb0 stateBox;
    public Object result;
    public Object value;
    public int label;
    public SuspendingContinuation(na0 collector, v70 continuation) {
        super(continuation);
        this.collector = collector;
    }

    public Object t(Object result) {
        this.result = result;
        // Only bit 31 is set, and the lower bits of label stay unchanged.
        label |= Integer.MIN_VALUE;
        return collector.a(null, this);
    }
}
