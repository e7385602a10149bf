package unnamed;

/**
 * A callback registered for the node behind {@link #state}. Entries that share an index in the
 * owner's map are chained through {@link #next}.
 */
public final class LayoutNode2 {
    public final int index;          // key in the owner's map
    public final NodeRef state;
    public final Subscriber listener;   // receives the computed bounds
    public final FrameTree owner;

    public long prevKey;
    public long lastKey;

    public long frameId;

    public LayoutNode2 next;             // next entry registered under the same index
    /**
     * Entries start unlinked. lastKey starts at Long.MIN_VALUE, while prevKey and frameId start at
     * zero.
     */
    public LayoutNode2(FrameTree owner, int index, NodeRef state, Subscriber listener) {
        this.owner = owner;
        this.index = index;
        this.state = state;
        this.listener = listener;
        this.lastKey = Long.MIN_VALUE;
    }

    /// Computes the node's bounds and hands them to the listener. Nothing is delivered while the
    /// node isn't placed.
    public final void dispatch(long screenBounds, long clip, long localBounds, long worldBounds,
                               float [] screenFromLocal) {
        long time = this.owner.timestamp;
        NodeRef state = this.state;
        Coordinator coordinator = NodeLookup.requireCoordinator(state, 2);
        Entry entry = NodeLookup.requireEntry(state);
        boolean placedNow = entry.isPlaced();
        NodeChain chain = entry.chain;
        Placed placed;
        // An unplaced node leaves placed null, so the return below skips the listener entirely.
        if (!placedNow) {
            placed = null;
        } else if (chain.outer != coordinator) {
            // the int position is turned into a float offset and mapped through the outer coordinator
            long position = (long) Float.floatToRawIntBits((int) (screenBounds >> 32)) << 32
                    | Float.floatToRawIntBits((int) (screenBounds & 0xffffffffL)) & 0xffffffffL;
            // Both halves of a packed long are handled as separate ints, high half first. The
            // bottom-right corner is topLeft plus size per half: topLeft (10, 20) with size (30,
            // 40) gives (40, 60). The mask keeps the low sum from spilling into the high half.
            long size = coordinator.size;
            Coordinator outer = chain.outer;
            long topLeft = OffsetMath.round(outer.localPositionOf(coordinator, position));
            placed = new Placed(topLeft,
                    (long) ((int) (topLeft >> 32) + (int) (size >> 32)) << 32
                    | (int) (topLeft & 0xffffffffL) + (int) (size & 0xffffffffL) & 0xffffffffL,
                    localBounds, worldBounds, time, screenFromLocal, state);
        } else {
            // When the coordinator is the outermost one, screenBounds and clip are passed through
            // unchanged.
            placed = new Placed(screenBounds, clip, localBounds, worldBounds, time, screenFromLocal, state);
        }
        if (placed == null) return;
        this.listener.accept(placed);
    }

    /// Unlinks this entry from the owner's map or, when it isn't found there, from the owner's list.
    public final void remove() {
        FrameTree tree = this.owner;
        IntObjectMap buckets = tree.buckets;
        int slot = this.index;
        LayoutNode2 head = (LayoutNode2) buckets.get(slot);

        if (head != null) {
            if (head == this) {

                // --- head of its chain ---
                LayoutNode2 rest = this.next;
                this.next = null;

                // When more entries follow, the next one becomes the head stored at the same slot.
                if (rest != null) {
                    int raw = buckets.slotOf(slot);
                    java.lang.Object[] v = buckets.values;
                    buckets.keys[raw] = slot;
                    v[raw] = rest;
                    return;
                }

                // chain empty: drop the slot and clear the flags of the node's rect entry
                buckets.remove(slot);
                Entry e = NodeLookup.requireEntry(this.state.node);
                // A detached node has no rect entry whose flags need clearing.
                if (!e.isAttached()) return;
                RectManager rm = NodeUnwrapper.requireOwner(e).getRectManager();
                // Entries at stage -4 are left as they are.
                if (e.stage != -4) {
                    LongTable c = rm.table;
                    int ri = rm.indexOf(e);
                    long[] ch = (long[]) c.values;
                    ch[ri + 2] &= 0x6fffffffffffffffL; // clears bits 63 and 60
                }
                return;
            }

            // --- a non-head chain node: store the head again, then search the chain ---
            int raw = buckets.slotOf(slot);
            java.lang.Object[] v = buckets.values;
            buckets.keys[raw] = slot;
            v[raw] = head;
            for (LayoutNode2 t = head, n = head.next; n != null; t = n, n = n.next) {
                if (n == this) {
                    LayoutNode2 rest = this.next;
                    t.next = rest;
                    this.next = null;
                    return;
                }
            }
        }

        // --- not found in the map: unlink from the owner's own list ---
        if (tree.head == this) {
            tree.head = this.next;
            this.next = null;
            return;
        }

        for (LayoutNode2 t = tree.head, n = t != null ? t.next : null; n != null; t = n, n = n.next) {
            if (n == this) {
                if (t != null) t.next = n.next;
                // The removed entry drops its link so it keeps no reference into the list.
                this.next = null;
                return;
            }
        }
    }
}
