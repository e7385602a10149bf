/*
 * Holds the delegated-property metadata for a per-context push data store, plus a store handle
 * made under the name push.
 */
package unnamed;

public abstract class PushStoreKeys {
    public static final PropertyRef[] $$delegatedProperties = {new ContextPropertyRef(PushStoreKeys.class, "pushDataStore", "getPushDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final TagKey pushTag = ComposeRuntime.dataStore("push");
}
