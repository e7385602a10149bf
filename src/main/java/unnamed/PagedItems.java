/*
 * Immutable pair of an item list and an int cursor with value equality. Two instances are equal
 * when their lists are equal and their cursors match.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedItems {
    public final ArrayList items;
    public final int cursor;

    public PagedItems(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.cursor = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PagedItems) && this.items.equals(((PagedItems) obj).items) && this.cursor == ((PagedItems) obj).cursor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a list hash of 2 and a cursor of 5 give 2*31+5 = 67.
        return Integer.hashCode(this.cursor) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Items(items=" + this.items + ", cursor=" + this.cursor + ")";
    }
}
