/*
 * Iterates a LinkedMap's trie and compares the map's modification count on each next, throwing
 * ConcurrentModificationException after outside changes. next records the key it returns. remove
 * deletes that key from the map and, if entries remain, calls descend to rebuild the path from the
 * root to the current entry. expectedModCount is refreshed after each remove, so the iterator's
 * own removals are not treated as concurrent.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentMapIterator extends BaseMapIterator {
    /**
     * Key returned by the last next; reset to null by remove.
     */
    public Object lastKey;
    /**
     * Allows exactly one remove per next. It is set by next and cleared by remove.
     */
    public boolean canRemove;
    public final LinkedMap map;
    public int expectedModCount;

    public PersistentMapIterator(LinkedMap linkedMap, Cell[] cellArr) {
        super(linkedMap.root, cellArr);
        this.map = linkedMap;
        this.expectedModCount = linkedMap.modCount;
    }

    // Positions the path so that it points at the given key, starting at the given depth.
    public final void descend(int keyHash, TrieNode node, Object key, int i) {
        // Each level uses five hash bits. Beyond 30 bits, meaning depth 7 or deeper, the node is
        // searched linearly.
        int shift = i * 5;
        Cell[] cells = this.path;
        if (shift > 30) {
            // Checks every other slot from 0 and stops at the first slot equal to the key. The
            // loop has no bound, so the key must be present.
            cells[i].init((node.buffer), node.buffer.length, 0);
            while (true) {
                Cell tmpCell = cells[i];
                if (StringComparisons.equalsSafe(tmpCell.buffer[tmpCell.index], key)) {
                    break;
                } else {
                    cells[i].index += 2;
                }
            }
            this.pathIndex = i;
        } else {
            // One-bit mask for this level. hasEntryAt decides whether the key sits in this node or
            // in a child.
            int indexFor2 = 1 << HashUtils.indexFor(keyHash, shift);
            if (node.hasEntryAt(indexFor2)) {
                // Bounds the cell by twice the dataMap bit count and points it at the key's entry.
                cells[i].init(node.buffer, Integer.bitCount(node.dataMap) * 2, node.entryIndexAt(indexFor2));
                this.pathIndex = i;
            } else {
                int nodeIndexAt = node.nodeIndexAt(indexFor2);
                TrieNode child = node.nodeAt(nodeIndexAt);
                cells[i].init(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndexAt);
                // The cell at this depth stays on the child's slot while the next depth is filled.
                descend(keyHash, child, key, i + 1);
            }
        }
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            Preconditions.failNoSuchElement();
            return null;
        }
        // Captures the key at the current cell before super.next advances the path.
        Cell tmpCell = this.path[this.pathIndex];
        this.lastKey = tmpCell.buffer[tmpCell.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // If entries remain, the current key is read before the removal, because the removal can
        // reshape the trie.
        if (this.hasNext) {
            if (this.hasNext) {
                Cell tmpCell = this.path[this.pathIndex];
                Object obj = tmpCell.buffer[tmpCell.index];
                Object obj2 = this.lastKey;
                CloseHelper.asMutableMap(this.map).remove(obj2);
                // After the removal, the path is rebuilt from the root for the saved key. A null
                // key hashes to 0.
                descend(obj != null ? obj.hashCode() : 0, this.map.root, obj, 0);
            } else {
                Preconditions.failNoSuchElement();
                return;
            }
        } else {
            // At the end of iteration there is no position to restore, so only the removal is
            // done.
            Object obj3 = this.lastKey;
            CloseHelper.asMutableMap(this.map).remove(obj3);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Takes the map's new count, so this iterator's own removal does not trip the check in
        // next.
        this.expectedModCount = this.map.modCount;
    }
}
