/*
 * Adds fixed x and y offsets to the pair of floats packed in offsetState's current value. Each sum
 * goes through tf1.Z, and the two results are packed back into one long and wrapped in a y11.
 */
package unnamed;

public final class OffsetTransform implements dt0 {
    public final float offsetX;
    public final float offsetY;
    public final rl1 offsetState;

    public OffsetTransform(float x, float y, rl1 state) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetState = state;
    }

    public Object j(Object arg) {
        lm2 state = offsetState;
        // The high 32 bits hold the x float bits and the low 32 bits hold the y float bits; for
        // example x 10.2 plus offsetX 2.0 gives 12.2 for tf1.Z.
        long packedVal = ((tq1)state.getValue()).a;
        float base1 = Float.intBitsToFloat((int)(packedVal >> 32));
        float base2 = offsetX;
        float x = base1 + base2;
        int bitsX = tf1.Z(x);
        // The state is read a second time for y, so a change between the two reads mixes old and
        // new values.
        float base3 = Float.intBitsToFloat((int)(((tq1)state.getValue()).a & 0xffffffffL));
        float base4 = offsetY;
        int bitsY = tf1.Z(base3 + base4);
        // Masking bitsY keeps its sign bits out of the high half holding bitsX.
        long result = ((long)bitsX << 32) | ((long)bitsY & 0xffffffffL);
        return new y11(result);
    }
}
