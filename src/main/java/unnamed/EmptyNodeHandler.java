/*
 * Stateless singleton handler whose equality is identity and whose hash is a fixed constant.
 */
package unnamed;

public final class EmptyNodeHandler extends InstanceFactory {
    public static final EmptyNodeHandler INSTANCE = new EmptyNodeHandler();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }

    @Override
    public final void visit(final Element2 visitor) {
        // The cast is the only effect of visit, so a visitor that is not a Worker throws
        // ClassCastException.
        final Worker worker = (Worker) visitor;
    }
}
