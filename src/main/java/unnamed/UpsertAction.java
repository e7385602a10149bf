/*
 * Mutation carrying one message to upsert. Equality and hashing delegate to that message, so two
 * actions are equal exactly when their messages are equal. toString prints Upsert(message=...)
 * with the message's own string.
 */
package unnamed;

public final class UpsertAction implements Mutation {
    public final Message message;

    public UpsertAction(Message message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpsertAction) {
                return this.message.equals(((UpsertAction) obj).message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Upsert(message=" + this.message + ")";
    }
}
