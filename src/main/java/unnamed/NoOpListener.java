/*
 * Implements wn2 with an empty a(), so calling it has no effect.
 */
package unnamed;

public final class NoOpListener implements wn2 {
    @Override
    public final void a() {
    }
}
