/*
 * Declares a slot spacing that also yields a value through getValue2.
 */
package unnamed;

public interface ValueProvider2 extends SlotSpacing {
    Object getValue2();
}
