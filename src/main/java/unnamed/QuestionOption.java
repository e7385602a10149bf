/*
 * Value object for an option's label and optional description, whose equality, hash and text form
 * all use both fields.
 */
package unnamed;

public final class QuestionOption {
    public final String label;
    public final String description;

    public QuestionOption(final String label, final String description) {
        this.label = label;
        this.description = description;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof QuestionOption) {
                QuestionOption option = (QuestionOption) other;
                // label is compared with equals and must not be null, while description is
                // compared null-safely through Intrinsics.areEqual.
                if (this.label.equals(option.label) && Intrinsics.areEqual(this.description, option.description)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode();
        // A null description adds 0, so such an option hashes as label.hashCode() * 31.
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringUtil.concat("QuestionOption(label=", this.label, ", description=", this.description, ")");
    }
}
