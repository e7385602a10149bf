/*
 * Persistent hash map built on a HashTrieNode plus an entry count. withEntry returns a new map and
 * never changes this one. Lookups accept only HashKey keys and ValueWrapper values. Any other type
 * gives false, null, or the caller's default instead of throwing.
 */
package unnamed;

import java.util.Map;

public final class ww1 extends PersistentMapBase implements MapInterface {
    /**
     * Shared empty map with an empty trie and size 0.
     */
    public static final ww1 EMPTY = new ww1(HashTrieNode.EMPTY, 0);

    @Override
    public final LinkedMap keys() {
        MapView mapView = new MapView(this);
        mapView.map = this;
        return mapView;
    }

    @Override
    public final LinkedMap values() {
        MapView mapView = new MapView(this);
        mapView.map = this;
        return mapView;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys of any other type answer false without searching the trie.
        return obj instanceof HashKey ? super.containsKey((HashKey) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof ValueWrapper ? super.containsValue((ValueWrapper) obj) : false;
    }

    /**
     * A null result from put means nothing changed, so the same instance is returned. Otherwise
     * size grows only when a key is new, e.g. replacing a value in a 3-entry map keeps size 3,
     * while adding a new key gives 4.
     */
    public final ww1 withEntry(HashKey key, ValueWrapper value) {
        int hashCode = key.hashCode();
        InsertResult result = this.node.put(hashCode, 0, key, value);
        if (result == null) {
            return this;
        }
        return new ww1((HashTrieNode) result.node, this.size + (result.added ? 1 : 0));
    }

    @Override
    public final Object get(Object obj) {
        return obj instanceof HashKey ? (ValueWrapper) super.get((HashKey) obj) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key that is not a HashKey returns obj2 unchanged, without casting it to ValueWrapper.
        return obj instanceof HashKey ? (ValueWrapper) super.getOrDefault((HashKey) obj, (ValueWrapper) obj2) : obj2;
    }

    public ww1(HashTrieNode trieNode, int size) {
        super(trieNode, size);
    }
}
