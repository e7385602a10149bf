/*
 * Factory for a node element without parameters: every instance equals every other and hashes to
 * 0, create yields a node with no attached child, and update detaches any attached child and
 * leaves the field null.
 */
package unnamed;

final class NodeElement2 extends InstanceFactory {
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NodeElement2;
    }

    @Override
    public Element2 create() {
        NodeImpl node = new NodeImpl();
        node.node = null;
        return node;
    }

    @Override
    public void update(Element2 node) {
        NodeImpl instance = (NodeImpl) node;
        ModifierNode prev = instance.node;
        if (prev != null) instance.detach(prev);
        instance.node = null;
        instance.node = null;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
