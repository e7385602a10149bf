/*
 * UI state holding an expanded flag that starts false; isExpanded reads its current value.
 */
package unnamed;

public final class ExpandedState implements UiState {
    public final MutableStateHolder expanded = StateFactory.create(Boolean.FALSE);

    public final boolean isExpanded() {
        return ((Boolean) this.expanded.getValue()).booleanValue();
    }
}
