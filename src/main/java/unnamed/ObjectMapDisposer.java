/*
 * Holds a Registry of slots plus active, dirty and enabled flags; disposeAll walks every occupied
 * registry slot, steps through the items of each SparseList entry, then empties the registry.
 */
package unnamed;

public final class ObjectMapDisposer implements Disposable {
    public boolean active;
    public boolean dirty;
    public boolean enabled = true;
    public final Registry slots = new Registry();

    public final void disposeAll() {
        Registry registry = this.slots;
        Object[] objects = registry.objects;
        long[] metadata = registry.metadata;
        // The scan covers metadata words 0 through length minus 2; with fewer than two words it
        // goes straight to clear.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            // walks every occupied slot of the registry's hash table, eight control bytes per word
            while (true) {
                long j = metadata[i];
                // Skips a word when none of its control bytes marks a full slot.
                if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Slot count for this word: 8 for every word before lastIndex, 7 for the word
                    // at lastIndex, which also ends the scan below.
                    int i2 = 8 - (~(i - lastIndex) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 has its high bit clear and marks a full slot.
                        if ((j & 255L) < 128L) {
                            Object obj = objects[(i << 3) + i3];
                            if (obj instanceof SparseList) {
                                SparseList sparseList = (SparseList) obj;
                                Object[] items = sparseList.items;
                                int size = sparseList.size;
                                for (int i5 = 0; i5 < size; i5++) {
                                    Object item = items[i5];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        registry.clear();
    }
}
