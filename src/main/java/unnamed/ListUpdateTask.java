/*
 * Builds one Update per item index, pairing the target resolved from the matching sources entry
 * with the trimmed name from names. It then hands the group id and the finished list to the
 * repository's onUpdate callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListUpdateTask implements ValueProvider2 {
    public final int groupId;
    public final ArrayList items;
    public final List sources;
    public final BotData names;
    public final Repository source;

    public ListUpdateTask(Repository repository, int groupId, ArrayList items, List sources, BotData botData) {
        this.source = repository;
        this.groupId = groupId;
        this.items = items;
        this.sources = sources;
        this.names = botData;
    }

    @Override
    public final Object getValue2() {
        SuspendFunction2 callback = this.source.onUpdate;
        Integer group = this.groupId;
        ArrayList itemList = this.items;
        // Throws NullPointerException when items is null, before any work is done.
        itemList.getClass();
        z11 indices = new b21(0, itemList.size() - 1, 1);
        ArrayList updates = new ArrayList(CollectionSizes.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (((a21) iterator).h) {
            int nextInt = ((u11) iterator).nextInt();
            // sources and names are read at every index of items, so both must be at least as long
            // as items.
            BotData botData = (BotData) this.sources.get(nextInt);
            botData.getClass();
            BotTarget ref = CoroutineLauncher.resolve(botData).ref;
            String trim = StringUtils.trim((String) this.names.get(nextInt)).toString();
            // A name that trims to nothing is sent as null, so a name of only spaces becomes null.
            updates.add(new Update(ref, trim.length() == 0 ? null : trim));
        }
        callback.invoke(group, updates);
        return Unit.a;
    }
}
