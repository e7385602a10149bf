/*
 * Performs one of four actions on a ToolbarOwner, chosen by the kind byte fixed at construction:
 * run a callback on the owner view's handler thread, invalidate the owner's ActionMode, invalidate
 * its content rect, or clear the owner's callback and return a DisposeHandle. Kinds 1 and 2 do
 * nothing while no ActionMode is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeHandler implements Processor {
    public final byte kind;
    public final ToolbarOwner owner;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ToolbarOwner owner = this.owner;
        switch (kind) {
            case 0: {
                Function0 it = (Function0) obj;
                View view = owner.view;
                Handler currentHandler = view.getHandler();
                // Runs inline when the caller is on the view handler's looper. If the view has no
                // handler and this thread has no looper, both sides are null and the callback also
                // runs inline. With no handler but a looper on this thread, the callback is
                // dropped.
                if ((currentHandler != null ? currentHandler.getLooper() : null) == Looper.myLooper()) {
                    it.invoke();
                } else {
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.post(new ActionRunner2(it, (byte) 1));
                    }
                }
                return unit;
            }
            case 1: {
                ActionMode actionMode = owner.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            }
            case 2: {
                ActionMode actionMode = owner.actionMode;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return unit;
            }
            default: {
                EffectScope it = (EffectScope) obj;
                owner.callback.clear();
                return new DisposeHandle(owner, (byte) 3);
            }
        }
    }

    public ActionModeHandler(ToolbarOwner toolbarOwner, byte b) {
        this.kind = b;
        this.owner = toolbarOwner;
    }
}
