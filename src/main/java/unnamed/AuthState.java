/*
 * Immutable value holding a server address, a setup-needed flag, a busy flag and an error message,
 * with value equality over all four fields. Changed copies come from copy, which takes each field
 * from its argument unless a mask bit says to keep the source's value.
 */
package unnamed;

public final class AuthState {
    public final String serverUrl;
    public final boolean needsSetup;
    public final boolean busy;
    public final String error;

    public AuthState(String serverUrl, String error, boolean needsSetup, boolean busy) {
        this.serverUrl = serverUrl;
        this.needsSetup = needsSetup;
        this.busy = busy;
        this.error = error;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 serverUrl, 2
     * needsSetup, 4 busy, 8 error. For example, mask 13 (1+4+8) takes only needsSetup from the
     * argument.
     */
    public static AuthState copy(AuthState authState, String serverUrl, boolean needsSetup, boolean busy, String error, int mask) {
        if ((mask & 1) != 0) {
            serverUrl = authState.serverUrl;
        }
        if ((mask & 2) != 0) {
            needsSetup = authState.needsSetup;
        }
        if ((mask & 4) != 0) {
            busy = authState.busy;
        }
        if ((mask & 8) != 0) {
            error = authState.error;
        }
        return new AuthState(serverUrl, error, needsSetup, busy);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState authState = (AuthState) obj;
        return Strings.stringEquals(this.serverUrl, authState.serverUrl) &&
               this.needsSetup == authState.needsSetup &&
               this.busy == authState.busy &&
               Strings.stringEquals(this.error, authState.error);
    }

    public int hashCode() {
        int result = this.serverUrl == null ? 0 : this.serverUrl.hashCode();
        // Both flags are folded into the running hash by CommonUtils.combineBoolean with factor
        // 31, and the error hash is added last without a further multiply.
        result = CommonUtils.combineBoolean(result * 31, 31, this.needsSetup);
        result = CommonUtils.combineBoolean(result, 31, this.busy);
        int errorHash = this.error == null ? 0 : this.error.hashCode();
        return result + errorHash;
    }

    public String toString() {
        return "AuthState(serverUrl=" + this.serverUrl + ", needsSetup=" + this.needsSetup + ", busy=" + this.busy + ", error=" + this.error + ")";
    }

    /**
     * Bit 1 of mask drops serverUrl to null, while the error is always null and both flags false.
     */
    public AuthState(String serverUrl, int mask) {
        this((mask & 1) != 0 ? null : serverUrl, null, false, false);
    }
}
