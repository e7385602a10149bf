/*
 * Window over a BaseList from offset up to an end index, with the range checked against the source
 * size at construction. Reads are forwarded to the source at shifted positions.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
   public final BaseList source;
   public final int offset;
   public final int size;

   public SubListView(BaseList source, int offset, int toIndex) {
      super(0);
      this.source = source;
      this.offset = offset;
      RadixCheck.checkRange(this.offset, toIndex, this.source.getSize());
      // Example: offset 2 and toIndex 5 give size 3, so view indices 0..2 map to source indices
      // 2..4.
      this.size = toIndex - this.offset;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      int size = this.size;
      if (index >= 0 && index < size) {
         int offset = this.offset;
         return this.source.get(offset + index);
      }

      // An out-of-range index is reported through Logger.indexOutOfBounds with the index and size.
      Logger.indexOutOfBounds(StringJoiner.labelPair(index, size, "index: ", ", size: "));
      return null;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      RadixCheck.checkRange(fromIndex, toIndex, this.size);
      BaseList source = this.source;
      int offset = this.offset;
      // Ranges are turned into source positions, so views never stack. For example, subList(1,2)
      // of the view above makes a view from 3 to 4 on the same source.
      return new SubListView(source, fromIndex + offset, offset + toIndex);
   }
}
