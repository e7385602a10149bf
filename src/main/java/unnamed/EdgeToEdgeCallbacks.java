/*
 * Activity lifecycle callback that runs EdgeInstaller.install on each activity as it is created;
 * getClass() first fails fast on a null activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class EdgeToEdgeCallbacks extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        EdgeInstaller.install(activity);
    }
}
