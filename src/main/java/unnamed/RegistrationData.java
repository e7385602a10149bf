/*
 * A value holding an instance string plus two optional strings, a message for the distributor and
 * a vapid value; only instance must be non-null.
 */
package unnamed;

public final class RegistrationData {
    public final String instance;
    public final String messageForDistributor;
    public final String vapid;

    public RegistrationData(String instance, String messageForDistributor, String vapid) {
        this.instance = instance;
        this.messageForDistributor = messageForDistributor;
        this.vapid = vapid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationData)) {
            return false;
        }
        RegistrationData other = (RegistrationData) obj;
        // instance is compared directly, and the two nullable fields are compared through n31.w.
        return this.instance.equals(other.instance)
            && n31.w(this.messageForDistributor, other.messageForDistributor)
            && n31.w(this.vapid, other.vapid);
    }

    @Override
    public final int hashCode() {
        int hash = this.instance.hashCode() * 31;
        String msg = this.messageForDistributor;
        // A null field adds 0, so with both optional fields null the result is instance.hashCode()
        // times 961.
        int second = (hash + (msg != null ? msg.hashCode() : 0)) * 31;
        String vapid = this.vapid;
        return second + (vapid != null ? vapid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RegistrationData(instance=" + this.instance + ", messageForDistributor=" + this.messageForDistributor + ", vapid=" + this.vapid + ")";
    }
}
