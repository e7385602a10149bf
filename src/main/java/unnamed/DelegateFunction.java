/*
 * Adapts one of two composable calls to a two-argument function. The type byte picks
 * CloseHelper.show or SettingsComponents.SectionHeader, and the stored handler, delegate, content
 * and change mask are forwarded with the composer supplied at invocation.
 */
package unnamed;

public final class DelegateFunction implements SuspendFunction2 {
   public final byte type;
   public final Object handler;
   public final Object delegate;
   public final ComposableBlock composable;
   public final short changed;

   public DelegateFunction(Object dispatcher, Object component, ComposableBlock content, int changed, byte type) {
      this.type = type;
      this.handler = dispatcher;
      this.delegate = component;
      this.composable = content;
      // Only the low 16 bits of changed are kept; invoke sets bit 0 before forwarding, so 6
      // becomes 7.
      this.changed = (short) changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is ignored. Type 0 needs handler to be a ValueProvider2 and delegate a
      // ModifierState; any other type needs a String and a ComposeNode.
      byte idx = this.type;
      UnitValue result;
      switch (idx) {
         case 0: {
            ValueProvider2 block = (ValueProvider2) this.handler;
            ModifierState state = (ModifierState) this.delegate;
            ComposerHandle composer = (ComposerHandle) composerArg;
            CloseHelper.show(block, state, this.composable, composer, ResultWrapper.of(this.changed | 1));
            result = UnitValue.INSTANCE;
            break;
         }
         default: {
            String title = (String) this.handler;
            ComposeNode icon = (ComposeNode) this.delegate;
            ComposerHandle composer = (ComposerHandle) composerArg;
            SettingsComponents.SectionHeader(title, icon, this.composable, composer, ResultWrapper.of(this.changed | 1));
            result = UnitValue.INSTANCE;
         }
      }

      return result;
   }
}
