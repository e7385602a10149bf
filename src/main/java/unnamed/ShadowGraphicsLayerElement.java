/*
 * Describes a shadow by elevation, shape, clip flag, and ambient and spot colors. create builds a
 * ModifierNodeImpl around a StateAdapter tagged 28 that wraps this element, and update swaps a
 * fresh adapter into an existing node and, when the node's owner is attached and has a graphics
 * layer, installs that adapter as the layer block. Equality and hash cover all five fields.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends InstanceFactory {
    public final long ambientColor;
    public final boolean clip;
    public final float elevation;
    public final Shape shape;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final Element2 create() {
        return new ModifierNodeImpl(new StateAdapter(this, (byte) 28));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) obj;
        // Elevation is compared through DpUtils and colors through ColorEquality rather than raw
        // field comparison.
        if (DpUtils.isEqual(this.elevation, shadowGraphicsLayerElement.elevation) && Intrinsics.areEqual(this.shape, shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip) {
            int i = ColorValue.DEFAULT;
            if (ColorEquality.isEqual(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && ColorEquality.isEqual(this.spotColor, shadowGraphicsLayerElement.spotColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash order is elevation, shape, clip, ambient color, then spot color, each step
        // multiplied by 31.
        int hashCode = (this.shape.hashCode() + (Float.hashCode(this.elevation) * 31)) * 31;
        int clipHash = HashUtils.combineBoolean(hashCode, 31, this.clip);
        int i = ColorValue.DEFAULT;
        return Long.hashCode(this.spotColor) + HashUtils.combineLong(this.ambientColor, clipHash, 31);
    }

    @Override
    public final void update(Element2 node) {
        ModifierNodeImpl modifierNodeImpl = (ModifierNodeImpl) node;
        // The node is reused, not recreated: only its adapter is replaced with one wrapping this
        // element.
        StateAdapter stateAdapter = new StateAdapter(this, (byte) 28);
        modifierNodeImpl.adapter = stateAdapter;
        // A detached node only keeps the new adapter; no layer is touched.
        if (modifierNodeImpl.owner.isAttached) {
            GraphicsLayer graphicsLayer = AppUtils.getMeasuredCoordinates(modifierNodeImpl, 2).layer;
            // The coordinates may have no layer yet, in which case nothing more is done.
            if (graphicsLayer != null) {
                graphicsLayer.setLayerBlock(stateAdapter, true);
            }
        }
    }

    @Override
    public final String toString() {
        // Elevation and both colors are formatted through their own helpers instead of raw floats
        // and longs.
        String elevationText = DpUtils.toStringDp(this.elevation);
        String ambientText = ColorValue.toColorString(this.ambientColor);
        String spotText = ColorValue.toColorString(this.spotColor);
        return StringJoiner.appendParts(new StringBuilder("ShadowGraphicsLayerElement(elevation=").append(elevationText).append(", shape=").append(this.shape)
                .append(", clip=").append(this.clip).append(", ambientColor=").append(ambientText).append(", spotColor="), spotText, ")");
    }
}
