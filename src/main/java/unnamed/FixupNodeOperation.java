/*
 * Applies a queued node insertion. It replays pending fixups into a fresh editor opened on a node
 * record. It then writes that record into the main editor at the anchor found for the given key.
 * The fresh editor is closed with true only after realization returns normally.
 */
package unnamed;

public final class FixupNodeOperation extends NodeOperation {

    /**
     * Declares zero int slots and three object slots, matching getObject(0) through getObject(2)
     * in apply.
     */
    public static final FixupNodeOperation INSTANCE = new FixupNodeOperation(0, 3, 1);

    @Override
    public final void apply(OperationArgs applier, NodeApplier drain, SlotEditor composer,
                      RememberTracker rc, InsertionHelper recomposeScope) {
        NodeRecord nodeInfo = (NodeRecord) applier.getObject(1);
        NodeKey modifier = (NodeKey) applier.getObject(0);
        PendingFixups operations = (PendingFixups) applier.getObject(2);
        SlotEditor realizationComposer = nodeInfo.openEditor();
        try {
            ContextHolder compositionChange = recomposeScope != null
                    ? new ContextHolder(recomposeScope, composer, (byte)23) : null;
            // Leftover pending entries are only logged; realization still runs.
            if (!operations.pending.isEmpty()) {
                RuntimeErrors.log("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            operations.realizer.realize(drain, realizationComposer, rc, compositionChange);
        } catch (Throwable t) {
            // On any failure the editor is closed with false before rethrowing, so the main editor
            // is never touched.
            realizationComposer.close(false);
            throw t;
        }
        realizationComposer.close(true);
        composer.begin();
        modifier.getClass();
        composer.apply(nodeInfo, nodeInfo.anchorIndex(modifier));
        composer.end();
    }

    public FixupNodeOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
