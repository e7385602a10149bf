/*
 * Node carrying an animator owner and an attached flag. resolve ignores the density and the input
 * and returns the node itself.
 */
package unnamed;

public final class ContentNode extends Element2 implements ValueTransform {
    public Animator owner;
    public boolean attached;

    @Override // unnamed.ValueTransform
    public final Object resolve(Density2 density, Object obj) {
        return this;
    }
}
