/*
 * Collection view over a LinkedMap. The size is the map's count, contains defers to containsValue,
 * clear empties the backing map, and add always throws UnsupportedOperationException. Iteration
 * hands the map to a PathGroup.
 */
package unnamed;

import java.util.Iterator;

public final class ToolCollectionView extends AbstractCollection implements Collection2 {
    public final LinkedMap map;

    public ToolCollectionView(LinkedMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        // Always builds eight PairIterator cells, each tagged 2, whatever the map's size, and
        // passes them with the map to PathGroup.
        Cell[] cells = new Cell[8];
        int i = 0;
        while (i < 8) {
            cells[i] = new PairIterator(((byte) 2));
            ++i;
        }

        return new PathGroup(this.map, cells);
    }
}
