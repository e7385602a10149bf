/*
 * Runnable carrying two untyped arguments and a kind code that picks one of five jobs: applying
 * translation responses, posting a back-callback task on a handler, moving old connector
 * preferences into the registry and subscriber, dispatching an event, or attaching an observer to
 * a lifecycle. Each case casts first and second to the types it needs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LongSparseArray;

import java.util.Objects;
import java.util.Set;

public final class PrefsTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PrefsTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ViewCompatHelper.applyTranslationResponses((Source2) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                Dispatch matcher = (Dispatch) this.first;
                BackCallbackRegistry backCallback = (BackCallbackRegistry) this.second;

                // The work is posted to the matcher's handler rather than run on the calling
                // thread.
                matcher.handler.post(new Task2(backCallback, matcher));
                return;
            case 2:
                // Moves legacy UnifiedPush preferences into the current storage
                DbStore pool = (DbStore) this.first;
                Context context = (Context) this.second;

                Registry2 registry = pool.registry;
                context.getClass();
                // Prefs wraps the old preferences file, and the subscriber built below receives
                // it.
                Prefs prefs = new Prefs((byte) 25, (byte) 0);
                SharedPreferences sharedPref = context.getSharedPreferences("unifiedpush.connector", 0);
                sharedPref.getClass();
                prefs.preferences = sharedPref;
                String distributor = sharedPref.getString("unifiedpush.distributor", null);
                boolean ack = sharedPref.getBoolean("unifiedpush.distributor_ack", false);
                // Only a stored distributor is carried over, and it is acknowledged only if the
                // old ack flag was true; both keys are removed either way.
                if (distributor != null) {
                    registry.setDistributor(distributor);
                    if (ack) {
                        registry.acknowledge(distributor);
                    }
                }

                sharedPref.edit().remove("unifiedpush.distributor").remove("unifiedpush.distributor_ack").apply();
                // The endpoint is read after the distributor is set; a null endpoint leaves
                // endpointS null, so no instance is registered.
                Endpoint endpoint = registry.getEndpoint();
                String endpointS = null;
                if (endpoint != null) {
                    endpointS = endpoint.url;
                }

                Subscriber subscriber = new Subscriber(pool, prefs, (byte) 18);
                Set<String> instances = sharedPref.getStringSet("unifiedpush.instances", null);
                if (instances != null) {
                    for (String instance : (Set<String>) instances) {

                        // Per-instance keys are prefixed with the instance name, e.g. instance "a"
                        // reads "a/unifiedpush.connector".
                        String connector = sharedPref.getString(String.format("%s/unifiedpush.connector", instance), null);
                        String message = sharedPref.getString(String.format("%s/unifiedpush.message", instance), null);
                        String vapid = sharedPref.getString(String.format("%s/unifiedpush.vapid", instance), null);
                        // An instance is registered only when it has a connector and an endpoint
                        // exists; message and vapid may be null. Its three keys are removed
                        // whether or not it was registered.
                        if (connector != null && endpointS != null) {
                            Registration registration = new Registration(endpointS, connector, new RegistrationData(Objects.requireNonNull(instance), message, vapid));
                            subscriber.register(registration);
                        }

                        sharedPref.edit()
                                .remove(String.format("%s/unifiedpush.connector", instance))
                                .remove(String.format("%s/unifiedpush.vapid", instance))
                                .remove(String.format("%s/unifiedpush.message", instance))
                                .apply();
                    }
                }
                // The instance list is removed last, after each listed instance's own keys.
                sharedPref.edit().remove("unifiedpush.instances").apply();
                return;
            case 3:
                Dispatcher intent = (Dispatcher) this.first;
                DispatchEvent context1 = (DispatchEvent) this.second;
                intent.dispatchEvent(context1);
                return;
            default:
                Gate desc = (Gate) this.first;
                LifecycleRegistry client = (LifecycleRegistry) this.second;
                // The observer is attached only while the gate is not done, and owner is set
                // before addObserver is called.
                if (!desc.done) {
                    desc.owner = client;
                    client.addObserver(desc);
                }

        }
    }
}
