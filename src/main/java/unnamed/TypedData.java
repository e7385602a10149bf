/*
 * Node data tagged with a kind narrowed to a byte, so 256 becomes 0.
 */
package unnamed;

public final class TypedData extends NodeData {
    public final byte kind;

    public TypedData(int kind) {
        this.kind = (byte) kind;
    }
}
