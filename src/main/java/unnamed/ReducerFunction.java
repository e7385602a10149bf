/*
 * Composable lambda that renders a checks section from its captured items, buffer and transform.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReducerFunction implements SuspendFunction2 {
   public final byte kind;
   public final List items;
   public final ArrayList buffer;
   public final Processor transform;

   public ReducerFunction(List items, ArrayList buffer, Processor transform, int changed, byte kind) {
      this.kind = kind;
      this.items = items;
      this.buffer = buffer;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      List list = this.items;
      ArrayList arrayList = this.buffer;
      Processor transform = this.transform;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Both branches make the same call, so kind does not change the output.
      switch(kind) {
         case 0:
            PullRequestComponents.checksSection(list, arrayList, transform, composer, ResultWrapper.changedFlags(1));
            break;
         default:
            PullRequestComponents.checksSection(list, arrayList, transform, composer, ResultWrapper.changedFlags(1));
      }

      return Unit.INSTANCE;
   }
}
