/*
 * Makes the window draw edge to edge with transparent status and navigation bars, then sets the
 * light appearance of each bar through a controller chosen by Android version. The null checks at
 * the start make any null argument fail before the window is touched. In between, it scans the
 * view's direct children for a tag list that starts with a ScrimObserver.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarStyler extends BaseSystemBarStyler {
    @Override
    public void applyWindowStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navigationBarVisible) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        Objects2.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Only a ViewGroup has children to scan; any other view skips the loop.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int index = 0;
            while (index < viewGroup.getChildCount()) {
                View child = viewGroup.getChildAt(index);
                index++;
                if (child == null) {
                    // getChildAt returns null for an index out of range, and that case is raised
                    // as IndexOutOfBoundsException.
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // Stops at the first child whose tag list starts with a ScrimObserver
                    if (list.size() == 4 && list.get(0) instanceof ScrimObserver) {
                        for (Object observer : (Iterable) tag) {
                        }
                        break;
                    }
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        int i = Build.VERSION.SDK_INT;
        // API 35 and above use Api35SystemBarController, 30 to 34 use WindowInsetsControllerImpl,
        // and older releases use LegacySystemBarController.
        SystemBarController systemBarControllerApi35 = i >= 35 ? new Api35SystemBarController(window) : i >= 30 ? new WindowInsetsControllerImpl(window) : new LegacySystemBarController(window);
        // Each light setting is the inverse of its flag: statusBarVisible true turns light status
        // bars off.
        systemBarControllerApi35.setLightStatusBars(!statusBarVisible);
        systemBarControllerApi35.setLightNavigationBars(!navigationBarVisible);
    }
}
