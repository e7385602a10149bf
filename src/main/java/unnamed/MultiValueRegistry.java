/*
 * Keeps saveable values by string key. A map restored from an earlier save seeds initial, and
 * providers registered at runtime are gathered per key in lookup. peekFirst hands out restored
 * values one at a time per key and drops the key once its list is used up. consume snapshots both
 * sources into a new map: restored entries are copied unchanged, then each registered key is read
 * from its providers, checked by validator, and stored either as one wrapped value or as a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiValueRegistry implements SaveableRegistry {
    /**
     * Null until the first successful register call creates it. Each key maps to the list of
     * providers registered under it, in registration order.
     */
    public Registry lookup;
    public final Processor validator;
    /**
     * Null when nothing was restored. peekFirst shrinks it in place as values are taken.
     */
    public final Registry initial;

    public MultiValueRegistry(Map restored, Processor validator) {
        super();
        this.validator = validator;
        Registry registry;
        // A null or empty restored map leaves initial null instead of creating an empty registry.
        if (restored != null && !restored.isEmpty()) {
            registry = new Registry(restored.size());
            for (Map.Entry entry : (Set<Map.Entry>) restored.entrySet()) {
                registry.put(entry.getKey(), entry.getValue());
            }
        } else {
            registry = null;
        }

        this.initial = registry;
    }

    @Override
    public final Registration register(String key, ValueProvider2 provider) {
        int length = key.length();
        // The scan stops at the first character that is not whitespace, so "  a" registers, while
        // "" or "   " fall through to the failure below.
        for (int index = 0; index < length; index++) {
            if (!RadixCheck.isWhitespace(key.charAt(index))) {
                Registry value = this.lookup;
                if (value == null) {
                    value = new Registry();
                    this.lookup = value;
                }

                Object list = value.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    value.put(key, list);
                }

                ((List) list).add(provider);
                return new Registration(value, key, provider, (byte) 21);
            }
        }

        Support.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object value) {
        // The validator's result is unboxed, so it must return a non-null Boolean.
        return (Boolean) this.validator.invoke(value);
    }

    @Override
    public final Map consume() {
        Registry initial = this.initial;
        // With neither registry present, returns the shared EmptyMapping and allocates nothing.
        if (initial == null && this.lookup == null) {
            return EmptyMapping.INSTANCE;
        }

        int initialSize = initial != null ? initial.size : 0;
        Registry lookup = this.lookup;
        int lookupSize = lookup != null ? lookup.size : 0;
        // Sized for both counts. A key present in both sources ends up with the registered value,
        // because those entries are put second.
        Map result = new HashMap<>(initialSize + lookupSize);
        // Both registries are open-addressed tables; a control byte below 0x80 marks an occupied slot.
        if (initial != null) {
            Object[] keys = initial.keys;
            Object[] values = initial.values;
            long[] controls = initial.controls;
            int lastGroup = controls.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long control = controls[group];
                    // A group of eight control bytes is scanned unless every byte has its top bit
                    // set and its lowest bit clear. A byte under 0x80 can never pass that test, so
                    // a group where all bytes pass holds no entries and is skipped.
                    if ((~control << 7 & control & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Yields 8 for every group before the last and 7 for the last one. For
                        // example, with three control words lastGroup is 1, so group 0 scans 8
                        // slots and group 1 scans 7, after which the loop ends.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((control & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                result.put((String) keys[index], (List) values[index]);
                            }

                            // Moves the next slot's control byte into the low eight bits for the
                            // test above.
                            control >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    group++;
                }
            }
        }

        Registry registered = this.lookup;
        if (registered != null) {
            Object[] keys = registered.keys;
            Object[] values = registered.values;
            long[] controls = registered.controls;
            int lastGroup = controls.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long control = controls[group];
                    if ((~control << 7 & control & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((control & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                String key = (String) keys[index];
                                List providers = (List) values[index];
                                // With one provider, the key gets the wrapped value and is left
                                // out entirely when that value is null. With several providers,
                                // the key gets a list in provider order, and null values keep
                                // their place in it.
                                if (providers.size() == 1) {
                                    Object value = ((ValueProvider2) providers.get(0)).getValue2();
                                    if (value != null) {
                                        // One invalid value is reported through Errors.report and
                                        // makes consume return null, discarding everything
                                        // collected so far.
                                        if (!this.isValid(value)) {
                                            Errors.report(ComposeDiffUtils.describe(value));
                                            return null;
                                        }

                                        result.put(key, CoroutineLauncher.wrap(value));
                                    }
                                } else {
                                    int size = providers.size();
                                    ArrayList collected = new ArrayList<>(size);
                                    for (int position = 0; position < size; position++) {
                                        Object value = ((ValueProvider2) providers.get(position)).getValue2();
                                        // Null values skip validation but are still added to the
                                        // list.
                                        if (value != null && !this.isValid(value)) {
                                            Errors.report(ComposeDiffUtils.describe(value));
                                            return null;
                                        }

                                        collected.add(value);
                                    }

                                    result.put(key, collected);
                                }
                            }

                            control >>= 8;
                        }

                        if (slotCount != 8) {
                            // A short last group means the table is done, so the map is returned
                            // here as well as at the lastGroup check below.
                            return result;
                        }
                    }

                    if (group == lastGroup) {
                        return result;
                    }

                    group++;
                }
            }
        }

        return result;
    }

    @Override
    public final Object peekFirst(String key) {
        Registry initial = this.initial;
        List list;
        if (initial != null) {
            list = (List) initial.find(key);
        } else {
            list = null;
        }

        // Returns the head of the restored list for the key. A longer list has its slot
        // overwritten with the subList tail, and a single-element list has its key removed. For
        // example, restored [a, b, c] yields a, then b, then c, then null.
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1 && initial != null) {
                List remaining = list.subList(1, list.size());
                int index = initial.indexOf(key);
                if (index < 0) {
                    index = ~index;
                }

                Object[] values = initial.values;
                initial.keys[index] = key;
                values[index] = remaining;
            } else {
                initial.remove(key);
            }
            return list.get(0);
        }

        return null;
    }
}
