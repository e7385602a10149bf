/*
 * Element factory for PointerInputNode: create builds a node that holds this key, and update puts
 * the key on an existing node instead of building a new one.
 */
package unnamed;

final class NodeElement4 extends InstanceFactory {
    public final Composable key;

    public NodeElement4(Composable key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NodeElement4)) {
            return false;
        } else {
            Composable otherKey = ((NodeElement4)other).key;
            Composable ownKey = this.key;
            // Keys compare by identity, and hashCode uses the key's own hash, so two equal
            // factories always hash alike.
            return ownKey == otherKey;
        }
    }

    @Override
    public Element2 create() {
        PointerInputNode node = new PointerInputNode();
        node.composable = key;
        return node;
    }

    @Override
    public void update(Element2 node) {
        ((PointerInputNode)node).composable = key;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
