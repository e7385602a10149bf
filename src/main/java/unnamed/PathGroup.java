/*
 * Thin subclass that passes a trie node and a path array straight to PersistentMapIterator.
 */
package unnamed;

public final class PathGroup extends PersistentMapIterator {
   public PathGroup(LinkedMap trieNode, Cell[] path) {
      super(trieNode, path);
   }
}
