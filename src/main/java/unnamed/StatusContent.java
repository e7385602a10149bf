package unnamed;

/**
 * Deferred call to the status-row composable that holds its arguments and is invoked with a
 * composer and an int. The int is only null-checked; the row receives the stored flags instead.
 */
public final class StatusContent implements SuspendFunction2 {
    public final int flags;
    public final String title;
    public final ColorValue modifier;
    public final byte level;
    public final boolean isEnabled;
    public final String subtitle;
    public final ValueProvider2 onClick;

    public StatusContent(String title, ColorValue modifier, boolean isEnabled, String subtitle, ValueProvider2 onClick, int flags, int level) {
        this.title = title;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
        this.level = (byte) level;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c = (Composer) composer;
        ((Integer) i).getClass();
        // Bit 1 is forced on before the update, so stored flags of 6 become 7.
        int changedFlags = FocusWalkKt.updateChangedFlags(this.flags | 1);
        ChatUtils.StatusRow(title, modifier, isEnabled, subtitle, onClick, c, changedFlags, level);
        return Unit.INSTANCE;
    }
}
