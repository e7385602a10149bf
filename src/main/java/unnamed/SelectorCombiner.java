/*
 * A single BinaryFunction whose kind byte picks one of thirteen unrelated two-argument behaviours.
 * These cover merge policies that keep the first value, saver functions that turn state into a
 * value or list, and fold steps over coroutine context elements. The kind is fixed at
 * construction, and the casts throw ClassCastException when the arguments do not fit the chosen
 * kind.
 */
package unnamed;

import android.os.Trace;

public final class SelectorCombiner implements BinaryFunction {
   public final byte kind;

   public SelectorCombiner(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean vertical = true;
      Integer count = null;
      Object found = null;
      switch (kind) {
         // Kinds 0 to 2 return the first argument and use the second only for a cast.
         case 0: {
            MergedValue value = (MergedValue)first;
            MergedValue other = (MergedValue)second;
            return value;
         }
         case 1: {
            MergedState state = (MergedState)first;
            MergedState other = (MergedState)second;
            return state;
         }
         case 2: {
            Boolean flag = (Boolean)first;
            ((Boolean)second).getClass();
            return flag;
         }
         case 3:
            // Kind 3 accepts only two nulls; any non-null argument reaches Errors.fail.
            if (first != null || second != null) {
               Errors.fail();
            }
            return null;
         case 4:
            return first == null ? second : first;
         case 5: {
            // Orders items by their sortOrder entry and treats a missing entry as 0, so an item
            // without one sorts before an item with 1.5.
            SemanticsItem left = (SemanticsItem)first;
            SemanticsItem right = (SemanticsItem)second;
            Object zero = 0.0F;
            SemanticsConfig config = left.config;
            SemanticsKey key = SemanticsKeys.sortOrder;
            Object leftValue = config.entries.get(key);
            float leftOrder = ((Number)(leftValue == null ? zero : leftValue)).floatValue();
            Object rightValue = right.config.entries.get(key);
            return Float.compare(leftOrder, ((Number)(rightValue != null ? rightValue : zero)).floatValue());
         }
         case 6: {
            SaveScope scope = (SaveScope)first;
            return (SheetPosition)((SheetState)second).draggableState.currentValue.getValue();
         }
         case 7: {
            SaveScope scope = (SaveScope)first;
            PositionState state = (PositionState)second;
            // Saves the position and whether the orientation is Vertical, as a two-element list.
            return CoroutineLauncher.listOf(state.position.floatValue(), (Wrapper)state.orientation.getValue() != Wrapper.Vertical ? false : vertical);
         }
         case 8: {
            ContextElement element = (ContextElement)second;
            // Counts ThreadScopedElements in a fold that starts from 0. The first match replaces 0
            // with the element itself, a later match turns that non-Integer into 2, and each
            // further match adds one. So no matches give 0, one gives the element, and three give
            // 3.
            if (element instanceof ThreadScopedElement) {
               if (first instanceof Integer) {
                  count = (Integer)first;
                  found = count;
               }
               int value;
               if (found != null) {
                  value = count;
               } else {
                  value = 1;
               }
               if (value == 0) {
                  first = element;
               } else {
                  first = value + 1;
               }
            }
            return first;
         }
         case 9: {
            ThreadScopedElement current = (ThreadScopedElement)first;
            ContextElement element = (ContextElement)second;
            // Keeps the last ThreadScopedElement seen, or else the current value.
            return element instanceof ThreadScopedElement ? (ThreadScopedElement)element : current;
         }
         case 10: {
            ThreadStateBuffer state = (ThreadStateBuffer)first;
            ContextElement element = (ContextElement)second;
            // Appends each ThreadScopedElement at state.count and stores Unit in values at the
            // same index, so both arrays must have room for every scoped element.
            if (element instanceof ThreadScopedElement) {
               ThreadScopedElement scoped = (ThreadScopedElement)element;
               CoroutineContext context = state.context;
               Trace.beginSection(null);
               Object[] values = state.values;
               int index = state.count;
               values[index] = unit;
               ThreadScopedElement[] elements = state.elements;
               state.count = index + 1;
               elements[index] = scoped;
            }
            return state;
         }
         case 11: {
            SaveScope scope = (SaveScope)first;
            Float[] values = new Float[3];
            Sizeable sizeable = (Sizeable)second;
            // Saved as a list of value, max and min, in that order.
            values[0] = sizeable.value;
            values[1] = sizeable.maxState.floatValue();
            values[2] = sizeable.minState.floatValue();
            return CoroutineLauncher.listOf(values);
         }
         default: {
            // The default kind passes the first argument to JobKey.handler and returns Unit.
            ModifierPredicate handler = JobKey.handler;
            Unit ignored = (Unit)second;
            handler.accept(first);
            return unit;
         }
      }
   }
}
