/*
 * Answers inset queries by reading the wrapped platform WindowInsets in c. Each type mask is
 * converted through ra3.a, and the platform Insets that come back are wrapped by h11.c.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends la3 {
    /**
     * Built once from the platform's WindowInsets.CONSUMED, with null as the second argument.
     */
    public static final ta3 CONSUMED = ta3.c(WindowInsets.CONSUMED, null);
    public WindowInsetsApi30(ta3 compat, WindowInsets impl) {
        super(compat, impl);
    }

    /**
     * Empty on purpose: nothing is copied from the view.
     */
    public final void d(View view) {
    }

    public h11 h(int typeMask) {
        Insets platformInsets = this.c.getInsets(ra3.a(typeMask));
        return h11.c(platformInsets);
    }

    public h11 i(int typeMask) {
        // getInsetsIgnoringVisibility reports the insets even while those bars are hidden.
        Insets platformInsets = this.c.getInsetsIgnoringVisibility(ra3.a(typeMask));
        return h11.c(platformInsets);
    }

    public boolean t(int typeMask) {
        return this.c.isVisible(ra3.a(typeMask));
    }
}
