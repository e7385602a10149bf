/*
 * Queues registry changes as commands and applies them to the pending registry under the lock when
 * flush runs. It also keeps a separate map of per-key handles. The constructor advances the global
 * snapshot and appends a composer action to the snapshot runtime's apply observers. It then wraps
 * that action in the dispatcher, which reset disposes. remove drops the handle, queues a removal
 * and flushes immediately.
 */
package unnamed;

import java.util.ArrayList;

public final class CommandBatcher extends BatcherBase {
    public final Registry pending = CompositionProvider.newRegistry();
    public final ArrayList commands = new ArrayList();
    public final Registry handles = new Registry();
    public final ActionHolder dispatcher;

    public CommandBatcher() {
        super((byte) 1);
        ComposerAction composerAction = new ComposerAction(this, (byte) 25);
        // The global snapshot is advanced before the action is registered. The observer list is
        // then replaced by the result of Lists.plus while holding SnapshotRuntime.lock.
        SnapshotRuntime.advanceGlobalSnapshot(SnapshotRuntime.emptyAction);
        synchronized (SnapshotRuntime.lock) {
            SnapshotRuntime.applyObservers = Lists.plus(SnapshotRuntime.applyObservers, composerAction);
        }
        this.dispatcher = new ActionHolder(composerAction, (byte) 3);
    }

    @Override // unnamed.BatcherBase
    public final void enqueue(TrackedKey key) {
        this.commands.add(new HandleCommand(key));
    }

    @Override // unnamed.BatcherBase
    public final void flush() {
        synchronized (this.lock) {
            ArrayList arrayList = this.commands;
            int size = arrayList.size();
            // Commands apply in the order queued: a GroupCommand puts its value into the pending
            // registry, and a HandleCommand removes its key. An unknown command type throws
            // InvalidCommandException before clear is reached, so the queue keeps every command.
            for (int i = 0; i < size; i++) {
                BatchCommand batchCommand = (BatchCommand) arrayList.get(i);
                if (batchCommand instanceof GroupCommand) {
                    Registry registry = this.pending;
                    CheckedValue checkedValue = ((GroupCommand) batchCommand).key;
                    ValueProvider2 value = ((GroupCommand) batchCommand).value;
                    CompositionProvider.putValue(registry, checkedValue, value);
                } else if (batchCommand instanceof HandleCommand) {
                    CompositionProvider.removeKey(this.pending, ((HandleCommand) batchCommand).key);
                } else {
                    throw new InvalidCommandException();
                }
            }
        }
        this.commands.clear();
    }

    @Override // unnamed.BatcherBase
    public final void reset() {
        // Disposes the dispatcher and empties the queue and the handle map. Only the pending
        // registry is cleared under the lock, the same lock that flush holds while writing it.
        this.dispatcher.dispose();
        this.commands.clear();
        this.handles.clear();
        synchronized (this.lock) {
            this.pending.clear();
        }
    }

    @Override // unnamed.BatcherBase
    public final Processor getOrCreateHandle(TrackedKey key) {
        Registry registry = this.handles;
        Processor processor = (Processor) registry.get(key);
        // On a miss, a TaggedLambda bound to this batcher and key is stored at the slot
        // findInsertIndex reports. Later calls for the same key then return that same processor.
        if (processor == null) {
            processor = new TaggedLambda(this, key, (byte) 3);
            int index = registry.findInsertIndex(key);
            // A negative result holds the free slot as its complement.
            if (index < 0) {
                index ^= -1;
            }
            Object[] values = registry.values;
            Object previous = values[index];
            registry.keys[index] = key;
            values[index] = processor;
        }
        return processor;
    }

    @Override // unnamed.BatcherBase
    public final void remove(TrackedKey key) {
        this.handles.remove(key);
        // The immediate flush applies the queued HandleCommand, so the key also leaves the pending
        // registry before remove returns.
        enqueue(key);
        flush();
    }
}
