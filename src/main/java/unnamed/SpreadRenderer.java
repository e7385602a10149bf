/*
 * Node operation whose execute places the definition block at the position given by the first two
 * values of the measure scope; DEFAULT is one shared instance.
 */
package unnamed;

public final class SpreadRenderer extends NodeOperation {
    public static final SpreadRenderer DEFAULT = new SpreadRenderer(2, 0, 2);

    @Override
    public void execute(MeasureScope $this$DefinitionBlock, DefinitionBlock definitionBlock, LayoutDirection layoutDirection, Density density, PlacementScope scope) {
        definitionBlock.setPosition($this$DefinitionBlock.get(0), $this$DefinitionBlock.get(1));
    }

    public SpreadRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
