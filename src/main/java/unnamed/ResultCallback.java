/*
 * Callback interface with one method that takes an r82 sink and an argument and returns a result.
 */
package unnamed;

public interface ResultCallback {
    public abstract Object invoke(r82 sink, Object arg);
}
