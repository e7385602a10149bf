/*
 * Describes a node by source, modifier and key: create builds a NodeImpl carrying source and
 * modifier, and update copies the same two fields onto an existing NodeImpl.
 */
package unnamed;

final class NodeElement3 extends InstanceFactory
{
    public final SourceHandle source;
    public final SuspendFunction2 modifier;
    public final Object key;

    public NodeElement3(SourceHandle source, SuspendFunction2 modifier, Object key) {
        this.source = source;
        this.modifier = modifier;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NodeElement3.class != other.getClass()) {
            return false;
        }
        NodeElement3 element3 = (NodeElement3) other;
        // Equality compares source by identity and key by equals; modifier is not compared, so two
        // elements that differ only in modifier are equal and hash alike.
        return source == element3.source && key.equals(element3.key);
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * source.hashCode() + 1237) + key.hashCode();
    }

    @Override
    public final Element2 create() {
        NodeImpl node = new NodeImpl();
        node.source = this.source;
        node.modifier = this.modifier;
        return node;
    }

    @Override
    public final void update(Element2 element2) {
        NodeImpl node = (NodeImpl) element2;
        node.source = this.source;
        node.modifier = this.modifier;
    }

}
