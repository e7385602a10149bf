/*
 * Four outcomes for a compared element: Same, Added, Removed and Gap.
 */
package unnamed;

public enum DiffStatus {
    Same,
    Added,
    Removed,
    Gap
}
