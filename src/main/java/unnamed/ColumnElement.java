/*
 * Modifier element that configures a ColumnNode with its arrangement and alignment and a fixed
 * vertical orientation. create builds a new node and update writes the same three values into an
 * existing one. Equality compares arrangement with Strings.stringEquals and alignment by identity.
 */
package unnamed;

final class ColumnElement<T> extends ModifierNodeElement {
    public final Arrangement arrangement;
    public final DialogCallback alignment;

    public ColumnElement(Arrangement arrangement, DialogCallback alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnElement)) {
            return false;
        }
        ColumnElement that = (ColumnElement) obj;
        return Strings.stringEquals(this.arrangement, that.arrangement) && this.alignment == that.alignment;
    }

    @Override
    public final NodeChain create() {
        ColumnNode node = new ColumnNode();
        node.arrangement = this.arrangement;
        node.alignment = this.alignment;
        // Orientation is set to vertical here and in update; it is not part of the element's own
        // state.
        node.orientation = Wrapper.Vertical;
        return node;
    }

    @Override
    public final void update(NodeChain node) {
        ColumnNode node2 = (ColumnNode) node;
        node2.arrangement = this.arrangement;
        node2.alignment = this.alignment;
        node2.orientation = Wrapper.Vertical;
    }

    public final int hashCode() {
        // The hash mixes arrangement, then alignment, then the vertical orientation, multiplying
        // each previous sum by 31.
        return Wrapper.Vertical.hashCode() + (this.alignment.hashCode() + (this.arrangement.hashCode() * 31)) * 31;
    }
}
