/*
 * Subtracts each incoming Float delta from the holder's value and passes the new value to the
 * animation state's update, returning Unit. Every kind byte takes this same path.
 */
package unnamed;

public final class AnimatedFloatUpdater implements StateReadObserver {

    public final FloatHolder target;
    public final AnimationState state;
    public final byte kind;

    public AnimatedFloatUpdater(FloatHolder target, AnimationState state, byte kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object apply(Object t) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                float floatValue = ((Float) t).floatValue();
                FloatHolder floatHolder = this.target;
                AnimationState animationState = this.state;
                // The compound assignment stores the reduced value in the holder before update
                // reads it; for example, value 10 with delta 3 stores 7 and passes 7.
                animationState.update(floatHolder.value -= floatValue);
                return unit;
            }
            default: {
                float floatValue2 = ((Float) t).floatValue();
                FloatHolder floatHolder2 = this.target;
                AnimationState animationState3 = this.state;
                animationState3.update(floatHolder2.value -= floatValue2);
                return unit;
            }
        }
    }
}
