/*
 * Snapshot that forwards flush, type, closed state, size and writes to a delegate, falling back to
 * the global snapshot when the delegate is null, while keeping its own processor zone. The zone is
 * merged at construction from the given processor and the parent's zone, and withZone merges again
 * before producing a new snapshot. Advancing and rewinding are unsupported and throw.
 */
package unnamed;

public final class DelegatingZone extends Snapshot {
    public final Snapshot delegate;
    public Processor zone;
    public final boolean useDelegateZone;
    public final boolean propagateCancel;
    public final long creationTime;

    public DelegatingZone(Snapshot snapshot, Processor processor, boolean useDelegateZone, boolean propagateCancel) {
        super(0L, IdSet.EMPTY);
        SnapshotLock lock = SnapshotRuntime.lock;
        this.delegate = snapshot;
        this.useDelegateZone = useDelegateZone;
        this.propagateCancel = propagateCancel;
        Processor parentZone;
        // The parent zone comes from the delegate when it has one. A null delegate or a delegate
        // without a zone both fall back to the global snapshot's zone.
        if (snapshot == null || (parentZone = snapshot.getZone()) == null) {
            parentZone = SnapshotRuntime.globalSnapshot.zone;
        }
        this.zone = SnapshotRuntime.mergeProcessors(processor, parentZone, useDelegateZone);
        this.creationTime = NodeWriter.currentTime();
    }

    public final Snapshot delegateOrDefault() {
        Snapshot snapshot = this.delegate;
        return snapshot == null ? SnapshotRuntime.globalSnapshot : snapshot;
    }

    @Override // unnamed.Snapshot
    public final void advance() {
        ColorUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void cancel() {
        this.cancelled = true;
        Snapshot snapshot = this.delegate;
        if (this.propagateCancel) {
            if (snapshot != null) {
                snapshot.cancel();
            }
        }
    }

    @Override // unnamed.Snapshot
    public final void flush() {
        delegateOrDefault().flush();
    }

    @Override // unnamed.Snapshot
    public final IdSet getType() {
        return delegateOrDefault().getType();
    }

    @Override // unnamed.Snapshot
    public final Processor getZone() {
        return this.zone;
    }

    @Override // unnamed.Snapshot
    public final boolean isClosed() {
        return delegateOrDefault().isClosed();
    }

    @Override // unnamed.Snapshot
    public final Processor getParent() {
        // Always null, unlike the forwarded getters.
        return null;
    }

    @Override // unnamed.Snapshot
    public final long getSize() {
        return delegateOrDefault().getSize();
    }

    @Override // unnamed.Snapshot
    public final void rewind() {
        ColorUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.Snapshot
    public final void write(StateEntry entry) {
        delegateOrDefault().write(entry);
    }

    @Override // unnamed.Snapshot
    public final Snapshot withZone(Processor processor) {
        Processor mergedZone = SnapshotRuntime.mergeProcessors(processor, this.zone, true);
        // Without delegate zones, the delegate's zone-less copy is wrapped in a new snapshot
        // holding the merged zone. Otherwise the delegate itself takes the merged zone.
        if (!this.useDelegateZone) {
            return SnapshotRuntime.wrapSnapshot(delegateOrDefault().withZone(null), mergedZone, true);
        }
        return delegateOrDefault().withZone(mergedZone);
    }
}
