package unnamed;

import java.util.ArrayList;

/**
 * The kind is fixed at construction and picks what invoke does with the shared items list.
 */
public final class ListActionHandler implements Processor {
    public final byte kind;
    public final ArrayList items;

    public ListActionHandler(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            // Places every item at offset 0,0 in list order. An empty list places nothing and
            // still returns the unit value.
            case 0: {
                PlacerScope scope = (PlacerScope) obj;
                int last = items.size() - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        PlacerScope.place(scope, (PlacedItem) items.get(i), 0, 0);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitValue.INSTANCE;
            }
            // These kinds only fetch the item at the given index and return null. An index outside
            // 0..size-1 throws IndexOutOfBoundsException.
            case 1:
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            case 4:
                items.get(((Number) obj).intValue());
                return null;
            case 5:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
