/*
 * An immutable record of one response: its request, protocol, status message and code, handshake,
 * headers, body, the linked network, cache and prior responses, the send and receive times, the
 * exchange and the trailers function. It can copy itself into an x52 builder, and closing it
 * closes the body.
 */
package unnamed;

import java.io.Closeable;

public final class Response implements Closeable {
    public final eh f;
    public final n12 g;
    public final String h;
    public final int i;
    public final uv0 j;
    public final bw0 k;
    public final a62 l;
    public final qe m;
    public final Response n;
    public final Response o;
    public final Response p;
    public final long q;
    public final long r;
    public final ef0 s;
    public yp u;
    public final o13 t;
    public final boolean v;

    public Response(eh request, n12 protocol, String message, int code, uv0 handshake,
                    bw0 headers, a62 body, qe extra, Response networkResponse, Response cacheResponse,
                    Response priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis,
                    ef0 exchange, o13 trailersFn) {
        this.f = request;
        this.g = protocol;
        this.h = message;
        this.i = code;
        this.j = handshake;
        this.k = headers;
        this.l = body;
        this.m = extra;
        this.n = networkResponse;
        this.o = cacheResponse;
        this.p = priorResponse;
        this.q = sentRequestAtMillis;
        this.r = receivedResponseAtMillis;
        this.s = exchange;
        this.t = trailersFn;
        // v is true only for codes 200 through 299, so 204 gives true and 304 gives false.
        this.v = 200 <= code && code < 300;
    }

    // Parsed lazily from the headers and cached.
    public final yp b() {
        yp it = this.u;
        if (it == null) {
            int n = yp.n;
            it = cn.E(this.k);
            this.u = it;
        }
        return it;
    }

    public final x52 c() {
        // The -1 code, a62.f body and o13.e trailers set first are all overwritten below from this
        // response. The builder therefore matches it field for field, except the headers, which
        // pass through nk2.k.
        x52 builder = new x52(0);
        builder.c_2 = -1;
        builder.g = a62.f;
        builder.o = o13.e;
        builder.a = this.f;
        builder.b = this.g;
        builder.c_2 = this.i;
        builder.d = this.h;
        builder.e = this.j;
        builder.f = nk2.k(this.k);
        builder.g = this.l;
        builder.h = this.m;
        builder.i = this.n;
        builder.j = this.o;
        builder.k = this.p;
        builder.l = this.q;
        builder.m = this.r;
        builder.n = this.s;
        builder.o = this.t;
        return builder;
    }

    @Override
    public void close() {
        a62 body = this.l;
        // The body must be non-null, and closing the response closes only the body.
        body.close();
    }

    @Override
    public String toString() {
        // The url comes from the request's c_2 field.
        return "Response{protocol=" + this.g + ", code=" + this.i + ", message=" + this.h + ", url=" + (py0) this.f.c_2 + "}";
    }
}
