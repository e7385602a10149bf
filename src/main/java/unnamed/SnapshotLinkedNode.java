/*
 * Keeps a state record that holds an owner and an int value. Method a copies both fields from
 * another record of this type under SharedUtil.LOCK, and method b makes a new record with the
 * given id that shares the current owner.
 */
package unnamed;

public final class SnapshotLinkedNode extends StateRecord {
    public SnapshotOwner owner;
    public int fieldValue;

    public SnapshotLinkedNode(long id, SnapshotOwner snapshotOwner) {
        super(id);
        this.owner = snapshotOwner;
    }

    @Override
    public final void a(StateRecord stateRecord) {
        stateRecord.getClass();
        // Passing a record of another type throws ClassCastException here.
        SnapshotLinkedNode snapshotLinkedNode = (SnapshotLinkedNode) stateRecord;
        synchronized (SharedUtil.LOCK) {
            this.owner = snapshotLinkedNode.owner;
            this.fieldValue = snapshotLinkedNode.fieldValue;
        }
    }

    @Override
    public final StateRecord b(long id) {
        // The new record starts with fieldValue 0; only the owner is carried over.
        return new SnapshotLinkedNode(id, this.owner);
    }
}
