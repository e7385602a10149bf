/*
 * Sets matched once any event carries the very target object given at construction; nothing here
 * ever clears it.
 */
package unnamed;

public final class MatchFlagListener implements EventListener {
    public boolean matched;
    public final Target target;

    public MatchFlagListener(Target target) {
        this.target = target;
    }

    @Override
    public final void onEvent(Event event, Object message) {
        Target filter = this.target;
        // This is a reference comparison, not equals, so an equal but distinct object does not set
        // matched.
        if (message == filter) {
            this.matched = true;
        }
    }
}
