/*
 * Iterator over the flat alternating key and value array inherited from Cell, moving index forward
 * by two on each call.
 */
package unnamed;

public final class PairIterator extends Cell {
    // 0 yields key/value pairs, 1 yields keys, anything else yields values
    public final byte kind;

    public PairIterator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                int position = this.index;
                this.index = position + 2;
                // For items [k0, v0, k1, v1] with index 0, kind 0 returns Pair(k0, v0), kind 1
                // returns k0 and other kinds return v0; index becomes 2 in each case.
                return new Pair(this.items[position], this.items[position + 1], (byte) 0);
            case 1:
                position = this.index;
                this.index = position + 2;
                return this.items[position];
            default:
                position = this.index;
                this.index = position + 2;
                return this.items[position + 1];
        }
    }
}
