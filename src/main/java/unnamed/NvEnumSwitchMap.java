/*
 * Lookup table for switch statements over nv0, filled by fixed ordinal positions: ordinal 1 gives
 * 1, ordinal 2 gives 2 and ordinal 0 gives 3.
 */
package unnamed;

public abstract class NvEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$nv0;

    static {
        // nv0 must have at least three constants for these stores to fit the table.
        int[] arr = new int[nv0.values().length];
        try {
            arr[1] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            arr[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            arr[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$unnamed$nv0 = arr;
    }
}
