/*
 * Immutable value object for a credential request: a task id, an optional bot name, three required
 * strings, a list of fields, an optional saved handle and an expiry time. Equality, hashing and
 * the text form all cover the same eight fields in declaration order, so two views with equal
 * field values are interchangeable as map keys.
 */
package unnamed;

import java.util.ArrayList;

public final class CredentialRequestView {
    /**
     * One shared ng built from byte 19, created once when the class loads.
     */
    public static final ng REQUEST_TYPE = new ng((byte)19);
    public final int taskId;
    public final String botName;
    public final String origin;
    public final String title;
    public final String purpose;
    public final ArrayList fields;
    public final String savedHandle;
    public final long expiresAt;
    public CredentialRequestView(int taskId, String botName, String origin, String title, String purpose, ArrayList fields, String savedHandle, long expiresAt) {
        this.taskId = taskId;
        this.botName = botName;
        this.origin = origin;
        this.title = title;
        this.purpose = purpose;
        this.fields = fields;
        this.savedHandle = savedHandle;
        this.expiresAt = expiresAt;
    }

    /**
     * botName and savedHandle may be null and are compared through n31.w; origin, title, purpose
     * and fields are dereferenced directly, so they must not be null.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CredentialRequestView other)) return false;
        if (taskId != other.taskId) return false;
        if (!n31.w(botName, other.botName)) return false;
        if (!origin.equals(other.origin)) return false;
        if (!title.equals(other.title)) return false;
        if (!purpose.equals(other.purpose)) return false;
        if (!fields.equals(other.fields)) return false;
        if (!n31.w(savedHandle, other.savedHandle)) return false;
        // expiresAt is a primitive long, so == compares the values.
        if (expiresAt != other.expiresAt) return false;
        return true;
    }

    /**
     * Fields are folded in the same order equals checks them, with a multiplier of 31 at each
     * step; botName and savedHandle add 0 when null.
     */
    public int hashCode() {
        int result = Integer.hashCode(taskId);
        result *= 31;
        result += (botName == null ? 0 : botName.hashCode());
        int combined = kq1.b(result * 31, 31, origin);
        combined = kq1.b(combined, 31, title);
        combined = kq1.b(combined, 31, purpose);
        int comb2 = kq1.f(fields, combined, 31);
        comb2 += (savedHandle != null ? savedHandle.hashCode() : 0);
        comb2 = (comb2 * 31) + Long.hashCode(expiresAt);
        return comb2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CredentialRequestView(taskId=");
        sb.append(taskId);
        sb.append(", botName=");
        sb.append(botName);
        sb.append(", origin=");
        // b02.w is handed, in order, the origin value, the title label, the title value and the
        // purpose label.
        b02.w(sb, origin, ", title=", title, ", purpose=");
        sb.append(purpose);
        sb.append(", fields=");
        sb.append(fields);
        sb.append(", savedHandle=");
        sb.append(savedHandle);
        sb.append(", expiresAt=");
        sb.append(expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
