/*
 * Places a context menu at a fixed offset from an anchor whose coordinates live in AnchorState,
 * computing both the offset and the menu spec from the current coordinates on each request.
 */
package unnamed;

public final class ContextMenuAnchor implements MenuPositioner {
    public final AnchorState anchor;
    public final long offset;

    public ContextMenuAnchor(AnchorState anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final long anchorOffset(CoordinateMapper context) {
        CoordinateMapper value = (CoordinateMapper) anchor.coordinates.getValue();
        // No coordinates means the anchor was never placed, which is reported and aborted;
        // coordinates that exist but are invalid give offset 0.
        if (value != null) {
            if (!value.isValid()) {
                return 0L;
            }
            return context.transform(value.scaleBy(offset));
        }
        Diagnostics.reportError("Tried to open context menu before the anchor was placed.");
        Callbacks.abort();
        return 0L;
    }

    @Override
    public final MenuSpec createMenuSpec(CoordinateMapper context) {
        return ComposeRuntime.offsetSpec(anchorOffset(context), 0L);
    }

    @Override
    public final MenuModifierData createModifier() {
        return ContextMenus.dataFor(anchor);
    }
}
