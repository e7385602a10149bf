/*
 * Exposes a string key through getKey.
 */
package unnamed;

public interface KeyHolder {
   String getKey();
}
