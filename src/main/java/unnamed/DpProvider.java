/*
 * Converts the stored dp value to pixels through the captured density each time it is invoked.
 * Every kind value takes the same conversion.
 */
package unnamed;

public final class DpProvider implements Function0 {

    public final byte kind;

    public final Density2 density;

    public final float value;

    public DpProvider(Density2 density, float f, byte b) {
        this.kind = b;
        this.density = density;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        float f = this.value;
        Density2 density = this.density;
        switch (b) {
            case 0:
                return density.dpToPx(f);
            default:
                return density.dpToPx(f);
        }
    }
}
