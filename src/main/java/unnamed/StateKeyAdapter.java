/*
 * Node element that creates or updates a keyed node carrying its predicate.
 */
package unnamed;

public final class StateKeyAdapter extends NodeElement {
    public final ModifierPredicate key;

    public StateKeyAdapter(ModifierPredicate key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateKeyAdapter)) {
            return false;
        }
        // Compares by reference, so adapters holding equal but distinct predicates are unequal.
        return this.key == ((StateKeyAdapter) other).key;
    }

    @Override
    public final AttachedNode createInstance() {
        KeyedNode node = new KeyedNode();
        node.key = this.key;
        return node;
    }

    @Override
    public final void updateInstance(AttachedNode node) {
        KeyedNode keyedNode = (KeyedNode) node;
        keyedNode.key = this.key;
        // Invalidates the node after every update, even when the key is unchanged.
        CompositionProvider.invalidateNode(keyedNode);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
