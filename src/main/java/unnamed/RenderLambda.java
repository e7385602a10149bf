/*
 * Captures every argument of a CompositionProvider.render call except the composer. When invoked
 * as a two-argument function it replays that call with the composer given at call time.
 */
package unnamed;

public final class RenderLambda implements SuspendFunction2 {
   public final ComposeNode composable;
   public final ShortcutRefresher state;
   public final ModifierSet modifier;
   public final boolean enabled;
   public final GestureHandler layoutPolicy;
   public final boolean flag;
   public final LabelStyle style;
   public final ItemAlignment arrangement;
   public final SpacingPlacer spacing;
   public final ObjectFunction content;
   public final int first;
   public final int second;

   public RenderLambda(int first, int second, LabelStyle style, SpacingPlacer spacing, ItemAlignment arrangement, GestureHandler layoutPolicy, ObjectFunction content, ShortcutRefresher state, ComposeNode composable, ModifierSet modifier, boolean enabled, boolean flag) {
      this.composable = composable;
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.layoutPolicy = layoutPolicy;
      this.flag = flag;
      this.style = style;
      this.arrangement = arrangement;
      this.spacing = spacing;
      this.content = content;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle) composerArg;
      // changedArg is ignored. Bit 0 is forced on in the first mask, so 4 becomes 5, while the
      // second mask passes unchanged; both are wrapped by ResultWrapper.of.
      CompositionProvider.render(
         ResultWrapper.of(this.first | 1),
         ResultWrapper.of(this.second),
         this.style,
         this.spacing,
         this.arrangement,
         this.layoutPolicy,
         this.content,
         composer,
         this.state,
         this.composable,
         this.modifier,
         this.enabled,
         this.flag
      );
      return UnitValue.INSTANCE;
   }
}
