/*
 * Navigator for composable destinations that records back stack entries in the navigator state's
 * entry set and keeps an observable pending flag. navigate walks the given entries, skips any
 * entry already in both the entry set and the entry list, and otherwise adds the current top entry
 * and the new entry to the entry set before handing the entry to the state's removeEntry.
 * popBackStack delegates to the state and sets the flag to true, and navigate sets it back to
 * false when it finishes. popEntry adds an entry to the entry set and moves it to STARTED, but
 * only if the controller's back stack contains it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposeNavigator extends Navigator {
    /**
     * Observable flag that starts false; popBackStack sets it true after each pop and navigate
     * sets it false at its end.
     */
    public final MutableState pending = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public SequenceElement createDestination() {
        // Each destination is built with this navigator and UiUtil.defaultContent as its content.
        return new ComposeDestination(this, UiUtil.defaultContent);
    }

    @Override
    public void navigate(List entries, NavigatorExtras navOptions) {
        // Entries already in both the entry set and the entry list are skipped; all others
        // are added to the entry set and then removed through the state.
        label67:
        for (Observer backStackEntry : (List<Observer>) entries) {
            NavigatorState state = this.getState();
            StateFlow entryList = state.parent.entryList;
            backStackEntry.getClass();
            StateFlow entrySet = state.entrySet;
            // Membership is tested by identity (==), so an equal but distinct entry object counts
            // as absent from the set.
            Iterable values = (Iterable) entrySet.getValue();
            boolean inEntrySet;
            // An empty collection gives false without creating an iterator; any other iterable is
            // scanned until a match or its end.
            if (values instanceof Collection && ((Collection) values).isEmpty()) {
                inEntrySet = false;
            } else {
                Iterator iterator = values.iterator();

                do {
                    if (!iterator.hasNext()) {
                        inEntrySet = false;
                        break;
                    }

                    if (((Observer) iterator.next()) == backStackEntry) {
                        inEntrySet = true;
                        break;
                    }
                } while (true);
            }

            if (inEntrySet) {
                // The entry list is searched only when the entry is already in the entry set;
                // skipping the entry needs both matches.
                values = (Iterable) entryList.getValue();
                boolean inEntryList;
                if (values instanceof Collection && ((Collection) values).isEmpty()) {
                    inEntryList = false;
                } else {
                    Iterator iterator = values.iterator();

                    do {
                        if (!iterator.hasNext()) {
                            inEntryList = false;
                            break;
                        }

                        if (((Observer) iterator.next()) == backStackEntry) {
                            inEntryList = true;
                            break;
                        }
                    } while (true);
                }

                if (inEntryList) {
                    continue;
                }
            }

            // The top entry of the back stack is added to the entry set before the new entry.
            Observer topEntry = (Observer) Lists.lastOrNull((List) entryList.getValue());
            if (topEntry != null) {
                // Skipped when the entry list is empty, in which case only the new entry is added.
                entrySet.update((Object) null, AppUtils.plusElement((Set) entrySet.getValue(), topEntry));
            }

            entrySet.update((Object) null, AppUtils.plusElement((Set) entrySet.getValue(), backStackEntry));
            // By the time removeEntry runs, the entry set already holds this entry.
            state.removeEntry(backStackEntry);
        }

        // Also runs when entries is empty or every entry was skipped.
        this.pending.setValue(false);
    }

    @Override
    public void popBackStack(Observer popUpTo, boolean savedState) {
        this.getState().popBackStack(popUpTo, savedState);
        // The flag is set only after the state's pop has returned.
        this.pending.setValue(true);
    }

    public void popEntry(Observer entry) {
        NavigatorState state = this.getState();
        entry.getClass();
        StateFlow entrySet = state.entrySet;
        // The entry is added to the entry set before the back stack check, so it is added even
        // when that check fails.
        entrySet.update((Object) null, AppUtils.plusElement((Set) entrySet.getValue(), entry));
        Result backStack = state.controller.backStack;
        backStack.getClass();
        // contains uses the entries' equals; an entry outside the back stack goes to
        // Preconditions.fail and its lifecycle is not touched.
        if (backStack.entries.contains(entry)) {
            entry.lifecycleState = LifecycleState.STARTED;
            entry.updateState();
        } else {
            Preconditions.fail("Cannot transition entry that is not in the back stack");
        }

    }
}
