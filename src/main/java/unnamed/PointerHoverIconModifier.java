/*
 * Modifier node that applies a pointer hover icon. assignTarget looks up a HoverNode of the
 * POINTER_INPUT kind through AbstractKeyed.findNode and sets the icon on its pointer target. A
 * null icon is replaced by ColorUtils.defaultIcon, and nothing happens when no such node is found.
 */
package unnamed;

public final class PointerHoverIconModifier extends DetachableNode {
    public PointerHoverIconModifier(AndroidPointerIcon icon, NodeOwner owner) {
        super(icon, owner);
    }

    @Override
    public final Object inspectorName() {
        // Fixed name reported to inspection tooling for this modifier.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void assignTarget(AndroidPointerIcon icon) {
        HoverNode hoverNode = (HoverNode) AbstractKeyed.findNode(this, NodeKind.POINTER_INPUT);
        if (hoverNode != null) {
            HoverTarget target = ((HoverTarget) hoverNode);
            if (icon == null) {
                PointerIconDefaults.INSTANCE.getClass();
                icon = ColorUtils.defaultIcon;
            }
            PointerIcons.INSTANCE.setIcon(target.pointerTarget, icon);
        }
    }
}
