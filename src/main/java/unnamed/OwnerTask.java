/*
 * Runnable that does one of three jobs for an AndroidOwner, picked by kind: draining the owner's
 * out-of-frame task queue inside a trace section, delivering a pending hover exit, or remeasuring
 * the root. Kind 2 and every other value beyond 1 remeasure.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerTask implements Runnable {
    public final byte kind;
    public final AndroidOwner owner;

    public OwnerTask(AndroidOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ArrayDeque tasks = this.owner.outOfFrameTasks;
                android.os.Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    // Pops from the tail until the queue is empty, so tasks added while draining
                    // also run, newest first; the trace section is closed even if a task throws.
                    while(!tasks.isEmpty()) {
                        ((ValueProvider2) tasks.removeLast()).getValue2();
                    }
                } finally {
                    Trace.endSection();
                }

                return;
            case 1:
                // The pending flag is cleared before the event is checked.
                owner.hoverExitPending = false;
                MotionEvent relevantMotionEvent = this.owner.lastHoverEvent;
                relevantMotionEvent.getClass();

                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other action on the last event goes to
                // Preconditions.fail.
                if (relevantMotionEvent.getActionMasked() == 10) {
                    this.owner.dispatchHoverExit(relevantMotionEvent);
                } else {
                    Preconditions.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }

                return;
            case 2:
                AndroidOwner.remeasureRoot(owner.getRoot());
                return;
            default:
                AndroidOwner.remeasureRoot(owner.getRoot());
        }
    }
}
