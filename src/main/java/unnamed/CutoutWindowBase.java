/*
 * Sets the window's display cutout mode so that layout may extend into cutouts on the short edges,
 * writing to the attributes object returned by getAttributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class CutoutWindowBase extends WindowConfigurator {

    @Override
    public void configureWindow(Window window) {
        window.getClass();
        WindowManager.LayoutParams layoutParams12 = window.getAttributes();
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        layoutParams12.layoutInDisplayCutoutMode = 1;
    }
}
