/*
 * Supplies a Bundle of state on request through saveState.
 */
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
