/*
 * Owns one ObjectPool, created with the holder and never replaced.
 */
package unnamed;

public final class ResourceHolder {
    public final ObjectPool pool = new ObjectPool();
}
