/*
 * Mutable state that also exposes a MessageMapper through getState.
 */
package unnamed;

public interface StateHolder extends MutableState {
    MessageMapper getState();
}
