/*
 * Keeps one th0 in a final field as a ValueProvider2.
 */
package unnamed;

public final class StateHolder3 implements ValueProvider2 {

    public final th0 wrapped;

    public StateHolder3(th0 wrapped) {
        this.wrapped = wrapped;
    }
}
