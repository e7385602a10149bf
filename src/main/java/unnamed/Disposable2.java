/*
 * Single-method contract for something that can be closed.
 */
package unnamed;

public interface Disposable2 {
    void close();
}
