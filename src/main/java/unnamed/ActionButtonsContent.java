/*
 * Draws the controls for editing one memory entry, in one of two layouts chosen by kind. Kind 1
 * shows a single "Prefers window seats" text field tied to the title state, followed by two flow
 * rows. The first row shows StateContent over the content state. The second row nests a kind-0
 * instance built from the same callbacks and both states. Kind 0 shows a Save chip, plus Restore
 * and Delete rows that depend on the memory object. The two kinds share the same fields, so a
 * kind-1 instance can hand its whole state down to the kind-0 one.
 */
package unnamed;

public final class ActionButtonsContent implements Function3 {

    /**
     * Fixed by the constructor used: the first constructor sets 0 (button row) and the second sets
     * 1 (text field and flow rows); invoke switches on it.
     */
    public final byte kind;

    public final Function2 onClick;

    /**
     * May be null, as when nothing has been saved yet; null hides both Restore and Delete.
     */
    public final Memory state;

    public final Function0 restoreAction;

    public final Function0 deleteAction;

    /**
     * Read with a String cast in both branches, so it must hold a String.
     */
    public final MutableState title;

    public final MutableState content;

    public ActionButtonsContent(Function2 onSaveClick, Memory memory, Function0 onRestore, Function0 onDelete, MutableState savedPrefersWindow, MutableState savedPrefersWindow3) {
        this.kind = (byte) 0;
        this.onClick = onSaveClick;
        this.state = memory;
        this.restoreAction = onRestore;
        this.deleteAction = onDelete;
        this.title = savedPrefersWindow;
        this.content = savedPrefersWindow3;
    }

    public ActionButtonsContent(MutableState savedPrefersWindow, MutableState mutableState1, Function2 onSave, Memory memory, Function0 onRestore, Function0 onDelete) {
        this.kind = (byte) 1;
        this.title = savedPrefersWindow;
        this.content = mutableState1;
        this.onClick = onSave;
        this.state = memory;
        this.restoreAction = onRestore;
        this.deleteAction = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker EMPTY = Sentinels.EMPTY;
        switch (b) {
            case 0: {
                ComposeScope composeScope = (ComposeScope)obj;
                Composer composer = (Composer) obj2;
                int i2 = (Integer) obj3;
                composeScope.getClass();
                int i3 = i2 & 1;
                // Compose skip check: bit 0 of the changed mask and whether bits 0 and 4 read
                // exactly 16 decide whether the body runs. For example, i2 = 16 gives i3 = 0 and a
                // false second argument, so the composer may skip to the group end.
                if (composer.shouldExecute(i3, (i2 & 17) != 16)) {
                    State savedPrefersWindow = this.title;
                    String string = (String)savedPrefersWindow.getValue();
                    // Example: a title of "  " is blank, so z2 is false; "Paris" gives true. The
                    // chip below receives this flag.
                    boolean z2 = !StringUtils.isBlank(string);
                    Function2 onSaveClick = this.onClick;
                    boolean z3 = composer.changed(onSaveClick);
                    Object remembered = composer.rememberedValue();
                    // The remembered callback is rebuilt when onSaveClick changed since the last
                    // composition, or on first composition when the slot still holds the EMPTY
                    // sentinel.
                    if (z3 || remembered == EMPTY) {
                        // Captures the click handler together with both text states, so a Save
                        // press sees their current values.
                        SwitchTask switchTask = new SwitchTask(onSaveClick, savedPrefersWindow, this.content, (byte)19);
                        remembered = switchTask;
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSaveClick2 = (Function0)remembered;
                    ComposeComponentsKt.MetricChip(6, 52, onSaveClick2, composer, null, null, "Save", z2, false);
                    Memory memory = this.state;
                    // Restore appears only for an existing memory whose status is not exactly
                    // "active". For example, status "archived" shows it, while "active" or a null
                    // memory does not.
                    if (memory != null && !memory.status.equals("active")) {
                        int i7 = 135296996;
                        // Both branches open a replace group with a different key and share the
                        // end call below, so the slot table stays balanced whether or not the row
                        // is emitted.
                        composer.startReplaceGroup(i7);
                        ComposeComponentsKt.MetricRow(6, 124, this.restoreAction, composer, null, null, "Restore", false, false);
                    } else {
                        int i7 = -100715251;
                        composer.startReplaceGroup(i7);
                    }
                    composer.end(false);
                    // Delete is shown for any non-null memory, whatever its status.
                    if (memory != null) {
                        int i8 = 135299574;
                        composer.startReplaceGroup(i8);
                        int i9 = 1572870;
                        ComposeComponentsKt.MetricRow(i9, 60, this.deleteAction, composer, null, null, "Delete", false, true);
                    } else {
                        int i10 = -100618035;
                        composer.startReplaceGroup(i10);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ColumnLayoutScope columnScope = (ColumnLayoutScope)obj;
                Composer composer = (Composer) obj2;
                int i2 = (Integer) obj3;
                columnScope.getClass();
                int i3 = i2 & 1;

                if (composer.shouldExecute(i3, (i2 & 17) != 16)) {
                    MutableState savedPrefersWindow = this.title;
                    String value = (String)savedPrefersWindow.getValue();
                    Object remembered = composer.rememberedValue();
                    // Unlike the Save callback, this setter has no changed check, so it is created
                    // once per slot and keeps the first title state it captured.
                    if (remembered == EMPTY) {
                        remembered = new StateSetter(savedPrefersWindow, (byte)28);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeComponentsKt.textField(value, (Function1) remembered, null, null, "Prefers window seats", false, 2, 0, false, false, false, null, false, null, null, composer, 1794096, 0, 32652);
                    HexUtil.spacing(composer).getClass();
                    // Each flow row gets two 8-unit spaced arrangements, built fresh on every
                    // composition.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new Logger((byte)3));
                    HexUtil.spacing(composer).getClass();
                    MutableState content;
                    AbstractKeyed.flowRow(null, arrangement, new SpacedArrangement(8.0f, true, new Logger((byte)3)), null, 0, 0, FailureChecks.rememberComposableLambda(1904142892, new StateContent(content = this.content, (byte)2), composer), composer, 1572864, 57);
                    HexUtil.spacing(composer).getClass();
                    SpacedArrangement arrangement2 = new SpacedArrangement(8.0f, true, new Logger((byte)3));
                    HexUtil.spacing(composer).getClass();
                    // Nests a kind-0 instance, passing title then content into the first
                    // constructor's last two slots, so the buttons read the same states as the
                    // text field above.
                    AbstractKeyed.flowRow(null, arrangement2, new SpacedArrangement(8.0f, true, new Logger((byte)3)), null, 0, 0, FailureChecks.rememberComposableLambda(201257877, new ActionButtonsContent(this.onClick, this.state, this.restoreAction, this.deleteAction, savedPrefersWindow, content), composer), composer, 1572864, 57);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        return unit;
    }
}
