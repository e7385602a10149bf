/*
 * Declares packed size, padding and scale getters, with defaults of stroke width 2, corner radius
 * 16, no maximum size and a packed 48 by 48 minimum size.
 */
package unnamed;

public interface DimensionProvider
{
    long getPackedSize();
    
    long getPackedPadding();
    
    float getScale();
    
    default float getStrokeWidth() {
        return 2.0f;
    }
    
    default float getCornerRadius() {
        return 16.0f;
    }
    
    default float getMaxSize() {
        return Float.MAX_VALUE;
    }
    
    default long getMinSize() {
        return ComposeRuntime.pack(48.0f, 48.0f);
    }
}
