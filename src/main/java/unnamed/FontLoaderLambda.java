/*
 * Puts three unrelated four-argument callbacks behind one QuadFunction: kind chooses the body, and
 * target holds the object that body acts on. Kind 0 resolves a Typeface through the target
 * TypefaceLoader's platform loader. Kind 1 runs a ComposableLambda for an ItemScope, subject to
 * the composer's skip check. Every other kind starts a text selection on a SelectionController at
 * a pointer offset. Callers must pass arguments whose runtime types match the casts of the chosen
 * kind, or a ClassCastException is thrown.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoaderLambda implements QuadFunction
{
    /**
     * 0 and 1 select their own branch; any other value takes the selection branch.
     */
    public final byte kind;
    public final Object target;
    
    public FontLoaderLambda(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object first, final Object second, final Object third, final Object fourth) {
        final byte kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final TypefaceLoader loader = (TypefaceLoader)target;
                final FontFamilySpec family = (FontFamilySpec)first;
                final FontWeightSpec weight = (FontWeightSpec)second;
                final FontStyleSpec style = (FontStyleSpec)third;
                final FontSynthesisSpec synthesis = (FontSynthesisSpec)fourth;
                final FontLoaderBase platformLoader = loader.platformLoader;
                final int styleValue = style.value;
                final int synthesisValue = synthesis.value;
                final ImmutableResult result = ((TypefaceAdapter)platformLoader).resolve(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof ImmutableResult)) {
                    // Such a result is linked in front of loader.pending, with the earlier chain
                    // kept as its successor, and its value is used as the Typeface.
                    final Object value = (loader.pending = new ResultNode(result, loader.pending)).value;
                    value.getClass();
                    typeface = (Typeface)value;
                }
                else {
                    final Object value = result.value;
                    value.getClass();
                    typeface = (Typeface)value;
                }
                return typeface;
            }
            case 1: {
                final ComposableLambda content = (ComposableLambda)target;
                final ItemScope scope = (ItemScope)first;
                ((Integer)second).getClass();
                final ComposeContext composer = (ComposeContext)third;
                int flags = (Integer)fourth;
                // When bits 1 and 2 of flags are both clear, the composer decides which to set: 4
                // if scope changed, 2 otherwise.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // With flags 4, (4 & 0x83) is 0, which differs from 0x82, so the second argument
                // is true; flags 0x82 makes it false. Only the bits under mask 0xE reach content.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x83) != 0x82)) {
                    content.invoke(scope, composer, flags & 0xE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final SelectionController controller = (SelectionController)target;
                final boolean touchMode = (Boolean)first;
                final LayoutCoordinatesRef coordinates = (LayoutCoordinatesRef)second;
                final PointerOffset offset = (PointerOffset)third;
                final SelectionAdjustment adjustment = (SelectionAdjustment)fourth;
                // The layout size packs width as an int in the high 32 bits and height in the low
                // 32 bits, while the pointer offset packs two float bit patterns in the same
                // halves.
                final long size = coordinates.size();
                float height = (int)(size & 0xFFFFFFFFL);
                final long packed = offset.packed;
                final float width = (int)(size >> 32);
                final float x = Float.intBitsToFloat((int)(packed >> 32));
                int inside;
                // inside is 1 only when x lies in 0..width and y in 0..height, edges included.
                if (0.0f <= x && x <= width) {
                    final float y = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                    if (0.0f <= y && y <= height) {
                        inside = 1;
                    }
                    else {
                        inside = 0;
                    }
                }
                else {
                    inside = 0;
                }
                long position = offset.packed;
                if (inside == 0) {
                    // clamp the pointer position into the layout bounds
                    final int xBits = (int)(position >> 32);
                    final float clampedX = (Float.intBitsToFloat(xBits) < 0.0f) ? 0.0f
                            : ((Float.intBitsToFloat(xBits) > width) ? width : Float.intBitsToFloat(xBits));
                    final int yBits = (int)(position & 0xFFFFFFFFL);
                    if (Float.intBitsToFloat(yBits) < 0.0f) {
                        height = 0.0f;
                    }
                    else if (!(Float.intBitsToFloat(yBits) > height)) {
                        height = Float.intBitsToFloat(yBits);
                    }
                    // Example: with size 100 by 50, pointer (-5, 70) clamps to (0, 50); height is
                    // reused to hold the clamped y before both halves are repacked as float bits.
                    position = (long)Float.floatToRawIntBits(clampedX) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
                }
                final long converted = controller.toLocalPosition(coordinates, position);
                // 9205357640488583168L is the packed "unspecified" position
                if ((0x7FFFFFFF7FFFFFFFL & converted) != 9205357640488583168L) {
                    // Otherwise the steps run in this order: set touch mode, clear the dragged
                    // handle, update the selection from the converted position, fire feedback,
                    // hide the toolbar, then mark the selection as started.
                    controller.setTouchMode(touchMode);
                    controller.draggingHandle = null;
                    controller.updateSelection(converted, 9205357640488583168L, false, adjustment);
                    FeedbackHelper.trigger(controller.feedback);
                    controller.setToolbarVisible(false);
                    controller.selectionStarted = true;
                }
                return unit;
            }
        }
    }
}
