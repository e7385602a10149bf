/*
 * Immutable value record for one changed file in a diff: its path, status string, added and
 * deleted line counts, content hash and three flags. Equality and hashing cover all eight fields,
 * and only the hash may be null; toString prints every field in declaration order.
 */
package unnamed;

public final class ChangedFile {
    public final int additions;

    public final int deletions;

    public final String path;

    public final String status;

    public final boolean generated;

    public final String hash;

    public final boolean viewed;

    public final boolean binary;

    /**
     * path and status must be non-null, because equals and hashCode dereference them directly;
     * hash may be null.
     */
    public ChangedFile(final String path, final String status, final int additions, final int deletions, final boolean generated, final String hash, final boolean viewed, final boolean binary) {
        this.path = path;
        this.status = status;
        this.additions = additions;
        this.deletions = deletions;
        this.generated = generated;
        this.hash = hash;
        this.viewed = viewed;
        this.binary = binary;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ChangedFile) {
                final ChangedFile changedFile = (ChangedFile)o;
                // The hash goes through the null-tolerant helper because it is the only field
                // allowed to be null.
                if (this.path.equals(changedFile.path) && this.status.equals(changedFile.status) && this.additions == changedFile.additions && this.deletions == changedFile.deletions && this.generated == changedFile.generated && ColorUtils.equalsNullable(this.hash, changedFile.hash) && this.viewed == changedFile.viewed && this.binary == changedFile.binary) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order path, status, additions, deletions, generated, hash,
        // viewed, binary. A null hash adds 0, so two equal instances always produce the same hash.
        return Boolean.hashCode(this.binary) + CommonUtils.combineBoolean((CommonUtils.combineBoolean(CommonUtils.combineInt(this.deletions, CommonUtils.combineInt(this.additions, CommonUtils.combineString(this.path.hashCode() * 31, 31, this.status), 31), 31), 31, this.generated) + (this.hash == null ? 0 : this.hash.hashCode())) * 31, 31, this.viewed);
    }

    @Override
    public final String toString() {
        return StringJoiner.start("ChangedFile(path=", this.path, ", status=", this.status, ", additions=").append(this.additions).append(", deletions=").append(this.deletions).append(", generated=").append(this.generated).append(", hash=").append(this.hash).append(", viewed=").append(this.viewed).append(", binary=").append(this.binary).append(")").toString();
    }
}
