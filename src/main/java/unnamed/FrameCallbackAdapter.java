/*
 * Bridges a Choreographer frame callback to a Processor: each frame time goes to frameAction, and
 * its result, or a FrameFailure wrapping the thrown error, goes to resultSink.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Dispatcher resultSink;
    public final Processor frameAction;

    public FrameCallbackAdapter(Dispatcher resultSink, FrameClock clock, Processor frameAction) {
        super();
        this.resultSink = resultSink;
        this.frameAction = frameAction;
    }

    @Override  // android.view.Choreographer$FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Object frame;
        try {
            frame = this.frameAction.invoke(frameTimeNanos);
        }
        catch (Throwable error) {
            frame = new FrameFailure(error);
        }

        this.resultSink.dispatch(frame);
    }
}
