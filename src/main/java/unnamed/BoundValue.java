/*
 * Pairs a Job key with an arbitrary value, both fixed at construction.
 */
package unnamed;

public final class BoundValue {
    public final Job key;
    public final Object value;

    public BoundValue(Job job, Object obj) {
        this.key = job;
        this.value = obj;
    }
}
