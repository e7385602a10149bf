/*
 * A value holding a distributor, a token and their RegistrationData, with equality and hashing
 * over all three.
 */
package unnamed;

public final class Registration {
    public final String distributor;
    public final String token;
    public final RegistrationData registration;

    public Registration(String distributor, String token, RegistrationData registration) {
        this.distributor = distributor;
        this.token = token;
        this.registration = registration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Registration)) {
            return false;
        }
        Registration other = (Registration) obj;
        // Each field is compared with equals directly, so all three must be non-null.
        return this.distributor.equals(other.distributor)
            && this.token.equals(other.token)
            && this.registration.equals(other.registration);
    }

    @Override
    public final int hashCode() {
        // The distributor's hash times 31 is combined with the token through kq1.b, and the
        // registration's hash is added, matching the fields that equals checks.
        int hash = this.distributor.hashCode() * 31;
        int filter = kq1.b(hash, 31, this.token);
        return this.registration.hashCode() + filter;
    }

    @Override
    public final String toString() {
        return "Registration(distributor=" + this.distributor + ", token=" + this.token + ", registration=" + this.registration + ")";
    }
}
