/*
 * Runs a task once, just before the view's next draw, then removes itself. onPreDraw unregisters
 * from both the pre-draw and the attach-state lists and then runs the task; detaching unregisters
 * without running it; attaching refreshes the stored observer. Nothing here registers it, so it
 * fires only after being added to the observer and to the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Task action;
    public ViewTreeObserver observer;
    public final View view;

    public PreDrawAction(View view, Task task) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = task;
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer can't remove listeners, so the view's current observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
