/*
 * Reports whether a string key is absent from a Bundle, returning true when the bundle lacks the
 * key.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleKeyMissingPredicate implements Processor {
    public final Bundle bundle;
    public final byte kind;

    public BundleKeyMissingPredicate(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object process(Object value) {
        byte kind = this.kind;
        BaseBundle bundle = this.bundle;
        String key = (String) value;
        boolean containsKey;
        // Both kind values run the same containsKey lookup; the getClass call throws
        // NullPointerException on a null key before the bundle is queried.
        switch (kind) {
            case 0:
                key.getClass();
                containsKey = bundle.containsKey(key);
                break;
            default:
                key.getClass();
                containsKey = bundle.containsKey(key);
                break;
        }
        return !containsKey;
    }
}
