/*
 * Mutable holder for a refreshing flag, settings data and a long lastUpdated value.
 */
package unnamed;

public final class PendingUpdate extends FailureChecks {
   public boolean refreshing;
   public SettingsData settings;
   public long lastUpdated;
}
