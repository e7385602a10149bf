/*
 * Keyed registry of value providers, with saveability checks, map export and value consumption.
 */
package unnamed;

import java.util.Map;

public interface SaveableRegistry {
    Holder3 register(String key, ValueProvider2 valueProvider);
    boolean canBeSaved(Object value);
    Map toMap();
    Object consumeValue(String key);

}
