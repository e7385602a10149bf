/*
 * Holder for a list of context-menu components; EMPTY wraps the shared empty list.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(final List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are joined one per line, each after a tab indent.
        return StringJoiner.join("TextContextMenuData(components=", ListFormatter.join(this.components, "\n\t", null, 56), ")");
    }
}
