/*
 * Markdown heading block holding its level and text, compared by value on both fields.
 */
package unnamed;

public final class Heading implements MarkdownBlock {
    public final int level;
    public final String text;

    public Heading(final String text, final int level) {
        this.level = level;
        this.text = text;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        final Heading heading = (Heading) obj;
        if (this.level != heading.level) {
            return false;
        }
        if (Strings.stringEquals(this.text, heading.text)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The level is weighted by 31 before the text hash is added; level 2 with text "a" hashes
        // to 2*31+97 = 159.
        return Integer.hashCode(this.level) * 31 + this.text.hashCode();
    }

    public final String toString() {
        return "Heading(level=" + this.level + ", text=" + this.text + ")";
    }
}
