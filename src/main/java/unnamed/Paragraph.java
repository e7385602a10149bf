/*
 * Markdown block holding one paragraph's text, equal to another Paragraph exactly when the texts
 * are equal.
 */
package unnamed;

public final class Paragraph implements MarkdownBlock {
    public final String text;

    public Paragraph(String text) {
        // Fails with NullPointerException on null text, so hashCode can call text.hashCode without
        // a check.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Paragraph) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringJoiner.joinParts("Paragraph(text=", this.text, ")");
    }
}
