/*
 * Describes a motion modifier as an immutable element holding a key, a mode, selected, active and
 * clip flags, optional change and focus handlers, scroll state and shape. create builds a new
 * MotionNode by copying every field, and update pushes the same values into an existing node
 * through updateState. A field added here must therefore be handled in create, update, equals and
 * hashCode together. equals and hashCode cover the same nine fields, which keeps the two
 * consistent.
 */
package unnamed;

final class MotionNodeElement extends ModifierNodeElement {
    public final MotionSource key;
    public final Wrapper mode;
    public final boolean selected;
    public final boolean active;
    public final GestureHandler onChange;
    public final EventChannelHolder onFocus;
    public final ScrollBehavior scrollState;
    public final boolean clip;
    public final ShapeSpec shape;

    public MotionNodeElement(ShapeSpec shape, GestureHandler onChange, EventChannelHolder onFocus, Wrapper mode, MotionSource key, ScrollBehavior scrollState, boolean selected, boolean active, boolean clip) {
        super();
        this.key = key;
        this.mode = mode;
        this.selected = selected;
        this.active = active;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.scrollState = scrollState;
        this.clip = clip;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && MotionNodeElement.class == other.getClass()) {
                MotionNodeElement element = (MotionNodeElement) other;
                // The key is compared with equals and the mode by identity. The four fields that
                // hashCode treats as nullable go through ColorUtils.safeEquals. Another element is
                // equal only if its class is exactly MotionNodeElement.
                if (this.key.equals(element.key)
                        && this.mode == element.mode
                        && this.selected == element.selected
                        && this.active == element.active
                        && ColorUtils.safeEquals(this.onChange, element.onChange)
                        && ColorUtils.safeEquals(this.onFocus, element.onFocus)
                        && ColorUtils.safeEquals(this.scrollState, element.scrollState)
                        && this.clip == element.clip
                        && ColorUtils.safeEquals(this.shape, element.shape)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final ModifierNode create() {
        MotionNode node = new MotionNode();
        node.key = this.key;
        node.mode = this.mode;
        node.selected = this.selected;
        node.active = this.active;
        node.onChange = this.onChange;
        node.onFocus = this.onFocus;
        node.scrollState = this.scrollState;
        node.clip = this.clip;
        node.shape = this.shape;
        return node;
    }

    /**
     * Casts without a check, so the node must be a MotionNode such as create returns. updateState
     * takes its arguments in a different order from the fields, so any reordering here has to
     * follow that signature.
     */
    @Override
    public final void update(ModifierNode node) {
        ((MotionNode) node).updateState(this.shape, this.onChange, this.onFocus, this.mode, this.key, this.scrollState, this.clip, this.selected, this.active);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in the order key, mode, selected, active, onChange,
        // onFocus, scrollState, clip, shape. A null optional field adds 0, and each boolean is
        // folded in through PopupAlignmentUtils.combineBoolean with multiplier 31.
        int keyHash = this.key.hashCode() * 31;
        int result = PopupAlignmentUtils.combineBoolean(PopupAlignmentUtils.combineBoolean((this.mode.hashCode() + keyHash) * 31, 31, this.selected), 31, this.active);
        GestureHandler onChange = this.onChange;
        result = (result + (onChange != null ? onChange.hashCode() : 0)) * 31;
        EventChannelHolder onFocus = this.onFocus;
        result = (result + (onFocus != null ? onFocus.hashCode() : 0)) * 31;
        ScrollBehavior scrollState = this.scrollState;
        result = PopupAlignmentUtils.combineBoolean((result + (scrollState != null ? scrollState.hashCode() : 0)) * 31, 31, this.clip);
        ShapeSpec shape = this.shape;
        return result + (shape != null ? shape.hashCode() : 0);
    }
}
