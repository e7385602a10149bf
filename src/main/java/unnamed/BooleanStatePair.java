/*
 * Holds two observable boolean states made through InsetsControllerBase.stateOf: enabled starts
 * from the constructor argument, and expanded always starts false.
 */
package unnamed;

public final class BooleanStatePair implements SelfReference {
    public final MutableStateHolder enabled;
    public final MutableStateHolder expanded;

    public BooleanStatePair(boolean enabled) {
        super();
        this.enabled = InsetsControllerBase.stateOf(Boolean.valueOf(enabled));
        this.expanded = InsetsControllerBase.stateOf(Boolean.FALSE);
    }

    @Override
    public final Object asSelf() {
        return this;
    }
}
