/*
 * Holds the current selection and a pending list as observable state, starting at null and an
 * empty list, plus a mutable content slot.
 */
package unnamed;

public final class SelectionHolder {
    public static final ConverterHolder defaultLoader = RecompositionCallback.saverOf(new ConverterFactory((byte) 17),
            new ConverterSerializer((byte) 23));

    public final MutableStateHolder selection = StateFactory.mutableStateOf(null);
    public final MutableStateHolder pending = StateFactory.mutableStateOf(EmptyList.EMPTY);
    public ContentSlot slot;

    public final SpanLayout getSelection() { return (SpanLayout) selection.getValue(); }
}
