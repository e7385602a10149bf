/*
 * Produces activity-bound values chosen by a byte id: a full-draw report, a queue that defers that
 * report onto the activity's report executor, a registered helper, a view-model factory, or a
 * back-callback registry. The class is also its own deferred action, since case 1 wraps a new id-0
 * instance.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityValueProvider implements ValueProvider2 {
    public final byte id;
    public final HostActivity activity;

    public ActivityValueProvider(HostActivity activity, byte b) {
        this.id = b;
        this.activity = activity;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue2() {
        HostActivity activity = this.activity;
        switch (this.id) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The queued provider has id 0, so running it later calls reportFullyDrawn on this
                // activity.
                return new ExecutorQueue(activity.reportExecutor, new ActivityValueProvider(activity, (byte) 0));
            case 2:
                ActivityHelper helper = new ActivityHelper();
                activity.getRegistry().register(helper);
                return helper;
            case 3:
                // Extras are null when the activity has no intent.
                return new StateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                // Every id other than 0 to 3 lands here.
                BackCallbackRegistry onBackPressedDispatcher = new BackCallbackRegistry(new ActivityAction(activity, (byte) 5));
                if (Build.VERSION.SDK_INT >= 33) {
                    // This wiring runs only on API 33 and up. Off the main thread it is posted to
                    // the main looper, but the registry is returned at once either way.
                    if (!ColorUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PrefsTask(activity, onBackPressedDispatcher, (byte) 1));
                    } else {
                        activity.observers.add(new Task2(onBackPressedDispatcher, activity));
                    }
                }
                return onBackPressedDispatcher;
        }
    }
}
