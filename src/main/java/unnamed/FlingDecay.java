/*
 * Gives the per-component velocity of a decaying motion at a play time.
 */
package unnamed;

public final class FlingDecay {
    public uc valueVector;
    public uc velocityVector;
    public uc targetVector;
    public final float friction;
    public final zo0 decay;

    public FlingDecay(zo0 decay) {
        this.decay = decay;
        friction = decay.h();
    }

    /**
     * The first call shapes the vector from initialValue.c(). Each component i then becomes
     * decay.n(initialVelocity[i], playTime), and the same instance is returned and overwritten on
     * every call.
     */
    public final uc velocityAt(long playTime, uc initialValue, uc initialVelocity) {
        uc velocity = this.velocityVector;
        if (velocity == null) {
            velocity = initialValue.c();
            this.velocityVector = velocity;
        }
        int size = velocity.b();
        for (int i = 0; i < size; i++) {
            float start = initialVelocity.a(i);
            this.velocityVector.e(this.decay.n(start, playTime), i);
        }
        return this.velocityVector;
    }
}
