/*
 * Callback whose behaviour depends on kind. Kind 0 stores the fu2 result in state.a when state is
 * non-null, passes it to callback when that is non-null, and returns d43.a.
 */
package unnamed;

public final class ChoiceCallback implements dt0 {
    public final byte kind;
    public final dt0 callback;
    public final ku2 state;

    public ChoiceCallback(ku2 state, dt0 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object j(Object obj) {
        byte kind = this.kind;
        dt0 callback = this.callback;
        ku2 state = this.state;
        switch (kind) {
            case 0:
                fu2 result = (fu2) obj;
                if (state != null) {
                    state.a.setValue(result);
                }
                if (callback != null) {
                    callback.j(result);
                }
                return d43.a;
            default:
                yf0 scope = (yf0) obj;
                // Any other kind needs a non-null state: callback is added to state.c, and an aj
                // of kind 7 holding both is returned.
                state.c.add(callback);
                return new aj(state, callback, (byte) 7);
        }
    }
}
