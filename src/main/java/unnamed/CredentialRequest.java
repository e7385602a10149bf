/*
 * Holds one credential request in seven fields and gives it value semantics, so two requests are
 * equal, hash alike and print alike when every field matches. savedHandle may be null. equals and
 * hashCode dereference the other fields directly, so those fields must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class CredentialRequest {
    public final String status;
    public final String origin;
    public final String title;
    public final String purpose;
    public final ArrayList fields;
    public final ArrayList filled;
    public final String savedHandle;

    public CredentialRequest(String status, String origin, String title, String purpose, ArrayList fields, ArrayList filled, String savedHandle) {
        this.status = status;
        this.origin = origin;
        this.title = title;
        this.purpose = purpose;
        this.fields = fields;
        this.filled = filled;
        this.savedHandle = savedHandle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialRequest)) {
            return false;
        }
        CredentialRequest credentialRequest = (CredentialRequest) other;
        // Only savedHandle goes through EqualityUtils.areEqual, so two null handles count as
        // equal. The lists compare element by element through ArrayList.equals.
        return this.status.equals(credentialRequest.status) && this.origin.equals(credentialRequest.origin) && this.title.equals(credentialRequest.title) && this.purpose.equals(credentialRequest.purpose) && this.fields.equals(credentialRequest.fields) && this.filled.equals(credentialRequest.filled) && EqualityUtils.areEqual(this.savedHandle, credentialRequest.savedHandle);
    }

    @Override
    public final int hashCode() {
        // Folds status, origin, title, purpose, fields and filled in that order through
        // CommonUtils helpers with factor 31, then adds the handle's hash, or 0 when the handle is
        // null.
        int listsHash = CommonUtils.combineArrayList(this.filled, CommonUtils.combineArrayList(this.fields, CommonUtils.combineString(CommonUtils.combineString(CommonUtils.combineString(this.status.hashCode() * 31, 31, this.origin), 31, this.title), 31, this.purpose), 31), 31);
        String savedHandle = this.savedHandle;
        return listsHash + (savedHandle == null ? 0 : savedHandle.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; the two lists appear through their own
        // toString.
        StringBuilder builder = StringParts.start("CredentialRequest(status=", this.status, ", origin=", this.origin, ", title=");
        StringParts.appendPairs(builder, this.title, ", purpose=", this.purpose, ", fields=");
        builder.append(this.fields);
        builder.append(", filled=");
        builder.append(this.filled);
        builder.append(", savedHandle=");
        return StringParts.finish(builder, this.savedHandle, ")");
    }
}
