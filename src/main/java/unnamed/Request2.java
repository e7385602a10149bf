/*
 * Immutable record of an id, a request payload and a status, with equality over all three.
 */
package unnamed;

public final class Request2 implements Identifiable {
    public final String id;
    public final RequestPayload request;
    public final String status;

    public Request2(String id, RequestPayload request, String status) {
        this.id = id;
        this.request = request;
        this.status = status;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Request2) {
            Request2 request = (Request2) obj;
            // Fields are compared in the order id, request, status, and the first mismatch ends
            // the check.
            return this.id.equals(request.id) && this.request.equals(request.request) && this.status.equals(request.status);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is ((id * 31) + request) * 31 + status, using the same three fields as equals so
        // equal records hash alike.
        return this.status.hashCode() + ((this.request.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request(id=");
        sb.append(this.id);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", status=");
        return StringBuilderUtils.finish(sb, this.status, ")");
    }
}
