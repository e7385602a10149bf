/*
 * Defers one of five actions until getValue2 is called, chosen by kind, and casts context and
 * notifier to the types that kind expects. Kind 0 runs a confirm callback, or sends "steer" to a
 * processor, depending on flag. Kind 1 removes an id from a saved store when flag is set. Kind 2
 * logs a failed YOLO mode change carrying the opposite of flag. Kind 3 launches a drawer task when
 * flag is set and the drawer state reports Closed. Any other kind announces "Deleted" or
 * "Unlinked" and then calls the done callback. The first two constructors fix kind 2 and kind 4.
 */
package unnamed;

public final class DeferredAction2 implements ValueProvider2 {
    public final byte kind;
    public final Object context;
    public final Object notifier;
    public final boolean flag;

    public DeferredAction2(final ChatSession context, final ChatSessionTask notifier, final boolean flag) {
        this.kind     = 2;
        this.context  = context;
        this.notifier = notifier;
        this.flag     = flag;
    }

    @Override
    public final Object getValue2() {
        switch (kind) {
            case 0: {
                final ValueProvider2 onConfirm = (ValueProvider2) context;
                final Processor onSteer = (Processor) notifier;
                if (flag) {
                    onConfirm.getValue2();
                } else {
                    onSteer.invoke("steer");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final MultiHolder owner = (MultiHolder) context;
                final String id = (String) notifier;
                if (flag) {
                    final SavedStore store = (SavedStore) owner.first;
                    // Holds store.lock during removal so it is serialized with other code locking
                    // the same object; nothing is removed when flag is false.
                    synchronized (store.lock) {
                        store.entries.remove(id);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ChatSession session = (ChatSession) context;
                final ChatSessionTask task = (ChatSessionTask) notifier;
                final ActionLogger logger = session.logger;
                final String sessionId = task.sessionId;
                logger.getClass();
                // The update is built with !flag, so a runner created with flag true logs an
                // update for false.
                logger.log("Could not change YOLO mode.", new YoloModeUpdate(logger, sessionId, !flag, null));
                return Unit.INSTANCE;
            }
            case 3: {
                final boolean flag2 = flag;
                final DrawerState drawerState = (DrawerState) context;
                final CoroutineScope coroutineScope = (CoroutineScope) notifier;
                // The Closed entry is unboxed as a Boolean, so a null or non-Boolean value there
                // throws.
                if (flag2 && (Boolean) drawerState.state.get(DrawerValue.Closed)) {
                    CoroutineLauncher.launch(coroutineScope, null, new StateTask(drawerState, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                final ChatSession session = (ChatSession) notifier;
                final ValueProvider2 onDone = (ValueProvider2) context;
                final MultiHolder contextHolder = session.contextHolder;
                // flag true announces "Deleted", false "Unlinked"; the announcement is made before
                // onDone runs.
                final String s = flag ? "Deleted" : "Unlinked";
                ((Notifier) contextHolder.first).announce(s);
                onDone.getValue2();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the session in notifier and the callback in context, the reverse of the kind 2
     * constructor, matching how the default branch reads them.
     */
    public DeferredAction2(final ChatSession session, final boolean flag, final ValueProvider2 onDone) {
        this.kind     = 4;
        this.notifier = session;
        this.flag     = flag;
        this.context  = onDone;
    }

    /**
     * Accepts any kind; unknown values run the default branch.
     */
    public DeferredAction2(final boolean flag,  final Object context, final Object owner, final byte kind) {
        this.kind   = kind;
        this.flag  = flag;
        this.context  = context;
        this.notifier   = owner;
    }
}
