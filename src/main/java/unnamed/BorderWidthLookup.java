/*
 * Resolves either a float or a binding for a given kind, choosing the branch by the variant byte
 * fixed at construction. Variant 0 reads a width and variant 1 reads a radius. In both, ordinal 0
 * reads from the primary object and ordinal 2 reads from the secondary object, falling back to the
 * fallback object when the secondary holds nothing. Any other variant ignores the lookup and wraps
 * primary, secondary and fallback in a new BotBinding. The three objects are stored untyped and
 * cast only inside j, so their runtime types must match what the chosen variant expects.
 */
package unnamed;

public final class BorderWidthLookup extends p51 implements dt0 {
    /**
     * Selects the branch in j. Values 0 and 1 expect a BorderKind argument; every other value
     * builds a BotBinding.
     */
    public final byte variant;
    public final Object primary;
    public final Object secondary;
    public final Object fallback;

    /**
     * Arguments are stored as given, with no type checks until j casts them for the chosen
     * variant.
     */
    public BorderWidthLookup(Object primary, Object secondary, Object fallback, byte variant) {
        super(1);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
    }

    @Override
    public final Object j(Object kind) {
        byte variant = this.variant;
        Float result = null;
        // Starts at 1.0f, so ordinal 1, and ordinal 0 when the primary has no width, both return
        // 1.0f.
        float width = 1.0f;
        Object fallback = this.fallback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0: {
                // Ordinal 0 reads primary and ordinal 2 reads secondary then fallback. Ordinal 1
                // touches neither, so a kind with ordinal 1 yields 1.0f.
                int ordinal = ((BorderKind) kind).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // result was never assigned on this path, so null is returned if this
                            // call comes back.
                            Logger.fail();
                            break;
                        } else {
                            BorderWidth borderWidth = ((SecondaryBorder) secondary).sides.width;
                            if (borderWidth != null) {
                                width = borderWidth.value;
                            } else {
                                width = ((BorderDefaults) fallback).width;
                            }
                        }
                    }
                } else {
                    // Unlike ordinal 2, a missing primary width keeps 1.0f and does not consult
                    // the fallback object.
                    BorderWidth borderWidth = ((PrimaryBorder) primary).sides.width;
                    if (borderWidth != null) {
                        width = borderWidth.value;
                    }
                }
                result = width;
                break;
            }
            case 1: {
                int ordinal = ((BorderKind) kind).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger.fail();
                            break;
                        } else {
                            // Same ordinal mapping as case 0, but it reads the radius fields and
                            // the fallback's radius instead of widths.
                            CornerRadius cornerRadius = ((SecondaryBorder) secondary).sides.radius;
                            if (cornerRadius != null) {
                                width = cornerRadius.value;
                            } else {
                                width = ((BorderDefaults) fallback).radius;
                            }
                        }
                    }
                } else {
                    CornerRadius cornerRadius = ((PrimaryBorder) primary).sides.radius;
                    if (cornerRadius != null) {
                        width = cornerRadius.value;
                    }
                }
                result = width;
                break;
            }
            default: {
                // The binding is built from the three stored objects with variant byte 0. The cast
                // throws ClassCastException if kind is not a Target.
                Target target = (Target) kind;
                BotData botData = (BotData) primary;
                BotConfig botConfig = (BotConfig) fallback;
                return new BotBinding(botData, secondary, botConfig, (byte) 0);
            }
        }
        return result;
    }
}
