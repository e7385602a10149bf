/*
 * Mutable record that pairs a RecomposeScope owner with an index and a value; only owner is fixed
 * after construction.
 */
package unnamed;

public final class Holder {
    public final RecomposeScope owner;
    public int index;
    public Object value;

    public Holder(RecomposeScope owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
