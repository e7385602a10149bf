/*
 * Map keyed by StringKey whose copy constructor adds every entry of another map's LinkedHashMap.
 * The no-argument form copies from StringMapDefaults.EMPTY.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedStringMap extends StringMapBase {

    public LinkedStringMap(StringMapBase that) {
        super();
        // A null source throws here, before any copying.
        that.getClass();
        LinkedHashMap entries = that.map;
        this.map.putAll(entries);
    }

    public LinkedStringMap() {
        this(StringMapDefaults.EMPTY);
    }

    @Override
    public final Object get(StringKey key) {
        return this.map.get(key);
    }
}
