/*
 * Groups a list of tools with a list of items as one Item. Equality and the hash use both lists.
 * The key comes from the first tool's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskGroup implements Item {
    public final ArrayList tools;
    public final List items;

    public TaskGroup(ArrayList tools, List items) {
        this.tools = tools;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two groups are equal only when both their tools lists and their items lists are
            // equal; the same instance short-circuits to true.
            if (other instanceof TaskGroup && this.tools.equals(((TaskGroup) other).tools) && this.items.equals(((TaskGroup) other).items)) {
            } else {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final String getKey() {
        // The key is "group:" followed by the name of the first tool, so groups whose first tools
        // share a name share a key even if the rest differ.
        return "group:".concat(((Tool) Lists.first(this.tools)).name);
    }

    @Override
    public final int hashCode() {
        // Hash is tools.hashCode() * 31 + items.hashCode(), matching the two lists compared in
        // equals.
        return this.items.hashCode() + (this.tools.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "Group(tools=" + this.tools + ", items=" + this.items + ")";
    }
}
