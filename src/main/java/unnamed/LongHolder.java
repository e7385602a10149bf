/*
 * Node that carries one mutable long value, starting at zero.
 */
package unnamed;

public final class LongHolder extends NodeChains {
    public long value;

    public LongHolder() {
    }
}
