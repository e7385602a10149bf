/*
 * Composable body that shows a live-view selector labelled Browser or Computer, with mode choosing
 * between two layouts. In mode 0 the SelectorConfig carries the label in its second argument, and
 * a remembered BackgroundAction is passed as an extra callback. Any other mode puts the label in
 * the third argument and passes null instead. Both modes skip to the group end when the composer
 * declines to run.
 */
package unnamed;

public final class BrowserSelectorContent implements SuspendFunction2 {
    public final byte mode;
    public final Modifier modifier;
    public final String type;
    public final String label;
    public final ValueProvider2 onClick;

    public BrowserSelectorContent(Modifier modifier, String type, String label, ValueProvider2 onClick, byte kind) {
        this.mode = kind;
        this.modifier = modifier;
        this.type = type;
        this.label = label;
        this.onClick = onClick;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte miscKind = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        switch (miscKind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SelectorConfig selectorConfig = new SelectorConfig(this.type, this.label, null, 4);
                    // Only the exact, case-sensitive type "browser" shows as Browser. For example,
                    // "Browser" or "web" both yield Computer.
                    String displayName = this.type.equals("browser") ? "Browser" : "Computer";
                    Modifier modifier = this.modifier;
                    // The non-short-circuit | makes every changed check run. The BackgroundAction
                    // is rebuilt when the modifier instance, type, label or onClick changed, or
                    // when nothing is remembered yet (the EMPTY sentinel). Otherwise the instance
                    // from an earlier composition is reused.
                    boolean changed = composer.changedInstance(modifier) | composer.changed(this.type) | composer.changed(this.label);
                    ValueProvider2 onClick = this.onClick;
                    boolean anyChanged = changed | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Sentinels.EMPTY) {
                        remembered = new BackgroundAction(modifier, this.type, this.label, this.onClick, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ViewStatusKt.showLiveView(modifier, selectorConfig, displayName, onClick, (ValueProvider2) remembered, composer, 8, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // defaultFlag is always false here, so this is the same test as in mode 0: the
                // second argument is false only when the low two bits equal 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    SelectorConfig selectorConfig = new SelectorConfig(this.type, null, this.label, 2);
                    ViewStatusKt.showLiveView(this.modifier, selectorConfig, this.type.equals("browser") ? "Browser" : "Computer", this.onClick, null, composer, 8, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
