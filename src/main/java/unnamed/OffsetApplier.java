/*
 * Wraps a delegate object whose type depends on the constructor used, plus two ints, offset and
 * depth. Used as an Applier, it forwards tree edits to the delegate, adding offset to indices only
 * while depth is 0, and down and up move depth by one. Time and selection calls go to a Wrapper2
 * delegate, while getMinutes and getSeconds simply return offset and depth. Each method casts
 * delegate to the type it needs, so a call on an instance built with another delegate type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Arrays;

public final class OffsetApplier implements Applier, IndexedApplier, DelayProvider {
    public final Object delegate;
    public final int offset;
    /**
     * Counts down calls not yet matched by up; offset is applied only while this is 0.
     */
    public int depth;

    @Override
    public int mapIndexDown(int i) {
        int mapIndexDown = ((IndexedApplier) this.delegate).mapIndexDown(i);
        if (i >= 0 && i <= this.depth) {
            IndexChecks.checkDownIndex(mapIndexDown, this.offset, i);
        }
        return mapIndexDown;
    }

    @Override
    public int getMinutes() {
        return this.offset;
    }

    @Override
    public Candidate selectByTime(long j, Candidate topCandidate, Candidate bottomCandidate, Candidate leftCandidate) {
        return ((Wrapper2) this.delegate).selectByTime(j, topCandidate, bottomCandidate, leftCandidate);
    }

    @Override
    public int mapIndexUp(int i) {
        int mapIndexUp = ((IndexedApplier) this.delegate).mapIndexUp(i);
        if (i >= 0 && i <= this.offset) {
            IndexChecks.checkUpIndex(mapIndexUp, this.depth, i);
        }
        return mapIndexUp;
    }

    @Override
    public void up() {
        // An unbalanced up is only logged: depth is still decremented and the delegate is still
        // called.
        if (this.depth <= 0) {
            Logger.error("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((Applier) this.delegate).up();
    }

    public OffsetApplier(Applier applier, int i) {
        this.delegate = applier;
        this.offset = i;
    }

    public OffsetApplier(int offset, int i, Selector selector) {
        this.offset = offset;
        this.depth = i;
        this.delegate = new Wrapper2(new Bounds(offset, i, selector));
    }

    public OffsetApplier() {
        // Here delegate is an empty 256-slot array, with offset and depth both 0.
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    public OffsetApplier(int offset, int depth, ValueProvider2 arrayBuffer) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = arrayBuffer;
    }

    public OffsetApplier(IndexedApplier indexedApplier, int i, int i2) {
        this.delegate = indexedApplier;
        this.offset = i;
        this.depth = i2;
    }

    /**
     * With offset 3 at depth 0, inserting at 2 reaches delegate index 5. After one down call depth
     * is 1, and index 2 passes through unchanged.
     */
    @Override
    public void insertTopDown(int i, Object obj) {
        ((Applier) this.delegate).insertTopDown((this.depth == 0 ? this.offset : 0) + i, obj);
    }

    @Override
    public int getSeconds() {
        return this.depth;
    }

    @Override
    public void down(Object node) {
        this.depth++;
        ((Applier) this.delegate).down(node);
    }

    @Override
    public void clear() {
        ((Applier) this.delegate).clear();
    }

    @Override
    public Candidate selectLast(long targetTimeMillis, Candidate first, Candidate second, Candidate third) {
        return ((Wrapper2) this.delegate).selectLast(targetTimeMillis, first, second, third);
    }

    @Override
    public void sideEffect(SuspendFunction2 single, Object data) {
        ((Applier) this.delegate).sideEffect(single, data);
    }

    @Override // unnamed.Applier
    public void remove(int index, int count) {
        ((Applier) this.delegate).remove((this.depth == 0 ? this.offset : 0) + index, count);
    }

    @Override
    public void insertBottomUp(int i, Object obj) {
        ((Applier) this.delegate).insertBottomUp((this.depth == 0 ? this.offset : 0) + i, obj);
    }

    @Override
    public void move(int from, int to, int count) {
        // Both from and to get the same shift; count is never shifted.
        int offset = this.depth == 0 ? this.offset : 0;
        ((Applier) this.delegate).move(from + offset, to + offset, count);
    }

    @Override
    public Object current() {
        return ((Applier) this.delegate).current();
    }

    public OffsetApplier(int offset, int depth, byte kind) {
        switch (kind) {
            case 2:
                {
                    this.offset = offset;
                    this.depth = depth;
                    // Kind 2: delegate becomes an int array of offset*depth entries, each set to
                    // 0xff000000. For example, 4 and 3 give 12 entries.
                    int width = offset * depth;
                    int[] arrayBuffer = new int[width];
                    Arrays.fill(arrayBuffer, 0, width, 0xff000000);
                    this.delegate = arrayBuffer;
                    return;
                }
            default:
                {
                    this.delegate = null;
                    this.offset = offset;
                    // only the low three bits count; zero stands for 8
                    int masked = depth & 7;
                    // For example, depth 13 keeps 5, while 16 masks to 0 and becomes 8.
                    this.depth = masked == 0 ? 8 : masked;
                    return;
                }
        }
    }
}
