/*
 * Restartable composable for a status row. It shows item.action and item.icon through
 * CloseHelper.show with item-based content, then registers a RenderCallback on the restart scope
 * so the row can be drawn again.
 */
package unnamed;

public final class StatusRowComposable {
    public static final StatusRowComposable INSTANCE;

    static {
        INSTANCE = new StatusRowComposable();
    }

    public final void render(Wrapper2 item, ComposerContext composer, int changed) {
        composer.startRestartGroup(1565826668);
        // Sets 4 if item changed and 2 if not, OR-ed into the caller's bits. The restart callback
        // receives the caller's original changed value, not this combined one.
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CloseHelper.show((ValueProvider2) item.action, (IconSpec) item.icon, FailureChecks.composableLambda(1163527043, new ContentLambda3(item, (byte) 1), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderCallback((byte) 12, changed, this, item);
        }
    }
}
