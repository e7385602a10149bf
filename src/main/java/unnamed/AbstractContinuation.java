/*
 * Base continuation node that keeps a small kind value, which count() returns, and uses Describer
 * output for toString while completion is unset.
 */
package unnamed;

public abstract class AbstractContinuation extends ScopedNode implements CountProvider {
    public final byte kind;

    public AbstractContinuation(int kind, Continuation continuation) {
        super(continuation);
        // The kind is narrowed to a byte, so values above 127 wrap; for example 200 becomes -56,
        // and count() then returns -56.
        this.kind = (byte) kind;
    }

    @Override
    public final int count() {
        return this.kind;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            Debug.INSTANCE.getClass();
            return Describer.describe(this);
        }
        return super.toString();
    }
}
