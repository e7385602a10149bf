/*
 * Push command that carries the data store holder it acts on.
 */
package unnamed;

public final class StoreState extends PushCommand {
    public final DataStoreHolder store;

    public StoreState(DataStoreHolder store, String str) {
        this.store = store;
    }
}
