/*
 * Scroll state that, on construction, wraps a registry-backed ListenerAdapter in a Wrapper2 and
 * attaches itself to it. onChanged does nothing.
 */
package unnamed;

public final class ScrollStateHolder extends ScrollStateBase {
    public final Wrapper2 tracker;

    public ScrollStateHolder(BackCallbackRegistry registry) {
        ListenerAdapter adapter = new ListenerAdapter(registry, (byte) 2);
        Wrapper2 wrapper = new Wrapper2(adapter);
        // The wrapper is attached before it is stored, so tracker always refers to a wrapper
        // already linked to this holder.
        wrapper.attach(this);
        this.tracker = wrapper;
    }

    @Override
    public final void onChanged(boolean state) {}
}
