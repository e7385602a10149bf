/*
 * Marker interface: an Element subtype that adds no members of its own.
 */
package unnamed;

public interface Marker extends Element {
}
