/*
 * Holds one queued chat message, identified by requestId, with its mode, text, attachments and an
 * optional author. It gives the message value semantics: equals and hashCode both cover all five
 * fields, so equal messages hash alike. requestId, mode, text and attachments are dereferenced in
 * both methods and must be non-null; author is the only field the code treats as possibly null.
 */
package unnamed;

import java.util.ArrayList;

public final class QueuedMessage2 {
    public final String requestId;
    public final String mode;
    public final String text;
    public final ArrayList attachments;
    public final ChatAuthor author;

    public QueuedMessage2(final String requestId, final String mode, final String text, final ArrayList attachments, final ChatAuthor author) {
        this.requestId = requestId;
        this.mode = mode;
        this.text = text;
        this.attachments = attachments;
        this.author = author;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference short-circuits to true without comparing fields.
        if (this != o) {
            if (!(o instanceof QueuedMessage2)) {
                return false;
            }
            final QueuedMessage2 other = (QueuedMessage2)o;
            // author goes through ColorUtils.sameText rather than equals, unlike the other four
            // fields.
            if (!this.requestId.equals(other.requestId) || !this.mode.equals(other.mode) || !this.text.equals(other.text) || !this.attachments.equals(other.attachments) || !ColorUtils.sameText(this.author, other.author)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with multiplier 31: requestId's hash times 31 starts the chain, then
        // mode, text and attachments follow, and the author's hash (0 when null) is added last.
        final int combineArrayList = EntityUtils.combineArrayList(this.attachments, EntityUtils.combine(EntityUtils.combine(this.requestId.hashCode() * 31, 31, this.mode), 31, this.text), 31);
        final ChatAuthor author = this.author;
        int hashCode;
        if (author == null) {
            hashCode = 0;
        } else {
            hashCode = author.hashCode();
        }
        return combineArrayList + hashCode;
    }

    @Override
    public final String toString() {
        final String requestId = this.requestId;
        final String mode = this.mode;
        final String text = this.text;
        final ArrayList attachments = this.attachments;
        final ChatAuthor author = this.author;
        // The printed label is QueuedMessage, not the class name.
        final StringBuilder sb = new StringBuilder("QueuedMessage(requestId=");
        sb.append(requestId);
        sb.append(", mode=");
        sb.append(mode);
        sb.append(", text=");
        sb.append(text);
        sb.append(", attachments=");
        sb.append(attachments);
        sb.append(", author=");
        sb.append(author);
        sb.append(")");
        return sb.toString();
    }
}
