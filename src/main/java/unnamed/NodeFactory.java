/*
 * Factory for ModifierChainNode elements whose inner node is resolved from a fixed key by a
 * NodeResolver. create resolves a node and attaches it to a new element. update resolves again and
 * swaps the element's node for the new one. Two factories are equal when both key and resolver
 * match, and hashCode uses the same two fields, so equal factories hash alike.
 */
package unnamed;

final class NodeFactory extends InstanceFactory {
    public final EventChannelHolder key;
    public final NodeResolver resolver;

    public NodeFactory(EventChannelHolder key, NodeResolver resolver) {
        this.key = key;
        this.resolver = resolver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NodeFactory) {
                NodeFactory factory = (NodeFactory) obj;
                return ColorUtils.equal(key, factory.key)
                        && ColorUtils.equal(resolver, factory.resolver);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Element2 create() {
        // resolve runs on every create and update, so the element always gets the node the
        // resolver currently returns for key.
        ModifierNode node = resolver.resolve(key);
        ModifierChainNode elem = new ModifierChainNode();

        elem.node = node;
        elem.attach(node);
        return elem;
    }

    @Override
    public final void update(Element2 element2) {
        ModifierChainNode e = (ModifierChainNode) element2;
        ModifierNode newNode = resolver.resolve(key);

        // The old node is detached before the field is overwritten, because afterwards the element
        // no longer holds a reference to it.
        e.detach(e.node);
        e.node = newNode;
        e.attach(newNode);
    }

    @Override
    public final int hashCode() {
        // Both key and resolver must be non-null here. The result is key.hashCode() * 31 +
        // resolver.hashCode().
        int hash = key.hashCode() * 31;
        return resolver.hashCode() + hash;
    }
}
