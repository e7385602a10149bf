/*
 * Modifier element that builds and updates a FractionalSizeNode, setting its orientation to the
 * stored target and its fraction to 1.0f. Equality compares targets by reference. hashCode folds
 * the target's hash with the constant fraction's hash using the factor 31, so equal elements hash
 * alike.
 */
package unnamed;

final class TargetModifierElement extends InstanceFactory {
    public final Target target;

    public TargetModifierElement(Target target) {
        this.target = target;
    }

    @Override // unnamed.InstanceFactory
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TargetModifierElement) {
            // Targets compare with ==, so only the very same instance counts as equal.
            return this.target == ((TargetModifierElement) obj).target;
        }
        return false;
    }

    @Override // unnamed.InstanceFactory
    public final Element2 createNode() {
        FractionalSizeNode fractionalSizeNode = new FractionalSizeNode();
        // createNode and updateNode write the same two fields, so an updated node matches a
        // freshly created one.
        fractionalSizeNode.orientation = this.target;
        fractionalSizeNode.fraction = 1.0f;
        return fractionalSizeNode;
    }

    @Override // unnamed.InstanceFactory
    public final void updateNode(Element2 node) {
        FractionalSizeNode fractionalSizeNode = (FractionalSizeNode) node;
        fractionalSizeNode.orientation = this.target;
        fractionalSizeNode.fraction = 1.0f;
    }

    @Override // unnamed.InstanceFactory
    public final int hashCode() {
        // 1065353216 is the hash of the fixed fraction 1.0f
        return this.target.hashCode() * 31 + 1065353216;
    }
}
