/*
 * Implements Callback but declares nothing, keeping only what Callback provides.
 */
package unnamed;

public final class NoOpCallback implements Callback {
}
