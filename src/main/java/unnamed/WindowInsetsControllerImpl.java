/*
 * Switches the status and navigation bars between light and dark appearance for a window. Each
 * setter passes setAppearance a legacy system UI flag and a WindowInsetsController appearance bit,
 * and setAppearance applies one of the two.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl extends InsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsControllerImpl(Window window) {
        super();
        // The controller is read once at construction, so the window must be non-null when this
        // object is built.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        this.setAppearance(16, 16, light);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        this.setAppearance(8192, 8, light);
    }

    // Uses the legacy system UI flags when a window is present, the insets controller otherwise.
    public final void setAppearance(int systemUiFlag, int appearance, boolean enable) {
        Window window = this.window;
        if (window != null) {
            if (enable) {
                View decorView = window.getDecorView();
                // OR-ing with the current visibility keeps the other flags, and the AND with the
                // complement below clears only this one.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUiFlag);
                return;
            }

            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~systemUiFlag));
            return;
        }

        WindowInsetsController insetsController = this.insetsController;
        if (enable) {
            // Passing appearance as both value and mask sets that bit and leaves the others alone.
            insetsController.setSystemBarsAppearance(appearance, appearance);
            return;
        }

        InsetsHelper.clear(insetsController, appearance);
    }
}
