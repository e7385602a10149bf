/*
 * Immutable record of one diff line: its status, its text and optional old and new line numbers,
 * with value equality, hash and string form.
 */
package unnamed;

public final class DiffLine {
    public final DiffStatus kind;
    public final Integer newLine;
    public final Integer oldLine;
    public final String text;

    public DiffLine(DiffStatus kind, String text, Integer oldLine, Integer newLine) {
        // Rejects a null text up front with a NullPointerException.
        text.getClass();
        this.kind = kind;
        this.text = text;
        this.oldLine = oldLine;
        this.newLine = newLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiffLine) {
                DiffLine diffLine = (DiffLine) obj;
                // Line numbers are compared through areEqual, so two absent numbers count as
                // equal.
                if (this.kind == diffLine.kind && Intrinsics.areEqual(this.text, diffLine.text) && Intrinsics.areEqual(this.oldLine, diffLine.oldLine) && Intrinsics.areEqual(this.newLine, diffLine.newLine)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineString = HashUtils.combineString(this.kind.hashCode() * 31, 31, this.text);
        Integer oldLine = this.oldLine;
        // A missing line number adds 0 to the hash, consistent with the null-tolerant equality.
        int hashCode = (combineString + (oldLine == null ? 0 : oldLine.hashCode())) * 31;
        Integer newLine = this.newLine;
        return hashCode + (newLine != null ? newLine.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiffLine(kind=" + this.kind + ", text=" + this.text + ", oldLine=" + this.oldLine + ", newLine=" + this.newLine + ")";
    }
}
