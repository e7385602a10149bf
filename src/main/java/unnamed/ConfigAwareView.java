/*
 * A bare view that runs the supplied callback each time the framework reports a configuration
 * change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigAwareView extends View {

    public final ConfigChangeCallback onConfigChanged;

    public ConfigAwareView(ConfigChangeCallback onConfigChanged, Context context) {
        super(context);
        this.onConfigChanged = onConfigChanged;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // getClass works as a null check: a null configuration throws before the callback runs.
        newConfig.getClass();
        this.onConfigChanged.run();
    }
}
