/*
 * Immutable editor state made of annotated text, a packed selection range and an optional
 * composition range, with both ranges clamped against the text length on construction. copy and
 * the string constructor take a bit mask that picks which fields are defaulted. equals, hashCode
 * and toString all cover the three fields.
 */
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final Offset composition;

    public TextFieldValue(AnnotatedText text, long selection, Offset composition) {
        this.text = text;
        this.selection = IntOffsetFactory.clampRange(text.text.length(), selection);
        Offset offset = null;
        if (composition != null) {
            // composition stays null when none is given; otherwise it is rebuilt from its clamped
            // packed value.
            offset = new Offset(IntOffsetFactory.clampRange(text.text.length(), composition.packedValue));
        }
        this.composition = offset;
    }

    public static TextFieldValue copy(TextFieldValue value, AnnotatedText text, long selection, int arity) {
        // Mask bits choose what comes from value: 1 keeps text, 2 keeps selection and 4 keeps
        // composition, which is otherwise dropped; arity 3, for example, keeps text and selection
        // and clears composition.
        if ((arity & 1) != 0) {
            text = value.text;
        }
        if ((arity & 2) != 0) {
            selection = value.selection;
        }
        Offset composition = (arity & 4) != 0 ? value.composition : null;
        value.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldValue)) return false;
        TextFieldValue tfv = (TextFieldValue) other;
        return Offset.equalsPacked(selection, tfv.selection)
                && ColorUtils.equalsSafe(composition, tfv.composition)
                && ColorUtils.equalsSafe(text, tfv.text);
    }

    public int hashCode() {
        int result = text.hashCode() * 31;
        int seed = Offset.seed;
        result = CommonUtils.combineLong(selection, result, 31);
        Offset comp = composition;
        result += (comp != null) ? Long.hashCode(comp.packedValue) : 0;
        return result;
    }

    public String toString() {
        String sel = Offset.describe(selection);
        return "TextFieldValue(text='" + text + "', selection=" + sel + ", composition=" + composition + ")";
    }

    public TextFieldValue(String text, long selection, int arity) {
        // Here bit 1 gives empty text instead of the argument and bit 2 gives Offset.ZERO instead
        // of selection; composition is always null.
        this(new AnnotatedText((arity & 1) != 0 ? "" : text), (arity & 2) != 0 ? Offset.ZERO : selection, null);
    }
}
