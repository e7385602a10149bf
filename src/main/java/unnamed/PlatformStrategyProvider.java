/*
 * Picks a Strategy by platform level: ApiStrategy on API 34 and later, the CoroutineKeys fallback
 * below that.
 */
package unnamed;

import android.os.Build;

public final class PlatformStrategyProvider implements StrategyProvider {
    public final Strategy strategy;

    public PlatformStrategyProvider() {
        Strategy selected = Build.VERSION.SDK_INT >= 34 ? ApiStrategy.INSTANCE : CoroutineKeys.FALLBACK;
        this.strategy = selected;
        CollectionUtils.setOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
