/*
 * Pointer input handler that runs gesture detection in the given density scope. The content
 * callback is wrapped in an AddTaskAction tagged 4 for kind 0 or 5 for any other kind, so the two
 * kinds react to gestures through different actions. The result is COROUTINE_SUSPENDED while
 * detection is suspended, otherwise Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final byte kind;

    public final Function0 content;

    public PointerInputHandler(Function0 content, byte b) {
        this.kind = b;
        this.content = content;
    }

    @Override
    public final Object invoke(DensityScope scope, Continuation continuation) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function0 content = this.content;
        switch (b) {
            case 0: {
                AddTaskAction action = new AddTaskAction(content, (byte)4);
                Object a = CoroutineBuilders.detectGestures(scope, action, continuation);
                // Returning the suspension marker unchanged lets the pointer input coroutine
                // resume detection later.
                return a == COROUTINE_SUSPENDED ? a : unit;
            }
            default: {
                AddTaskAction action = new AddTaskAction(content, (byte)5);
                Object a = CoroutineBuilders.detectGestures(scope, action, continuation);
                return a == COROUTINE_SUSPENDED ? a : unit;
            }
        }
    }
}
