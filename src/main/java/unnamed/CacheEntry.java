/*
 * A snapshot state record that caches a derived computation's result, the state objects it read,
 * and a hash of those reads. isValid checks whether the cached result still holds for a snapshot.
 * It trusts the entry outright when the snapshot's version and revision match those last recorded.
 * Otherwise it recomputes dependencyHash and compares it with resultHash. dependencies, snapshotId
 * and snapshotRevision are read and written under SnapshotRuntime.lock.
 */
package unnamed;

public final class CacheEntry extends StateRecord {
    /**
     * Sentinel meaning no result has been stored; isValid reports any entry still holding it as
     * invalid, whatever the snapshot.
     */
    public static final Object UNSET = new Object();
    public DependencySet dependencies;
    /**
     * snapshotId and snapshotRevision record the snapshot this entry last passed isValid against.
     */
    public long snapshotId;
    public int snapshotRevision;
    /**
     * dependencyHash value at the time result was stored; isValid compares a fresh hash against
     * it.
     */
    public int resultHash;
    public Object result;

    public CacheEntry(long id) {
        super(id);
        EmptyDependencies.EMPTY.getClass();
        this.dependencies = EmptyDependencies.EMPTY;
        this.result = UNSET;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        stateRecord.getClass();
        CacheEntry cacheEntry = (CacheEntry) stateRecord;
        this.dependencies = cacheEntry.dependencies;
        this.result = cacheEntry.result;
        this.resultHash = cacheEntry.resultHash;
    }

    public final boolean isValid(DerivedState derivedState, Snapshot snapshot) {
        boolean changed;
        boolean valid;
        Object unset = UNSET;
        Object lock = SnapshotRuntime.lock;
        synchronized (lock) {
            // The snapshot counts as unchanged only when both version and revision match.
            if (this.snapshotId == snapshot.version() && this.snapshotRevision == snapshot.revision()) {
                changed = false;
            } else {
                changed = true;
            }
        }
        boolean update = true;
        boolean isUnset = this.result == unset;
        // The || short-circuits, so the costly hash is computed only for a changed snapshot that
        // already has a result.
        if (!isUnset && (!changed || this.resultHash == dependencyHash(derivedState, snapshot))) {
            valid = true;
        } else {
            valid = false;
        }
        // Only a valid result under a changed snapshot records the new snapshot, so the next call
        // with the same snapshot skips rehashing.
        if (!valid || !changed) {
            update = false;
        }
        if (update) {
            synchronized (lock) {
                this.snapshotId = snapshot.version();
                this.snapshotRevision = snapshot.revision();
            }
        }
        return valid;
    }

    public final int dependencyHash(DerivedState derivedState, Snapshot snapshot) {
        Object record;
        DependencySet dependencySet;
        Object lock = SnapshotRuntime.lock;
        synchronized (lock) {
            dependencySet = this.dependencies;
        }
        // An empty dependency set returns 7 without entering or exiting any callbacks.
        int hash = 7;
        if (!(dependencySet.size == 0)) {
            // Every pooled callback is entered before the walk and exited in the finally block, so
            // exits still run if reading a record throws.
            ObjectArrayList callbacks = SnapshotPools.pool();
            Object[] callbackElements = callbacks.elements;
            int callbackCount = callbacks.size;
            for (int index = 0; index < callbackCount; index++) {
                ((ScopeCallback) callbackElements[index]).enter();
            }
            try {
                Object[] keys = dependencySet.keys;
                int[] hashes = dependencySet.hashes;
                long[] control = dependencySet.control;
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    hash = 7;
                    int group = 0;
                    while (true) {
                        long word = control[group];
                        if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // The shift yields 8 for every group before lastGroup and 7 for
                            // lastGroup; with lastGroup 1, group 0 scans 8 slots and group 1 scans
                            // 7, and the break below ends the walk there.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot is read only when its low tag byte is below 128.
                                if ((255 & word) < 128) {
                                    // Entry index is group times 8 plus slot; group 2, slot 3
                                    // gives 19.
                                    int entry = (group << 3) + slot;
                                    Object key = keys[entry];
                                    int readCount = hashes[entry];
                                    StateObject stateObject = (StateObject) key;
                                    // Only dependencies whose stored count equals 1 contribute to
                                    // the hash.
                                    if (readCount == 1) {
                                        if (stateObject instanceof DerivedState) {
                                            DerivedState nestedState = (DerivedState) stateObject;
                                            // A derived dependency is brought up to date for this
                                            // snapshot, and the identity hashes of its own
                                            // dependencies are folded in, so a change deeper in
                                            // the chain also changes this hash.
                                            record = nestedState.readable((CacheEntry) SnapshotRuntime.readable(nestedState.first, snapshot), snapshot, false, nestedState.policy);
                                            DependencySet nestedDependencies = ((CacheEntry) record).dependencies;
                                            Object[] nestedKeys = nestedDependencies.keys;
                                            long[] nestedControl = nestedDependencies.control;
                                            int nestedLastGroup = nestedControl.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedWord = nestedControl[nestedGroup];
                                                    if (((~nestedWord << 7) & nestedWord & -9187201950435737472L) != -9187201950435737472L) {
                                                        int nestedSlots = 8 - ((~(nestedGroup - nestedLastGroup)) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlots; nestedSlot++) {
                                                            if ((255 & nestedWord) < 128) {
                                                                hash = (hash * 31) + System.identityHashCode((StateObject) nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }
                                                            nestedWord >>= 8;
                                                        }
                                                        if (nestedSlots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotRuntime.readable(stateObject.head(), snapshot);
                                        }
                                        // Folds the record's identity and id: starting from 7, the
                                        // hash becomes (7*31 + identity)*31 + Long.hashCode(id),
                                        // so a new record or id alters the result.
                                        hash = (((hash * 31) + System.identityHashCode(record)) * 31) + Long.hashCode(((StateRecord) record).id);
                                    }
                                }
                                // Shifts the next slot's tag into the low byte.
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] exitElements = callbacks.elements;
                int exitCount = callbacks.size;
                for (int index = 0; index < exitCount; index++) {
                    ((ScopeCallback) exitElements[index]).exit();
                }
            }
        }
        return hash;
    }
}
