/*
 * Tracks a back-swipe gesture over a navigator's back stack. Update and end events copy the
 * event's progress and swipeEdge into observable state, and the end event also prepares the top
 * two entries for a transition. The constructor seeds the base class with the current top entry,
 * or null when the stack is empty. Both reset and onSwipeCancelled restore the idle values (not
 * swiping, offset 0, index 2) and forget currentEntry. onSwipeCancelled first calls popBackStack
 * with the recorded entry when one exists.
 */
package unnamed;

import java.util.List;

public final class BackStackSwipeState extends SwipeStateBase {
    public final ComposeNavigator navController;
    /**
     * Set by revealPreviousEntry to the top entry it prepared, and cleared by reset and
     * onSwipeCancelled. Null means no transition has been prepared.
     */
    public Observer currentEntry;
    public final MutableStateHolder isSwiping;
    public final FloatState offset;
    public final IntState index;

    public BackStackSwipeState(ComposeNavigator composeNavigator) {
        super(new NavBackStackEntryInfo((Observer) Lists.lastOrNull((List) composeNavigator.getState().backStack.state.getValue())), true);
        this.navController = composeNavigator;
        this.isSwiping = SnapshotStates.mutableStateOf(Boolean.FALSE);
        this.offset = new FloatState(0.0f);
        // 2 is the idle value that reset and onSwipeCancelled restore. Updates and ends overwrite
        // it with the event's swipeEdge.
        this.index = new IntState(2);
    }

    @Override // unnamed.SwipeStateBase
    public final void reset() {
        this.isSwiping.setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        this.index.setIntValue(2);
        this.currentEntry = null;
    }

    @Override // unnamed.SwipeStateBase
    public final void onSwipeCancelled() {
        // No update or end event has marked a swipe yet, so the entries were never prepared; they
        // are prepared here before popBackStack is called.
        if (!((Boolean) this.isSwiping.getValue()).booleanValue()) {
            revealPreviousEntry();
        }
        Observer observer = this.currentEntry;
        if (observer != null) {
            this.navController.popBackStack(observer, false);
        }
        this.isSwiping.setValue(Boolean.FALSE);
        this.offset.setFloatValue(0.0f);
        this.index.setIntValue(2);
        this.currentEntry = null;
    }

    @Override // unnamed.SwipeStateBase
    public final void onSwipeUpdate(NavigationEvent navigationEvent) {
        this.isSwiping.setValue(Boolean.TRUE);
        this.offset.setFloatValue(navigationEvent.progress);
        this.index.setIntValue(navigationEvent.swipeEdge);
    }

    @Override // unnamed.SwipeStateBase
    public final void onSwipeEnd(NavigationEvent navigationEvent) {
        revealPreviousEntry();
        this.isSwiping.setValue(Boolean.TRUE);
        this.offset.setFloatValue(navigationEvent.progress);
        this.index.setIntValue(navigationEvent.swipeEdge);
    }

    public final void revealPreviousEntry() {
        ComposeNavigator composeNavigator = this.navController;
        List list = (List) composeNavigator.getState().backStack.state.getValue();
        // With fewer than two entries there is nothing beneath the top. Neither entry is prepared
        // and currentEntry keeps its old value.
        if (list.size() < 2) {
            return;
        }
        Observer last = (Observer) Lists.last(list);
        Observer previous = (Observer) list.get(list.size() - 2);
        composeNavigator.prepareForTransition(last);
        composeNavigator.prepareForTransition(previous);
        this.currentEntry = last;
    }
}
