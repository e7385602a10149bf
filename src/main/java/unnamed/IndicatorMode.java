/*
 * Four indicator modes whose ordinals 0 to 3 follow declaration order.
 */
package unnamed;

public enum IndicatorMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private IndicatorMode() {}
}
