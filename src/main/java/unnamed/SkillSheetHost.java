/*
 * Hosts a sheet whose content is a composable lambda. show wraps the collector in a subscriber and
 * runs a scoped block under the shared mutex at default priority. It returns the suspension marker
 * if that call suspends, and Unit otherwise. render reads the current subscriber; when one is set,
 * render invokes the content with the subscriber, its collector and the slot. The current holder
 * starts as null, so render draws nothing until a subscriber is stored in it.
 */
package unnamed;

public final class SkillSheetHost implements Function2Host {

    public final ComposableLambda content;
    public final StateFlowMutex mutex;
    public final MutableStateHolder current;

    public SkillSheetHost(ComposableLambda content) {
        this.content = content;
        this.mutex = new StateFlowMutex();
        this.current = StateHolders.create(null);
    }

    @Override
    public final Object show(SkillSheetCollector collector, Continuation continuation) {
        SkillSheetSubscriber subscriber = new SkillSheetSubscriber(collector);
        ScopedNode block = new ScopedNode(this,
                subscriber,
                null,
                (byte) 3);
        Object result = CoroutineHelpers.runScoped(
                new SpreadRenderer(
                        MutationPriority.Default,
                        mutex,
                        block,
                        null,
                        (byte) 1
                ),
                continuation);
        // Passing the marker back lets the caller's coroutine suspend and resume later; any other
        // result means the block has already finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void render(Slot slot, Composer composer, int changed) {
        composer.startGroup(723898654);
        // Only this host is tracked, with bits 16 and 32. The slot's bits come only from changed.
        int dirty = changed | (composer.changedList(this) ?
                32 :
                16);
        if (composer.shouldSkip(dirty & 1,
                (dirty & 19) != 18)) {
            SkillSheetSubscriber subscriber = (SkillSheetSubscriber) current.getValue();
            // This branch closes the restart group itself and then returns, so the group is ended
            // exactly once on every path.
            if (subscriber == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SkillSheetHostBlock(this,
                            slot, changed,
                            (byte) 0);
                    return;
                }
                return;
            }

            SkillSheetCollector collector = subscriber.collector;
            Integer flags = 384;
            this.content.invoke(subscriber, collector, slot, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkillSheetHostBlock(this,
                    slot, changed,
                    (byte) 1);
        }
    }
}
