/*
 * Binds a navigator and composable content to a named node, so that its default element is a
 * ComposeDestination built from those two values.
 */
package unnamed;

public final class BoundSubscriber extends NamedNode {
    public final ComposeNavigator navigator;
    public final ComposableLambda content;

    public BoundSubscriber(final ComposeNavigator composeNavigator, final String s, final ComposableLambda content) {
        super(composeNavigator, s);
        this.navigator = composeNavigator;
        this.content = content;
    }

    @Override
    public final SequenceElement createDefault() {
        return new ComposeDestination(this.navigator, this.content);
    }

    @Override
    public final SequenceElement create() {
        // Narrows the superclass result; any element from super.create() that is not a
        // ComposeDestination throws ClassCastException.
        return (ComposeDestination)super.create();
    }
}
