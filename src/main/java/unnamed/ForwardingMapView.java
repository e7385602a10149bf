/*
 * Wraps a MeasureResult so every query is answered by delegate; for each of them, both kinds
 * return the same thing. evictStale is the only behaviour that differs. It first records index on
 * the shared SubcompositionState, then lets placer run its own evictStale, then disposes slots.
 * Kind 0 stores the index as the lookahead index and prunes precomposed slots that are not needed
 * before it. Other kinds store it as the current index and dispose from there only when the root
 * has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class ForwardingMapView implements MeasureResult
{
    /**
     * 0 selects the lookahead eviction; any other value selects the plain one.
     */
    public final byte kind;
    public final SubcompositionState state;
    public final int index;
    public final MeasureResult placer;
    public final MeasureResult delegate;
    
    public ForwardingMapView(final MeasureResult delegate, final SubcompositionState state, final int index, final MeasureResult placer, final byte kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.placer = placer;
        this.delegate = delegate;
    }
    
    @Override
    public final Map asMap() {
        switch (this.kind) {
            case 0: {
                return this.delegate.asMap();
            }
            default: {
                return this.delegate.asMap();
            }
        }
    }
    
    @Override
    public final void evictStale() {
        final byte kind = this.kind;
        final MeasureResult placer = this.placer;
        final int index = this.index;
        final SubcompositionState state = this.state;
        switch (kind) {
            case 0: {
                state.lookaheadIndex = index;
                placer.evictStale();
                final ObjectArrayList ids = state.postLookaheadIds;
                final Registry slots = state.precomposedSlots;
                final long[] metadata = slots.metadata;
                // metadata holds one word of eight control bytes per group, and lastGroup is the
                // index of the final group scanned; a negative value means there is nothing to
                // scan.
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group whose word passes this test is skipped without visiting its
                        // slots.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Before the last group, ~(group - lastGroup) is non-negative and the
                            // shift gives 0, so count is 8; at group == lastGroup it is ~0 = -1,
                            // the shift gives 1, and count is 7.
                            final int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slotInGroup = 0; slotInGroup < count; ++slotInGroup) {
                                skip: {
                                    // Only slots whose low control byte is below 128 are
                                    // processed; the slot index is group * 8 + slotInGroup, so
                                    // group 2, byte 3 is slot 19.
                                    if ((0xFFL & word) < 128L) {
                                        final int slot = (group << 3) + slotInGroup;
                                        final Object key = slots.keys[slot];
                                        final SlotHandle handle = (SlotHandle) slots.values[slot];
                                        final int position = ids.indexOf(key);
                                        if (position >= 0) {
                                            // slots still used before the lookahead index are kept
                                            if (position < state.lookaheadIndex) {
                                                break skip;
                                            }
                                            // An id at or past the lookahead index is overwritten
                                            // with REMOVED in place, so the positions of the other
                                            // ids do not shift.
                                            ids.content[position] = RadixCheck.REMOVED;
                                        }
                                        // The handle is disposed only when the key was still in
                                        // activeSlots; the precomposed entry is removed either
                                        // way.
                                        if (state.activeSlots.remove(key)) {
                                            handle.dispose();
                                        }
                                        slots.removeValueAt(slot);
                                    }
                                }
                                // Shifting by one byte moves the next slot's control byte into the
                                // low bits.
                                word >>= 8;
                            }
                            // A count below 8 only occurs at the last group, so the scan stops
                            // there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        ++group;
                    }
                }
                // After pruning, slots from currentIndex onward are disposed.
                state.disposeFrom(state.currentIndex);
                return;
            }
            default: {
                state.currentIndex = index;
                placer.evictStale();
                // Without a lookahead root, slots from the new current index are disposed at once;
                // otherwise nothing is disposed in this call.
                if (state.root.lookaheadRoot == null) {
                    state.disposeFrom(state.currentIndex);
                }
                return;
            }
        }
    }
    
    @Override
    public final SuspendFunction2 getKey() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getKey();
            }
            default: {
                return this.delegate.getKey();
            }
        }
    }
    
    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                return this.delegate.size();
            }
            default: {
                return this.delegate.size();
            }
        }
    }
    
    @Override
    public final UnaryFunction getValue() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getValue();
            }
            default: {
                return this.delegate.getValue();
            }
        }
    }
    
    @Override
    public final UnaryFunction getFirst() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getFirst();
            }
            default: {
                return this.delegate.getFirst();
            }
        }
    }
    
    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getCount();
            }
            default: {
                return this.delegate.getCount();
            }
        }
    }
}
