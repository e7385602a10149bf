/*
 * Declares a final subclass of bf1 that adds no members.
 */
package unnamed;

public final class Placeholder extends bf1 {
}
