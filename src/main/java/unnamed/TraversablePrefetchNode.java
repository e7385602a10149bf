/*
 * Node holding a prefetch state that identifies itself during tree traversal by a fixed string
 * key.
 */
package unnamed;

public final class TraversablePrefetchNode extends Element2 implements PrefetchStateHolder {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
