/*
 * A modifier node whose single method maps a value against a Density2 reference.
 */
package unnamed;

public interface ValueTransform extends ModifierNode {
    Object transform(Density2 reference, Object constraints);
}
