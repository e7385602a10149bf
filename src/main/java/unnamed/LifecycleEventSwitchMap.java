/*
 * Lookup table from each s91 ordinal to a case number from 1 to 7, read by switch statements over
 * s91. Ordinals of constants not listed keep 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$s91;
    static {
        // The table is sized from the runtime s91.values(), so it always covers every ordinal.
        int[] arr = new int[s91.values().length];
        // Each catch of NoSuchFieldError lets the table still be built when a listed constant does
        // not exist at run time; that slot stays 0.
        try {
            arr[s91.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[s91.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            arr[s91.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            arr[s91.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            arr[s91.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            arr[s91.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            arr[s91.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$unnamed$s91 = arr;
    }
}
