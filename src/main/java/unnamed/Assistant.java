/*
 * Immutable id and text pair whose equality, hash and string form all use both fields.
 */
package unnamed;

public final class Assistant implements Identifiable {
    public final String id;
    public final String text;

    public Assistant(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Assistant) {
                Assistant otherAssistant = (Assistant) other;
                // Both fields are dereferenced, so equals and hashCode need non-null id and text.
                return this.id.equals(otherAssistant.id) && this.text.equals(otherAssistant.text);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // For example, an id hash of 1 and a text hash of 2 give 1*31+2 = 33; overflow wraps.
        return (this.id.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatStrings("Assistant(id=", this.id, ", text=", this.text, ")");
    }
}
