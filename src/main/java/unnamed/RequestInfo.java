/*
 * Pairs a bounds source with a dispatcher for display in toString.
 */
package unnamed;

public final class RequestInfo {
    public final BoundsProvider boundsSource;
    public final Dispatcher continuation;

    @Override
    public final String toString() {
        Dispatcher con = this.continuation;
        // Formats only when the dispatcher context has no CoroutineNames.KEY element, as Request@
        // plus the hex hash code, current bounds and continuation; otherwise Errors.fail is
        // called. currentBounds is queried on every call.
        if (con.context.get(CoroutineNames.KEY) == null) {
            int hashCode = hashCode();
            Radix.check(16);
            String hex = Integer.toString(hashCode, 16);
            hex.getClass();
            return "Request@" + hex + "(currentBounds()=" + this.boundsSource.currentBounds() + ", continuation=" + con + ")";
        }
        Errors.fail();
        return null;
    }

    public RequestInfo(BoundsProvider boundsSource, Dispatcher continuation) {
        this.boundsSource = boundsSource;
        this.continuation = continuation;
    }
}
