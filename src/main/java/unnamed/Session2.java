/*
 * Immutable session record of a server URL, a token and a user, with null-tolerant value equality.
 * The two-argument constructor builds a session with no token or user and at most a server URL.
 * isAuthenticated returns true only when both URL and token are present.
 */
package unnamed;

public final class Session2 {
    public final String serverUrl;
    public final String token;
    public final User user;

    /**
     * If bit 0 of n is set, serverUrl is discarded; token and user are always null. For example,
     * (url, 0) keeps url, while (url, 1) gives all-null fields.
     */
    public Session2(final String serverUrl, final int n) {
        this((n & 0x1) != 0x0 ? null : serverUrl, null, null);
    }

    public Session2(final String serverUrl, final String token, final User user) {
        this.serverUrl = serverUrl;
        this.token = token;
        this.user = user;
    }

    /**
     * user is not checked, so a session with a URL and a token but a null user still counts as
     * authenticated.
     */
    public final boolean isAuthenticated() {
        return this.serverUrl != null && this.token != null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session2)) {
            return false;
        }
        // All three fields are compared with null-tolerant equality, so fields that are null on
        // both sides count as matching.
        if (!ColorUtils.equalsNullable(this.serverUrl, ((Session2) o).serverUrl)) {
            return false;
        }
        if (!ColorUtils.equalsNullable(this.token, ((Session2) o).token)) {
            return false;
        }
        if (!ColorUtils.equalsNullable(this.user, ((Session2) o).user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 and are folded with multiplier 31 as (url * 31 + token) * 31 +
        // user.
        final String serverUrl = this.serverUrl;
        int hashCode = 0;
        int hashCode2;
        if (serverUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = serverUrl.hashCode();
        }
        final String token = this.token;
        int hashCode3;
        if (token == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = token.hashCode();
        }
        final User user = this.user;
        if (user != null) {
            hashCode = user.hashCode();
        }
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // Prints with the label Session rather than the class name, listing all three fields.
        final StringBuilder begin = TextHelpers.begin("Session(serverUrl=", this.serverUrl, ", token=", this.token, ", user=");
        begin.append(this.user);
        begin.append(")");
        return begin.toString();
    }
}
