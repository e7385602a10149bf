/*
 * Holds a boolean preference value and writes it, boxed, into a preference editor under a fixed
 * boolean key; construction passes everything else to the base preference.
 */
package unnamed;

public final class BooleanPreference extends Preference {
    public boolean value;

    public BooleanPreference(EventChannelHolder holder, Storage storage, boolean enabled, boolean active, String label, Default defaultValue, ValueProvider2 valueProvider2) {
        super(holder, storage, enabled, active, label, defaultValue, valueProvider2);
    }

    @Override
    public final void writeValue(PreferenceEditor prefs) {
        // The field is read once, so the value written is the one seen when the call starts.
        boolean current = this.value;
        Marker[] markers = PreferenceMarkers.markers;
        PreferenceKey key = PreferenceKeys.BOOLEAN_KEY;
        Marker marker = PreferenceMarkers.markers[23];
        Boolean boxed = Boolean.valueOf(current);
        key.getClass();
        prefs.put(key, boxed);
    }
}
