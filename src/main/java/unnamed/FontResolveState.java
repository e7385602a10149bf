/*
 * Provides a check that a FontState has its resolution state set. getValue2 throws an
 * IllegalStateException-style error from StringJoiner.illegalState when resolutionState is null,
 * and otherwise returns Unit.
 */
package unnamed;

public final class FontResolveState implements ValueProvider2 {

    public final FontState resolution;
    public final byte kind;

    public FontResolveState(FontState resolution, byte kind) {
        this.kind = kind;
        this.resolution = resolution;
    }

    @Override
    public final Object getValue2() {
        // kind 0 and every other kind value run the same null check and return Unit, so the stored
        // byte does not change the outcome.
        switch (kind) {
            case 0: {
                if (resolution.resolutionState == null) {
                    throw StringJoiner.illegalState("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            }
            default: {
                if (resolution.resolutionState == null) {
                    throw StringJoiner.illegalState("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
