/*
 * Declares a Signal implementation with no fields or methods of its own.
 */
package unnamed;

public final class NoopSignal implements Signal {
}
