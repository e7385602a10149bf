/*
 * Item-content callback for a lazy list of memories. invoke unpacks the scope, index, composer and
 * change flags and renders the memory at that index. The handler for each memory is remembered in
 * a composer slot and rebuilt only when the memory changes. kind picks the group key and the
 * handler's flag.
 */
package unnamed;

import java.util.ArrayList;

public final class RoutineItemLambda implements BotSettings {
    public final ArrayList items;
    public final MutableStateFlag owner;
    public final byte kind;

    public RoutineItemLambda(ArrayList memories, MutableStateFlag onToggle, byte b) {
        this.kind = b;
        this.items = memories;
        this.owner = onToggle;
    }

    private final Object content(ItemScope itemScope, int index, Composer composer, int i) {
        // When the caller has not supplied the scope's change bits, they are computed here, with 4
        // for changed and 2 for unchanged. The index bits work the same way with 32 and 16.
        if ((i & 6) == 0) {
            i |= composer.changedScope(itemScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changedIndex(index) ? 32 : 16;
        }
        // (i & 147) != 146 is false only when scope and index are both reported unchanged (2 and
        // 16) with bit 128 set and bit 0 clear. shouldRecompose decides from this and bit 0
        // whether to render or skip the group.
        if (composer.shouldRecompose(i & 1, (i & 147) != 146)) {
            Memory memory = (Memory) this.items.get(index);
            composer.startGroup(this.kind != 0 ? 1902512515 : 1202839050);
            boolean changedItem = composer.changedItem(memory);
            Object nextSlot = composer.nextSlot();
            // A new handler is stored only when the memory changed or the slot is still empty.
            // Otherwise the same handler instance is reused across recompositions.
            if (changedItem || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new MemoryHandler(memory, this.owner, this.kind != 0 ? (byte) 1 : (byte) 0);
                composer.updateValue(nextSlot);
            }
            MemoryItemRenderer.render(memory, (Producer) nextSlot, composer, 0);
            composer.end(false);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Object result;
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changed).intValue();
        // Both branches call the same content method.
        switch (this.kind) {
            case 0:
                result = content(itemScope, intValue, composer, intValue2);
                break;
            default:
                result = content(itemScope, intValue, composer, intValue2);
                break;
        }
        return result;
    }
}
